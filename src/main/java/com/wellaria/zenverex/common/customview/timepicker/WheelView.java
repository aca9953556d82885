package com.wellaria.zenverex.common.customview.timepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time pickers' wheel: the design library's wheel, selected by index.
 */
public class WheelView extends hll.design.picker.wheel.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void select(int index) {
        scrollToIndex(index);
    }

    public void doScrollTo(int x, int y) {
        scrollToOffset(x, y);
        postInvalidateView();
    }
}
