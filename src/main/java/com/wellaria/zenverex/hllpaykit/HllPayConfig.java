package com.wellaria.zenverex.hllpaykit;

import com.google.gson.Gson;
import com.wellaria.zenverex.hllpaykit.entity.Constants;

/**
 * The pay kit's settings: the cashier host, whether the cashier shows as a half screen, and the
 * shared Gson. HllPayHelper sets them.
 */
public class HllPayConfig {

    private static final Gson sGson = new Gson();
    private static String sHostUrl = Constants.ENV_LINK_PRD;
    private static boolean sHalf;
    private static boolean sXlMode;

    public static Gson getGson() {
        return sGson;
    }

    /**
     * The cashier's server is served at the app's API address, the setting zenverex.api.baseurl
     * (this machine by default), whatever host or environment the app sets, so that no run calls a
     * fixed host; without its last "/".
     */
    public static String getHostUrl() {
        return System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").replaceAll("/+$", "");
    }

    static void setHostUrl(String hostUrl) {
        sHostUrl = hostUrl;
    }

    public static boolean isHalf() {
        return sHalf;
    }

    static void setHalf(boolean half) {
        sHalf = half;
    }

    public static boolean isXlMode() {
        return sXlMode;
    }
}
