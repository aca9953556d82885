package com.wellaria.zenverex.mb.commom.widget;

import android.content.Context;

import com.wellaria.zenverex.common.customview.TwoButtonDialog;

/**
 * The map module's confirm dialog: a text, an optional title and two buttons, whose clicks go to its
 * DialogItemListener.
 */
public class TwoButtonDialogNew extends TwoButtonDialog {

    public TwoButtonDialogNew(Context context, String content) {
        super(context, content);
    }

    public TwoButtonDialogNew(Context context, String content, String okText, String cancelText, String title) {
        super(context, content, title, okText, cancelText, true);
    }

    public void setOnDialogDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public interface DialogItemListener extends TwoButtonDialog.DialogItemListener {
    }
}
