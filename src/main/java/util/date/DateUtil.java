/*
 * Static helpers for day boundaries in the default time zone, measured against the current time
 * from Foundation.getWPFTime().
 */
package util.date;

import com.ellenia.wp.foundation.Foundation;

import java.util.TimeZone;

public class DateUtil {
    public static long timeOffset = 0;
    /***
     * 判断是否是在今天内
     * @param timestamp 时间戳
     * @return 结果
     */
    public static boolean isToday(long timestamp) {
        long offsetTime = timestamp - todayStart();
        return 0L <= offsetTime && (offsetTime < 86400000L);
    }

    public static long now() {
        return Foundation.getWPFTime().currentTimeMillis();
    }

    public static long getTimeOffset() {
        return timeOffset;
    }

    public static long todayStart() {
        return startOfDay(now());
    }

    public static long todayEnd() {
        // Ends one second before the next midnight, not one millisecond.
        return todayStart() + 86400000L - 1000L;
    }

    public static boolean isWithinDays(long timestamp, int days) {
        // The long literal keeps days * 86400000L from int overflow; timestamps in the future give
        // a negative difference and also pass.
        return now() - timestamp <= days * 86400000L;
    }

    public static long startOfDay(long timestamp) {
        // Round down in local time so that hours near midnight land on the right day.
        long zoneOffset = TimeZone.getDefault().getRawOffset();
        // getRawOffset ignores daylight saving. E.g. at UTC+8, timestamp 0 gives (0 + 28800000) /
        // 86400000 = 0, then 0 - 28800000 = -28800000, the local midnight.
        return (timestamp + zoneOffset) / 86400000L * 86400000L - zoneOffset;
    }

    public static long endOfDay(long timestamp) {
        return startOfDay(timestamp) + 86400000L - 1000L;
    }
}
