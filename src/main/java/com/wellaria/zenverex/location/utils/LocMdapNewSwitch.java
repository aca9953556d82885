/*
 * Holds a set of location switches and thresholds with built-in defaults, exposed only through
 * getters; LocMdapAdapterUtils.getLocNewSwitch returns an instance of it, and LocMdapConfig.init
 * writes and logs one. The one field set at construction is useWifiScanLog, which depends on the
 * app source that ApiConfig reports.
 */
package com.wellaria.zenverex.location.utils;

import apiconfig.ApiConfig;

public class LocMdapNewSwitch {
    boolean noWifiFreqLimit = false;
    boolean optSysRequestInterval = false;
    boolean enableFineLocationDetect = false;
    /**
     * This field is private, while the other fields are package-private and so can be set from
     * classes in this package.
     */
    private int locationTimeNoUpdate = 5;
    boolean txClientReuse = true;
    boolean hllNaviUseSysLoc = true;
    boolean useReceiveTime = true;
    boolean callbackTimeoutChanged = false;
    boolean restartOnNoUpdate = false;
    int noCallbackCount = 15;
    /**
     * Has no initializer; the constructor always assigns it.
     */
    boolean useWifiScanLog;
    /**
     * App source 1 or 5 turns Wi-Fi scan logging off, and any other value turns it on; for
     * example, a source of 4 gives true.
     */
    public LocMdapNewSwitch() {
        int appSource = ApiConfig.getInstance().getAppSource();
        if (appSource == 1 || appSource == 5) {
            useWifiScanLog = false;
        } else {
            useWifiScanLog = true;
        }
    }

    /**
     * Some labels differ from the field names, such as reuseClient for txClientReuse and
     * enableFineLocation for enableFineLocationDetect.
     */
    @Override
    public String toString() {
        return "LocMdapConfigValue{" +
                "noWifiFreqLimit=" + noWifiFreqLimit +
                ", optSysRequestInterval=" + optSysRequestInterval +
                ", enableFineLocation=" + enableFineLocationDetect +
                ", locationTimeNoUpdate=" + locationTimeNoUpdate +
                ", reuseClient=" + txClientReuse +
                ", hllNaviUseSysLoc=" + hllNaviUseSysLoc +
                ", useReceiveTime=" + useReceiveTime +
                ", callbackTimeoutChanged=" + callbackTimeoutChanged +
                ", restartOnNoUpdate=" + restartOnNoUpdate +
                ", noCallbackCount=" + noCallbackCount +
                ", useWifiScanLog=" + useWifiScanLog +
                '}';
    }

    public boolean isNoWifiFreqLimit() {
        return noWifiFreqLimit;
    }

    public boolean isOptSysRequestInterval() {
        return optSysRequestInterval;
    }

    public boolean isEnableFineLocationDetect() {
        return enableFineLocationDetect;
    }

    public int getLocationTimeNoUpdate() {
        return locationTimeNoUpdate;
    }

    public boolean isReuseClient() {
        return txClientReuse;
    }

    public boolean isHllNaviUseSysLoc() {
        return hllNaviUseSysLoc;
    }

    public boolean isUseReceiveTime() {
        return useReceiveTime;
    }

    public boolean isCallbackTimeoutChanged() {
        return callbackTimeoutChanged;
    }

    public boolean isRestartOnNoUpdate() {
        return restartOnNoUpdate;
    }

    public int getNoCallbackCount() {
        return noCallbackCount;
    }

    public boolean isUseWifiScanLog() {
        return useWifiScanLog;
    }
}
