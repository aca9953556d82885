/*
 * Carries the settings for the location accuracy ring, with Gson mapping each field through the
 * serialized key named in its annotation.
 */
package com.wellaria.zenverex.map.module;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

/**
 * 精度圈配置
 */
public class LocationCircleConfig implements Serializable {

    //精度圈开关
    @SerializedName("map_sdk_accuracy_ring_enable")
    public boolean map_sdk_accuracy_ring_enable;

    // 中精度定位对应的中精度圈半径
    @SerializedName("map_sdk_middle_accuracy_radius")
    public int map_sdk_middle_accuracy_radius;

    // 低精度定位对应的低精度圈半径
    @SerializedName("map_sdk_low_accuracy_radius")
    public int map_sdk_low_accuracy_radius;

    public LocationCircleConfig(){
        AppMethodBeat.i(4845899);
        // These radius defaults of 20 and 30 stay in place when the input omits those keys, and
        // the enable flag stays false.
        map_sdk_middle_accuracy_radius = 20;
        map_sdk_low_accuracy_radius = 30;
        AppMethodBeat.o(4845899);
    }
}
