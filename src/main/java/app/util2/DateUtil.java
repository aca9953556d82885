/*
 * Formats and parses dates for display. It uses SimpleDateFormat with the device's default time
 * zone and locale, and string resources for localized words. formatRelativeTime and
 * formatMessageTime choose a phrase by how far in the past a time lies; the other helpers are thin
 * format and parse wrappers. A new SimpleDateFormat is built on each call, so no formatter
 * instance is shared between calls or threads.
 */
package app.util2;

import android.content.Context;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.im.utils.TimeUtils;
import com.wellaria.zenverex.im.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.resources4.StringResourceIds;

/**
 * 时间工具类
 */
public class DateUtil {
    /**
     * 计算时间差。
     *
     * @param millTime 消息时间戳
     * @param now 当前时间戳
     * @return 时间差，格式为：8分钟前、3小时前、今天12:00、昨天12:00、yyyy-MM-dd HH:mm
     */
    public static String formatRelativeTime(long millTime, long now) {
        // offset is in milliseconds. A time in the future gives a negative offset and takes the
        // first branch.
        long offset = now - millTime;
        String result;

        SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfHistory = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (offset <= 60 * 60 * 1000) {// 1小时内
            // Minutes are truncated: 59000 ms gives 0 and the one-minute text, 150000 ms gives 2.
            // Exactly one hour (3600000 ms) still lands here and shows 60.
            long minute = offset / 1000 / 60;
            if(minute == 0) result = ZenverexUtils.getContext().getString(StringResourceIds.main_str_1_minutes_ago);
            else result = minute  + ZenverexUtils.getContext().getString(StringResourceIds.main_str_minutes_ago);
        } else if (60 * 60 * 1000 < offset && offset <= 4 * 60 * 60 * 1000) {// 大于一小时『小于4小时』
            // Hours are truncated, so 12600000 ms (3.5 h) shows 3, and exactly 4 h shows 4.
            long hour = offset / 1000 / 60 / 60;
            result = hour +ZenverexUtils.getContext().getString(StringResourceIds.main_str_an_hour_ago) ;
        } else if (offset > 4 * 60 * 60 * 1000 && sdfDay.format(now).equals(sdfDay.format(millTime))) {//大于4小时 且当天
            // Past 4 h, a match of the yyyy-MM-dd strings of now and millTime means the same
            // calendar day, shown as the today word plus HH:mm.
            result = ZenverexUtils.getContext().getString(StringResourceIds.main_str_nowadays) + sdfHour.format(millTime);
        } else {
            // Yesterday is the calendar day of now minus exactly 24 h. Any older day prints in
            // full as yyyy-MM-dd HH:mm.
            String oneDayAgo = sdfDay.format(now - 24 * 60 * 60 * 1000);
            if (oneDayAgo.equalsIgnoreCase(sdfDay.format(millTime))) {// 一天之前
                result = ZenverexUtils.getContext().getString(StringResourceIds.main_str_yesterday) + sdfHour.format(millTime);
            } else {
                result = sdfHistory.format(millTime);
            }
        }

        return result;
    }

