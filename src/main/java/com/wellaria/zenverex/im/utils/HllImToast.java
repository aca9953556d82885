package com.wellaria.zenverex.im.utils;

import android.content.Context;

import com.wellaria.zenverex.im.proxy.ImToastProxy;

/**
 * The IM module's toasts, shown through the host's ImToast (ImToastProxy): a long duration
 * (Toast.LENGTH_LONG) as toastLong, any other as toastShort.
 */
public final class HllImToast {

    private HllImToast() {
    }

    public static void showToast(Context context, String text, int duration) {
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        if (duration == android.widget.Toast.LENGTH_LONG) {
            ImToastProxy.getInstance().toastLong(context, text);
        } else {
            ImToastProxy.getInstance().toastShort(context, duration, text);
        }
    }

    /** The same toast with the text of a string resource. */
    public static void showToast(Context context, int resId, int duration) {
        if (context != null) {
            showToast(context, context.getString(resId), duration);
        }
    }

    public static void makeShow(Context context, String text, int duration) {
        showToast(context, text, duration);
    }
}
