package com.wellaria.zenverex.common.customview.calendar;

import java.io.Serializable;

/** A range picked in the calendar: its first and last day, either unset until picked. */
public class CalendarSelectDay<T> implements Serializable {

    private T firstSelectDay;
    private T lastSelectDay;

    public T getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(T firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public T getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(T lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
