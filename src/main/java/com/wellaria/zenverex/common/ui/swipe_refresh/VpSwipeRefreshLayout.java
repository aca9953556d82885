/*
 * A SwipeRefreshLayout that lets go of a touch gesture once it turns mainly horizontal, so a child
 * dragging sideways keeps the events, and that can test a chosen descendant instead of its direct
 * child before starting a refresh. onInterceptTouchEvent records the down point, flags the gesture
 * as horizontal when sideways travel passes the touch slop and exceeds vertical travel, and then
 * returns false until up or cancel. Otherwise it defers to the base class. Both overrides log any
 * exception through HllLog and return false.
 */
package com.wellaria.zenverex.common.ui.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * When non-null, canChildScrollUp tests this view instead of using the base check; null keeps
     * the default behaviour.
     */
    private View mScrollUpChild;

    /**
     * Set once the current gesture is judged horizontal; cleared on the next down, up or cancel.
     */
    private boolean mIsVpDragger;
    private final int mTouchSlop;//滑动阀值

    /**
     * Down position in this view's coordinates, compared against each later move.
     */
    private float startY;
    private float startX;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1498472243);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        AppMethodBeat.o(1498472243);
    }

    @Override
    public boolean canChildScrollUp() {
        AppMethodBeat.i(4834952);
        boolean canScrollUp;
        try {
            if (mScrollUpChild != null) {
                // Direction -1 asks whether the view can still scroll toward its top; true blocks
                // the pull-to-refresh.
                canScrollUp = ViewCompat.canScrollVertically(mScrollUpChild, -1);
                // Every exit path calls AppMethodBeat.o with the same id as the opening
                // AppMethodBeat.i, so a new return must do the same.
                AppMethodBeat.o(4834952);
                return canScrollUp;
            } else {
                boolean canChildScrollUp = super.canChildScrollUp();
                AppMethodBeat.o(4834952);
                return canChildScrollUp;
            }
        } catch (Exception e) {
            HllLog.e("canChildScrollUp:" + e);
            AppMethodBeat.o(4834952);
            return false;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4509665);
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    startX = ev.getX();
                    mIsVpDragger = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mIsVpDragger) {
                        AppMethodBeat.o(4509665);
                        return false;
                    }

                    float endY = ev.getY();
                    float endX = ev.getX();
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);

                    // With a slop of 16, a move of dx 20 and dy 5 counts as horizontal, but dx 20
                    // and dy 25 does not, and neither does dx 12 and dy 2.
                    if (distanceX > mTouchSlop && distanceX > distanceY) {
                        mIsVpDragger = true;
                        AppMethodBeat.o(4509665);
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsVpDragger = false;
                    break;
            }
            // Down, up, cancel and non-horizontal moves still reach the base class, so its own
            // drag tracking stays in step.
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
            AppMethodBeat.o(4509665);
            return onInterceptTouchEvent;
        } catch (Exception e) {
            HllLog.e("onInterceptTouchEvent:" + e);
            AppMethodBeat.o(4509665);
            return false;
        }
    }

    public void setScrollUpChild(View scrollUpChild) {
        this.mScrollUpChild = scrollUpChild;
    }
}
