/*
 * Drives its content by one offset. Touch moves and refresh or load calls set mOffset through
 * moveTo, which only asks for a new layout. onLayout then shifts the content by that offset, with
 * the header just above it and the footer just below. A drag is taken from the child in
 * onInterceptTouchEvent once it passes the touch slop at the content's top or bottom, followed in
 * onTouchEvent and settled in release. mRefreshing and mLoadingMore block new drags and auto loads
 * until setRefreshing(false) or setLoadMore(false) ends them.
 */
package com.wellaria.zenverex.common.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.refresh.contract.PullContract;
import com.wellaria.zenverex.common.refresh.contract.PushContract;

/**
 * Written for the build from its callers: a layout around one scrolling view (its first child)
 * with a header that a pull down shows and a footer that a push up shows. A pull past the
 * header's height starts a refresh, a push past the footer's height loads more, and a list that
 * scrolls to its end asks to load more by itself (auto load). The header and footer are the
 * subclass's views; when they implement PullContract / PushContract they are told whether a
 * release would start, and when it starts.
 */
public abstract class BaseRefreshLayout extends ViewGroup {

    /**
     * Called only when a pull is released past the header's height, never by setRefreshing(true).
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Called only when a push is released past the footer's height, never by setLoadMore(true).
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Called when RecyclerView content is scrolled down to its end; autoLoad decides when the call
     * is skipped.
     */
    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    /**
     * The first child added that is neither header nor footer; it is set once and never replaced.
     */
    private View mTargetView;
    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnAutoLoadListener mOnAutoLoadListener;
    /**
     * When switched off, the gesture and the auto load for that side are ignored, but a refresh or
     * load started by code still runs.
     */
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /** The content's vertical offset: positive while pulled down, negative while pushed up. */
    private int mOffset;
    /**
     * Y of the down event; every move is measured from it, so the slop distance counts as part of
     * the drag.
     */
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The move distance below which a touch still counts as a tap or as the child's own
        // scroll.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        // Assigned before addView so that addView sees the header and does not take it as the
        // scrolling content.
        mHeaderView = headerView;
        addView(headerView);
    }

    protected void setFooterView(View footerView) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        // Assigned first for the same reason as the header.
        mFooterView = footerView;
        addView(footerView);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload of ViewGroup ends here, so children inflated from XML pass this
        // check too, and only the first child that is not header or footer becomes the target.
        if (child != mHeaderView && child != mFooterView && mTargetView == null) {
            mTargetView = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 means the list moved toward its end; with no room left below,
                        // each such scroll event calls autoLoad, which sets no loading state
                        // itself.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            autoLoad();
                        }
                    }
                });
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        mOnAutoLoadListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Keeps the refreshing state; when it ends the header is hidden again. */
    public void setRefreshings(boolean refreshing) {
        mRefreshing = refreshing;
        // Uses the header's measured height, which is 0 before the first measure; onMeasure then
        // puts the real height in.
        moveTo(refreshing ? headerHeight() : 0);
    }

    /** Starts (with the header's refresh) or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        // Only the header hears onRefresh here, not mOnRefreshListener.
        if (refreshing) {
            setRefreshings(true);
            if (mHeaderView instanceof PullContract) {
                ((PullContract) mHeaderView).onRefresh();
            }
        } else {
            setRefreshings(false);
        }
    }

    /** Starts (with the footer's loading) or ends loading more. */
    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        if (loadMore && mFooterView instanceof PushContract) {
            ((PushContract) mFooterView).onLoadMore();
        }
        // Moves the content up by the footer's height, e.g. -100 for a 100 px footer, so the
        // footer shows below it; false puts the content back at 0.
        moveTo(loadMore ? -footerHeight() : 0);
    }

    private void autoLoad() {
        // Skipped while a refresh or a load runs, when loading more is off, or when there is no
        // listener.
        if (mEnableLoadMore && !mLoadingMore && !mRefreshing && mOnAutoLoadListener != null) {
            mOnAutoLoadListener.onAutoLoad();
        }
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    private boolean canPull() {
        // A pull needs the content at its top, with no room to scroll further up, and no refresh
        // or load running.
        return mEnableRefresh && !mRefreshing && !mLoadingMore && mTargetView != null && !mTargetView.canScrollVertically(-1);
    }

    private boolean canPush() {
        // A push needs the content at its bottom, with the same other conditions as a pull.
        return mEnableLoadMore && !mRefreshing && !mLoadingMore && mTargetView != null && !mTargetView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // With a slop of 24 px, a 30 px move down at the list top makes this layout take
                // the gesture; the child then gets ACTION_CANCEL and later moves come to
                // onTouchEvent.
                if ((dy > mTouchSlop && canPull()) || (dy < -mTouchSlop && canPush())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Until a drag starts, the events go on to the child.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Returns true so the layout keeps getting the gesture when no child took the
                // down.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The content follows the finger at half its distance.
                int offset = (int) ((ev.getY() - mDownY) / 2);
                // A finger 300 px below the down point gives an offset of 150; with a 120 px
                // header, 150 >= 120 tells the header that a release would refresh.
                if (offset > 0 && canPull()) {
                    moveTo(offset);
                    if (mHeaderView instanceof PullContract) {
                        ((PullContract) mHeaderView).onPullEnable(offset >= headerHeight());
                    }
                } else if (offset < 0 && canPush()) {
                    // A push up by 200 px gives -100, which reaches a 100 px footer.
                    moveTo(offset);
                    if (mFooterView instanceof PushContract) {
                        ((PushContract) mFooterView).onPushEnable(-offset >= footerHeight());
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // ACTION_CANCEL settles the drag the same way as lifting the finger.
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        // Decided from the last offset: with a 120 px header, an offset of 150 starts a refresh
        // and leaves the header shown at 120, while 80 snaps back to 0.
        if (mOffset > 0 && mOffset >= headerHeight() && !mRefreshing) {
            setRefreshing(true);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        } else if (mOffset < 0 && -mOffset >= footerHeight() && !mLoadingMore) {
            setLoadMore(true);
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        } else if (!mRefreshing && !mLoadingMore) {
            // While a refresh or load runs, the content stays where it is until code ends it.
            moveTo(0);
        }
    }

    private void moveTo(int offset) {
        // No animation: the content jumps to the new offset at the next layout.
        mOffset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content gets exactly the inner height, and header and footer are measured
            // unbounded so they take their own height; all children get the inner width.
            int heightSpec = child == mTargetView
                    ? MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
        }
        // A refresh started before the header was measured had moved to 0, so once the header has
        // a height the content is set below it for this same layout pass.
        if (mRefreshing && mOffset == 0) {
            mOffset = headerHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // With no padding and an offset of 150, the content starts at 150 and a 120 px header
        // spans 30 to 150.
        int top = getPaddingTop() + mOffset;
        if (mTargetView != null) {
            mTargetView.layout(left, top, left + mTargetView.getMeasuredWidth(), top + mTargetView.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mFooterView != null) {
            // At offset 0 the footer lies below the content's bottom, outside the inner area,
            // until a push moves the content up.
            int bottom = top + (mTargetView == null ? 0 : mTargetView.getMeasuredHeight());
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
        }
    }
}
