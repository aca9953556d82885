package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vehicle tabs of the order home: a PagerSlidingTabStrip over the vehicle pager.
 */
public class PagerSlidingTabStripVehicle extends PagerSlidingTabStrip {

    public PagerSlidingTabStripVehicle(Context context) {
        super(context);
    }

    public PagerSlidingTabStripVehicle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
