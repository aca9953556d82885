package com.wellaria.zenverex.eclient.module_order.utils;

import java.util.Calendar;

/**
 * 订单日期工具类
 * 
 * 提供日期判断功能
 */
public class OrderDateUtils {

    /**
     * 判断时间戳是否是今天
     * 
     * 判断逻辑：
     * <ul>
     *   <li>比较年份是否相同</li>
     *   <li>比较日期（一年中的第N天）是否相同</li>
     * </ul>
     * 
     * @param timestamp 时间戳（毫秒）
     * @return true表示是今天，false表示不是今天
     */
    public static boolean isToday(long timestamp) {
        // This uses the default time zone and locale calendar.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Both the year and the day-of-year must match.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return calendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0;
        }
        return false;
    }

    /**
     * 判断时间戳是否是明天
     * 
     * 判断逻辑：
     * <ul>
     *   <li>将今天加一天得到明天</li>
     *   <li>比较年份和日期（一年中的第N天）是否与明天相同</li>
     * </ul>
     * 
     * @param timestamp 时间戳（毫秒）
     * @return true表示是明天，false表示不是明天
     */
    public static boolean isTomorrow(long timestamp) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Compare against tomorrow, so a timestamp on Jan 1 seen from Dec 31 returns true.
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        }
        return false;
    }
}
