package com.wellaria.zenverex.hllpaykit.view.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the pay kit's toasts: a plain text toast, or an empty one that the caller gives its own
 * view (see PayCustomToast).
 */
public class PayToastCompat {

    public static Toast makeText(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast make(Context context) {
        return new Toast(context);
    }
}
