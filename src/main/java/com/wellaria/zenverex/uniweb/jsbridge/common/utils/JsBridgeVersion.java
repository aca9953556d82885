/*
 * Exposes the JS bridge version as a fixed compile-time string constant.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

public class JsBridgeVersion {

    private static final String VERSION_NAME = "2.0.0-release.30";

    public static String getVersion() {
        return VERSION_NAME;
    }
}
