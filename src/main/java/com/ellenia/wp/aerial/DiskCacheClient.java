/*
 * Persists the time from SntpClient in the app's private SharedPreferences so it can be read back
 * after the process restarts. init must run first: until then, caching is skipped with a log line
 * and each getter returns 0. clearCachedInfo initializes by itself. All methods lock on the
 * instance.
 */
package com.ellenia.wp.aerial;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last NTP time on disk with the device uptime it was taken at, and the difference
 * between NTP time and the device clock at that moment. Values are 0 until a time was cached.
 */
public class DiskCacheClient {
    private static final String PREFS_NAME = "com.ellenia.wp.aerial.disk_cache";
    private static final String KEY_SNTP_TIME = "cached_sntp_time";
    private static final String KEY_DEVICE_UPTIME = "cached_device_uptime";
    private static final String KEY_NTP_LOCAL_DIFF = "cached_ntp_local_diff";

    private SharedPreferences preferences;

    public synchronized void init(Context context) {
        // Only the first init opens the preferences; later calls keep them, whatever context they
        // pass.
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public synchronized void cacheTrueTimeInfo(SntpClient client) {
        if (preferences == null) {
            AerialLog.log("DiskCacheClient not initialized, time not cached");
            return;
        }
        long sntpTime = client.getCachedSntpTime();
        long deviceUptime = client.getCachedDeviceUptime();
        // This is the device's wall-clock time at the moment the NTP answer arrived: now, minus
        // the uptime that has passed since then. E.g. sntpTime 1,000,000, deviceUptime 5,000,
        // uptime now 8,000 and clock now 1,002,500 give 999,500, so the stored diff is 500.
        long localTimeThen = System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - deviceUptime);
        // apply writes in the background, so the values may not be on disk yet when this returns.
        preferences.edit()
                .putLong(KEY_SNTP_TIME, sntpTime)
                .putLong(KEY_DEVICE_UPTIME, deviceUptime)
                .putLong(KEY_NTP_LOCAL_DIFF, sntpTime - localTimeThen)
                .apply();
    }

    public synchronized long getCachedSntpTimeForce() {
        return preferences == null ? 0 : preferences.getLong(KEY_SNTP_TIME, 0);
    }

    public synchronized long getCachedDeviceUptimeForce() {
        return preferences == null ? 0 : preferences.getLong(KEY_DEVICE_UPTIME, 0);
    }

    public synchronized long getDiskNtpLocalDiff() {
        return preferences == null ? 0 : preferences.getLong(KEY_NTP_LOCAL_DIFF, 0);
    }

    public synchronized void clearCachedInfo(Context context) {
        init(context);
        preferences.edit().clear().apply();
    }
}
