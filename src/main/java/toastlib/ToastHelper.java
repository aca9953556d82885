package toastlib;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the app's toasts. duration is 0 for a short toast and 1 for a long one.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, CharSequence msg, int duration) {
        if (context == null || msg == null || msg.length() == 0) {
            return;
        }
        Toast.makeText(context, msg, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence msg) {
        show(context, msg, 0);
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg, 0);
    }

    public static void showText(Context context, CharSequence msg) {
        show(context, msg, 0);
    }

    public static void showMessage(Context context, CharSequence msg) {
        show(context, msg, 0);
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showToastWithDuration(Context context, CharSequence msg, int duration) {
        show(context, msg, duration == Toast.LENGTH_LONG ? 1 : 0);
    }

    /** A toast that warns the user. */
    public static void showWarn(Context context, CharSequence msg) {
        show(context, msg, 0);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        showSuccess(context, msg, 0);
    }

    public static void showAlert(Context context, CharSequence msg) {
        showAlert(context, msg, 0, 0);
    }

    /** A toast that tells an action succeeded. */
    public static void showSuccess(Context context, CharSequence msg, int duration) {
        show(context, msg, duration);
    }

    /** A toast that warns; level says how strongly, and a toast shows each level alike. */
    public static void showAlert(Context context, CharSequence msg, int duration, int level) {
        show(context, msg, duration);
    }
}
