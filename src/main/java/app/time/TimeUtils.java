/*
 * Day-boundary helpers over the clock from Foundation.getWPFTime(): getDayStart aligns a timestamp
 * to local midnight, and the today, end and isToday methods build on it. baseTime is a public
 * mutable static that nothing here writes.
 */
package app.time;

import android.text.format.DateUtils;

import com.ellenia.wp.foundation.Foundation;

import java.util.TimeZone;

public class TimeUtils {

    public static long baseTime = 0;

    /**
     * 组合逻辑判断时间是否属于今天
     */
    public static boolean isToday(long endTime) {
        final long todayInMillis = TimeUtils.getTodayStart();
        final long endTimeInMillis = endTime;
        long deltaValue = endTimeInMillis - todayInMillis;
        return deltaValue >= 0 && deltaValue < DateUtils.DAY_IN_MILLIS;
    }

    /**
     * 获取当前的时间
     */
    public static long getCurrentTime() {
        return Foundation.getWPFTime().currentTimeMillis();
    }

    /**
     * 获取基准时间戳
     */
    public static long getBaseTime() {
        return baseTime;
    }

    /**
     * 今天的开始时间
     */
    public static long getTodayStart() {
        return getDayStart(getCurrentTime());
    }

    /**
     * 今天的结束时间
     */
    public static long getTodayEnd() {
        return getTodayStart() + DateUtils.DAY_IN_MILLIS - 1000;
    }

    /**
     * index天内
     */
    public static boolean isWithinDays(long dateMillis, int index) {
        // Future timestamps give a negative difference and so count as within range; index is
        // widened to long before multiplying.
        return getCurrentTime() - dateMillis <= index * DateUtils.DAY_IN_MILLIS;
    }

    /**
     * 获取当天开始的时间
     */
    public static long getDayStart(long time) {
        // 先换算到本地时间再取整到天，避免本地凌晨时段落到前一天
        long offset = TimeZone.getDefault().getRawOffset();
        // getRawOffset ignores daylight saving. Example at UTC+8: 57,600,000 plus 28,800,000 is
        // exactly one day, floored to 86,400,000, minus the offset gives 57,600,000, the local
        // midnight.
        return ((time + offset) / DateUtils.DAY_IN_MILLIS) * DateUtils.DAY_IN_MILLIS - offset;
    }

    /**
     * 获取当天结束的时间
     */
    public static long getDayEnd(long time) {
        return getDayStart(time) + DateUtils.DAY_IN_MILLIS - 1000;
    }

}
