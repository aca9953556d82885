/*
 * Every gesture is taken from the children and handled in onTouchEvent. ACTION_DOWN records where
 * the finger and the view started. Moves past the touch slop start a drag that places the view at
 * its start position plus the finger's offset, with Y kept inside the parent. ACTION_UP after a
 * drag snaps the view to a side through moveToEdge, and ACTION_UP without a drag reports a tap
 * through onClick. ACTION_CANCEL snaps the same way but never reports a tap.
 */
package com.wellaria.zenverex.common.customview.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating button that the user can drag inside its parent; let go, it sticks to the nearer
 * side edge. With the move direction {@link #MOVE_VERTICAL} it only moves up and down and keeps
 * its edge. A tap goes to the {@link IMagnetViewListener}.
 */
public class FloatingMagnetView extends FrameLayout {
    public static final int MOVE_ANY = 0;
    public static final int MOVE_VERTICAL = 1;

    private IMagnetViewListener magnetViewListener;
    private int moveDirection = MOVE_ANY;
    /**
     * These are the finger's raw screen position and the view's X/Y at ACTION_DOWN. Each move is
     * applied as an offset from them, so the view follows the finger without drift.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(IMagnetViewListener listener) {
        this.magnetViewListener = listener;
    }

    public void setMoveDirection(int moveDirection) {
        this.moveDirection = moveDirection;
    }

    /** Takes the view off its parent and tells the listener. */
    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes every gesture from the children, so taps reach the listener's
        // onClick rather than a child's own click handling.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 16 px, dx 10 and dy 10 (hypot about 14.1) stays a tap, while dx
                // 12 and dy 12 (about 17) starts the drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    if (moveDirection != MOVE_VERTICAL) {
                        setX(downX + dx);
                    }
                    // Only Y is clamped. X is left free, so the view can pass the parent's sides
                    // until moveToEdge pulls it back.
                    setY(clampY(downY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // For a parent 1000 px high and a view 100 px high, y is held between 0 and 900.
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    /** Slides the view to the nearer side edge of its parent. */
    public void moveToEdge() {
        View parent = (View) getParent();
        // In vertical mode the view keeps its X, so there is nothing to snap.
        if (parent == null || moveDirection == MOVE_VERTICAL) {
            return;
        }
        float centerX = getX() + getWidth() / 2f;
        // A center left of the parent's middle goes to x 0, otherwise to the parent's width minus
        // the view's width. For a parent 1080 wide, a 120-wide view with center 600 slides to 960.
        float edgeX = centerX < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(edgeX).setDuration(200).start();
    }
}
