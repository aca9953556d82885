/*
 * Day arithmetic in milliseconds on Foundation's clock and the default time zone.
 */
package com.wp.apmCommon.utils;

import com.ellenia.wp.foundation.Foundation;

import java.util.TimeZone;

public class TimeUtil {

    /**
     * Public and mutable, and only read back by getTimeOffset.
     */
    public static long timeOffset = 0L;

    public static boolean isWithinDays(long time, int days) {
        long instance = getCurrentTime();
        // Times in the future give a negative difference and count as within the range.
        return instance - time <= days * 86400000L;
    }

    public static boolean isToday(long time) {
        long today = getTodayStart();
        long offset = time - today;
        return 0L <= offset && offset < 86400000L;
    }

    public static long getCurrentTime() {
        return Foundation.getWPFTime().currentTimeMillis();
    }


    public static long getEndOfDay(long time) {
        // Returns the last whole second of the day, 23:59:59 local time.
        return getDayStart(time) + 86400000L - 1000L;
    }


    public static long getTimeOffset() {
        return timeOffset;
    }

    // 本地时区当天零点
    public static long getDayStart(long time) {
        long rawOffset = TimeZone.getDefault().getRawOffset();
        // Uses the raw offset without DST. Example: UTC+8 (28800000) and time 100000000 give
        // 128800000/86400000=1, then 86400000−28800000=57600000.
        return (time + rawOffset) / 86400000L * 86400000L - rawOffset;
    }

    public static long getTodayStart() {
        return getDayStart(getCurrentTime());
    }

    public static long getTodayEnd() {
        return getTodayStart() + 86400000L - 1000L;
    }
}
