package com.wellaria.zenverex.map.common.util;

/**
 * battery callback
 */
public interface BatteryCallback {

    //电池电量变化回调
    void onBatteryChanged(BatteryStatus batteryStatus);
}
