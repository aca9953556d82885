/*
 * Holds the location settings as one eagerly created singleton whose values are all set in the
 * private constructor and afterwards only read through getters. Most fields get a fixed default.
 * The scan mode, scan count, sensor and network flags and callback timeout are picked from the app
 * source that ApiConfig reports when the class is initialised, so a later change of app source
 * does not reach them. Each nested config object getter returns the same instance to every caller.
 */
package com.wellaria.zenverex.location.utils;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.location.detect.HllDriftPointDetectConfig;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;

public class LocConfig {
    /**
     * Built during class initialisation, so the app source read in the constructor is whatever
     * ApiConfig reports the first time LocConfig is touched.
     */
    private static final LocConfig INSTANCE = new LocConfig();

    private boolean enabled;
    private boolean fallbackMode;
    private int locTimeout;
    private int retryCount;
    private int intervalSeconds;
    private int startDelay;

    private HllDriftPointDetectConfig driftDetectConfig;
    private int startCount;
    private LocMdapNewSwitch newSwitch;
    private LocPreciseMdap preciseMdap; // 精准定位mdap配置
    private LocMultiStartStrategy multiStartStrategy; // 定位多次启动策略

    private int scanMode;
    private int scanCount;
    private int useSensor;
    private int useNetwork;
    private int callbackTimeout;
    private LocConfig() {
        enabled = true;
        fallbackMode = false;
        locTimeout = 600;
        retryCount = 0;
        intervalSeconds = 15;
        startCount = 1;
        newSwitch = new LocMdapNewSwitch();
        driftDetectConfig = new HllDriftPointDetectConfig();
        preciseMdap = new LocPreciseMdap();
        startDelay = 0;
        multiStartStrategy = new LocMultiStartStrategy();
        // 按接入方的 appSource 选择不同的定位参数
        int appSource = ApiConfig.getInstance().getAppSource();
        // App source 4 turns on both sensor and network with three scans and a callback timeout of
        // 30; 11 keeps the sensor but not the network; 1 does a single scan with neither flag and
        // a timeout of 5; 5 uses scan mode 2 with both flags and a timeout of 5.
        switch (appSource) {
            case 4: {
                scanMode = 0;
                scanCount = 3;
                useSensor = 1;
                useNetwork = 1;
                callbackTimeout = 30;
                break;
            }
            case 11: {
                scanMode = 0;
                scanCount = 3;
                useSensor = 1;
                useNetwork = 0;
                callbackTimeout = 30;
                break;
            }
            case 1: {
                scanMode = 0;
                scanCount = 1;
                useSensor = 0;
                useNetwork = 0;
                callbackTimeout = 5;
                break;
            }
            case 5: {
                scanMode = 2;
                scanCount = 1;
                useSensor = 1;
                useNetwork = 1;
                callbackTimeout = 5;
                break;
            }
            // Any other app source gets three scans, neither flag and a timeout of 30.
            default: {
                scanMode = 0;
                scanCount = 3;
                useSensor = 0;
                useNetwork = 0;
                callbackTimeout = 30;
                break;
            }
        }
    }

    public static LocConfig getInstance() {
        return INSTANCE;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getCallbackTimeout() {
        return callbackTimeout;
    }

    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    public int getStartDelay() {
        return startDelay;
    }

    public int getUseNetwork() {
        return useNetwork;
    }

    public HllDriftPointDetectConfig getDriftDetectConfig() {
        return driftDetectConfig;
    }

    public int getScanMode() {
        return scanMode;
    }

    public int getScanCount() {
        return scanCount;
    }

    public LocMdapNewSwitch getNewSwitch() {
        return newSwitch;
    }

    public int getLocTimeout() {
        return locTimeout;
    }

    public LocMultiStartStrategy getMultiStartStrategy() {
        return multiStartStrategy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LocPreciseMdap getPreciseMdap() {
        return preciseMdap;
    }

    public int getUseSensor() {
        return useSensor;
    }
}
