/*
 * Static pass-through for toasts: show, showWarning and showError each forward the context and
 * message to ToastHelper's show, showWarn and showAlert, keeping no state.
 */
package app.client.core.common.ui;

import android.content.Context;

import toastlib.ToastHelper;

/**
 * The place-order page's toasts, shown through the app's ToastHelper.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String msg) {
        ToastHelper.show(context, msg);
    }

    public static void showWarning(Context context, String msg) {
        ToastHelper.showWarn(context, msg);
    }

    public static void showError(Context context, String msg) {
        ToastHelper.showAlert(context, msg);
    }
}
