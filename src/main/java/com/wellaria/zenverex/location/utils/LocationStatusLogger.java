/*
 * Dumps location diagnostics on a background thread. It runs the Wi-Fi scan and listener-count
 * checks, then writes one offline log line with fine-location, base-permission and
 * location-service status. The private constructor and the eager static instance make it a
 * singleton.
 */
package com.wellaria.zenverex.location.utils;

import com.wellaria.zenverex.location.detect.FineLocationDetect;

public class LocationStatusLogger {

    private static final LocationStatusLogger instance = new LocationStatusLogger();

    private LocationStatusLogger() {
    }

    public static LocationStatusLogger getInstance() {
        return instance;
    }

    /**
     * 定位当前状态判断，主动对状态进行 dump。
     */
    private static void dumpLocationStatus() {
        // Any exception is caught and printed, so a failing check never escapes onto the worker
        // thread.
        try {
            LocationUtils.wifiScanDetect();
            LocationUtils.locationListenerCount();

            String msg = "[定位权限]精确位置：" + FineLocationDetect.detectFineLocationStatus() + "，基础定位权限：" + LocationUtils.checkPermissionStatus() +
                    ",定位服务：" + LocationUtils.checkLocationServiceEnable();
            LocationUtils.locationOfflineLog("LogManagerUtils", msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dumpStatusAsync() {
        ThreadUtil.getInstance().execute(() -> {
            dumpLocationStatus();
        });
    }
}
