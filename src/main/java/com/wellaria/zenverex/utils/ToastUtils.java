/*
 * Shows centered toasts from a string resource id or from a string, each in a short and a long
 * form. One static toast is kept per duration, and each new call cancels the previous toast of
 * that duration. The cancel runs before the input is checked, so even a rejected call hides the
 * toast on screen.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public   class ToastUtils {
    /**
     * The most recent toast of each duration, read and replaced only by these static methods.
     */
    private static Toast shortToast, longToast;

    /**
     * 短时间显示Toast
     *
     * @param context
     *            Context
     * @param strRsId
     *            String resource id
     */
    public static void showToastShort(Context context, int strRsId) {
        if (shortToast != null) {
            shortToast.cancel();
        }
        // A resource id of 0 is treated as having no text, so nothing is shown.
        if (!checkContext(context) || strRsId == 0) {
            return;
        }

        shortToast = Toast.makeText(context, strRsId, Toast.LENGTH_SHORT);
        // This is the only variant with no vertical offset; the other three shift the toast by 100
        // on the y axis from the center.
        shortToast.setGravity(Gravity.CENTER, 0, 0);
        // A failure in show is printed and swallowed; the two string variants have no such guard.
        try {
            shortToast.show();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param context
     *            Context
     * @param str
     *            String
     */
    public static void showToastShort(Context context, String str) {
        if (shortToast != null) {
            shortToast.cancel();
        }
        // Null and empty strings are rejected here, so the conditional passed to makeText always
        // receives the string itself.
        if (!checkContext(context)||str == null ||str.equals("")||str.length() == 0 ) {
            return;
        }

        shortToast = Toast.makeText(context, (str == null ? "" : str),
                Toast.LENGTH_SHORT);
        shortToast.setGravity(Gravity.CENTER, 0, 100);
        
        shortToast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     *            Context
     * @param strRsId
     *            String resource id
     */
    public static void showToastLong(Context context, int strRsId) {
        if (longToast != null) {
            longToast.cancel();
        }
        if (!checkContext(context) || strRsId == 0) {
            return;
        }
        longToast = Toast.makeText(context, strRsId, Toast.LENGTH_LONG);
        longToast.setGravity(Gravity.CENTER, 0, 100);
        try{
            longToast.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     *            Context
     * @param str
     *            String
     */
    public static void showToastLong(Context context, String str) {
        if (longToast != null) {
            longToast.cancel();
        }
        if (!checkContext(context) || str == null || "".equals(str) || str.length() == 0) {
            return;
        }

        longToast = Toast.makeText(context, str, Toast.LENGTH_LONG);
        longToast.setGravity(Gravity.CENTER, 0, 100);
        longToast.show();
    }

    private static boolean checkContext(Context context) {
        return context != null;
    }
}
