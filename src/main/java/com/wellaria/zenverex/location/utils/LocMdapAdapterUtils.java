/*
 * Reads each location setting by its string key through LocationUtils.getLocalValue, passing a
 * value from the LocConfig singleton as the default, then range-checks the numeric results so that
 * out-of-range values fall back to that same default. The key constants are shared with
 * LocMdapConfig.init, which writes each key with the same LocConfig default through putMdapValue,
 * so renaming a key here changes both the read side and the write side. Switch getters turn an int
 * into a boolean by comparing it with 1, interval getters reject non-positive numbers, and object
 * getters return what was read without checks.
 */
package com.wellaria.zenverex.location.utils;

import com.wellaria.zenverex.location.detect.HllDriftPointDetectConfig;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;

public class LocMdapAdapterUtils {
    public final static String LBS_INDICATOR_REPORT_INTERVAL_CONFIG = "lbs_indicator_report_interval";
    public final static String LBS_INDICATOR_SWITCH_CONFIG = "lbs_indicator_new_switch";
    public final static String LOC_LOCAL_CACHE_INTERVAL_CONFIG = "loc_local_cache_interval";
    public final static String GLOBAL_LOC_SOURCE_CONFIG = "global_loc_source";
    public final static String SDK_LOC_SOURCE_SWITCH_CONFIG = "sdk_loc_source_switch";
    public final static String BIZ_LOC_SOURCE_SWITCH_CONFIG = "biz_loc_source_switch";
    public final static String LOC_FENCE_SWITCH_CONFIG = "loc_fence_switch";
    public final static String LOC_FENCE_FIRST_INTERVAL_CONFIG = "loc_fence_first_interval";
    public final static String TX_LOCATTION_ANTI_CHEAT_CONTROL_API_CONFIG = "tx_location_anti_cheat_control_api";
    /**
     * Key for the LocMdapNewSwitch object that getLocNewSwitch reads and LocMdapConfig.init
     * writes.
     */
    public final static String LOC_MDAP_NEW_SWTICH = "loc_mdap_config";
    public final static String LOC_DRIFT_POINT_DETECT_CONFIG = "loc_drift_point_detect_config";
    public final static String LOC_PRECISE_CONFIG = "loc_precise_config";
    public final static String GLOBAL_GNSS_SOURCE = "global_gnss_source";
    public final static String LOC_MULTI_START_STRATEGY = "loc_multi_start_strategy";

    public final static String BIZ_LOC_INTERVAL = "biz_loc_interval";
    public final static String LOC_NEW_LOGIC_ADDR_SWITCH = "loc_new_logic_addr_switch";

    /**
     * Compares the effective level with againstLevel. Only stored values above 2 are replaced by
     * the default, so with a stored 3 and a default of 1 the switch becomes 1: againstLevel 2 then
     * returns false, and againstLevel 1 returns true.
     */
    public static boolean isNeedMonitorReport(int againstLevel) {
        // 获取配置，超出范围时使用默认值
        int defaultLevel = LocConfig.getInstance().getScanMode();
        int switchValue = LocationUtils.getLocalValue(LBS_INDICATOR_SWITCH_CONFIG, Integer.class, defaultLevel);

        if (switchValue > 2) {
            switchValue = defaultLevel;
        }

        return switchValue >= againstLevel;
    }

    /**
     * Non-positive values such as 0 or -5 are replaced by the LocConfig callback timeout, so the
     * result is positive whenever that default is.
     */
    public static int getLbsReportInterval() {
        // 获取配置，非正数时使用默认值
        int defaultInterval = LocConfig.getInstance().getCallbackTimeout();
        int interval = Integer.valueOf(LocationUtils.getLocalValue(LBS_INDICATOR_REPORT_INTERVAL_CONFIG, Integer.class, defaultInterval));
        if (interval <= 0) {
            interval = defaultInterval;
        }

        return interval;
    }

    /**
     * The value is read and checked as an int and widened to long on return, while the long
     * LocConfig default is narrowed to int both for the lookup and for the fallback.
     */
    public static long getLocalCacheInterval() {
        // 获取配置，非正数时使用默认值
        long defaultInterval = LocConfig.getInstance().getLocTimeout();
        int interval = Integer.valueOf(LocationUtils.getLocalValue(LOC_LOCAL_CACHE_INTERVAL_CONFIG, Integer.class, (int) defaultInterval));
        if (interval <= 0) {
            interval = (int) defaultInterval;
        }

        return interval;
    }

    /**
     * Accepts 0 through 4 inclusive; a stored 5 or -1 yields the LocConfig scan count instead.
     */
    public static int getGlobalLocSource() {
        // 获取配置，超出范围时使用默认值
        int defaultSource = LocConfig.getInstance().getScanCount();
        int globalSource = Integer.valueOf(LocationUtils.getLocalValue(GLOBAL_LOC_SOURCE_CONFIG, Integer.class, defaultSource)).intValue();
        if (globalSource < 0 || globalSource > 4) {
            globalSource = defaultSource;
        }

        return globalSource;
    }

