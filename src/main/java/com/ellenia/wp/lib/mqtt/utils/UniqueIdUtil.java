/*
 * Builds a client id of the form "/appKey/pid/deviceId" and looks up the app's version code and
 * name. Each lookup is cached in a public static field, so later calls skip the system query.
 * getClientId gets its last segment from getDeviceId.
 */
package com.ellenia.wp.lib.mqtt.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

public class UniqueIdUtil {

    /**
     * Longest Android id kept before the "an" prefix, so a device id has at most 22 characters.
     */
    public static final int MAX_LENGTH = 20;

    public static String deviceId;

    public static int versionCode;

    public static String versionName;

    public static String getClientId(final Context context, final String pid, final String appKey) {
        final StringBuilder sb = new StringBuilder();
        // For example, appKey "k1", pid "p2" and device id "anabc" give "/k1/p2/anabc".
        sb.append('/').append(appKey).append('/').append(pid).append('/').append(getDeviceId(context));
        return sb.toString();
    }


    public static String getDeviceId(final Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        String androidId = null;

        try {
            androidId = HllPrivacyManager.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Fall back to a random id when the Android id is unavailable
        if (!TextUtils.isEmpty(androidId)) {
            // A 24-character id keeps only its first 20 characters.
            androidId = androidId.length() > MAX_LENGTH ? androidId.substring(0, MAX_LENGTH) : androidId;
        } else {
            // The random fallback is cached in deviceId like a real id, so it stays the same only
            // while the static field lives.
            androidId = UUIDUtil.get20UUID();
        }
        deviceId = "an" + androidId;
        return deviceId;
    }

    public static int getVersionCode(final Context context) {
        // Zero or a negative value means no version code has been cached yet.
        if (versionCode > 0) {
            return versionCode;
        }
        int versionNumber = -1;
        try {
            final String pkg = context.getPackageName();
            versionNumber = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // A failed lookup returns -1 and caches nothing, so the next call queries again.
        if (versionNumber > 0) {
            versionCode = versionNumber;
        }
        return versionNumber;
    }

    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            if (context == null) {
                return "unknown";
            }
            String version = null;
            try {
                String pkg = context.getPackageName();
                version =  context.getPackageManager().getPackageInfo(pkg, 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty name returns "unknown" without caching, so the next call tries
            // again.
            if (TextUtils.isEmpty(version)) {
                return "unknown";
            }
            versionName = version;
        }
        return versionName;
    }

}
