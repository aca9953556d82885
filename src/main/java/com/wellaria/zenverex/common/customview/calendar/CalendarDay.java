package com.wellaria.zenverex.common.customview.calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/** A day picked in the calendar: year, month (1 to 12) and day of the month. */
public class CalendarDay implements Serializable {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The start of this day in the device's time zone. */
    public Date toDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}
