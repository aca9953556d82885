/*
 * Lays the first child at the row's full width and the other children side by side to its right,
 * then reveals them by scrolling the view's own content between 0 and menuWidth. onMeasure sums
 * the menu children's widths into menuWidth, which the touch handling and smoothExpand use as the
 * scroll limit. onInterceptTouchEvent takes over horizontal drags past the touch slop and touches
 * on an open row's content; onTouchEvent then follows the finger and on release snaps open or shut
 * at the halfway point through a 200 ms animation.
 */
package com.wellaria.zenverex.common.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are a menu laid out to
 * its right (a delete button, say); swiping left reveals the menu, swiping right or
 * {@link #smoothClose()} hides it again.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private int menuWidth;
    private float downX, lastX;
    private boolean dragging;
    private boolean closing;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's width comes straight from the spec's size, so the parent must give a real
        // width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content is measured first because its height fixes the height of every menu
            // child.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children keep their natural width and are forced to the content's height,
                // or left free if the content measured 0 high.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Content fills the row; menus start at its right edge, e.g. row 1080 wide with menus
            // 200 and 150 lays them at 1080..1280 and 1280..1430, menuWidth 350.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                closing = false;
                // getWidth() - getScrollX() is where the content's right edge shows on screen: row
                // 1080 wide scrolled 350 closes on touches left of 730, while touches on the menu
                // reach its buttons.
                if (getScrollX() > 0 && downX < getWidth() - getScrollX()) {
                    // A tap on the content of an open row closes it.
                    closing = true;
                    smoothClose();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is measured; past the slop the parent, such as a
                // scrolling list, is told not to take the gesture.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises the scroll: lastX 500 and now 480 add 20, then the
                // result is clamped to 0..menuWidth.
                int scroll = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (closing) {
                    closing = false;
                    return true;
                }
                // With menuWidth 350 a release at 176 opens the menu and one at 175 closes it.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Uses menuWidth from the last measure, so it does nothing useful before the first layout.
     */
    public void smoothExpand() {
        smoothScrollTo(menuWidth);
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            // Cancels a running animation so two animators never move the row against each other.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
