/*
 * A frame that watches touches to start loading more when the user drags up at the end of its
 * first child. It reads every event on the way down but always passes it on, so the list still
 * scrolls normally. Four conditions gate a load: loading is enabled, more data is expected, none
 * is running and a listener exists. The loading flag turns repeated drags into one call until the
 * page calls finishLoadMore or setNoMoreData(true). Children must carry this class's LayoutParams;
 * others are converted.
 */
package com.wellaria.zenverex.mapbusiness.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.eapp.address.ResultCallback;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.eapp.address.SpinnerStyle;

/**
 * The map pages' load-more frame around a list (written for the build from the pages that use
 * it): a pull up while the list is at its end asks the load-more listener, once, until
 * finishLoadMore, and only while loading more is enabled and more data is expected
 * (setNoMoreData).
 */
public class HllMapSmartRefreshLayout extends FrameLayout implements ShowMoreLayout {

    /**
     * With no listener set, no drag ever starts a load.
     */
    private ResultCallback loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    /**
     * Set just before the listener runs and cleared only by finishLoadMore or setNoMoreData(true).
     */
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public HllMapSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public HllMapSmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HllMapSmartRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The platform's scaled drag threshold, so the trigger distance matches the device
        // density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ShowMoreLayout setOnLoadMoreListener(ResultCallback listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public ShowMoreLayout setShowMore(boolean showMore) {
        // Turning this off stops new loads but does not clear a load already running.
        enableLoadMore = showMore;
        return this;
    }

    public ShowMoreLayout setEnableLoadMore(boolean enabled) {
        return setShowMore(enabled);
    }

    public ShowMoreLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        // Only true also ends a running load; false leaves the loading flag as it is.
        if (noMore) {
            loading = false;
        }
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    public ShowMoreLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before any child sees the event, so it catches drags the list itself consumes.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Negative when the finger has moved up: down at 500 and a move at 470 with slop
                // 24 give −30, past −24, so a load is tried. Every later move past the slop tries
                // again, and the loading flag turns these repeats away.
                float dy = ev.getY() - downY;
                if (dy < -touchSlop) {
                    tryLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private View content() {
        // Only the first child counts as the scrolled content; with no child, the end-of-list
        // check is skipped.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void tryLoadMore() {
        View content = content();
        if (!enableLoadMore || noMoreData || loading || loadMoreListener == null
                || (content != null && content.canScrollVertically(1))) {
            return;
        }
        // Set before the call, so the next move events return early even if the listener answers
        // at once.
        loading = true;
        loadMoreListener.onResult(this);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other types makes the frame pass them through generateLayoutParams(lp) when a
        // child is added.
        return p instanceof LayoutParams;
    }

    /** A child's place in the frame, with the header style and colour that a header child asks for. */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        /**
         * Zero and null until a caller sets them.
         */
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
