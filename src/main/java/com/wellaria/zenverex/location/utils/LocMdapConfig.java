/*
 * Writes every location setting once, in the main process only, through
 * LocationUtils.putMdapValue, using the same keys as LocMdapAdapterUtils and the same LocConfig
 * defaults its getters fall back to. It then writes one offline log line built from the values
 * putMdapValue returned. Calls from other processes return before any key is written. The log line
 * also records SystemClock.elapsedRealtime(), the milliseconds since boot, to place the snapshot
 * in time.
 */
package com.wellaria.zenverex.location.utils;

import android.os.SystemClock;

import com.wellaria.zenverex.location.detect.HllDriftPointDetectConfig;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;

public class LocMdapConfig {
    public static final String TAG = "LocMdapConfig";
    /**
     * The levels 0 to 2 match the range that isNeedMonitorReport keeps for the monitor switch
     * before it falls back to its default.
     */
    public static class Level {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
    }

    /**
     * Each put call writes a separate key, so their order has no effect on the stored values; the
     * returned values are kept only to build the log line.
     */
    public static void init() {
        // 只在主进程获取
        if (!LocationUtils.isMainProcess()) {
            return;
        }

        // Each call repeats the key and default used by the matching LocMdapAdapterUtils getter,
        // so changing a default in one place but not the other makes the written value and the
        // fallback value differ.
        int lbsReportInterval = LocationUtils.putMdapValue(LocMdapAdapterUtils.LBS_INDICATOR_REPORT_INTERVAL_CONFIG, Integer.class, LocConfig.getInstance().getCallbackTimeout());
        int monitorSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.LBS_INDICATOR_SWITCH_CONFIG, Integer.class, LocConfig.getInstance().getScanMode());
        int locLocalCacheInterval = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_LOCAL_CACHE_INTERVAL_CONFIG, Integer.class, LocConfig.getInstance().getLocTimeout());
        int globalLocSource = LocationUtils.putMdapValue(LocMdapAdapterUtils.GLOBAL_LOC_SOURCE_CONFIG, Integer.class, LocConfig.getInstance().getScanCount());
        int sdkLocSourceSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.SDK_LOC_SOURCE_SWITCH_CONFIG, Integer.class, LocConfig.getInstance().getUseSensor());
        int bizLocSourceSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.BIZ_LOC_SOURCE_SWITCH_CONFIG, Integer.class, LocConfig.getInstance().getUseNetwork());
        int locFenceSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_FENCE_SWITCH_CONFIG, Integer.class, LocConfig.getInstance().getRetryCount());
        int locFenceFirstInterval = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_FENCE_FIRST_INTERVAL_CONFIG, Integer.class, LocConfig.getInstance().getIntervalSeconds());
        boolean txAntiCheatControlSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.TX_LOCATTION_ANTI_CHEAT_CONTROL_API_CONFIG, Boolean.class, LocConfig.getInstance().isEnabled());

        // These three objects are logged through toString(), so the toString output of their
        // classes decides what appears in the log.
        LocMdapNewSwitch locNewSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_MDAP_NEW_SWTICH, LocMdapNewSwitch.class, LocConfig.getInstance().getNewSwitch());
        HllDriftPointDetectConfig driftPointDetectConfig = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_DRIFT_POINT_DETECT_CONFIG, HllDriftPointDetectConfig.class, LocConfig.getInstance().getDriftDetectConfig());
        LocPreciseMdap locPreciseSwitch = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_PRECISE_CONFIG, LocPreciseMdap.class, LocConfig.getInstance().getPreciseMdap());
        int globalGnssSource = LocationUtils.putMdapValue(LocMdapAdapterUtils.GLOBAL_GNSS_SOURCE, Integer.class, LocConfig.getInstance().getStartDelay());
        LocMultiStartStrategy multiStartStrategy = LocationUtils.putMdapValue(LocMdapAdapterUtils.LOC_MULTI_START_STRATEGY, LocMultiStartStrategy.class, LocConfig.getInstance().getMultiStartStrategy());

        // Five labels are written literally instead of from the constants: the monitor switch,
        // report interval, anti-cheat flag, new switch and drift config. The log labels for those
        // five therefore differ from the keys actually stored.
        LocationUtils.locationOfflineLog(TAG, "monitor_report_new_switch" + "=" + monitorSwitch
                + "," + "lbs_report_interval" + "=" + lbsReportInterval
                + "," + LocMdapAdapterUtils.GLOBAL_LOC_SOURCE_CONFIG + "=" + globalLocSource
                + "," + LocMdapAdapterUtils.LOC_LOCAL_CACHE_INTERVAL_CONFIG + "=" + locLocalCacheInterval
                + "," + LocMdapAdapterUtils.SDK_LOC_SOURCE_SWITCH_CONFIG + "=" + sdkLocSourceSwitch
                + "," + LocMdapAdapterUtils.BIZ_LOC_SOURCE_SWITCH_CONFIG + "=" + bizLocSourceSwitch
                + "," + LocMdapAdapterUtils.LOC_FENCE_SWITCH_CONFIG + "=" + locFenceSwitch
                + "," + LocMdapAdapterUtils.LOC_FENCE_FIRST_INTERVAL_CONFIG + "=" + locFenceFirstInterval
                + "," + "tx_anti_cheat_positioning_control" + "=" + txAntiCheatControlSwitch
                + "," + "loc_new_switch" + "=" + locNewSwitch.toString()
                + "," + "drift_point_detect_config" + "=" + driftPointDetectConfig.toString()
                + "," + LocMdapAdapterUtils.LOC_PRECISE_CONFIG + "=" + locPreciseSwitch.toString()
                + "," + LocMdapAdapterUtils.GLOBAL_GNSS_SOURCE + "=" + globalGnssSource
                + "," + LocMdapAdapterUtils.LOC_MULTI_START_STRATEGY + "=" + multiStartStrategy
                + "," + "开机时间=" + SystemClock.elapsedRealtime()
        );
    }
}
