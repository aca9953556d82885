package com.wellaria.zenverex.common.ui;

import android.content.Context;

/** The toasts under the name many screens import; they are common.ui.toast.HllToast's. */
public class HllToast extends com.wellaria.zenverex.common.ui.toast.HllToast {

    /** The screen's form: the toast shows with the app context all the same. */
    public static void showAlertToast(Context context, String msg) {
        showAlertToast(msg);
    }

    public static void showShortToast(Context context, String msg) {
        showShortToast(msg);
    }

    public static void showLongToast(Context context, String msg) {
        showLongToast(msg);
    }
}
