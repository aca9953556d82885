package com.wellaria.zenverex.location.utils;

import apiconfig.ApiConfig;

/**
 * What the host app's business is doing, as far as locating needs to know.
 */
public class BusinessHelper {

    /**
     * Whether the host is navigating now, as its extension parameter "navi_status" says; false when
     * it does not say.
     */
    public static boolean getNaviStatus() {
        Boolean status = ApiConfig.getInstance().getExtensionParams("navi_status", Boolean.class, Boolean.FALSE);
        return status != null && status;
    }
}
