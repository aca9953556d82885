/*
 * Static helpers that return the custom map style file path, read the custom style id from remote
 * control config, and tell whether the business option asks for a custom map.
 */
package com.wellaria.zenverex.mb.order;

import map.sdk.ControlManager;

import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;

public class KMPMapStyleUtils {

    public static String getMapCustomStylePath() {
        return MapStyleProvider.getMapCustomStyleFilePath();
    }

    public static String getMapCustomStyleId() {
        // An empty string is passed as the default value of this config lookup.
        return ControlManager.getInstance().getControlConfig("map_android_custom_style_id", String.class, "");
    }

    public static boolean isNeedCustomMap(MapOrderBusinessOption mBusinessOption) {
        // A missing MapOptions counts as no custom map.
        if (mBusinessOption.getMapOptions() == null) {
            return false;
        }
        return mBusinessOption.getMapOptions().isNeedCustomMap();
    }
}
