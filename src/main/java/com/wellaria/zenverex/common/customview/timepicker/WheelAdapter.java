package com.wellaria.zenverex.common.customview.timepicker;

import app.picker.wheel.WheelAdapter2;

/**
 * A time wheel's rows in the form the pickers write them (count, item, value, value index, range
 * and step), served to the design library's wheel through its {@link WheelAdapter2}.
 */
public abstract class WheelAdapter extends WheelAdapter2 {

    public abstract int getCount();

    public abstract int getValue(int index);

    public abstract int getValueIndex(int value);

    public abstract int getStartValue();

    public abstract int getEndValue();

    public abstract int getInterval();

    public abstract void setStartValue(int startValue);

    public abstract void setEndValue(int endValue);

    /**
     * Redraws the wheel that shows this adapter, if any.
     */
    public void notifyChanged() {
        if (wheelView != null) {
            refresh();
        }
    }

    @Override
    public int getItemsCount() {
        return getCount();
    }

    @Override
    public int indexToValue(int index) {
        return getValue(index);
    }

    @Override
    public int valueToIndex(int value) {
        return getValueIndex(value);
    }

    @Override
    public void setMinValue(int minValue) {
        setStartValue(minValue);
    }

    @Override
    public void setMaxValue(int maxValue) {
        setEndValue(maxValue);
    }
}