    /**
     * Only values above 2 fall back to the default, so stored values of 0, 1 and 2 are returned
     * unchanged.
     */
    public static int getGlobalGnssSource() {
        // 获取配置，超出范围时使用默认值
        int defaultSource = LocConfig.getInstance().getStartDelay();
        int globalSource = Integer.valueOf(LocationUtils.getLocalValue(GLOBAL_GNSS_SOURCE, Integer.class, defaultSource));
        if (globalSource > 2) {
            globalSource = defaultSource;
        }

        return globalSource;
    }

    /**
     * Stored values above 1 fall back to the default before the check, so the result is true only
     * when the effective value is exactly 1; for example, a stored 0 gives false.
     */
    public static boolean hitSdkLocSourceSwitch() {
        // 获取配置，超出范围时使用默认值
        int defaultValue = LocConfig.getInstance().getUseSensor();
        int switchValue = LocationUtils.getLocalValue(SDK_LOC_SOURCE_SWITCH_CONFIG, Integer.class, defaultValue);

        if (switchValue > 1) {
            switchValue = defaultValue;
        }

        return (switchValue == 1);
    }

    /**
     * Same rule as hitSdkLocSourceSwitch, with getUseNetwork() as the default.
     */
    public static boolean hitBizLocSourceSwitch() {
        // 获取配置，超出范围时使用默认值
        int defaultValue = LocConfig.getInstance().getUseNetwork();
        int switchValue = LocationUtils.getLocalValue(BIZ_LOC_SOURCE_SWITCH_CONFIG, Integer.class, defaultValue);

        if (switchValue > 1) {
            switchValue = defaultValue;
        }

        return (switchValue == 1);
    }

    /**
     * Returns false on every call without reading any setting.
     */
    public static boolean hitFallbackLastSuccessLocation() {
        boolean switchValue = false;

        return switchValue;
    }

    /**
     * There is no range check here, so any stored value other than 1, including 2, gives false.
     */
    public static boolean hitFenceSwitch() {
        int defaultValue = LocConfig.getInstance().getRetryCount();
        int switchValue = LocationUtils.getLocalValue(LOC_FENCE_SWITCH_CONFIG, Integer.class, defaultValue);

        return (switchValue == 1);
    }

    /**
     * Non-positive values fall back to LocConfig's getIntervalSeconds().
     */
    public static int getLocFenceFirstInterval() {
        // 获取配置，非正数时使用默认值
        int defaultInterval = LocConfig.getInstance().getIntervalSeconds();
        int interval = Integer.valueOf(LocationUtils.getLocalValue(LOC_FENCE_FIRST_INTERVAL_CONFIG, Integer.class, defaultInterval));
        if (interval <= 0) {
            interval = defaultInterval;
        }

        return interval;
    }

    /**
     * Reads a Boolean setting directly, with LocConfig's isEnabled() as the default; no range
     * check applies.
     */
    public static boolean hitTxAntiCheatPositioningControl() {
        boolean switchValue = LocationUtils.getLocalValue(TX_LOCATTION_ANTI_CHEAT_CONTROL_API_CONFIG, Boolean.class, LocConfig.getInstance().isEnabled());

        return switchValue;
    }

    /**
     * These object getters return whatever getLocalValue yields for the key, with the matching
     * LocConfig object as the default and no validation.
     */
    public static LocMdapNewSwitch getLocNewSwitch() {
        LocMdapNewSwitch locNewSwitch = LocationUtils.getLocalValue(LOC_MDAP_NEW_SWTICH, LocMdapNewSwitch.class, LocConfig.getInstance().getNewSwitch());

        return locNewSwitch;
    }

    public static LocMultiStartStrategy getMultiStartPointStrategy(){
        LocMultiStartStrategy multiStartStrategy = LocationUtils.getLocalValue(LOC_MULTI_START_STRATEGY, LocMultiStartStrategy.class,  LocConfig.getInstance().getMultiStartStrategy());

        return multiStartStrategy;
    }

    public static HllDriftPointDetectConfig getDriftPointDetectConfig() {
        HllDriftPointDetectConfig driftConfig = LocationUtils.getLocalValue(LOC_DRIFT_POINT_DETECT_CONFIG, HllDriftPointDetectConfig.class, LocConfig.getInstance().getDriftDetectConfig());

        return driftConfig;
    }

    public static LocPreciseMdap getLocPreciseConfig() {
        LocPreciseMdap preciseConfig = LocationUtils.getLocalValue(LOC_PRECISE_CONFIG, LocPreciseMdap.class, LocConfig.getInstance().getPreciseMdap());

        return preciseConfig;
    }

}
