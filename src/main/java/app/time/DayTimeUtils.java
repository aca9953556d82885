/*
 * Derives day boundaries and day-range checks from the clock returned by Foundation.getWPFTime and
 * from the default time zone. Today's start and end and isToday all follow that clock.
 */
package app.time;

import com.ellenia.wp.foundation.Foundation;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 时间工具类
 **/
public class DayTimeUtils {

    /**
     * This field is only read through getTimeOffset; nothing in this class assigns it.
     */
    public static long timeOffset;


    /**
     * 是否是今天
     */
    public static boolean isToday(long time) {
        long diffTime = time - getTodayStartMillis();
        // The range is half-open: today's start counts as today, but the next day's start does
        // not.
        return 0 <= diffTime && diffTime < TimeUnit.DAYS.toMillis(1);
    }

    /**
     * 获取当前时间
     */
    public static long getCurrentTimeMillis() {
        long currentTimeMillis = Foundation.getWPFTime().currentTimeMillis();
        return currentTimeMillis;
    }

    /**
     * 获取时间偏移量
     */
    public static long getTimeOffset() {
        return timeOffset;
    }

    /**
     * 获取今天开始时间毫秒值
     */
    public static long getTodayStartMillis() {
        //当前时间
        long currentTimeMillis = getCurrentTimeMillis();
        return getDayStartMillis(currentTimeMillis);
    }

    /**
     * 获取今天结束时间毫秒值
     */
    public static long getTodayEndMillis() {
        return getTodayStartMillis() + TimeUnit.DAYS.toMillis(1) - 1000;
    }

    /**
     * 是否在N天内
     *
     * @param time 时间点
     * @param days 天数
     * @return 是否在N天内
     */
    public static boolean isWithinDays(long time, int days) {
        // A time later than now gives a negative difference and always passes; with days = 0, only
        // times at or after now are accepted.
        return getCurrentTimeMillis() - time <= TimeUnit.DAYS.toMillis(days);
    }

    /**
     * 获取时间点的开始 00:00:00 时间毫秒值
     */
    public static long getDayStartMillis(long lTime) {
        long rawOffset = TimeZone.getDefault().getRawOffset();
        // Shifts to local time with the zone's raw offset (no daylight-saving term), floors to
        // whole days, and shifts back. For example, with UTC+8 (28,800,000) and lTime 90,000,000:
        // 118,800,000 / 86,400,000 = 1 day, then 86,400,000 - 28,800,000 = 57,600,000.
        return (lTime + rawOffset) / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1) - rawOffset;
    }

    /**
     * 获取时间点的结束 23:59:59 时间毫秒值
     */
    public static long getDayEndMillis(long lTime) {
        // Subtracting 1000 gives 23:59:59.000, one second before the next day's start rather than
        // its last millisecond.
        return getDayStartMillis(lTime) + TimeUnit.DAYS.toMillis(1) - 1000;
    }



}
