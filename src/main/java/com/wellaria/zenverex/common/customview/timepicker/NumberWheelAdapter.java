/*
 * Maps wheel positions to evenly spaced integers, starting at startNumber and stepping by
 * interval, and shows each as the number followed by the label. In show-now mode, entered through
 * isShowNow with dateIndex at 0, a "点" wheel gains an extra first item that stands for the stored
 * value and pushes every other item down by one. A "分" wheel in the same mode shows a single blank
 * item when hourIndex is also 0. setDateIndex does not call notifyChanged, so it must run before
 * isShowNow, or before something else refreshes the wheel, for counts and items to change.
 */
package com.wellaria.zenverex.common.customview.timepicker;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NumberWheelAdapter extends WheelAdapter {
    private int startNumber;
    private int endNumber;
    private int interval;

    /**
     * Value that the extra show-now item stands for; getValue returns it for that item and
     * getValueIndex maps it back to 0.
     */
    int value = -1;
    /**
     * Both indices start at -1, so the show-now branches stay off until setDateIndex supplies 0.
     */
    int dateIndex = -1;
    int hourIndex = -1;

    private String label;
    private String firstItemContent;
    private boolean isShowNow;

    public NumberWheelAdapter(int startNumber, int endNumber, int interval, String label) {
        this.startNumber = startNumber;
        this.endNumber = endNumber;
        this.interval = interval;
        this.label = label;
    }

    /**
     * Also treats the literal text "null", after trimming, as empty, so such a label adds no
     * suffix.
     */
    public static boolean isEmpty(String str) {
        AppMethodBeat.i(4594794);
        if (str == null) {
            AppMethodBeat.o(4594794);
            return true;
        }
        str = str.trim();
        boolean result = str.length() == 0 || str.equals("null");
        AppMethodBeat.o(4594794);
        return result;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4771396);
        // The end is exclusive and division truncates: start 0, end 24, interval 1 gives 24 items,
        // 0 to 23. An interval of 0 throws ArithmeticException.
        final int count = (endNumber - startNumber) / interval;
        if (isShowNow && dateIndex == 0) {
            if (this.label.equals("点")) {
                // Adds one slot for the first item, so 24 hours become 25 entries.
                int modelValue = count + 1;
                AppMethodBeat.o(4771396);
                return modelValue;

            }
            else if (this.label.equals("分")) {
                if (hourIndex == 0) {
                    AppMethodBeat.o(4771396);
                    // One blank item, matching the "" returned by getItem.
                    return 1;
                }
            }
        }
        AppMethodBeat.o(4771396);
        return count;
    }

    /***
     * 首项文字，默认为【现在】
     */
    public String getFirstItemContent() {
        AppMethodBeat.i(869523260);
        String content = TextUtils.isEmpty(this.firstItemContent) ? "现在" : this.firstItemContent;
        AppMethodBeat.o(869523260);
        return content;
    }

    @Override
    public String getItem(int index) {
        AppMethodBeat.i(4596697);
        if (isShowNow && dateIndex == 0) {
            int value = 0;
            if (this.label.equals("点")) {
                if (index == 0) {
                    String model = getFirstItemContent();
                    AppMethodBeat.o(4596697);
                    return model;
                }
                // Subtracts one because index 0 is the first item: start 8, interval 1, index 3
                // gives 10, shown as "10点".
                value = this.startNumber + (index - 1) * this.interval;

            }
            else if (label.equals("分")) {
                if (hourIndex == 0) {
                    AppMethodBeat.o(4596697);
                    return "";
                }
                value = this.startNumber + index * this.interval;
            }

            if (isEmpty(this.label)) {
                String model = String.valueOf(value);
                AppMethodBeat.o(4596697);
                return model;
            }
            else {
                String model = value + this.label;
                AppMethodBeat.o(4596697);
                return model;
            }
        }

        // Plain mode: start 0, interval 5, index 3 gives 15 plus the label.
        int value = this.startNumber + index * this.interval;
        if (isEmpty(this.label)) {
            String model = String.valueOf(value);
            AppMethodBeat.o(4596697);
            return model;
        }
        else {
            String model = value + this.label;
            AppMethodBeat.o(4596697);
            return model;
        }
    }

    @Override
    public int getValue(int index) {
        AppMethodBeat.i(4837222);
        if (isShowNow && dateIndex == 0) {
            if (this.label.equals("点")) {
                if (index == 0) {
                    // The extra first item returns the stored value, not a computed one.
                    int val = value;
                    AppMethodBeat.o(4837222);
                    return val;
                }
                else {
                    int val = (index - 1) * this.interval + this.startNumber;
                    AppMethodBeat.o(4837222);
                    return val;
                }
            }
            else if (label.equals("分")) {
                if (hourIndex == 0) {
                    // While the minute wheel is collapsed, every index returns the stored value.
                    int val = value;
                    AppMethodBeat.o(4837222);
                    return val;
                }
                else {
                    int val = startNumber + index * this.interval;
                    AppMethodBeat.o(4837222);
                    return val;
                }
            } else {
                int val = startNumber + index * this.interval;
                AppMethodBeat.o(4837222);
                return val;
            }
        }

        // Same formula as getItem's plain mode, so the shown text and the returned number agree.
        int val = index * this.interval + this.startNumber;
        AppMethodBeat.o(4837222);
        return val;
    }

    @Override
    public int getValueIndex(int number) {
        AppMethodBeat.i(1616962);
        if (isShowNow && dateIndex == 0) {
            if (this.label.equals("点")) {
                // Adds one to skip the first item; number equal to the stored value is not mapped
                // to 0 here. Start 0, interval 1, number 10 gives 11.
                int index = (number - startNumber) / this.interval + 1;
                AppMethodBeat.o(1616962);
                return index;
            }
            // The collapsed minute wheel maps the stored value to its single item.
            if (hourIndex == 0 && number == this.value) {
                AppMethodBeat.o(1616962);
                return 0;
            }
            else {
                int index = (number - startNumber) / this.interval;
                AppMethodBeat.o(1616962);
                return index;
            }
        }

        // Truncates numbers that fall between steps: start 0, interval 5, number 17 gives 3.
        int index = (number - startNumber) / this.interval;
        AppMethodBeat.o(1616962);
        return index;
    }

    /**
     * Triggers a redraw, so setDateIndex should already have been called.
     */
    public void isShowNow(boolean isShowNow, int value) {
        AppMethodBeat.i(4351852);
        this.isShowNow = isShowNow;
        this.value = value;
        notifyChanged();
        AppMethodBeat.o(4351852);
    }

    public void setDateIndex(int dateIndex, int hourIndex) {
        this.dateIndex = dateIndex;
        this.hourIndex = hourIndex;
    }

    @Override
    public int getEndValue() {
        return endNumber;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public int getStartValue() {
        return startNumber;
    }

    /**
     * Checks only the two indices and ignores whether show-now mode is on.
     */
    public boolean isSelectNow() {
        return (dateIndex == 0 && hourIndex == 0);
    }

    @Override
    public void setEndValue(int endNumber) {
        this.endNumber = endNumber;
    }

    public void setFirstItemContent(String firstItemContent) {
        this.firstItemContent = firstItemContent;
    }

    @Override
    public void setStartValue(int startNumber) {
        this.startNumber = startNumber;
    }
}
