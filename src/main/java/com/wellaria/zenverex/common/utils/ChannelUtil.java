/*
 * Looks the channel up on each call in the app's own ApplicationInfo, fetched with GET_META_DATA
 * so that its meta-data bundle is filled in; nothing is cached.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel of this build, from the manifest's "com.wellaria.zenverex.channel"
 * meta-data; "zenverex" when it has none.
 */
public final class ChannelUtil {
    private static final String CHANNEL_KEY = "com.wellaria.zenverex.channel";
    private static final String DEFAULT_CHANNEL = "zenverex";

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                channel = ai.metaData.getString(CHANNEL_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            channel = null;
        }
        // Bundle.getString gives null for a value of another type, such as a channel written as a
        // plain number in the manifest. That case, a missing bundle, an empty value and a failed
        // lookup all return the default.
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }
}
