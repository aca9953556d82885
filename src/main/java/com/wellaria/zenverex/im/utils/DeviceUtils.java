/*
 * Returns the OS release string and the device's ANDROID_ID, the latter through the application
 * held by InitUtils.
 */
package com.wellaria.zenverex.im.utils;

import android.os.Build;
import android.provider.Settings;

/**
 * The device facts the IM request headers carry.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(InitUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }
}
