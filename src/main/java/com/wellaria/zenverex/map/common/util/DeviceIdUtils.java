/*
 * Resolves a device ID once and keeps it in the static deviceId field. It tries the ApiConfig
 * extension parameter "device_id" first, then the Android ID from DeviceUtils2, then a random
 * UUID.
 */
package com.wellaria.zenverex.map.common.util;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * 获取 DeviceID
 */
public final class DeviceIdUtils {

    public static String deviceId = "";

    @NonNull
    public static String getDeviceId() {
        // Each source is tried only while the value is still empty, so once a value is found,
        // later calls return the cached field without reading any source again.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ApiConfig.getInstance().getExtensionParams("device_id", String.class, "");
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtils2.getAndroidId();
        }

        if (TextUtils.isEmpty(deviceId)) {
            // Last resort, so the method never returns an empty string.
            deviceId = UUID.randomUUID().toString();
        }

        return deviceId;
    }
}
