package com.wellaria.zenverex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

/**
 * The old rating screen's scroll view, which can scroll to a place over a given time
 * (smoothScrollToSlow) instead of ScrollView's fixed short animation.
 */
public class SlowScrollView extends ScrollView {
    private final OverScroller scroller;

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    /**
     * Scrolls from the current position to (x, y) over duration milliseconds.
     */
    public void smoothScrollToSlow(int x, int y, int duration) {
        scroller.startScroll(getScrollX(), getScrollY(), x - getScrollX(), y - getScrollY(), duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else {
            super.computeScroll();
        }
    }
}
