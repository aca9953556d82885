/*
 * Compares an instant with now, both read as calendars in the default time zone.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils

import java.util.Calendar

object TimeUtils {

    /**
     * 计算带回来的毫秒数和当前毫秒数的相差的天数（不同年份时返回0）
     */
    @JvmStatic
    fun dayDiff(millis: Long): Int {
        val startDay = Calendar.getInstance()
        startDay.timeInMillis = System.currentTimeMillis()

        val endDay = Calendar.getInstance()
        endDay.timeInMillis = millis

        val diff = if (endDay.get(Calendar.YEAR) == startDay.get(Calendar.YEAR)) {
            // Signed result: now at day 100 and a target at day 103 gives 3, while past targets
            // give negatives.
            endDay.get(Calendar.DAY_OF_YEAR) - startDay.get(Calendar.DAY_OF_YEAR)
        } else {
            0
        }
        return diff
    }

}
