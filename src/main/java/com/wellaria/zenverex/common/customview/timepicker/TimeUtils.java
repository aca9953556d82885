package com.wellaria.zenverex.common.customview.timepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Written for the build from its callers: the date helpers that the home screens use. */
public class TimeUtils {

    /**
     * Whole days from today until the day of expireTime ("yyyy-MM-dd", a time may follow): 0 on
     * that day, negative once it has passed, and 0 for a time that can't be read.
     */
    public static long getExpireDay(String expireTime) {
        if (expireTime == null || expireTime.length() < 10) {
            return 0L;
        }
        try {
            Date expire = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(expireTime.substring(0, 10));
            return (dayStart(expire.getTime()) - dayStart(System.currentTimeMillis())) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** Whether the two times (ms) fall on the same calendar day here. */
    public static boolean isSameDay(long time1, long time2) {
        return dayStart(time1) == dayStart(time2);
    }

    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    public static boolean isTomorrow(long time) {
        return isSameDay(time, System.currentTimeMillis() + 24L * 60 * 60 * 1000);
    }

    /** Whether the time (ms) falls in the current calendar year here. */
    public static boolean isCurrentYear(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The date wheel's rows for count days from today: "今天", "明天", then "MM月dd日". */
    public static List<String> getDateList(int count) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < count; i++) {
            days.add(i == 0 ? "今天" : i == 1 ? "明天" : format.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
