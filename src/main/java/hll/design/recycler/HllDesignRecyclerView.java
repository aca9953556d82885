/*
 * Lays out a refresh header above a RecyclerView and a load-more footer below it, then scrolls the
 * container itself so that a negative scrollY reveals the header and a positive one reveals the
 * footer. Touches are claimed in onInterceptTouchEvent once a vertical drag starts. onTouchEvent
 * turns each finger move into dispatchScroll, which splits the distance between the list's own
 * scrolling and a damped container offset. It also moves a state value through the refresh (0x1X)
 * and load (0x2X) states. On release, settleWithFling or settleAfterRelease picks a target scrollY
 * for the shared ObjectAnimator, whose end listener finishes the completed states. Header and
 * footer contents are driven through ItemActionListener/ItemActionCallback holders that receive
 * titles and per-move scroll data.
 */
package hll.design.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.HllDesignImageView;
import hll.design.HllDesignTextView;

import app.recycler2.ItemActionListener;
import app.recycler2.ItemActionCallback;
import android.animation.AnimatorListenerAdapter;

import app.design.util.ThemeModeManager;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.StringIds;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;
import app.keyboard.res.DrawableIds;

/**
 * 支持下拉刷新和上拉加载更多的列表容器
 */
public class HllDesignRecyclerView extends ViewGroup {

    /**
     * Lets an ObjectAnimator drive a view's horizontal scroll offset through
     * getScrollX/setScrollX.
     */
    public static final Property<View, Integer> scrollXProperty
            = new Property<View, Integer>(Integer.class, "mScrollX") {
        @Override
        public Integer get(View object) {
            return readScrollX(object);
        }

        @Override
        public void set(View object, Integer value) {
            writeScrollX(object, value);
        }

        public Integer readScrollX(View object) {
            return object.getScrollX();
        }

        public void writeScrollX(View object, Integer value) {
            object.setScrollX(value);
        }
    };
    /**
     * Vertical counterpart used by animateScrollTo; animating it calls setScrollY, which triggers
     * onScrollChanged so tip tracking and list compensation run on every frame.
     */
    public static final Property<View, Integer> scrollYProperty
            = new Property<View, Integer>(Integer.class, "mScrollY") {
        @Override
        public Integer get(View object) {
            return readScrollY(object);
        }

        @Override
        public void set(View object, Integer value) {
            writeScrollY(object, value);
        }

        public Integer readScrollY(View object) {
            return object.getScrollY();
        }

        public void writeScrollY(View object, Integer value) {
            object.setScrollY(value);
        }
    };

    /**
     * Has no members, and setOnRefreshListener does not store the instance it is given.
     */
    public interface OnRefreshListener {

    }

    /**
     * initViews must run before initAttributes, because initAttributes calls the overridden
     * setPadding, which writes to recyclerView, and adds the header and footer around the inflated
     * list.
     */
    public HllDesignRecyclerView(Context context) {
        super(context);
        initViews(context);
        initAttributes(context, null, 0);
    }

