/*
 * Holds location tuning values: intervals, thresholds, on/off switches, source and mode selectors,
 * and comma-separated text lists. The class assigns its fields only in the constructor, which sets
 * the defaults. Most getters return the stored value as it is. getLocMode, getLocSource and
 * getGnssSource bound out-of-range values, and getLocSceneBlackList turns its string into a list.
 */
package com.wellaria.zenverex.location.mdap;

import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class LocPreciseMdap {
    private boolean newController;
    private long referenceLocUpdateInterval;
    private long referenceLocDiskInterval;
    private long netLocDistanceThreshold;
    private String beiDouKey;
    private int abnormalSpeed;
    private String locSceneBlackList;
    private boolean autoSwitch;
    private long autoRestartTime;
    private boolean autoDowngradeBdLoc;
    private boolean autoDowngradeNetLoc;
    private int autoDowngradeGnssSource;
    private boolean mockStartup;
    private int autoDowngradeTimeThreshold;
    private int autoDowngradeCountThreshold;
    private int accLimitOfBeiDou;
    private boolean manuallySwitch;
    private boolean emergencySwitch;
    private String driverFidList;
    private String fences;
    private String cityNames;
    private String errorLocTypeList;

    private int locSource;
    private int locMode;
    private int gnssSource;

    private int locPreciseUpdateInterval;
    private int locPreciseAvailableInterval;
    private boolean locPreciseDiskEnable;
    /**
     * Unlike the private fields above, these have no access modifier, so code in the same package
     * can read and write them directly.
     */
    boolean tencentCoreLogEnable;
    /**
     * Both this initializer and the constructor assign 60, so the value after construction is 60
     * either way.
     */
    int tencentCoreLogReportDuration = 60;
    boolean tencentBeidouStatusLogPrint;
    boolean tencentSetTimeoutEnable;
    boolean allowGpsOfBeiDouOnly;
    boolean enableDebug;
    boolean exceptionRestart;
    boolean systemNlpEnable;

    private int version;

    public LocPreciseMdap() {
        this.newController = false;
        this.beiDouKey = "";
        this.referenceLocUpdateInterval = 600;
        this.referenceLocDiskInterval = 60;
        this.netLocDistanceThreshold = 5000;
        this.abnormalSpeed = 80;
        // A null here makes getLocSceneBlackList return an empty list; the other text fields set
        // to null below are returned as null by their getters.
        this.locSceneBlackList = null;
        autoSwitch = false;
        autoRestartTime = 1800;
        this.autoDowngradeBdLoc = false;
        this.autoDowngradeNetLoc = false;
        this.autoDowngradeGnssSource = 2;
        this.mockStartup = false;
        this.autoDowngradeTimeThreshold = 60;
        this.autoDowngradeCountThreshold = 10;
        this.accLimitOfBeiDou = 800;//800米
        this.manuallySwitch = false;
        this.emergencySwitch = false;
        this.driverFidList = null;
        this.fences = null;
        this.cityNames = null;
        this.errorLocTypeList = null;

        // The default 3 is also the ceiling getLocSource applies.
        this.locSource = 3;
        // The default is HIGH_ACCURACY's value, which is also the upper bound getLocMode enforces.
        this.locMode = HLLLocationClientOption.LocationMode.HIGH_ACCURACY.getValue();
        // The default 0 is the same value getGnssSource falls back to when the stored value is
        // above 2.
        this.gnssSource = 0;

        this.locPreciseUpdateInterval = 60;
        this.locPreciseAvailableInterval = 600;
        this.locPreciseDiskEnable = false;
        tencentCoreLogEnable = false;
        tencentCoreLogReportDuration = 60;
        tencentBeidouStatusLogPrint = false;
        tencentSetTimeoutEnable = false;
        allowGpsOfBeiDouOnly = false;//fasle:兼容用户砍db导致临时无北斗数据 true:紧跟用户db设置
        enableDebug = false;
        exceptionRestart = false;
        systemNlpEnable = false;

        this.version = 0;
    }

    /**
     * Values above HIGH_ACCURACY's value are replaced by it. Lower values, negatives included, are
     * returned unchanged.
     */
    public int getLocMode() {
        if (locMode > HLLLocationClientOption.LocationMode.HIGH_ACCURACY.getValue()) {
            return HLLLocationClientOption.LocationMode.HIGH_ACCURACY.getValue();
        }
        return locMode;
    }

    public boolean isNewController() {
        return newController;
    }

    public long getReferenceLocUpdateInterval() {
        return referenceLocUpdateInterval;
    }

    public long getReferenceLocDiskInterval() {
        return referenceLocDiskInterval;
    }

    public long getNetLocDistanceThreshold() {
        return netLocDistanceThreshold;
    }

    public int getAbnormalSpeed() {
        return abnormalSpeed;
    }

    /**
     * 场景黑名单
     */
    public List<String> getLocSceneBlackList() {
        // A new list is built on each call, so callers can change it without touching the stored
        // string.
        List<String> result = new ArrayList<>();
        // Null or "" yields an empty list, never null.
        if (TextUtils.isEmpty(locSceneBlackList)) {
            return result;
        }
        // String.split drops trailing empty parts but keeps leading and inner ones, which the
        // check below filters out. For example ",a,,b," splits to ["", "a", "", "b"] and yields
        // [a, b]. Parts are not trimmed, so "a, b" yields "a" and " b".
        String[] tmp = locSceneBlackList.split(",");
        for (String string : tmp) {
            if (!TextUtils.isEmpty(string)) result.add(string);
        }
        return result;
    }

    public boolean isAutoSwitch() {
        return autoSwitch;
    }

    public long getAutoRestartTime() {
        return autoRestartTime;
    }

    public boolean isAutoDowngradeBdLoc() {
        return autoDowngradeBdLoc;
    }

    public boolean isAutoDowngradeNetLoc() {
        return autoDowngradeNetLoc;
    }

    public int getAutoDowngradeGnssSource() {
        return autoDowngradeGnssSource;
    }

    public boolean isMockStartup() {
        return mockStartup;
    }

    public int getAutoDowngradeTimeThreshold() {
        return autoDowngradeTimeThreshold;
    }

    public int getAutoDowngradeCountThreshold() {
        return autoDowngradeCountThreshold;
    }

    public int getAccLimitOfBeiDou() {
        return accLimitOfBeiDou;
    }

    public boolean isManuallySwitch() {
        return manuallySwitch;
    }

    public boolean isEmergencySwitch() {
        return emergencySwitch;
    }

    /**
     * Returned as stored, null by default; unlike getLocSceneBlackList it is not split into a
     * list.
     */
    public String getDriverFidList() {
        return driverFidList;
    }

    public String getFences() {
        return fences;
    }

    public String getCityNames() {
        return cityNames;
    }

    public String getErrorLocTypeList() {
        return errorLocTypeList;
    }

    public String getBeiDouKey() {
        return beiDouKey;
    }

    public int getLocSource() {
        // Caps at the top of the range: 5 returns 3. Negative values pass through.
        if (locSource > 3) return 3;//超出范围时取默认值
        return locSource;
    }

    public int getGnssSource() {
        // Unlike getLocSource this resets rather than caps: 3 returns 0, not 2. Negative values
        // pass through.
        if (gnssSource > 2) return 0;//超出范围时取默认值
        return gnssSource;
    }


    public int getLocPreciseUpdateInterval() {
        return locPreciseUpdateInterval;
    }

    public int getLocPreciseAvailableInterval() {
        return locPreciseAvailableInterval;
    }

    public boolean isLocPreciseDiskEnable() {
        return locPreciseDiskEnable;
    }

    public boolean isTencentCoreLogEnable() {
        return tencentCoreLogEnable;
    }

    public boolean isTencentSetTimeoutEnable() {
        return tencentSetTimeoutEnable;
    }

    /**
     * 60 unless code in the same package assigns the field directly.
     */
    public int getTencentCoreLogReportDuration() {
        return tencentCoreLogReportDuration;
    }

    public boolean isTencentBeidouStatusLogPrint() {
        return tencentBeidouStatusLogPrint;
    }

    public boolean isAllowGpsOfBeiDouOnly() {
        return allowGpsOfBeiDouOnly;
    }

    public boolean isEnableDebug() {
        return enableDebug;
    }

    public boolean isExceptionRestart() {
        return exceptionRestart;
    }

    public boolean isSystemNlpEnable() {
        return systemNlpEnable;
    }

    /**
     * Starts at 0; the class itself never changes it.
     */
    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Prints the stored values before the getters bound them, so a logged locSource of 5 can
        // sit beside getLocSource returning 3. The getter-only fields beiDouKey and
        // accLimitOfBeiDou are not printed.
        return "LocPreciseMdap{" +
                "newController=" + newController +
                ", referenceLocUpdateInterval=" + referenceLocUpdateInterval +
                ", referenceLocDiskInterval=" + referenceLocDiskInterval +
                ", abnormalSpeed=" + abnormalSpeed +
                ", netLocDistanceThreshold=" + netLocDistanceThreshold +
                ", locSceneBlackList='" + locSceneBlackList + '\'' +
                ", autoSwitch=" + autoSwitch +
                ", autoRestartTime=" + autoRestartTime +
                ", autoDowngradeBdLoc=" + autoDowngradeBdLoc +
                ", autoDowngradeNetLoc=" + autoDowngradeNetLoc +
                ", autoDowngradeGnssSource=" + autoDowngradeGnssSource +
                ", mockStartup=" + mockStartup +
                ", autoDowngradeTimeThreshold=" + autoDowngradeTimeThreshold +
                ", autoDowngradeCountThreshold=" + autoDowngradeCountThreshold +
                ", manuallySwitch=" + manuallySwitch +
                ", emergencySwitch=" + emergencySwitch +
                ", driverFidList='" + driverFidList + '\'' +
                ", fences='" + fences + '\'' +
                ", cityNames='" + cityNames + '\'' +
                ", errorLocTypeList='" + errorLocTypeList + '\'' +
                ", locSource=" + locSource +
                ", locMode=" + locMode +
                ", gnssSource=" + gnssSource +
                ", locPreciseUpdateInterval=" + locPreciseUpdateInterval +
                ", locPreciseAvailableInterval=" + locPreciseAvailableInterval +
                ", locPreciseDiskEnable=" + locPreciseDiskEnable +
                ", tencentCoreLogEnable=" + tencentCoreLogEnable +
                ", tencentCoreLogReportDuration=" + tencentCoreLogReportDuration +
                ", tencentBeidouStatusLogPrint=" + tencentBeidouStatusLogPrint +
                ", tencentSetTimeoutEnable=" + tencentSetTimeoutEnable +
                ", allowGpsOfBeiDouOnly=" + allowGpsOfBeiDouOnly +
                ", enableDebug=" + enableDebug +
                ", exceptionRestart=" + exceptionRestart +
                ", systemNlpEnable=" + systemNlpEnable +
                ", version=" + version +
                '}';
    }
}
