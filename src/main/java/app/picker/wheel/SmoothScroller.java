/*
 * Wraps an Android Scroller with every position and distance negated. startScroll and scrollBy
 * pass negated deltas, and getCurrX and getCurrY negate the current position back. computeOffset
 * moves the animation forward and must be called before the current position will change.
 */
package app.picker.wheel;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 平滑滚动
 */
public class SmoothScroller {
    public Scroller scroller;

    public SmoothScroller(Context context) {
        scroller = new Scroller(context);
    }

    public SmoothScroller(Context context, Interpolator interpolator) {
        scroller = new Scroller(context, interpolator);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        scroller.startScroll(startX, startY, -dx, -dy, duration);
    }

    public void scrollBy(int dx, int dy, int duration) {
        // Starts from the scroller's raw current values, not negated ones, so the new scroll
        // carries on from where the last one stopped.
        scroller.startScroll(scroller.getCurrX(), scroller.getCurrY(), -dx, -dy, duration);
    }

    public int getCurrX() {
        return -scroller.getCurrX();
    }

    public int getCurrY() {
        return -scroller.getCurrY();
    }

    public boolean computeOffset() {
        return scroller.computeScrollOffset();
    }

    public void stop() {
        // Stops the animation and keeps the current position instead of jumping to the end.
        scroller.forceFinished(true);
    }
}
