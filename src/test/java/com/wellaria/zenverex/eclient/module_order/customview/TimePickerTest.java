/*
 * Checks that a time set on TimePicker in milliseconds is read back from its wheels as hour,
 * minute, day text and hour label.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import datetime.DateTime;

@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    @Test
    public void aTimeSetOnTheWheelsIsReadBack() {
        TimePicker picker = new TimePicker(RuntimeEnvironment.getApplication(), null);
        Calendar day = Calendar.getInstance();
        // Two days ahead, at 15:20; seconds are left as they are because only hour and minute are
        // compared.
        day.add(Calendar.DATE, 2);
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 20);

        picker.setDateTime(day.getTimeInMillis());

        DateTime picked = picker.getDateTime();
        assertEquals(15, picked.getHour());
        assertEquals(20, picked.getMinute());
        // The day text uses the month-day pattern under the China locale, so it is built with the
        // same format for the comparison.
        assertEquals(new SimpleDateFormat("MM月dd日", Locale.CHINA).format(day.getTime()), picker.getDayString());
        // The hour wheel shows the hour with its suffix, here "15点".
        assertEquals("15点", picker.hourWheel.getCurrentItemString());
    }
}
