/*
 * Cancels the dialog held in the shared static field, if one is set.
 */
package ui.dialog;

import android.app.Dialog;

public class DialogCanceller {

    public static Dialog dialog;

    public static void cancelDialog() {
        if (dialog == null) {
            return;
        }
        dialog.cancel();
    }
}
