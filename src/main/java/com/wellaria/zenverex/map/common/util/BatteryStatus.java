/*
 * Pairs a battery level with a BatteryManager status code and renders them as text, for example
 * level 80 with BATTERY_STATUS_CHARGING prints "charging: 80%".
 */
package com.wellaria.zenverex.map.common.util;

import android.os.BatteryManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 电池状态
 */
public final class BatteryStatus {

    public BatteryStatus(int level, int status) {
        AppMethodBeat.i(4782566);
        this.level = level;
        this.status = status;
        AppMethodBeat.o(4782566);
    }

    public int level;

    public int status;

    @Override
    public String toString() {
        AppMethodBeat.i(1903758248);
        // The level is appended unscaled, followed by a percent sign.
        final String res = statusToText(status) + ": " + level + '%';
        AppMethodBeat.o(1903758248);
        return res;
    }

    /**
     * Only the four listed BatteryManager codes get their own label; any other value, including
     * BATTERY_STATUS_UNKNOWN, gives "unknown".
     */
    public static String statusToText(int key) {
        if (key == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            return "discharging";
        } else if (key == BatteryManager.BATTERY_STATUS_CHARGING) {
            return "charging";
        } else if (key == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            return "not_charging";
        } else if (key == BatteryManager.BATTERY_STATUS_FULL) {
            return "full";
        } else {
            return "unknown";
        }
    }
}
