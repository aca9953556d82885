/*
 * Formats dates for the distribution screens and maps account type codes to display names. Every
 * formatter is a new SimpleDateFormat in the device's default time zone, created per call because
 * that class holds mutable state and is not thread-safe. setDepartureTimeText builds a label from
 * a day prefix, chosen by isDaysAhead against the current clock, and a time pattern taken from
 * string resources, then writes it into a TextView.
 */
package com.wellaria.zenverex.eclient.module_distribution.utils;

import app.resources2.StringResIds;

import android.content.Context;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换
 */
public class DistributionDateUtils {

    // 计算时间 - 返回 yyyy-MM-dd
    public static String formatIsoDate(Date date) {
        AppMethodBeat.i(92323856);
        String formatDay = new SimpleDateFormat("yyyy-MM-dd").format(date);
        AppMethodBeat.o(92323856);
        return formatDay;
    }

    // 返回中文时间 - yyyy年MM月dd日
    public static String formatChineseDate(Context mContext, Date date) {
        AppMethodBeat.i(2006804252);
        String formatDay = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        AppMethodBeat.o(2006804252);
        return formatDay;
    }

    /**
     * 城配的账户类型名称
     */
    public static String getAccountTypeName(int accountType) {
        // Codes 1 to 4 map to fixed labels; any other code, including 0 or a negative value, falls
        // through to the empty string below.
        switch (accountType) {
            case 1://企业钱包
                return "企业钱包";
            case 2: //月结账户
                return "月结账户";
            case 3: //共享月结
                return "共享月结账户";
            case 4: //线下支付
                return "线下支付";
        }
        return "";
    }

    /**
     * 设置发车时间
     * @param context
     * @param tv
     * @param time
     */
    public static void setDepartureTimeText(Context context, TextView tv, long time){
        AppMethodBeat.i(239641659);
        SimpleDateFormat format = new SimpleDateFormat(context.getString(StringResIds.distribution_order_str_329));
        SimpleDateFormat formatByDay = new SimpleDateFormat(context.getString(StringResIds.distribution_order_str_330));
        // The raw millisecond value is stored as the view's tag, next to the formatted text.
        tv.setTag(Long.valueOf(time));
        // time is in milliseconds here, unlike formatOrderTime in OrderDetailUtils, which takes
        // seconds.
        String day = format.format(new Date(time)) + " 出发";
        // Prefixes are checked in order: same calendar day, then one day ahead, then two days
        // ahead. Anything else is prefixed with the date in the second resource pattern.
        if( isDaysAhead(time, 0)){
            tv.setText(context.getResources().getText(StringResIds.common_str_nowadays)+" "+day);
        }else if( isDaysAhead(time, 1)){
            tv.setText(context.getResources().getText(StringResIds.common_str_tomorrow)+" "+day);
        }else if( isDaysAhead(time, 2)){
            tv.setText(context.getResources().getText(StringResIds.common_str_acquired)+" "+day);
        }else {
            tv.setText(formatByDay.format(new Date(time)) +" "+day);
        }
        AppMethodBeat.o(239641659);
    }

    /**
     * True when time falls on the calendar day that is days after now, comparing year and
     * day-of-year in the default zone. The year check matters at year end: on day 365 of a
     * non-leap year, adding 1 rolls the Calendar to day 1 of the next year, so a target on day 1
     * of the current year does not match. Time of day is ignored, so with days 0 any moment today
     * matches, including past ones.
     */
    private static boolean isDaysAhead(long time, int days) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return target.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
