package com.wellaria.zenverex.common.utils;

import android.os.Build;

/**
 * The phone's maker, as its ROM reports it (EPhoneRefreshRateUtil).
 */
public class EDeviceRomUtil {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
