/*
 * Formats the current date, in the default time zone and locale, as an eight-digit yyyyMMdd
 * string.
 */
package cn.zenverex.wp.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 封装当前系统时间处理对象
 */
public class DateUtils {

    public static final String DATE_YYYYMMDD = "yyyyMMdd";

    public static final String getCurrentDateString() {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_YYYYMMDD);
        return sdf.format(Calendar.getInstance().getTime());
    }


}
