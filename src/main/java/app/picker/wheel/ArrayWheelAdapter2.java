/*
 * Shows a fixed String array on a wheel, and each item's value is its index.
 */
package app.picker.wheel;

/**
 * 数组滚轮适配器.
 */
public class ArrayWheelAdapter2 extends WheelAdapter2 {
    public String[] items;

    /**
     * Constructor.
     *
     * @param items items
     */
    public ArrayWheelAdapter2(String[] items) {
        this.items = items;
    }

    /**
     * The array length sets the range, so the min and max setters do nothing.
     */
    @Override
    public void setMinValue(int minValue) {

    }

    @Override
    public void setMaxValue(int maxValue) {

    }

    @Override
    public int getItemsCount() {
        // A null array throws NullPointerException here.
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return items[index];
    }

    @Override
    public int indexToValue(int index) {
        return index;
    }

    @Override
    public int valueToIndex(int value) {
        return 0;
    }
}
