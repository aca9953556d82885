/*
 * Returns a device identifier for a storage key that persists across runs. It looks first in an
 * in-memory map, then in the WPFMMKV store named by mmkvId. It generates a random UUID only when
 * neither has a value, and caches and stores the result.
 */
package com.ellenia.wp.foundation.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.storage.WPFMMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * @description: deviceId 工具类
 */
class DeviceIdUtil {
    /**
     * Cache keyed by mmkvKey. It is only touched inside the synchronized method.
     */
    private static Map<String, String> deviceMap = new HashMap<>();


    private static String getDeviceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Synchronized so that two threads asking for the same new key cannot create two different
     * UUIDs. An empty key returns "" without touching storage.
     */
    public synchronized static String getDeviceUUID(@Nullable String mmkvId, @NonNull String mmkvKey) {
        if (Foundation.isEmpty(mmkvKey)) {
            return "";
        }
        if (deviceMap != null && deviceMap.containsKey(mmkvKey)) {
            return deviceMap.get(mmkvKey);
        }
        String deviceId;
        WPFMMKV mmkv = WPFMMKV.mmkvWithID(mmkvId, true, true);
        deviceId = mmkv.decode(String.class, mmkvKey, null);
        if (deviceId == null || deviceId.isEmpty()) {
            // Nothing stored yet, for example on first launch, so a fresh random UUID becomes the
            // ID.
            deviceId = getDeviceId();
        }
        if (deviceMap == null) {
            deviceMap = new HashMap<>();
        }

        deviceMap.put(mmkvKey, deviceId);
        // Written back on every storage lookup, including when the value was just read from
        // storage.
        mmkv.encode(String.class, mmkvKey, deviceId);
        return deviceId;
    }


}
