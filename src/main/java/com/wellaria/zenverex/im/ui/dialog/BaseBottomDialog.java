package com.wellaria.zenverex.im.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import android.app.Dialog;

/**
 * Base of the im bottom dialogs: shows the subclass's layout at the bottom of the screen and
 * lets the subclass look up its views in initView.
 */
public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
        // Subclass constructors use the views right after super(context), so they are set up here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
