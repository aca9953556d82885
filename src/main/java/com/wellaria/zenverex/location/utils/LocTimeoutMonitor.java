/*
 * Watches for missing location callbacks per location source using delayed main-thread messages
 * whose what field is the source id. startTimeout arms a check: in the old mode it fires once
 * after 30000 ms and reports an exception. In the new mode it fires every 1000 ms, counts ticks,
 * and after noCallbackCount ticks restarts location, enables mock location and reports. reset
 * stops the checks.
 */
package com.wellaria.zenverex.location.utils;

import location.manager.MockLocationHelper;

import locate.hll.LocationControllerProxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Hashtable;

public class LocTimeoutMonitor {

    private static final Hashtable<Integer, Integer> callbackCounts = new Hashtable<>();
    private static final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LocTimeoutMonitor.onCallbackTimeout(msg.what);
        }
    };

    private static TimeoutCallback callback;

    public interface TimeoutCallback {
        void onLocationException(int locSource);
    }

    public static void startTimeout(int locSource) {
        // Removing any pending check first keeps at most one scheduled message per source.
        timeoutHandler.removeMessages(locSource);
        if (!LocMdapAdapterUtils.getLocNewSwitch().isCallbackTimeoutChanged()) {
            long timeOutDuration = 30000;
            // 首次未收到定位回调，需要触发第30s兜底
            timeoutHandler.sendEmptyMessageDelayed(locSource, timeOutDuration);
        } else {
            // 首次未收到定位回调，需要端检测
            timeoutHandler.sendEmptyMessageDelayed(locSource, 1000);
        }
    }

    public static void reset(int locSource) {
        // Clears the tick counts of every source, while only this source's pending message is
        // removed.
        callbackCounts.clear();
        timeoutHandler.removeMessages(locSource);
    }

    public static void onCallbackTimeout(int locSource) {
        // In the old mode the check does not re-arm itself, so each startTimeout leads to at most
        // one report.
        if (!LocMdapAdapterUtils.getLocNewSwitch().isCallbackTimeoutChanged()) {
            LocMonitorReport.onLocationFirstException(locSource);
            if (callback != null) {
                callback.onLocationException(locSource);
            }
            LocationUtils.locationOfflineLog("LocTimeoutMonitor", "callback exception locSource = " + locSource);
            return;
        }
        // Ticks are counted per source; with noCallbackCount 3, ticks 1 and 2 only re-arm, and
        // tick 3 restarts location, reports and stores 0 so counting starts over.
        Integer curTimeoutCount = callbackCounts.get(locSource);
        if (curTimeoutCount == null) {
            curTimeoutCount = 0;
        }
        curTimeoutCount += 1;
        if (curTimeoutCount >= LocMdapAdapterUtils.getLocNewSwitch().noCallbackCount) {
            LocationControllerProxy.restartLocation(locSource);
            MockLocationHelper.setMockEnabled(true);
            // 重新定位后，重新初始化为0
            curTimeoutCount = 0;
            // 触发上报
            LocMonitorReport.onLocationFirstException(locSource);
            if (callback != null) {
                callback.onLocationException(locSource);
            }
            LocationUtils.locationOfflineLog("LocTimeoutMonitor", "new callback exception locSource = " + locSource);
        }
        callbackCounts.put(locSource, curTimeoutCount);
        // Re-arms on every tick, so in the new mode checks keep running each second until reset or
        // startTimeout removes the message.
        timeoutHandler.sendEmptyMessageDelayed(locSource, 1000);
    }
}
