// Stand-in for the UnionPay payment SDK (com.unionpay, a payment service that can't be had here).
// No wallet or pay plug-in is on this host: nothing can be paid, every call answers "not available".
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** Returned when no pay plug-in can take the payment. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        if (callback != null) {
            callback.onError(null, null, String.valueOf(PLUGIN_NOT_FOUND), "no phone wallet");
        }
        return PLUGIN_NOT_FOUND;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        return PLUGIN_NOT_FOUND;
    }
}
