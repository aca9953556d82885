package com.wellaria.zenverex.common.customview.timepicker;

import java.util.List;

/**
 * A wheel of fixed texts, such as the date rows; a row's value is its index.
 */
public class ArrayWheelAdapter extends WheelAdapter {
    private final List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getValue(int index) {
        return index;
    }

    @Override
    public int getValueIndex(int value) {
        return value;
    }

    @Override
    public int getStartValue() {
        return 0;
    }

    @Override
    public int getEndValue() {
        return items.size();
    }

    @Override
    public int getInterval() {
        return 1;
    }

    /**
     * The range comes from the list, so the range setters do nothing.
     */
    @Override
    public void setStartValue(int startValue) {
    }

    @Override
    public void setEndValue(int endValue) {
    }
}
