package com.wellaria.zenverex.common.customview;

import android.app.Activity;
import android.content.Context;

/**
 * TwoButtonDialog (content, title, OK and cancel texts, cancelable) that is shown and closed for an
 * activity: nothing happens once that activity is finishing or gone.
 */
public class NewTwoButtonDialog extends TwoButtonDialog {

    public NewTwoButtonDialog(Context context, String content, String title, String okText, String cancelText,
            boolean cancelable) {
        super(context, content, title, okText, cancelText, cancelable);
    }

    public void show(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show();
        }
    }

    public void dismiss(Activity activity) {
        if (activity != null && !activity.isDestroyed() && isShowing()) {
            dismiss();
        }
    }

    public interface DialogItemListener extends TwoButtonDialog.DialogItemListener {
    }
}
