/*
 * Checks OrderDateUtils.isToday and isTomorrow against times built with Calendar relative to now,
 * including the same calendar day one year earlier.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The order's use time: whether it falls today or tomorrow, as the time texts show it. */
public class OrderDateUtilsTest {

    /**
     * Adding to DAY_OF_YEAR rolls over month and year ends. For example, Dec 31 plus 1 gives Jan 1
     * of the next year.
     */
    private static long daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTimeInMillis();
    }

    @Test
    public void tellsTodayAndTomorrowApartByCalendarDay() {
        assertTrue(OrderDateUtils.isToday(System.currentTimeMillis()));
        assertFalse(OrderDateUtils.isTomorrow(System.currentTimeMillis()));

        assertTrue(OrderDateUtils.isTomorrow(daysFromNow(1)));
        assertFalse(OrderDateUtils.isToday(daysFromNow(1)));

        // Yesterday is not today, and the day after tomorrow is not tomorrow.
        assertFalse(OrderDateUtils.isToday(daysFromNow(-1)));
        assertFalse(OrderDateUtils.isTomorrow(daysFromNow(2)));
    }

    @Test
    public void aSameDayOfAnotherYearIsNeitherTodayNorTomorrow() {
        // One year ago today, then one year ago tomorrow. Both are expected false, so the year is
        // part of the comparison.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertFalse(OrderDateUtils.isToday(lastYear.getTimeInMillis()));
        lastYear.add(Calendar.DAY_OF_YEAR, 1);
        assertFalse(OrderDateUtils.isTomorrow(lastYear.getTimeInMillis()));
    }
}
