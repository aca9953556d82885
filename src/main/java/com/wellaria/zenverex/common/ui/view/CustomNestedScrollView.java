/*
 * A NestedScrollView that claims any vertical drag once the finger has moved mSlop pixels from
 * where it went down, and reports scroll events to an optional OnScrollChanged listener.
 * onScrollChanged forwards offsets and sets mIsCanScroll. On the next move with that flag set,
 * onTouchEvent fires onStartScroll once. On up or cancel it fires onStopScroll if a start was
 * reported, then clears both flags.
 */
package com.wellaria.zenverex.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomNestedScrollView extends NestedScrollView {

    /**
     * Raw screen Y is used so the distance is not shifted by this view's own scrolling during the
     * drag.
     */
    private float mDownY;
    //是否滑动中
    private boolean mIsBeingScroll = false;

    //是否可以滑动
    private boolean mIsCanScroll = false;

    //是否触发滑动最小距离
    private float mSlop = 10;

    public CustomNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4468507);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With the slop of 10 and a down at 500, a move to 509 is left to the base class,
                // while a move to 510 is intercepted and the children receive cancel.
                if (Math.abs(ev.getRawY() - mDownY) >= mSlop) {
                    AppMethodBeat.o(4468507);
                    return true;
                }
        }
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        AppMethodBeat.o(4468507);
        return onInterceptTouchEvent;
    }

    /**
     * Optional listener; every callback site checks it for null first.
     */
    private OnScrollChanged mOnScrollChanged;


    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }


    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        AppMethodBeat.i(505038864);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
        AppMethodBeat.o(505038864);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AppMethodBeat.i(4810269);
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
        // Set by any scroll change, including flings and programmatic scrolls, and cleared only on
        // up or cancel. A change after the finger lifts can therefore start the next gesture's
        // report early.
        mIsCanScroll = true;
        AppMethodBeat.o(4810269);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(512368932);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The mIsBeingScroll check makes onStartScroll fire at most once per gesture.
                if (!mIsBeingScroll && mIsCanScroll) {
                    if (mOnScrollChanged != null) {
                        mOnScrollChanged.onStartScroll();
                    }
                    mIsBeingScroll = true;
                }
                // Move returns here so that the base onTouchEvent runs exactly once per event.
                boolean onTouchEvent = super.onTouchEvent(ev);
                AppMethodBeat.o(512368932);
                return onTouchEvent;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // onStopScroll is sent only when onStartScroll was sent in this gesture, so the
                // two calls stay paired.
                if (mIsBeingScroll && mOnScrollChanged != null) {
                    mOnScrollChanged.onStopScroll();
                }
                mIsBeingScroll = false;
                mIsCanScroll = false;
                break;
        }
        boolean onTouchEvent = super.onTouchEvent(ev);
        AppMethodBeat.o(512368932);
        return onTouchEvent;
    }

    /**
     * onOverScrolled and onScroll pass on the view's own arguments unchanged; onStartScroll and
     * onStopScroll come from touch events.
     */
    public interface OnScrollChanged {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);

        void onScroll(int l, int t, int oldl, int oldt);

        void onStartScroll();

        void onStopScroll();
    }

}
