/*
 * Static date helpers: formatting and parsing, building today's or yesterday's clock times from
 * "HH:mm" strings, comparing calendar days, and producing relative labels such as "昨天". Every
 * pattern-based method goes through getSafeDateFormat. It creates one SimpleDateFormat per pattern
 * string with Locale.CHINA on first use and returns that same instance afterwards, so callers
 * share formatters. Times follow the device's default time zone through Calendar.getInstance and
 * new Date().
 */
package com.wellaria.zenverex.faceid.util;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FaceDateUtil {
    public final static String DATE_FORMAT = "MMdd";

    public static final String DATE_FORMAT_BILL_QUESTION = "MM月dd日 HH:mm";
    public static final String RECORD_DATE_FORMAT = "MM月dd日HH:mm";
    public static final String DATE_FORMAT_TICKET = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_HHMM = "HH:mm";
    public static final String DATE_FORMAT_HHMMSS = "HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YYYYMMDD = "yyyy/MM/dd";
    public static final String DATE_TIME_FORMAT_SHARE = "yyyy/MM/dd HH:mm";
    public static final String DATE_TIME_FORMAT_SLASH = "yyyy/MM/dd HH:mm:ss";
    public static final String FILE_NAME_FORMAT = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_MMDDHHMM = "MM-dd HH:mm";
    public static final String DATE_FORMAT_YMDH_CHINA = "yy_MM_dd_HH";
    public static final String DATE_FORMAT_DD = "dd";

    /**
     * Cache from pattern string to formatter; it starts empty and is filled lazily by
     * getSafeDateFormat.
     */
    private static final Map<String, SimpleDateFormat> DATE_FORMAT_MAP;

    static {
        AppMethodBeat.i(4807329);
        DATE_FORMAT_MAP = new HashMap<>();
        AppMethodBeat.o(4807329);
    }

    /**
     * Counts days as the whole years between the two calendars' years plus the difference in day
     * of year. Across years the result is the distance from the earlier day to the later one; for
     * example, day 365 of a non-leap year against day 1 of the next gives 365 + 1 − 365 = 1.
     * Within one year it is zero exactly when both days of year match.
     */
    private static int compareDays(Calendar calendar1, Calendar calendar2) {
        AppMethodBeat.i(4468314);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);

        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);

        int ret;
        if (year1 > year2) {
            ret = year1;
            year1 = year2;
            year2 = ret;
        } else {
            ret = day1;
            day1 = day2;
            day2 = ret;
        }

        if (year1 == year2) {
            ret = day1 - day2;
        } else {
            ret = 0;
            while (year1 < year2) {
                // && binds tighter than ||, so this reads "divisible by 4 and not by 100, or
                // divisible by 400"; for example, 1900 counts 365 days and 2000 counts 366.
                if (year1 % 4 == 0 && year1 % 100 != 0 || year1 % 400 == 0) {
                    ret += 366;
                } else {
                    ret += 365;
                }
                ++year1;
            }

            ret += day1 - day2;
        }
        AppMethodBeat.o(4468314);
        return ret;
    }


    public static long dateToLong(Date date) {
        AppMethodBeat.i(1636570);
        // Seconds since the epoch; integer division truncates, so 1999 ms gives 1.
        long value = date.getTime() / 1000;
        AppMethodBeat.o(1636570);
        return value;
    }

    public static String formatDateToStr(Date date, String format) {
        AppMethodBeat.i(4560619);
        SimpleDateFormat sdf = getSafeDateFormat(format);
        String textDate = sdf.format(date);
        AppMethodBeat.o(4560619);
        return textDate;
    }

    public static String formatDateToString(String dateStr, String newDateFormat) {
        AppMethodBeat.i(4822408);
        // Any failure yields "". A string that does not match yyyy-MM-dd HH:mm:ss makes
        // parseStringToDate return null, formatting that null throws, and the catch turns this
        // into the empty result.
        String newDateStr = "";
        try {
            Date date = parseStringToDate(dateStr, DATE_TIME_FORMAT);
            newDateStr = formatDateToStr(date, newDateFormat);
        } catch (Exception e) {
            AppMethodBeat.o(4822408);
            return "";
        }
        AppMethodBeat.o(4822408);
        return newDateStr;
    }

    public static String formatLongToStrTime(long millisec, String formatStr) {
        AppMethodBeat.i(1338689990);
        SimpleDateFormat sdf = getSafeDateFormat(formatStr);
        String textDate = sdf.format(new Date(millisec));
        AppMethodBeat.o(1338689990);
        return textDate;
    }

    public static String formatNowDateToStr(String format) {
        AppMethodBeat.i(4804747);
        String nowDate = formatDateToStr(new Date(), format);
        AppMethodBeat.o(4804747);
        return nowDate;
    }

    public static SimpleDateFormat getSafeDateFormat(String format) {
        AppMethodBeat.i(4487855);
        // The same pattern always maps to the same formatter. Locale.CHINA is fixed for every
        // pattern, and the first call per pattern creates and stores it.
        SimpleDateFormat sdf = DATE_FORMAT_MAP.get(format);
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.CHINA);
            DATE_FORMAT_MAP.put(format, sdf);
        }
        AppMethodBeat.o(4487855);
        return sdf;
    }


    public static String getTimeFormatText(Date date) {
        AppMethodBeat.i(46666857);
        if (date == null) {
            AppMethodBeat.o(46666857);
            return null;
        }
        String timeText = "";
        Calendar calendar = Calendar.getInstance();
        // Calendar constants by value: 6 is DAY_OF_YEAR and 1 is YEAR. They are read here for the
        // current moment, before setTime switches the calendar to the given date.
        int nowNum = calendar.get(6);
        int nowYear = calendar.get(1);

        calendar.setTime(date);
        int yearTemp = calendar.get(1);
        int param = calendar.get(6);
        // 12 is MINUTE and 11 is HOUR_OF_DAY. The hour is not padded but the minute is, so 9 h 5
        // min gives "9:05".
        int yearMinute = calendar.get(12);
        timeText = calendar.get(11) + ":";
        if (yearMinute < 10) {
            timeText = timeText + "0" + yearMinute;
        } else {
            timeText = timeText + yearMinute;
        }
        int weekDayOfYear = calendar.get(7);

        // Same day of year in the same year returns only the time. One day back in the same year gives "昨天 ".
        // Earlier in the same year gives "M月d日 " without a time. Anything else gives "yyyy年M月d日".
        int day = nowNum - param;
        int day2 = nowNum - param;
        if (nowNum == param && nowYear == yearTemp) {
            AppMethodBeat.o(46666857);
            return timeText;
        } else if (day2 == 1 && nowYear == yearTemp) {
            timeText = "昨天 ";
        } else if (day > 1 && nowYear == yearTemp) {
            // 2 is MONTH, which counts from 0, hence the +1; 5 is DAY_OF_MONTH.
            timeText = (calendar.get(2) + 1) + "月" + calendar.get(5) + "日 ";
        } else {
            timeText = yearTemp + "年" + (calendar.get(2) + 1) + "月" + calendar.get(5) + "日";
        }
        AppMethodBeat.o(46666857);
        return timeText;
    }

    public static long getTodayTime(String time) {
        AppMethodBeat.i(4522947);
        // Defaults to 06:00 when time does not split into exactly two parts. If parsing throws,
        // fields already parsed keep their values: "07:xx" gives 07:00, and null gives 06:00.
        int hours = 6;
        int minute = 0;
        try {
            String[] times = time.split(":");
            if (times.length != 2) {
                times = new String[]{"06", "00"};
            }
            hours = Integer.parseInt(times[0]);
            minute = Integer.parseInt(times[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and second are set, so the date part stays today.
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        long timeMillis = calendar.getTimeInMillis();
        AppMethodBeat.o(4522947);
        return timeMillis;
    }

    public static long getTodayTimeWithSpecifiedMinuteBefore(String time, int minuteBefore) {
        AppMethodBeat.i(4451845);
        int hours = 6;
        int minute = 0;
        try {
            String[] times = time.split(":");
            if (times.length != 2) {
                times = new String[]{"06", "00"};
            }
            hours = Integer.parseInt(times[0]);
            minute = Integer.parseInt(times[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        // Calendar is lenient by default, so a negative minute borrows from the hour. "08:10" with
        // minuteBefore 30 sets minute to -20 and yields 07:40 today; a large enough value rolls
        // into the previous day.
        calendar.set(Calendar.MINUTE, minute - minuteBefore);
        calendar.set(Calendar.SECOND, 0);
        long timeMillis = calendar.getTimeInMillis();
        AppMethodBeat.o(4451845);
        return timeMillis;
    }

    public static long getYesterdayTime(String time) {
        AppMethodBeat.i(1735965965);
        int hours = 6;
        int minute = 0;
        try {
            String[] times = time.split(":");
            if (times.length != 2) {
                times = new String[]{"06", "00"};
            }
            hours = Integer.parseInt(times[0]);
            minute = Integer.parseInt(times[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Stepping back a day before setting the clock fields gives that time on the previous
        // calendar date, with the same 06:00 fallback as getTodayTime.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        long timeMillis = calendar.getTimeInMillis();
        AppMethodBeat.o(1735965965);
        return timeMillis;
    }

    public static boolean isSameDay(long time1, long time2) {
        AppMethodBeat.i(4803025);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        // True when compareDays gives zero, which for two instants in the same year means the same
        // day of year in the default time zone.
        boolean areSameDay = Math.abs(compareDays(calendar1, calendar2)) == 0;
        AppMethodBeat.o(4803025);
        return areSameDay;
    }

    public static String long2Str(long time) {
        AppMethodBeat.i(1638780);
        SimpleDateFormat sdf = getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String textDate = sdf.format(new Date(time));
        AppMethodBeat.o(1638780);
        return textDate;
    }

    /**
     * Uses the caller's formatter directly, bypassing the cache.
     */
    public static String longToStrTime(long millisec, SimpleDateFormat sdf) {
        AppMethodBeat.i(2112564635);
        String textDate = sdf.format(new Date(millisec));
        AppMethodBeat.o(2112564635);
        return textDate;
    }

    public static boolean nowIn9AM16PM() {
        AppMethodBeat.i(4594266);
        Date now = null;
        Date beginTime = null;
        Date endTime = null;
        // The current time and both bounds are parsed with the same HH:mm formatter, so all three
        // fall on one base day and compare by clock time alone. The unpadded text such as "9:5"
        // still reads as 09:05. Both bounds are exclusive, so exactly 9:00 or 18:00 returns false.
        DateFormat df = getSafeDateFormat("HH:mm");

        Calendar calendar = Calendar.getInstance();
        int houre = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        try {
            now = df.parse(houre + ":" + minutes);
            beginTime = df.parse("9:00");
            endTime = df.parse("18:00");
        } catch (ParseException e) {
            e.printStackTrace();
            AppMethodBeat.o(4594266);
            return false;
        }
        if (beginTime.before(now)) {
            if (endTime.after(now)) {
                AppMethodBeat.o(4594266);
                return true;
            }
        }
        AppMethodBeat.o(4594266);
        return false;
    }

    public static String nowString() {
        AppMethodBeat.i(1639480);
        String nowDate = getSafeDateFormat(DATE_TIME_FORMAT).format(new Date());
        AppMethodBeat.o(1639480);
        return nowDate;
    }

    public static String nowStringShare() {
        AppMethodBeat.i(4482604);
        String nowDate = getSafeDateFormat(DATE_TIME_FORMAT_SHARE).format(new Date());
        AppMethodBeat.o(4482604);
        return nowDate;
    }

    public static String nowStringSlash() {
        AppMethodBeat.i(4482721);
        String nowDate = getSafeDateFormat(DATE_TIME_FORMAT_SLASH).format(new Date());
        AppMethodBeat.o(4482721);
        return nowDate;
    }

    public static Date parseStringToDate(String dateStr, String formatStr) {
        AppMethodBeat.i(4570309);
        // Returns null on a parse failure, whereas stringToDate below lets the ParseException
        // propagate.
        try {
            SimpleDateFormat sdf = getSafeDateFormat(formatStr);
            Date date = sdf.parse(dateStr);
            AppMethodBeat.o(4570309);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            AppMethodBeat.o(4570309);
            return null;
        }
    }

    public static Date stringToDate(String strDate, String format) throws ParseException {
        AppMethodBeat.i(1384433855);
        SimpleDateFormat sdf = getSafeDateFormat(format);
        Date date = sdf.parse(strDate);
        AppMethodBeat.o(1384433855);
        return date;
    }

}
