/*
 * Builds the client identifier and app version details, caching each in static fields after the
 * first usable lookup. getClientId joins the user id, app id and device id. getDeviceId derives
 * the device id from the secure Android ID read through HllPrivacyManager, or from UUIDUtil when
 * that ID is empty or the read throws. getVersionCode and getVersionName query Foundation's
 * application object and cache only usable results.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class UniqueIdUtil {

    /**
     * Maximum length kept from the Android ID before the prefix is added.
     */
    public static final int MAX_LENGTH = 20;

    /**
     * The values -1 and the empty string mark the version fields as not yet cached.
     */
    private static int versionCode = -1;
    private static String versionName = "";
    private static String deviceId;

    public static String getClientId(Context context, String appId, String userId) {
        AppMethodBeat.i(1924640939);
        String deviceId = getDeviceId(context);
        String clientId = getClientIdNew(appId, userId, deviceId);
        AppMethodBeat.o(1924640939);
        return clientId;
    }

    public static String getClientIdNew(String appId, String userId, String deviceId) {
        AppMethodBeat.i(4514706);
        // For example, appId "a1", userId "u9" and deviceId "anX" give "/u9/a1/anX"; a null part
        // appears as "null".
        String clientId = "/" + userId + "/" + appId + "/" + deviceId;
        AppMethodBeat.o(4514706);
        return clientId;
    }

    public static String getDeviceId(Context context) {
        AppMethodBeat.i(167409614);
        // After the first successful computation, the cached id is returned without reading the
        // context.
        if (!TextUtils.isEmpty(deviceId)) {
            String cacheDeviceId = deviceId;
            AppMethodBeat.o(167409614);
            return cacheDeviceId;
        }
        String androidId = null;
        try {
            androidId = HllPrivacyManager.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (!TextUtils.isEmpty(androidId)) {
            // IDs longer than 20 characters are cut to their first 20.
            if (androidId.length() > MAX_LENGTH) {
                androidId = androidId.substring(0, MAX_LENGTH);
            }
        } else {
            androidId = UUIDUtil.get20UUID();
        }
        // The "an" prefix is added after truncation, so an id taken from the Android ID is at most
        // 22 characters.
        deviceId = "an" + androidId;
        String an = deviceId;
        AppMethodBeat.o(167409614);
        return an;

    }
    public static int getVersionCode(Context context){
        AppMethodBeat.i(4626272);
        // Only positive codes are cached, so a failed lookup returning -1 is tried again on the
        // next call.
        if (versionCode > 0){
            int code = versionCode;
            AppMethodBeat.o(4626272);
            return code;
        }
        int code = -1;
        try {
            code = Foundation.getWPFApplication().getVersionCode();
        }catch (Throwable t){
            t.printStackTrace();
        }
        if (code > 0){
            versionCode = code;
        }
        AppMethodBeat.o(4626272);
        return code;
    }


    public static String getVersionName(Context context) {
        AppMethodBeat.i(4778299);
        // A null context returns "unknown" before any lookup. An empty or failed lookup also
        // returns "unknown" without caching it, so later calls retry.
        if (TextUtils.isEmpty(versionName)) {
            if (context == null) {
                AppMethodBeat.o(4778299);
                return "unknown";
            }
            String name = null;
            try {
                name = Foundation.getWPFApplication().getVersionName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(name)) {
                AppMethodBeat.o(4778299);
                return "unknown";
            }
            versionName = name;
        }
        String str = versionName;
        AppMethodBeat.o(4778299);
        return str;

    }
}
