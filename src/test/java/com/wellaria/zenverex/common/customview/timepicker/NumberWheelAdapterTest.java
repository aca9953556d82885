/*
 * Robolectric tests of the time picker's number wheel, for hours 8 to 24 in steps of 1 and minutes
 * 0 to 60 in steps of 10, with and without the leading now slot.
 */
package com.wellaria.zenverex.common.customview.timepicker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberWheelAdapterTest {

    @Test
    public void theNowSlotLeadsTheHoursOfTheFirstDayOnly() {
        NumberWheelAdapter hours = new NumberWheelAdapter(8, 24, 1, "点");
        hours.setDateIndex(0, 0);
        hours.isShowNow(true, 9);
        // Hours 8 to 23 give 16 rows, and the now slot on day 0 makes 17; 10点 then sits at index 3
        // (now, 8, 9, 10).
        assertEquals(17, hours.getCount());
        assertEquals("现在", hours.getItem(0));
        assertEquals(9, hours.getValue(0));
        assertEquals("10点", hours.getItem(3));
        assertEquals(3, hours.getValueIndex(10));

        // On day 1 the now slot is gone: there are 16 rows and 10 moves to index 2.
        hours.setDateIndex(1, 0);
        assertEquals(16, hours.getCount());
        assertEquals("8点", hours.getItem(0));
        assertEquals(2, hours.getValueIndex(10));
    }

    @Test
    public void theMinutesCollapseToOneRowWhileNowIsPicked() {
        NumberWheelAdapter minutes = new NumberWheelAdapter(0, 60, 10, "分");
        minutes.setDateIndex(0, 0);
        minutes.isShowNow(true, 40);
        // While now is picked on the first hour row, the minutes collapse to one empty row that
        // holds the value 40.
        assertEquals(1, minutes.getCount());
        assertEquals("", minutes.getItem(0));
        assertEquals(40, minutes.getValue(0));

        // Another hour index brings back six rows, 0 to 50 in steps of 10, so index 2 is 20分.
        minutes.setDateIndex(0, 2);
        assertEquals(6, minutes.getCount());
        assertEquals("20分", minutes.getItem(2));
    }
}