    public HllDesignRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initAttributes(context, attrs, 0);
    }

    public HllDesignRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttributes(context, attrs, defStyleAttr);
    }

    // ======================================== 成员变量 ==========================================

    private static final int STATE_INIT = -1;                   // 默认的初始化状态
    private static final int STATE_PULL_TO_REFRESH = 0x10;      // 下拉刷新
    private static final int STATE_RELEASE_TO_REFRESH = 0x11;   // 松开刷新
    private static final int STATE_REFRESHING = 0x12;           // 正在刷新
    private static final int STATE_REFRESH_COMPLETED = 0x13;    // 刷新完毕

    private static final int STATE_PULL_TO_LOAD = 0x20;      // 上提加载更多
    private static final int STATE_RELEASE_TO_LOAD = 0x21;   // 松开加载
    private static final int STATE_LOADING = 0x22;           // 正在加载
    private static final int STATE_LOAD_COMPLETED = 0x23;    // 加载完毕

    public int state = STATE_INIT;        // 状态标识，为-1表示处于正常状态，
    // 其余取值为下拉刷新（0x1X）和上拉加载（0x2X）的各个状态

    public int refreshTipCount = 0;  //刷新期间的弹出刷新条数提示tip

    /**
     * Created in initAttributes and positioned by layoutRefreshTip inside the band the header
     * occupies above the top edge.
     */
    public HllDesignRefreshTipBar refreshTipBar;
    public VelocityTracker velocityTracker;
    /**
     * Created lazily by the first animateScrollTo and reused afterwards, so its end listener is
     * attached exactly once.
     */
    public ObjectAnimator scrollAnimator = null;
    public View refreshHeaderView;
    public View loadMoreFooterView;
    public RecyclerView recyclerView;

    // 下拉刷新和上拉加载更多接口
    public ItemActionListener refreshHolder = null;
    public ItemActionCallback loadMoreHolder = null;

    // 是否正在刷新
    public boolean refreshing;
    /**
     * Taken from the header's measured height in onMeasure; its negation is both the refresh
     * threshold and the scrollY at which a refresh stays open.
     */
    public int refreshHeaderHeight;
    /**
     * While true, translateTip moves the tip bar with the container's scroll, measured from
     * scrollStart.
     */
    public boolean tipFollowing;
    // 提示条跟随滚动时的起始 scrollY
    public int scrollStart;
    /**
     * Cleared by reset and finishPull and set when cancelAnimation interrupts a tip that was
     * following the scroll.
     */
    public boolean refreshPending;
    // 下拉刷新开关，默认true
    public boolean refreshEnable = true;
    public CharSequence pullDownText;
    public CharSequence releaseToRefreshText;
    public CharSequence refreshingText;
    public CharSequence refreshCompletedText;

    // 加载更多相关 - 默认上拉加载可以用
    public boolean loadMoreInflated;
    /**
     * Load-more only works when both this and loadMoreInflated are true; see isLoadMoreEnabled.
     */
    public boolean loadMoreEnable;
    public boolean haveMore;
    public int startPage = 1;
    public int loadMoreFooterHeight;
    /**
     * Upper bound for a positive container scrollY when pulling up; 0 or less means no limit in
     * clampToMaxPullUp.
     */
    public int maxPullUpDistance;
    public CharSequence pullUpToLoadMoreText;
    public CharSequence releaseToLoadMoreText;
    public CharSequence loadingMoreText;
    public CharSequence loadMoreCompletedText;
    // 每次下拉刷新或上拉加载更多返回的列表数量 - 默认为12条
    public int pageSize = 12;
    public float tipStartTranslationY;
    public boolean refreshTipEnable = true;
    /**
     * Checked by finishPull: while the tip is pending and this is false, the container stays at
     * the header position instead of collapsing.
     */
    public boolean refreshTipShown;
    /**
     * While true, onScrollChanged scrolls the list by the opposite amount, so the list content
     * stays put on screen while the container moves.
     */
    public boolean scrollLocked;
    public boolean refreshCycleScrollEnable = false;
    /**
     * Last target passed to animateScrollTo; the end listener and cancelAnimation use it to tell a
     * collapse to 0 from other moves.
     */
    public int targetScrollY;

    // 拖拽追踪 - 主要为了拖动的时候

    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    /**
     * Density-scaled slop from ViewConfiguration; half of it is the per-event vertical move needed
     * to start a drag.
     */
    public int touchSlop;
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    /**
     * Set in onInterceptTouchEvent once a vertical drag is detected and cleared on release in
     * onTouchEvent; its value is what onInterceptTouchEvent returns.
     */
    public boolean dragging;

    /**
     * True before any refresh has started: not refreshing and still in the initial state or one of
     * the two pull-down states.
     */
    public final boolean isIdle() {
        return !isRefreshing()
                && (getState() == STATE_INIT
                || getState() == STATE_PULL_TO_REFRESH
                || getState() == STATE_RELEASE_TO_REFRESH);
    }

    /**
     * Pixels of content left below the viewport. For example, range 2000, offset 1200 and extent
     * 800 give 0, meaning the list is at its bottom and cannot scroll further up.
     */
    private int getRecyclerViewMaxCanPullUpDistance() {
        return recyclerView.computeVerticalScrollRange()
                - recyclerView.computeVerticalScrollOffset()
                - recyclerView.computeVerticalScrollExtent();
    }

    public boolean isRefreshingState() {
        return getState() == STATE_REFRESHING;
    }

    public final boolean isTipShowing() {
        return refreshTipBar != null && refreshTipBar.isEndActionPending();
    }

    /**
     * Centres the tip bar vertically in the header band from -refreshHeaderHeight to 0. With a 120
     * px header and a 40 px tip: -120 + max(0, 80 / 2) = -80, so the tip spans -80 to -40; a tip
     * taller than the header is aligned to the band's top.
     */
    private int getRefreshTipBarTop() {
        int tipHeight = refreshTipBar != null ? refreshTipBar.getMeasuredHeight() : 0;
        return -refreshHeaderHeight
                + Math.max(0, (refreshHeaderHeight - tipHeight) / 2);
    }

    /**
     * 拖拽阻尼：只取 3/5 的距离
     */
    public final int dampen(int distance) {
        // Integer arithmetic truncates toward zero: -7 becomes -21 / 5 = -4, and a 1 px step
        // becomes 0, so single-pixel overscroll moves do not move the container.
        return distance * 3 / 5;
    }

    /**
     * Only positive (pull-up) distances are limited. With max 200, scrollY 150 and distance 80 the
     * result is min(80, 50) = 50; once scrollY reaches the max, the result is 0.
     */
    public final int clampToMaxPullUp(int distance) {
        if (distance <= 0 || maxPullUpDistance <= 0) {
            return distance;
        }
        int currentScrollY = getScrollY();
        if (currentScrollY >= maxPullUpDistance) {
            return 0;
        }
        return Math.min(distance, maxPullUpDistance - currentScrollY);
    }

    /**
     * Falls back to 40 dp without a tip bar; otherwise the distance from the tip's top to the
     * container's top edge, but at least 16 dp. With a 120 px header and a 40 px tip: -40 - (-80)
     * = 40 px.
     */
    private float getRefreshTipSlideFromOffset() {
        if (refreshTipBar == null) {
            return ViewUtils.dpIntToPixelsInt(getContext(), 40);
        }
        return Math.max(
                -refreshTipBar.getMeasuredHeight() - getRefreshTipBarTop(),
                ViewUtils.dpIntToPixelsInt(getContext(), 16));
    }

    private void setRefreshHeaderVisible(boolean visible) {
        if (refreshHeaderView == null) {
            return;
        }
        // The header is shown only when refresh is enabled; INVISIBLE rather than GONE keeps it
        // measured, so refreshHeaderHeight stays valid.
        refreshHeaderView.setVisibility(visible && refreshEnable ? VISIBLE : INVISIBLE);
    }

    /**
     * Despite the name, any tip bar is hidden here. The header is re-shown and the list is raised
     * above the header and tip in drawing order.
     */
    public final void showRefreshTip() {
        if (refreshTipBar != null) {
            refreshTipBar.hide();
        }
        setRefreshHeaderVisible(true);
        bringRecyclerToFront();
    }

    public final void dismissRefreshTip() {
        // Hides the bar only when its end action is still pending, which is also what isTipShowing
        // reports.
        if (refreshTipBar != null && refreshTipBar.isEndActionPending()) {
            refreshTipBar.hide();
        }
    }

    public final void layoutRefreshTip() {
        // A GONE tip bar is left unlaid; otherwise it spans the full width at the top computed by
        // getRefreshTipBarTop, with its measured height.
        if (refreshTipBar == null || refreshTipBar.getVisibility() == GONE) {
            return;
        }
        int measuredHeight = refreshTipBar.getMeasuredHeight();
        int top = getRefreshTipBarTop();
        refreshTipBar.layout(0, top, getMeasuredWidth(), top + measuredHeight);
    }

    public final void bringRecyclerToFront() {
        if (recyclerView == null) {
            return;
        }
        // bringChildToFront moves the list to the end of the child order, so it draws above the
        // header and tip bar added after it in initAttributes.
        bringChildToFront(recyclerView);
    }

    public final void translateTip(int scrollY) {
        if (!tipFollowing || refreshTipBar == null) {
            return;
        }
        // Offsets the tip by how far the container has scrolled since following began. With start
        // 0 and scrollStart -120, a scrollY of -60 gives translationY 60.
        refreshTipBar.setTranslationY(tipStartTranslationY + (scrollY - scrollStart));
    }

    public final void resetTipTranslation() {
        tipFollowing = false;
        if (refreshTipBar != null) {
            refreshTipBar.setTranslationY(0.0F);
        }
    }

    /**
     * While the tip follows the scroll, or no tip is pending, the container collapses fully to 0;
     * a pending tip keeps the header band open at -refreshHeaderHeight.
     */
    private int getRefreshCollapseTargetScrollY() {
        if (tipFollowing) {
            return 0;
        }
        return isTipShowing() ? getRefreshLockedScrollY() : 0;
    }

    public final void addMovement(MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    /**
     * Obtained from the pool on first touch and returned by recycleVelocityTracker on release or
     * detach, so a new gesture starts with a fresh tracker.
     */
    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Interrupts the settle animation when a new touch starts. Before cancelling, it puts state
     * into the shape the end listener expects, because Animator.cancel also delivers
     * onAnimationEnd.
     */
    public final void cancelAnimation() {
        if (scrollAnimator == null || !scrollAnimator.isRunning()) {
            return;
        }
        // A collapse to 0 during a refresh with no tip pending is allowed to finish, so a touch
        // does not leave the container halfway open.
        if (isRefreshing() && targetScrollY == 0 && !isTipShowing()) {
            return;
        }
        if (tipFollowing) {
            resetTipTranslation();
            refreshTipShown = false;
            refreshPending = true;
        }
        // A cancelled load-complete bounce would otherwise leave scrollLocked set after the state
        // is forced back to init below.
        if (getState() == STATE_LOAD_COMPLETED) {
            unlockScroll();
        }
        // Outside a refresh the state drops to init first, so onAnimationEnd takes its default
        // branch and does not reset again.
        if (!isRefreshing()) {
            setState(STATE_INIT);
        }
        scrollAnimator.cancel();
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops pending messages on the view's handler and releases the velocity tracker before
        // the view leaves the window.
        getHandler().removeCallbacksAndMessages(null);
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }

    /**
     * 控制整个刷新控件的高度
     *
     * @param widthMeasureSpec  控件的宽度
     * @param heightMeasureSpec 控件的高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measureChildren skips only GONE children; the header and footer are hidden with
        // INVISIBLE, so their heights are always measured here.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // These two heights set the refresh threshold and lock position, the load threshold and
        // the footer hold position for every later move and release.
        refreshHeaderHeight = refreshHeaderView.getMeasuredHeight();
        loadMoreFooterHeight = loadMoreFooterView.getMeasuredHeight();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header sits entirely above the top edge and the footer entirely below the bottom;
        // only container scrolling brings them into view, and this view's padding is ignored in
        // layout.
        refreshHeaderView.layout(0,
                0 - refreshHeaderView.getMeasuredHeight(),
                getMeasuredWidth(),
                0);
        recyclerView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        loadMoreFooterView.layout(0,
                getMeasuredHeight(),
                getMeasuredWidth(),
                getMeasuredHeight() + loadMoreFooterView.getMeasuredHeight());
        layoutRefreshTip();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With scrollLocked, a container move from 0 to 50 scrolls the list by -50, cancelling its
        // on-screen motion.
        translateTip(t);
        if (scrollLocked && oldt != t) {
            recyclerView.scrollBy(0, oldt - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the load-complete bounce runs, touches are not claimed here and go to the children
        // under the superclass's default.
        if (getState() == STATE_LOAD_COMPLETED) {
            return super.onInterceptTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!dragging) {
                    // On a fresh down before any refresh, the header is re-shown and the list is
                    // brought to the front.
                    if (isIdle()) {
                        showRefreshTip();
                    }
                    activePointerId = event.getPointerId(0);
                    // Stopping both the container animation and the list's fling first means the
                    // drag starts from a still, known scroll position.
                    cancelAnimation();
                    recyclerView.stopScroll();
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && activePointerId == event.getPointerId(0)) {
                    final float x = event.getX();
                    final float y = event.getY();
                    final float dX = x - lastTouchX;
                    final float dY = y - lastTouchY;
                    final int dx = (int) dX;
                    final int dy = (int) dY;
                    final int adx = Math.abs(dx);
                    final int ady = Math.abs(dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    // Measured against the previous event, since lastTouch is updated on every
                    // move. With touchSlop 16, a move of 8 px or more that is at least as vertical
                    // as it is horizontal starts a drag.
                    if (ady >= touchSlop / 2 && ady >= adx) {
                        dragging = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // A tap or horizontal gesture that never became a drag still snaps any
                    // leftover container offset back to its resting target.
                    settleAfterRelease();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Returning true hands the rest of the gesture to onTouchEvent and sends the children a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created before the switch so the up and cancel branch can rely on a non-null tracker.
        ensureVelocityTracker();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (activePointerId == event.getPointerId(0)) {
                    addMovement(event);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == event.getPointerId(0)) {
                    addMovement(event);
                    final float y = event.getY();
                    final float deltaY = y - lastTouchY;
                    if (deltaY != 0) {
                        lastTouchY = y;
                        // Rounds the float delta to the nearest pixel, away from zero at halves:
                        // 2.3 becomes 2 and -2.6 becomes -3. It is negated because a finger moving
                        // down should lower scrollY and pull the header in.
                        final float dY = deltaY > 0 ? deltaY + 0.5f : deltaY - 0.5f;
                        dispatchScroll((int) -dY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activePointerId == event.getPointerId(0)) {
                    final VelocityTracker tracker = velocityTracker;
                    // Velocity is in pixels per second, capped at the system maximum; positive
                    // means the finger moved down, so list flings use its negation.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    final int yvel = (int) tracker.getYVelocity();

                    // The velocity is read first, because recycling clears the field and the
                    // tracker may be reused by the pool.
                    recycleVelocityTracker();
                    settleWithFling(yvel);
                    dragging = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 松手后根据状态回弹并处理惯性滑动
     *
     * @param vscelocity 松手时的纵向速度
     */
    public final void settleWithFling(int vscelocity) {
        // Picks the resting scrollY for the state reached during the drag, and for states where
        // the list keeps moving, passes the release velocity on as a list fling.
        switch (getState()) {
            case STATE_RELEASE_TO_REFRESH:
                syncRefreshing();
                // Past the threshold, the container opens to exactly the header height.
                animateScrollToDefault(-refreshHeaderHeight);
                break;
            case STATE_REFRESHING:
            case STATE_REFRESH_COMPLETED:
                if (getState() == STATE_REFRESH_COMPLETED) {
                    finishPull(vscelocity, true);
                } else {
                    // During a refresh the header is held fully open; the list is flung only when
                    // cycle scrolling allows list movement during a refresh.
                    animateScrollToDefault(getRefreshLockedScrollY());
                    if (refreshCycleScrollEnable) {
                        recyclerView.fling(0, -vscelocity);
                    }
                }
                break;
            case STATE_RELEASE_TO_LOAD:
                // The footer stays open only when more pages exist; otherwise the container
                // returns to 0.
                animateScrollToDefault(isHaveMore() ? loadMoreFooterHeight : 0);
                break;
            case STATE_LOADING:
                animateScrollToDefault(loadMoreFooterHeight);
                recyclerView.fling(0, -vscelocity);
                break;
            default:
                // Init, the pull (not yet released) states and load-completed all collapse to 0,
                // and the list continues the fling.
                animateScrollToDefault(0);
                recyclerView.fling(0, -vscelocity);
                break;
        }
    }

    /**
     * Same targets as settleWithFling, used when the intercept saw a release without a drag, so no
     * list fling is started.
     */
    public final void settleAfterRelease() {
        switch (getState()) {
            case STATE_RELEASE_TO_REFRESH:
                syncRefreshing();
                animateScrollToDefault(-refreshHeaderHeight);
                break;
            case STATE_REFRESHING:
            case STATE_REFRESH_COMPLETED:
                if (getState() == STATE_REFRESH_COMPLETED) {
                    finishPull(0, false);
                } else {
                    animateScrollToDefault(getRefreshLockedScrollY());
                }
                break;
            case STATE_RELEASE_TO_LOAD:
                animateScrollToDefault(isHaveMore() ? loadMoreFooterHeight : 0);
                break;
            case STATE_LOADING:
                animateScrollToDefault(loadMoreFooterHeight);
                break;
            default:
                animateScrollToDefault(0);
                break;
        }
    }

    public final void dispatchScroll(int dY) {
        // Both holders are used below, but only refreshHolder is checked; without it no move has
        // any effect. Negative dY pulls down, positive pushes up.
        if (dY == 0 || refreshHolder == null) {
            return;
        }

        final int currentScrollY = getScrollY();

        // Pulling down: first undo any footer offset, then scroll the list toward its top, then
        // turn the rest into a damped header pull.
        if (dY < 0) {
            if (isRefreshing()) {
                // During a refresh without cycle scrolling, moves only report the current offset
                // to the header holder.
                if (!refreshCycleScrollEnable) {
                    refreshHolder.setItemState(getState(),
                            isRefreshEnabled(),
                            isRefreshingState(),
                            getScrollY(),
                            refreshHeaderHeight,
                            getRefreshThresholdValue());
                    return;
                }
                // 刷新中继续下拉：只移动容器，RecyclerView 不再下拉。
                int translateY = dampen(dY);
                if (translateY != 0) {
                    scrollBy(0, translateY);
                }
                refreshHolder.setItemState(getState(),
                        isRefreshEnabled(),
                        isRefreshingState(),
                        getScrollY(),
                        refreshHeaderHeight,
                        getRefreshThresholdValue());
                return;
            }
            if (!isLoadingMore() && currentScrollY > 0) {
                // Consumes at most the current footer offset. With scrollY 30 and dY -50, the
                // container moves -30 and -20 remains.
                int translateY = Math.max(0 - currentScrollY, dY);
                scrollBy(0, translateY);
                dY -= translateY;
            }

            final int maxPullDownDistance = getRecyclerViewMaxCanPullDownDistance();
            // The list can move up only as far as its current offset. With offset 5 and -20
            // remaining, the list scrolls -5 and -15 is left for the header.
            int recyclerViewTranslate = Math.max(0 - maxPullDownDistance, dY);
            if (recyclerViewTranslate != 0) {
                recyclerView.scrollBy(0, recyclerViewTranslate);
            }
            if (!isLoadingMore()) {
                // The leftover becomes header overscroll at 3/5 strength: -15 moves the container
                // -9. No header pull happens while loading.
                int translateY = dampen(dY - recyclerViewTranslate);
                if (translateY != 0) {
                    scrollBy(0, translateY);
                }
            }
        } else /* if (dY > 0) */ {
            // Pushing up: first close any open header, then scroll the list down, then turn the
            // rest into a damped and clamped footer pull.
            if (isRefreshing()) {
                if (!refreshCycleScrollEnable) {
                    refreshHolder.setItemState(getState(),
                            isRefreshEnabled(),
                            isRefreshingState(),
                            getScrollY(),
                            refreshHeaderHeight,
                            getRefreshThresholdValue());
                    return;
                }
                // 刷新中继续上推：先让容器折叠到目标位置，剩余距离再交给 RecyclerView 滚动。
                int collapseTarget = getRefreshCollapseTargetScrollY();
                if (currentScrollY < collapseTarget) {
                    // During a refresh with cycle scrolling, the container first closes toward the
                    // collapse target. From -120 toward 0 with dY 50, it moves to -70 and nothing
                    // is left for the list.
                    int translateY = Math.min(collapseTarget - currentScrollY, dY);
                    scrollBy(0, translateY);
                    dY -= translateY;
                }
                int recyclerViewTranslate = Math.min(getRecyclerViewMaxCanPullUpDistance(), dY);
                if (recyclerViewTranslate != 0) {
                    recyclerView.scrollBy(0, recyclerViewTranslate);
                }
                // Once the header is fully closed with no tip pending, the refresh is ended here
                // by reset.
                if (!isTipShowing() && getScrollY() == 0) {
                    reset();
                    return;
                }
                refreshHolder.setItemState(getState(),
                        isRefreshEnabled(),
                        isRefreshingState(),
                        getScrollY(),
                        refreshHeaderHeight,
                        getRefreshThresholdValue());
                return;
            }

            // Outside the refreshing state, an open header is closed before the list scrolls. From
            // scrollY -40 with dY 60, the container moves 40 and 20 remains.
            if (!isRefreshingState() && currentScrollY < 0) {
                // 继续恢复到位
                int translateY = Math.min(Math.abs(currentScrollY), dY);
                scrollBy(0, translateY);
                dY -= translateY;
            }

            // The list takes as much as it has content below the viewport; at the bottom this is 0
            // and the whole remainder goes to the footer.
            int recyclerViewScaleY = Math.min(getRecyclerViewMaxCanPullUpDistance(), dY);
            if (recyclerViewScaleY != 0) {
                recyclerView.scrollBy(0, recyclerViewScaleY);
            }
            if (!isRefreshingState() && isLoadMoreEnabled()) {
                // Footer overscroll is damped, then limited by maxPullUpDistance, and happens only
                // when load-more is enabled.
                int translateY = clampToMaxPullUp(dampen(dY - recyclerViewScaleY));
                if (translateY != 0) {
                    scrollBy(0, translateY);
                }
            }
        }
        // The final scrollY sign decides which holder gets the update and whether the pull state
        // changes.
        if (getScrollY() < 0) {
            if (!isRefreshEnabled() || isRefreshing()) {
                refreshHolder.setItemState(getState(),
                        isRefreshEnabled(),
                        isRefreshingState(),
                        getScrollY(),
                        refreshHeaderHeight,
                        getRefreshThresholdValue());
                return;
            }
            // Crossing past the header height arms the refresh. With a 120 px header, -130 gives
            // release-to-refresh and -80 stays at pull-to-refresh.
            if (getScrollY() < getRefreshThresholdValue()) {
                setState(STATE_RELEASE_TO_REFRESH);
            } else {
                setState(STATE_PULL_TO_REFRESH);
            }
            refreshHolder.setItemState(getState(),
                    isRefreshEnabled(),
                    isRefreshingState(),
                    getScrollY(),
                    refreshHeaderHeight,
                    getRefreshThresholdValue());
        } else if (getScrollY() > 0) {
            // With load-more off, a load in progress or no more pages, the footer only receives
            // the offset and the state is left as is.
            if (!isLoadMoreEnabled() || isLoadingMore() || !isHaveMore()) {
                loadMoreHolder.setItemState(getState(),
                        isLoadMoreEnabled(),
                        isLoadingMore(),
                        getScrollY(),
                        loadMoreFooterHeight,
                        getLoadMoreThresholdValue());
                return;
            }
            // The load threshold is half the footer. With a 100 px footer, 60 gives
            // release-to-load and 40 gives pull-to-load.
            if (getScrollY() > getLoadMoreThresholdValue()) {
                setState(STATE_RELEASE_TO_LOAD);
            } else {
                setState(STATE_PULL_TO_LOAD);
            }
            loadMoreHolder.setItemState(getState(),
                    isLoadMoreEnabled(),
                    isLoadingMore(),
                    getScrollY(),
                    loadMoreFooterHeight,
                    getLoadMoreThresholdValue());
        } else {
            // At exactly 0 neither pull state changes; both holders just receive the zero offset.
            refreshHolder.setItemState(getState(),
                    isRefreshEnabled(),
                    isRefreshingState(),
                    getScrollY(),
                    refreshHeaderHeight,
                    getRefreshThresholdValue());
            loadMoreHolder.setItemState(getState(),
                    isLoadMoreEnabled(),
                    isLoadingMore(),
                    getScrollY(),
                    loadMoreFooterHeight,
                    getLoadMoreThresholdValue());
        }
    }

    /**
     * Called on release in the refresh-completed state. A pending tip that has not yet been shown
     * keeps the header open at its locked position; otherwise the container collapses and resets.
     */
    public final void finishPull(int velocityY, boolean fling) {
        if (isTipShowing() && !refreshTipShown) {
            animateScrollToDefault(getRefreshLockedScrollY());
        } else {
            refreshPending = false;
            settleToTop();
        }
        if (fling && refreshCycleScrollEnable) {
            recyclerView.fling(0, -velocityY);
        }
    }

    /**
     * 刷新完毕要回弹
     */
    public final void settleToTop() {
        // At 0 there is nothing to animate and animateScrollTo would not reset a completed refresh
        // while a tip is pending, so reset runs directly; otherwise a 220 ms collapse ends in
        // reset through the end listener.
        if (getScrollY() == 0) {
            reset();
        } else {
            animateScrollTo(0, 220);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes to the inner list instead of this container; it is applied only because
        // onLayout ignores this view's padding.
        recyclerView.setPadding(left, top, right, bottom);
    }

    public final void animateScrollToDefault(int targetY) {
        animateScrollTo(targetY, -1);
    }

    public final void animateScrollTo(int targetY, int duration) {
        // Stored before the early return so cancelAnimation and the end listener see the latest
        // intent even when no animation runs.
        targetScrollY = targetY;
        int currScrollY = getScrollY();
        int delta = targetY - currScrollY;

        // With no distance to cover, no end callback will arrive, so the completed states are
        // finished here synchronously.
        if (delta == 0) {
            if (getState() == STATE_LOAD_COMPLETED) {
                unlockScroll();
                setState(STATE_INIT);
            } else if (getState() == STATE_REFRESH_COMPLETED && !isTipShowing()) {
                reset();
            }
            return;
        }
        if (duration < 0) {
            // The default duration is one millisecond per pixel, kept within 500 to 1000 ms: 120
            // px gives 500 ms, 800 px gives 800 ms and 1500 px gives 1000 ms.
            duration = Math.min(1000, Math.max(500, Math.abs(targetY - currScrollY)));
        }
        // The first call builds the animator on scrollYProperty with an ease-in-out curve; later
        // calls only replace the start and end values.
        if (scrollAnimator == null) {
            PropertyValuesHolder scrollYHolder = PropertyValuesHolder.ofInt(scrollYProperty, getScrollY(), targetY);
            scrollAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scrollYHolder);
            scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scrollAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Also runs after cancel. A completed refresh resets only when it was
                    // collapsing to 0, and a completed load always unlocks and returns to init.
                    final int state = getState();
                    switch (state) {
                        case STATE_REFRESH_COMPLETED:
                            if (targetScrollY == 0) {
                                reset();
                            }
                            break;
                        case STATE_LOAD_COMPLETED:
                            unlockScroll();
                            setState(STATE_INIT);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // The start value is re-read so a restarted animation continues from the current
            // scroll position without a jump.
            scrollAnimator.setIntValues(getScrollY(), targetY);
        }
        scrollAnimator.setDuration(duration);
        scrollAnimator.start();
    }

    public final void unlockScroll() {
        scrollLocked = false;
    }

    public final void syncRefreshing() {
        if (isRefreshing()) {
            return;
        }
    }

    public final void initViews(Context context) {
        // The layout is inflated straight into this view, so the inner RecyclerView becomes a
        // child and can be found by id.
        inflate(context, LayoutRes2.hll_design_layout_pull_to_refresh_recycler_view, this);
        recyclerView = findViewById(IdRes2.inner_recycler_view);

        setClipChildren(false);
        setClipToPadding(false);

        // Fling limits and slop come scaled for the screen density, so thresholds match the
        // platform's scroll views.
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray types = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignRecyclerView, defStyleAttr, 0);

        // -1 marks an unset layout attribute and selects the default header or footer layout
        // below.
        int resRefresh = types.getResourceId(StyleableAttrs.HllDesignRecyclerView_prvRefreshLayout, -1);
        int resLoadMore = types.getResourceId(StyleableAttrs.HllDesignRecyclerView_prvLoadMoreLayout, -1);

        pullDownText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvPullDownToRefreshText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvPullDownToRefreshText) :
                getResources().getString(StringIds.recycler_default_pull_down_to_refresh);

        releaseToRefreshText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvReleaseToRefreshText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvReleaseToRefreshText) :
                getResources().getString(StringIds.recycler_default_release_to_refresh);

        refreshingText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvRefreshingText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvRefreshingText) :
                getResources().getString(StringIds.recycler_default_refreshing);

        refreshCompletedText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvRefreshCompletedText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvRefreshCompletedText) :
                getResources().getString(StringIds.recycler_default_refresh_completed);

        pullUpToLoadMoreText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvPullUpToLoadMoreText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvPullUpToLoadMoreText) :
                getResources().getString(StringIds.recycler_default_pull_up_to_load_more);

        releaseToLoadMoreText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvReleaseToLoadMoreText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvReleaseToLoadMoreText) :
                getResources().getString(StringIds.recycler_default_release_to_load_more);

        loadingMoreText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvLoadingMoreText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvLoadingMoreText) :
                getResources().getString(StringIds.recycler_default_loading_more);

        loadMoreCompletedText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvLoadMoreCompletedText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvLoadMoreCompletedText) :
                getResources().getString(StringIds.recycler_default_load_more_completed);

        refreshTipEnable = types.getBoolean(StyleableAttrs.HllDesignRecyclerView_prvRefreshTipEnable, true);
        refreshCycleScrollEnable = types.getBoolean(StyleableAttrs.HllDesignRecyclerView_prvRefreshCycleScrollEnable, false);
        String refreshTipText = types.hasValue(StyleableAttrs.HllDesignRecyclerView_prvRefreshTipText) ?
                types.getString(StyleableAttrs.HllDesignRecyclerView_prvRefreshTipText) : null;
        maxPullUpDistance = types.getDimensionPixelSize(StyleableAttrs.HllDesignRecyclerView_prvMaxPullUpDistance, 0);

        types.recycle();

        // Only the default header gets a holder here. With a custom header layout, refreshHolder
        // stays null and dispatchScroll ignores moves until setRefresh is called.
        if (resRefresh == -1) {
            refreshHeaderView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_recycler_default_header_view, this, false);
            setRefresh(createDefaultRefresh());
        } else {
            refreshHeaderView = LayoutInflater.from(context).inflate(resRefresh, this, false);
        }

        // Both branches bind the default load-more holder, so a custom footer layout has to
        // contain the default progress bar and tip text ids.
        if (resLoadMore == -1) {
            loadMoreInflated = true;
            loadMoreEnable = true;
            loadMoreFooterView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_recycler_default_footer_view, this, false);
            setLoadMore(createDefaultLoadMore());
        } else {
            loadMoreInflated = true;
            loadMoreEnable = true;
            loadMoreFooterView = LayoutInflater.from(context).inflate(resLoadMore, this, false);
            setLoadMore(createDefaultLoadMore());
        }

        // The header goes to index 0, behind the list; the footer and tip bar are added after it,
        // so the tip draws over the list until bringRecyclerToFront runs.
        addView(refreshHeaderView, 0);
        addView(loadMoreFooterView);
        // A tip text from XML replaces the bar's default text only when it is non-empty.
        refreshTipBar = new HllDesignRefreshTipBar(context);
        if (!TextUtils.isEmpty(refreshTipText)) {
            refreshTipBar.setDefaultTipText(refreshTipText);
        }
        addView(refreshTipBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Forwards the padding read from XML to the inner list through the override above.
        setPadding(getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        // The footer starts hidden until the caller reports that more pages exist.
        setHaveMore(false);
    }

    public boolean isRefreshEnabled() {
        return refreshEnable;
    }

    public boolean isLoadMoreEnabled() {
        // loadMoreInflated is set in both footer branches of initAttributes, so in practice this
        // follows loadMoreEnable.
        return loadMoreInflated && loadMoreEnable;
    }

    public boolean isHaveMore() {
        return haveMore;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return getState() == STATE_LOADING;
    }

    /**
     * Returns every refresh flag, the tip bar, the child order, the header visibility and the
     * state to their resting values.
     */
    public final void reset() {
        refreshing = false;
        refreshPending = false;
        refreshTipShown = false;
        resetTipTranslation();
        dismissRefreshTip();
        bringRecyclerToFront();
        setRefreshHeaderVisible(true);
        setState(STATE_INIT);
        if (getScrollY() != 0) {
            // Snaps without animation; onScrollChanged still fires, but translateTip is a no-op
            // because following was cleared above.
            scrollTo(0, 0);
        }
    }

    private int getState() {
        return state;
    }

    private void setState(int state) {
        // Each call logs the state in hex and pushes the matching title to the relevant holder.
        // Dispatching calls it on every move that crosses or stays within a pull zone.
        Log.i("HllRecyclerView", "setState: " + Integer.toHexString(state));
        this.state = state;
        switch (this.state) {
            case STATE_PULL_TO_REFRESH:
                if (refreshHolder != null) {
                    refreshHolder.setItemTitle(state, pullDownText);
                }
                break;
            case STATE_RELEASE_TO_REFRESH:
                if (refreshHolder != null) {
                    refreshHolder.setItemTitle(state, releaseToRefreshText);
                }
                break;
            case STATE_REFRESHING:
                if (refreshHolder != null) {
                    refreshHolder.setItemTitle(state, refreshingText);
                }
                break;
            case STATE_REFRESH_COMPLETED:
                if (refreshHolder != null) {
                    // With the tip enabled, the completed title is empty, which makes the default
                    // header hide its icon.
                    refreshHolder.setItemTitle(state, refreshTipEnable ? "" : refreshCompletedText);
                }
                break;

            case STATE_PULL_TO_LOAD:
                if (loadMoreHolder != null) {
                    loadMoreHolder.setItemTitle(state, pullUpToLoadMoreText);
                }
                break;
            case STATE_RELEASE_TO_LOAD:
                if (loadMoreHolder != null) {
                    loadMoreHolder.setItemTitle(state, releaseToLoadMoreText);
                }
                break;
            case STATE_LOADING:
                if (loadMoreHolder != null) {
                    loadMoreHolder.setItemTitle(state, loadingMoreText);
                }
                break;
            case STATE_LOAD_COMPLETED:
                if (loadMoreHolder != null) {
                    loadMoreHolder.setItemTitle(state, loadMoreCompletedText);
                }
                break;
            // Init clears both titles, and the default holders then restore their idle visuals.
            case STATE_INIT:
                if (refreshHolder != null) {
                    refreshHolder.setItemTitle(state, "");
                }
                if (loadMoreHolder != null) {
                    loadMoreHolder.setItemTitle(state, "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Caches the footer's progress bar and text view once in bindItemView; setItemState is empty,
     * so the footer reacts only to state titles.
     */
    public final ItemActionCallback createDefaultLoadMore() {
        return new ItemActionCallback() {
            private ProgressBar progressBar;
            private TextView loadMoreTips;

            @Override
            public void bindItemView(@NonNull View itemView) {
                this.progressBar = itemView.findViewById(IdRes2.recycler_footer_progress_bar);
                this.loadMoreTips = itemView.findViewById(IdRes2.recycler_tv_load_more_tips);
                progressBar.setVisibility(GONE);
            }

            @Override
            public void setItemTitle(int viewState, CharSequence tips) {
                loadMoreTips.setText(tips);
                // The spinner appears only while loading and hides on completion; other states
                // leave its visibility unchanged.
                switch (viewState) {
                    case HllDesignRecyclerView.STATE_LOADING:
                        progressBar.setVisibility(VISIBLE);
                        break;
                    case HllDesignRecyclerView.STATE_LOAD_COMPLETED:
                        progressBar.setVisibility(GONE);
                        break;
                }
            }

            @Override
            public void setItemState(int viewState, boolean valid, boolean flag, int currentValue, int itemHeight, int threshold) {

            }
        };
    }

    public final ItemActionListener createDefaultRefresh() {
        return new ItemActionListener() {
            private ProgressBar progressBar;
            private HllDesignImageView headerIcon;
            private HllDesignTextView refreshTips;

            @Override
            public void setItemState(int viewState, boolean valid, boolean flag, int currentValue, int itemHeight, int threshold) {
                // Refresh-disabled updates are ignored. currentValue is scrollY and threshold is
                // the negative header height.
                if (!valid) {
                    return;
                }
                // Before the threshold the arrow stays upright. Past it, with a 120 px header:
                // scrollY -121 gives -3600 / -120 = 30 degrees, and -126 reaches the 180 degree
                // cap.
                if (currentValue >= threshold) {
                    headerIcon.setRotation(0);
                } else {
                    float x = (currentValue - threshold) * 3600.0F;
                    float targetValue = Math.min(x / threshold, 180);
                    headerIcon.setRotation(targetValue);
                }
            }

            @Override
            public void bindItemView(@NonNull View itemView) {
                this.progressBar = itemView.findViewById(IdRes2.recycler_header_progress_bar);
                // Theme modes 2 and above use the alternate spinner drawable; otherwise the
                // standard one is used.
                if (ThemeModeManager.getThemeMode() >= 2) {
                    this.progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(DrawableIds.hll_design_progress_recycler_loading_euser));
                } else {
                    this.progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(DrawableIds.hll_design_progress_recycler_loading));
                }

                this.headerIcon = itemView.findViewById(IdRes2.recycler_iv_header_icon);
                this.refreshTips = itemView.findViewById(IdRes2.recycler_tv_refresh_tips);
                progressBar.setVisibility(GONE);
            }

            @Override
            public void setItemTitle(int viewState, CharSequence tips) {
                refreshTips.setText(tips);
                switch (viewState) {
                    case STATE_INIT:
                        progressBar.setVisibility(GONE);
                        headerIcon.setVisibility(VISIBLE);
                        headerIcon.setRotation(0);
                        break;
                    case STATE_REFRESHING:
                        progressBar.setVisibility(VISIBLE);
                        headerIcon.setVisibility(GONE);
                        break;
                    case STATE_REFRESH_COMPLETED:
                        progressBar.setVisibility(GONE);
                        // An empty completion title hides the icon, so only the tip bar is
                        // visible; otherwise the icon is shown upright next to the text.
                        if (TextUtils.isEmpty(tips)) {
                            headerIcon.setVisibility(GONE);
                        } else {
                            headerIcon.setVisibility(VISIBLE);
                            headerIcon.setRotation(0);
                        }
                        break;
                }
            }
        };
    }

    private int getRecyclerViewMaxCanPullDownDistance() {
        // The list's current scroll offset is how far it can still move toward its top; 0 means it
        // is already at the top.
        return recyclerView.computeVerticalScrollOffset();
    }

    private int getRefreshLockedScrollY() {
        // The scrollY at which the header is fully exposed and held during a refresh.
        return -refreshHeaderHeight;
    }

    /**
     * 使用 holder 模式渲染下拉刷新
     *
     * @param holder 下拉刷新
     */
    public <R extends ItemActionListener> void setRefresh(@NonNull R holder) {
        this.refreshHolder = holder;
        // Binds at once, so the holder must find its views in the current header layout.
        this.refreshHolder.bindItemView(refreshHeaderView);
    }

    /**
     * 空实现
     *
     * @param refreshListener 监听
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
    }

    /**
     * 使用 holder 模式渲染上拉刷新
     *
     * @param holder 上下刷新
     */
    public <L extends ItemActionCallback> void setLoadMore(@NonNull L holder) {
        this.loadMoreHolder = holder;
        this.loadMoreHolder.bindItemView(loadMoreFooterView);
    }

    /**
     * 设置是否开启下拉刷新
     *
     * @param enable 是否开启下拉刷新能力
     */
    public void setRefreshEnable(boolean enable) {
        this.refreshEnable = enable;
        // Disabling hides the header and resets immediately, ending any refresh and snapping the
        // container back to 0.
        this.refreshHeaderView.setVisibility(enable ? VISIBLE : INVISIBLE);
        if (!enable) {
            reset();
        }
    }

    /**
     * 是否有更多的页面，没有更多时隐藏上拉加载的 footer
     *
     * @param haveMore 是否还有更多
     */
    public void setHaveMore(boolean haveMore) {
        // The footer's visibility follows haveMore only while load-more is enabled; the flag
        // itself is stored either way.
        if (!loadMoreInflated) {
            return;
        }
        this.haveMore = haveMore;
        if (isLoadMoreEnabled()) {
            loadMoreFooterView.setVisibility(haveMore ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 下拉刷新期间每次刷新显示的条数
     *
     * @param refreshTipCount 默认显示的条数
     */
    public void setRefreshTipCount(int refreshTipCount) {
        // Only stored; nothing shown here reads it back.
        this.refreshTipCount = refreshTipCount;
    }

    public void setRefreshTipText(@Nullable CharSequence refreshTipText) {
        if (refreshTipBar != null) {
            refreshTipBar.setDefaultTipText(refreshTipText);
        }
    }

    public void setRefreshTipView(@Nullable View renderView) {
        if (refreshTipBar != null) {
            if (renderView != null) {
                // A custom content view replaces the bar's background; passing null keeps the
                // existing background.
                refreshTipBar.setBackground(null);
            }
            refreshTipBar.setCustomContentView(renderView);
        }
    }

    /**
     * 上拉加载能力开关
     *
     * @param enable 默认可加载更多
     */
    public void setLoadMoreEnable(boolean enable) {
        if (!loadMoreInflated) {
            return;
        }
        this.loadMoreEnable = enable;
        // Enabling also marks that more pages exist, and disabling marks that none do, before the
        // footer's visibility is set.
        setHaveMore(enable);
        loadMoreFooterView.setVisibility(enable ? VISIBLE : INVISIBLE);
        if (!enable && !isRefreshing()) {
            setState(STATE_INIT);
        }
    }

    /**
     * 刷新下拉的时候是否顺着滚动列表，默认处于不开启状态
     *
     * @param refreshCycleScrollEnable 是否刷新期间仍然接受用户手势滚动列表
     */
    public void setRefreshCycleScrollEnable(boolean refreshCycleScrollEnable) {
        this.refreshCycleScrollEnable = refreshCycleScrollEnable;
    }

    /**
     * 最大上拉距离
     * <=0 不限制
     */
    public void setMaxPullUpDistance(int maxPullUpDistance) {
        // Negative values become 0, which clampToMaxPullUp treats as no limit.
        this.maxPullUpDistance = Math.max(0, maxPullUpDistance);
    }

    /**
     * 是否启用刷新提示；启用时刷新完毕状态不显示完成文案
     */
    public void setRefreshTipEnable(boolean enable) {
        // Takes effect the next time the completed state is entered and its title is chosen.
        this.refreshTipEnable = enable;
    }

    public int getMaxPullUpDistance() {
        return maxPullUpDistance;
    }

    public int getPageSize() {
        return pageSize;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 设置RecycleView布局
     *
     * @param layout {@link androidx.recyclerview.widget.GridLayoutManager}, {@link androidx.recyclerview.widget.StaggeredGridLayoutManager},
     *               {@link androidx.recyclerview.widget.LinearLayoutManager}
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    /**
     * @return 松手到达刷新阈值
     */
    private int getRefreshThresholdValue() {
        // scrollY must go below this, past the full header height, to arm a refresh.
        return -refreshHeaderHeight;
    }

    /**
     * @return 上拉到达加载值，footer 高度的一半
     */
    private int getLoadMoreThresholdValue() {
        // Integer division: a 101 px footer gives 50, so scrollY must exceed 50 to arm a load.
        return loadMoreFooterHeight / 2;
    }
}
