/*
 * Holds static helpers for a pull-to-refresh style layout and is also an Interpolator for its
 * animations. canPullDown and canPullUp walk down the view tree under a touch point, calling
 * isPointInChild to find the child under the point and shift the point into that child's
 * coordinates. The remaining helpers measure a view, classify scrollable types, fling them and
 * convert between dp and px. getInterpolation either applies a quadratic ease-out or a spline
 * curve normalised by the static splineScale.
 */
package com.wellaria.zenverex.eapp.address;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.mb.eapp.R;

public class OverScrollInterpolator implements Interpolator {

    public static int MODE_BOUNCE = 0;
    public static int MODE_EASE_OUT = 1;
    /**
     * Read once from system resources, so every conversion uses the system display density rather
     * than that of a particular context.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Only MODE_EASE_OUT changes behaviour; any other value, MODE_BOUNCE included, uses the spline
     * curve.
     */
    public int mode;
    public static final float splineScale;
    public static final float splineOffset;

    public OverScrollInterpolator(int mode) {
        this.mode = mode;
    }

    /**
     * Shifts (x, y) from group coordinates into child coordinates, adding the group's scroll and
     * subtracting the child's position, then tests the result against the child's size. On a hit,
     * point receives only the shift. Example: x 150, group scrollX 0, child left 100 gives a local
     * x of 50, and point.x becomes -100.
     */
    public static boolean isPointInChild(@NonNull View group, @NonNull View child, float x, float y, PointF point) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] location = new float[]{x, y};
        location[0] += group.getScrollX() - child.getLeft();
        location[1] += group.getScrollY() - child.getTop();

        boolean handled = location[0] >= 0 && location[1] >= 0
                && location[0] < child.getWidth()
                && location[1] < child.getHeight();
        if (handled && point != null) {
            point.set(location[0] - x, location[1] - y);
        }

        return handled;
    }

    /**
     * 是否可以往下拉
     */
    public static boolean canPullDown(@NonNull View target, PointF point) {
        // A visible target that can still scroll up must consume the drag itself, so pulling down
        // is refused.
        if (target.canScrollVertically(-1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (target instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) target;
            int index = group.getChildCount();
            PointF last = new PointF();
            // Walks the children from last to first so that the child drawn on top wins when
            // several contain the point; only the first hit is examined.
            while (index > 0) {
                View child = group.getChildAt(index - 1);
                if (isPointInChild(group, child, point.x, point.y, last)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    // A child tagged "fixed" or "fixed-bottom" under the point blocks the pull
                    // entirely.
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    // Moves the point into the child's coordinates for the recursive call and then
                    // undoes the move, so the caller's PointF comes back unchanged.
                    point.offset(last.x, last.y);
                    boolean handle = canPullDown(child, point);
                    point.offset(-last.x, -last.y);
                    return handle;
                }
                index--;
            }
        }
        return true;
    }

    /**
     * 是否可以往上拉
     */
    public static boolean canPullUp(@NonNull View target, PointF point, boolean checkEdge) {
        if (target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }

        // Scrollable views are treated as leaves, so their own children are not searched.
        if (target instanceof ViewGroup && point != null && !isScrollableView(target)) {

            ViewGroup group = (ViewGroup) target;
            int index = group.getChildCount();
            PointF last = new PointF();
            while (index > 0) {
                View child = group.getChildAt(index - 1);
                if (isPointInChild(group, child, point.x, point.y, last)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    point.offset(last.x, last.y);
                    boolean handle = canPullUp(child, point, checkEdge);
                    point.offset(-last.x, -last.y);
                    return handle;
                }
                index--;
            }
        }
        // With no blocking child found, pulling up is allowed when checkEdge is set, or otherwise
        // only if the target has already scrolled away from its top.
        return checkEdge || target.canScrollVertically(-1);
    }


    /**
     * Measures the view without a parent's constraints; a view with no layout params is measured
     * as match-parent wide and wrap-content tall.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int heightSpec;
        // Only a fixed positive height is measured exactly; match_parent and wrap_content get
        // UNSPECIFIED, so the view reports its natural height.
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    public static boolean isNestedScrollable(View target) {
        return isScrollableView(target)
                || target instanceof ViewPager
                || target instanceof NestedScrollingParent;
    }

    /**
     * Flings by px along the vertical axis for the five listed types; any other view is left
     * untouched.
     */
    public static void fling2(View scrollableView, int px) {
        if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(px);
        } else if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            absListView.fling(px);
        } else if (scrollableView instanceof WebView) {
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, px);
        } else if (scrollableView instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) scrollableView;
            nestedScrollView.fling(px);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            recyclerView.fling(0, px);
        }
    }

    public static void scrollListBy(@NonNull AbsListView scrollableView, int scrollY) {
        scrollableView.scrollListBy(scrollY);
    }

    /**
     * Control the scroll speed
     *
     * @param t ∈ (0, 1)
     * @return ∈ (0, 1)
     */
    public static float computeSplineValue(float t) {
        // Stretching t by 8 makes the first branch cover only t below 1/8, and the second branch
        // covers the rest of the range.
        final float x = 8 * t;
        return x < 1 ? x - (1 - (float) Math.exp(-x)) : 0.36787944117144232159553f + (1 - (float) Math.exp(1 - x)) * 0.63212055882855767840447f;
    }

    static {
        // Scales the curve so that t = 1 maps to 1; splineOffset is then 1 minus that product,
        // which is zero apart from float rounding.
        splineScale = 1 / computeSplineValue(1f);
        splineOffset = 1f - splineScale * computeSplineValue(1f);
    }

    @Override
    public float getInterpolation(float t) {
        // Quadratic ease-out: t = 0.5 leaves 0.5 remaining and returns 1 - 0.25 = 0.75.
        if (mode == MODE_EASE_OUT) {
            float remaining = 1.0f - t;
            return 1.0f - remaining * remaining;
        }

        float v = splineScale * computeSplineValue(t);
        // The offset is added only to positive values, so an input of 0 still returns 0.
        if (v > 0) {
            return v + splineOffset;
        }
        return v;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * density + 0.5f);
    }


    public static float pxToDp(int px) {
        // Returns a fractional dp value with no rounding, so dpToPx(pxToDp(px)) gives back px.
        return px / density;
    }
}
