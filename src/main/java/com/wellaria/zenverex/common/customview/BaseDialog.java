package com.wellaria.zenverex.common.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * The base of the app's small input and notice dialogs: a plain dialog whose width its subclass
 * sets as a share of the screen width.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Sets the window width to the given share of the screen width, for example 0.8.
     */
    public void setDialogWidth(double ratio) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio);
        window.setAttributes(lp);
    }
}
