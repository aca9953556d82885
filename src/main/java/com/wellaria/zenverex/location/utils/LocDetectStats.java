/*
 * Counts location callbacks per scene while location detection is switched on, and shows the
 * counts as a toast when the scene is reported. assignLocScene gives an option a random scene id,
 * recordLocation counts each callback under that id, and showLocStats takes the counters out of
 * the map and posts the message to the main thread, so each batch of counts is shown once.
 * Counters live in a static map keyed by the scene string and shared by all callers.
 */
package com.wellaria.zenverex.location.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.util.Hashtable;
import java.util.UUID;

public class LocDetectStats {

    private static final Hashtable<String, Stats> statsMap = new Hashtable<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class Stats {
        // 定位回调次数
        public int callbackCount;
        // 定位失败次数
        public int failCount;
        // 定位异常次数
        public int exceptionCount;
    }

    public static void recordLocation(int locSource, String locScene, HLLLocation hllLocation) {
        if (!LocationUtils.openLocDetect()) {
            return;
        }
        if (TextUtils.isEmpty(locScene)) {
            return;
        }
        // A new Stats is only kept once one of the put calls below stores it, so the first
        // callback of a scene creates its entry.
        Stats stats = statsMap.get(locScene);
        if (stats == null) {
            stats = new Stats();
        }
        stats.callbackCount = stats.callbackCount + 1;
        // An invalid coordinate counts as a failure and returns before the jump check, so one
        // callback never raises both failCount and exceptionCount.
        if (LocationUtils.checkLonLatInvalid(hllLocation)) {
            stats.failCount = stats.failCount + 1;
            statsMap.put(locScene, stats);
            return;
        }
        String provider = LocationUtils.getHllLocationProvider(locSource);
        HLLLocation lastLocation = LocationUtils.getLastLocation(provider);
        // With no previous fix for this provider there is nothing to compare, so the first valid
        // fix is never counted as an exception.
        if (lastLocation != null) {
            // The new fix is converted into the previous fix's coordinate type so both points are
            // measured in one system; a distance of 1.5 is not counted, while 2 or more raises
            // exceptionCount.
            HLLLocation convertedLocation = LocationUtils.convertHllLocationCoordType(lastLocation.getCoordType(), hllLocation);
            double distance = LocationUtils.calculateLineDistance(lastLocation, convertedLocation);
            if (distance >= 2) {
                stats.exceptionCount = stats.exceptionCount + 1;
            }
        }
        statsMap.put(locScene, stats);
    }

    public static void showLocStats(int locSource, String locScene) {
        if (!LocationUtils.openLocDetect()) {
            return;
        }
        if (TextUtils.isEmpty(locScene)) {
            return;
        }
        // Uses remove rather than get, so counting for the same scene starts again from zero after
        // each showing.
        Stats stats = statsMap.remove(locScene);
        if (stats == null) {
            return;
        }
        // Posting to the main-looper handler lets showLocStats be called from any thread while the
        // toast is still shown on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String msg = "locScene = " + locScene
                        + "," + "定位源=" + locSource
                        + "," + "定位回调=" + stats.callbackCount
                        + "," + "定位失败=" + stats.failCount
                        + "," + "定位异常=" + stats.exceptionCount;
                Toast.makeText(AppContextHolder.getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 为定位参数分配定位场景标识
     */
    public static void assignLocScene(HLLLocationClientOption locOption) {
        if (!LocationUtils.openLocDetect()) {
            return;
        }
        if (locOption == null) {
            return;
        }
        // An existing scene id is kept, so repeated calls on the same option leave it unchanged.
        if (TextUtils.isEmpty(locOption.getLocScene())) {
            locOption.setLocScene(UUID.randomUUID().toString());
        }
    }
}
