/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. See README, "Stand-ins".
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Remembers the privacy consent, the initialization and the coordinate system the app asked for
 * (BD09LL until set).
 */
public class SDKInitializer {

    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Like the SDK, refuses to start before privacy consent.
     */
    public static void initialize(Context ctx) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy not agreed");
        }
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