    /**
     * 将日期格式化为字符串
     * @param date   时间
     * @param format  格式
     * @return 时间字符串
     */
    public static String formatDate(Date date, String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss. date itself is not checked.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 日期转时间戳
     * @param date   日期
     * @param format  格式
     * @return 时间戳字符串，解析失败返回空字符串
     */
    public static String dateToTimestamp(String date, String format){
        try{
            // Any exception, such as a null or invalid pattern, null input, or text that does not
            // parse, is logged and gives an empty string. On success the result is epoch
            // milliseconds as text.
            SimpleDateFormat sdf= new SimpleDateFormat(format);
            Date d = sdf.parse(date);
            return  String.valueOf(d.getTime());
        }catch (Exception e){
            HllLog.e("date2TimeStamp:"+e);
        }
        return "";
    }
    /**
     * 字符串转日期
     * @param date   字符串
     * @param format  格式
     * @return 日期，解析失败返回null
     */
    public static Date parseDate(String date, String format){
        try{
            // Failures are handled as in dateToTimestamp but return null. SimpleDateFormat is
            // lenient by default, so an out-of-range field such as month 13 rolls over rather than
            // failing.
            SimpleDateFormat sdf= new SimpleDateFormat(format);
            return sdf.parse(date);
        }catch (Exception e){
            HllLog.e("string2Date:"+e);
        }
        return null;
    }

    /**
     * 将时间戳转为对应格式字符串
     * @param timestamp   时间戳
     * @param format  格式
     * @return 时间字符串
     */
    public static String formatTimestamp(long timestamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // timestamp is taken as epoch milliseconds and shown in the default time zone.
        return sdf.format(new Date(timestamp));
    }
    /**
     * 根据消息的时间，格式化显示的时间字符串，格式分别为：
     * <p>
     * (1) date为null：返回null；
     * <p>
     * (2) 今天: HH:mm；
     * <p>
     * (3) 昨天: "昨天"，非simple时附加 HH:mm；
     * <p>
     * (4) 今年更早: simple时为 MM月dd日 HH:mm，否则为 年月日 HH:mm；
     * <p>
     * (5) 其他: simple时为 yyyy年MM月dd日 HH:mm，否则为 年月日 HH:mm；
     *
     * @param simple 是否使用简单格式
     */
    public static String formatMessageTime(Date date, boolean simple) {

        if (date == null) {
            return null;
        }

        // One Calendar is reused. Today's day-of-year and year must be read before setTime moves
        // it to the message date, or both would describe the message.
        Calendar calendarNow = Calendar.getInstance();
        //今天日期
        int today = calendarNow.get(Calendar.DAY_OF_YEAR);
        int year = calendarNow.get(Calendar.YEAR);
        calendarNow.setTime(date);

        //消息部分
        int msgYear = calendarNow.get(Calendar.YEAR);
        int msgDay = calendarNow.get(Calendar.DAY_OF_YEAR);
        int minute = calendarNow.get(Calendar.MINUTE);
        // The hour is not padded but the minute is, so 09:05 shows as 9:05 and 14:30 as 14:30.
        String timeContent = calendarNow.get(Calendar.HOUR_OF_DAY) + ":";
        if (minute < 10) {
            timeContent += "0" + minute;
        } else {
            timeContent += minute;
        }

        // 今天
        if (today == msgDay && year == msgYear) {
            return timeContent;
        }

        Context context = Utils.getContext();

        // 昨天
        if ((today - msgDay) == 1 && year == msgYear) {
            // Day-of-year differences are compared only within one year. A message on the last day
            // of a year, seen on the first day of the next, is therefore not called yesterday and
            // uses the fallback format.
            return simple ? context.getString(StringResourceIds.date_yesterday) : context.getString(StringResourceIds.date_yesterday) + " " + timeContent;
        }

        // 今年更早
        if ((today - msgDay) > 1 && year == msgYear) {
            // This branch holds for earlier days of this year. A later day this year gives a
            // negative difference and skips to the fallback. The simple form drops the year. The
            // full form builds year, month and day from resource words, adding 1 because Calendar
            // months start at 0.
            if (simple) {
                return TimeUtils.millis2String(date.getTime(), TimeUtils.getSafeDateFormat("MM月dd日 HH:mm"));
            } else {
                return calendarNow.get(Calendar.YEAR) + context.getString(StringResourceIds.date_year_short) + (calendarNow.get(Calendar.MONTH) + 1) + context.getString(StringResourceIds.date_month_short) + calendarNow.get(Calendar.DAY_OF_MONTH) +
                        context.getString(StringResourceIds.time_day) + " " + timeContent;
            }
        }

        // 保底格式
        if (simple) {
            // Reached for other years and for future days this year. The simple form keeps the
            // year here.
            return TimeUtils.millis2String(date.getTime(), TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm"));
        } else {
            return calendarNow.get(Calendar.YEAR) + context.getString(StringResourceIds.date_year_short) + (calendarNow.get(Calendar.MONTH) + 1) + context.getString(StringResourceIds.date_month_short) + calendarNow.get(Calendar.DAY_OF_MONTH) +
                    context.getString(StringResourceIds.time_day) + " " + timeContent;
        }
    }
}
