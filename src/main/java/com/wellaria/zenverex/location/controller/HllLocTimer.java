package com.wellaria.zenverex.location.controller;

import android.os.Handler;
import android.os.Looper;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.utils.LocationUtils;

/**
 * Product locating: on from the first start of a location client until logout. While it runs,
 * fixes go to drift detection, and the log timer writes the last fix to the offline log once a
 * minute.
 */
public class HllLocTimer {

    private static final long LOG_INTERVAL_MS = 60 * 1000L;

    private static volatile boolean timerRunning;
    private static boolean logTimerRunning;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static final Runnable logTask = new Runnable() {
        @Override
        public void run() {
            HLLLocation location = LocationUtils.getLastLocation();
            LocationUtils.locationOfflineLog("HllLocTimer", "last location = " + location);
            handler.postDelayed(this, LOG_INTERVAL_MS);
        }
    };

    public static void startTimer() {
        timerRunning = true;
    }

    public static synchronized void startLogTimer() {
        if (logTimerRunning) {
            return;
        }
        logTimerRunning = true;
        handler.postDelayed(logTask, LOG_INTERVAL_MS);
    }

    /**
     * Stops product locating and its log.
     */
    public static synchronized void stopTimer() {
        timerRunning = false;
        logTimerRunning = false;
        handler.removeCallbacks(logTask);
    }

    public static boolean isTimerRunning() {
        return timerRunning;
    }
}
