/*
 * Builds wheel items for the sequence from minValue up to maxValue in steps of step, and converts
 * between index and value linearly. Item text is the plain number when suffix is blank. Otherwise
 * the number is zero-padded to two digits and the suffix is added.
 */
package app.picker.wheel;

/**
 * 数字滚轮适配器.
 */
public class NumericWheelAdapter extends WheelAdapter2 {
    /**
     * 最小值.
     */
    public int minValue;

    /**
     * 最大值.
     */
    public int maxValue;

    /**
     * step.
     */
    public int step;

    /**
     * 后缀.
     */
    public String suffix;

    /**
     * Constructor.
     *
     * @param minValue min value
     * @param maxValue max value
     */
    public NumericWheelAdapter(int minValue, int maxValue, int step, String suffix) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.suffix = suffix;
    }

    @Override
    public String getItem(int index) {
        // With min 0 and step 5, index 2 gives the value 10.
        int value = minValue + (index * step);

        if (isEmptyText(suffix)) {
            return String.valueOf(value);
        } else {
            // For example, value 5 with suffix "m" gives "05m", while 123 stays "123m".
            return String.format("%02d", value) + suffix;
        }
    }

    public final boolean isEmptyText(String text) {
        if (text == null) {
            return true;
        }
        String content = text.trim();

        // Whitespace-only text and the literal text "null" both count as empty, and so does a null
        // reference.
        return content.length() == 0 || content.equals("null");
    }

    @Override
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Integer division; step must be nonzero. With min 0, max 10 and step 5 this gives 3
        // items, 0, 5 and 10.
        return (maxValue - minValue) / step + 1;
    }

    @Override
    public int indexToValue(int index) {
        return (index * step) + minValue;
    }

    @Override
    public int valueToIndex(int value) {
        // Integer division rounds toward zero, so with min 0 and step 5 the value 7 maps to index
        // 1.
        return (value - minValue) / step;
    }
}
