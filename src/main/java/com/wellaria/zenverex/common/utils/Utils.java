package com.wellaria.zenverex.common.utils;

import android.content.Context;

/** The device and request helpers under the name some screens import; they are ENeedAbandonedUtil's. */
public class Utils extends ENeedAbandonedUtil {

    /** The screens' form of getDeviceId: the id is the device's, whatever the context. */
    public static String getDeviceId(Context context) {
        return getDeviceId();
    }
}
