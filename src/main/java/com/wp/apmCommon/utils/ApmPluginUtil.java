/*
 * Returns fixed plugin values through lazy static getters. Each field is assigned its constant on
 * first read.
 */
package com.wp.apmCommon.utils;

import androidx.annotation.Keep;

@Keep
public class ApmPluginUtil {

    private static int pluginMethodSize = 0;
    private static String slownessSymbolUuid = null;

    public static int getBufferSize() {
        // Zero marks the value as unset, so the first call stores 99450.
        if (pluginMethodSize == 0) {
            pluginMethodSize =  99450;
        }
        return pluginMethodSize;
    }

    public static String getSlownessSymbolUuid() {
        if (slownessSymbolUuid == null) {
            slownessSymbolUuid =  "69338960-14f7-48f4-8574-623a6eae4f59";
        }
        return slownessSymbolUuid;
    }

    private ApmPluginUtil() {
    }

}
