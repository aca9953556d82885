/*
 * Extends ViewPager with one flag that decides whether touch gestures reach its paging logic.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (setNoScroll(true)); pages still change through
 * setCurrentItem and the tab strip.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When noScroll is set, super is never called, so the pager neither consumes touches nor
        // starts a drag.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child pages instead of taking them for a swipe.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
