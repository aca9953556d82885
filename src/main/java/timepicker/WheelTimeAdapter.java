/*
 * Supplies a time wheel with evenly spaced integer options, starting at startValue and stepping by
 * interval, each shown as the number followed by unit. When showNow is set and dateIndex is 0, a
 * special mode applies. For unit 点, row 0 reads 现在 and maps to currentValue, and every other row
 * shifts down by one. For unit 分 with dateSubIndex also 0, the wheel holds a single blank row
 * mapped to currentValue. getCount, getItem, getValue and getValueIndex must all agree on this
 * mapping. setDateIndex does not notify, so its change is only seen once notifyChanged runs, as
 * isShowNow does.
 */
package timepicker;

import com.wellaria.zenverex.common.customview.timepicker.WheelAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WheelTimeAdapter extends WheelAdapter {

    public int startValue;
    public int endValue;
    public int interval;
    public String unit;

    // 包含当前时间选项的 专属
    public boolean showNow;
    /**
     * Stays -1 until isShowNow sets it; it is the value of the 现在 row or of the blank row.
     */
    public int currentValue = -1;

    /**
     * Both are -1 by default, so the special mode stays off until setDateIndex passes a dateIndex
     * of 0.
     */
    public int dateIndex = -1;
    public int dateSubIndex = -1;

    public WheelTimeAdapter(int startValue, int endValue,int interval,String unit) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interval = interval;
        this.unit = unit;
    }

    /**
     * Treats null, text that is blank after trimming, and the literal text null as empty; getItem
     * uses this to leave off the unit suffix.
     */
    public static boolean isEmpty(String str) {
        AppMethodBeat.i(4766680);
        if (str == null){
            AppMethodBeat.o(4766680);
            return true;
        }
        str = str.trim();
        if (str.length() == 0|| str.equals("null")){
            AppMethodBeat.o(4766680);
            return true;
        }
        AppMethodBeat.o(4766680);
        return false;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4449784);
        // Integer division rounds down: start 0, end 59, interval 5 gives 11 rows, while the 分
        // branches use ceil and give 12.
        int n =(endValue-startValue)/interval;
        if (showNow && dateIndex == 0) {
            // A 分 wheel on the first sub-date holds only the single blank row.
            if (unit.equals("分") && dateSubIndex == 0) {
                AppMethodBeat.o(4449784);
                return 1;
            } else if (unit.equals("分")){
                n = (int) Math.ceil((endValue - startValue) / (double) interval);
                AppMethodBeat.o(4449784);
                return n;
            } else {
                AppMethodBeat.o(4449784);
                return n;
            }
        } else {
            if (unit.equals("分")){
                n = (int) Math.ceil((endValue - startValue) / (double) interval);
                AppMethodBeat.o(4449784);
                return n;
            } else {
                AppMethodBeat.o(4449784);
                return n;
            }
        }
    }

    @Override
    public String getItem(int i) {
        AppMethodBeat.i(4765204);
        int n = 0;
        if (showNow && dateIndex == 0) {
            if (unit.equals("点")) {
                if(i==0){
                    AppMethodBeat.o(4765204);
                    return "现在";
                } else {
                    // Rows after 现在 are offset by one: with start 8 and interval 1, row 3 reads 10
                    // followed by the unit.
                    n = startValue + (i - 1) * interval;
                }
            } else if (unit.equals("分")) {
                if (dateSubIndex == 0) {
                    AppMethodBeat.o(4765204);
                    return "";
                } else {
                    n = startValue + i * interval;
                }
            }
            if (isEmpty(unit)) {
                String value = String.valueOf(n);
                AppMethodBeat.o(4765204);
                return value;
            } else {
                // Plain string concatenation: n 15 with unit 分 gives 15分.
                String value = n + unit;

                AppMethodBeat.o(4765204);
                return value;
            }
        } else {
            n = startValue+i*interval;
            if (isEmpty(unit)) {
                String value = String.valueOf(n);
                AppMethodBeat.o(4765204);
                return value;
            } else {
                String value = n + unit;

                AppMethodBeat.o(4765204);
                return value;
            }
        }
    }

    @Override
    public int getValue(int position) {
        AppMethodBeat.i(4510301);
        if (showNow && dateIndex == 0) {
            if (unit.equals("点")) {
                if (position == 0) {
                    AppMethodBeat.o(4510301);
                    return currentValue;
                }
                AppMethodBeat.o(4510301);
                // This mirrors the offset in getItem, so each row's label and its value agree.
                return (position - 1) * interval + startValue;
            } else if (unit.equals("分")){
                if (dateSubIndex == 0){
                    AppMethodBeat.o(4510301);
                    return currentValue;
                }
                AppMethodBeat.o(4510301);
                return position*interval + startValue;
            } else {
                AppMethodBeat.o(4510301);
                return position*interval + startValue;
            }
        } else {
            AppMethodBeat.o(4510301);
            return position*interval + startValue;
        }
    }

    @Override
    public int getValueIndex(int value){
        AppMethodBeat.i(4815437);
        int index = 0;
        if (showNow && dateIndex == 0) {
            if (unit.equals("点")) {
                // Inverse of getValue for 点: value 10 with start 8 and interval 1 gives (10-8)/1+1
                // = row 3.
                index = (value - startValue) / interval + 1;
                AppMethodBeat.o(4815437);
                return index;
            } else if (dateSubIndex == 0 && value == currentValue) {
                AppMethodBeat.o(4815437);
                return 0;
            } else {
                index = (value - startValue) / interval;
                AppMethodBeat.o(4815437);
                return index;
            }
        } else {
            index = (value - startValue)/interval;
            AppMethodBeat.o(4815437);
            return index;
        }
    }

    /**
     * 重置波轮的当前值
     *
     * @param showNow      是否展示‘现在’的选项
     * @param currentValue 当前值
     */
    public void isShowNow(boolean showNow, int currentValue) {
        AppMethodBeat.i(1951587884);
        this.showNow = showNow;
        this.currentValue = currentValue;
        // This is the only notify call in this class, so mode changes made by setDateIndex rely on
        // it.
        notifyChanged();
        AppMethodBeat.o(1951587884);
    }

    public void setDateIndex(int dateIndex, int dateSubIndex) {
        this.dateIndex = dateIndex;
        this.dateSubIndex = dateSubIndex;
    }

    /**
     * Gets the end value
     *
     * @return the end value
     */
    @Override
    public int getEndValue() {
        return endValue;
    }

    /**
     * Gets the interval between items
     *
     * @return the interval between items
     */
    @Override
    public int getInterval() {
        return interval;
    }

    /**
     * Gets the start value
     *
     * @return the start value
     */
    @Override
    public int getStartValue() {
        return startValue;
    }

    /**
     * Sets the end value
     *
     * @param endValue the end value
     */
    @Override
    public void setEndValue(int endValue) {
        // Neither setter notifies or checks the range; getCount reads the new bounds on its next
        // call.
        this.endValue = endValue;
    }

    /**
     * Sets the start value
     *
     * @param startValue the start value
     */
    @Override
    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }
}
