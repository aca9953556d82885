package com.wellaria.zenverex.mb.commom.widget;

import android.app.Dialog;
import android.content.Context;

import com.wellaria.zenverex.mb.widget.HllLibProgressDialog;

/**
 * The map pages' dialogs (written for the build from the pages that use it): the loading dialog
 * that a page shows while a request runs is the map module's progress dialog, not yet shown, not
 * dismissed by a touch outside it; the page shows and dismisses it.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private DialogManager() {
    }

    public Dialog createLoadingDialog(Context context) {
        return new HllLibProgressDialog(context);
    }
}
