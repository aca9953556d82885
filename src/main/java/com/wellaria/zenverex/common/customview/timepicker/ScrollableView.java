package com.wellaria.zenverex.common.customview.timepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time pickers' name for the design library's scrolling view; its {@link ScrollListener} is
 * told when a wheel stops.
 */
public class ScrollableView extends hll.design.picker.wheel.ScrollableView {

    public interface ScrollListener extends OnScrollEndListener {
    }

    public ScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
