/*
 * Builds an AlertDialog with a message, a negative and a positive button and an optional title,
 * then puts its own click handlers on the two button views. Listeners must be set before show,
 * because show binds whatever the fields hold at that moment; a setter called after show no longer
 * reaches the buttons.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * The app's two-button confirm dialog: a title (none when empty), a message, a left and a right
 * button. A button's listener returns true to keep the dialog open; false, or no listener, closes
 * it.
 */
public final class ExtraPayModelContract {

    public interface OnClickListener {
        boolean onClick(DialogInterface dialog, View view);
    }

    private ExtraPayModelContract() {
    }

    public static TwoButtonDialog createTwoButtonDialog(Activity activity, String title, String message,
                                                        String leftText, String rightText) {
        return new TwoButtonDialog(activity, title, message, leftText, rightText);
    }

    public static final class TwoButtonDialog {
        private final AlertDialog dialog;
        private OnClickListener leftListener;
        private OnClickListener rightListener;

        TwoButtonDialog(Activity activity, String title, String message, String leftText, String rightText) {
            // The buttons get null listeners here; show later replaces each button view's click
            // listener, so closing on click is decided by bind, not by AlertDialog's default
            // handling.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                    .setNegativeButton(leftText, null)
                    .setPositiveButton(rightText, null);
            // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
            // the dialog without a title.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            dialog = builder.create();
        }

        public TwoButtonDialog setLeftClickListener(OnClickListener listener) {
            leftListener = listener;
            return this;
        }

        public TwoButtonDialog setRightClickListener(OnClickListener listener) {
            rightListener = listener;
            return this;
        }

        public AlertDialog show(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // show has to run before the getButton calls, because AlertDialog only has its button
            // views once the dialog has been created and shown; binding earlier would get no view.
            dialog.show();
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftListener);
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), rightListener);
            return dialog;
        }

        /**
         * The listener is captured as a parameter, so each button keeps the listener that was set
         * when show ran.
         */
        private void bind(View button, OnClickListener listener) {
            button.setOnClickListener(v -> {
                // Dismisses when there is no listener or the listener returns false; a listener
                // that returns true, for example after rejecting input, keeps the dialog on
                // screen.
                if (listener == null || !listener.onClick(dialog, v)) {
                    dialog.dismiss();
                }
            });
        }
    }
}
