/*
 * A ListView with a pull-to-refresh header and a load-more footer, both measured by hand and
 * hidden by a negative top padding equal to their own height. While the list sits at its top and a
 * Refresh callback is set, onTouchEvent lowers the header by half the finger's travel. Releasing
 * past twice the header height pins the header open, starts the looping background and the car
 * slide-in, and sets isOnLoading so every touch is swallowed. When the car arrives its frame
 * animation starts and onRefresh fires, and the caller ends the cycle with setCompeteRefresh (car
 * slides out, header hides) or at once with endAnimation.
 */
package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

public class LoadingListView extends ListView implements AbsListView.OnScrollListener{
    private static final String TAG = "LoadingListView";
    /**
     * Duration in milliseconds of each car slide, both in and out.
     */
    private static int CARDANIMATIONTIME = 500;
    /**
     * Duration in milliseconds of one background pass; the pass repeats until the animation is
     * cleared.
     */
    private static int BGANIMATIONTIME = 5000;
    private LinearLayout headerView;
    private ImageView ivBg, ivCar;
    /**
     * Header height from the manual measure. A top padding of -measuredHeight hides the header and
     * 0 shows it fully, and the drag and release limits in onTouchEvent are multiples of it.
     */
    private int measuredHeight;
    private View footerView;
    private int footerViewHeight;
    /**
     * Y of the last ACTION_DOWN, the baseline for the drag distance on MOVE and UP.
     */
    private float downY;
    /**
     * Outside scroll listener; the list installs itself as its own OnScrollListener and forwards
     * every event here.
     */
    private OnScrollListener listener;
    /**
     * First visible position from onScroll. The header is position 0, so a pull is only tracked
     * while the list is scrolled fully to the top.
     */
    private int firstVisibale;
    /**
     * True from a release past the threshold until showOutAnimation ends or endAnimation runs.
     */
    private boolean isOnLoading = false;

    /**
     * Screen width in pixels, used as the travel distance for both the car and the background
     * animations.
     */
    private int windowWith;
    private TextView listview_footer_no_more_tv;
    private Refresh refresh;
    private AnimationDrawable animationDrawable;
    private LinearLayout load_more_ll;

    public LoadingListView(Context context) {
        super(context);
        initHeaderView(context);
        initFooter();
    }

    public LoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderView(context);
        initFooter();
    }

    public LoadingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeaderView(context);
        initFooter();
    }

    /**
     * 初始化头布局
     *
     * @param context
     */
    private void initHeaderView(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowWith = wm.getDefaultDisplay().getWidth();
        headerView = (LinearLayout) View.inflate(context, R.layout.headerview, null);
        ivBg = (ImageView) headerView.findViewById(R.id.ivBg);
        ivCar = (ImageView) headerView.findViewById(R.id.ivCar);
        // Measured by hand because the header is not laid out yet, so its real height would still
        // be 0.
        measureView(headerView);
        measuredHeight = headerView.getMeasuredHeight();
        //给ListView添加一个头布局
        this.addHeaderView(headerView);
        // Shifts the header up by its own height so it starts out hidden.
        headerView.setPadding(0, -measuredHeight, 0, 0);
        // The car image must carry an AnimationDrawable in the layout for this cast; the animation
        // is only started once the car has slid in.
        animationDrawable = (AnimationDrawable) ivCar.getDrawable();
        // Keeps firstVisibale current. Outside code must use setScrollLinster, because calling
        // setOnScrollListener on this list would replace this listener and the pull gesture would
        // no longer see the top.
        this.setOnScrollListener(this);

    }

    /**
     * 初始化尾布局
     */
    private void initFooter() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.listview_footer, null);
        load_more_ll = (LinearLayout) footerView.findViewById(R.id.load_more_ll);
        listview_footer_no_more_tv = (TextView) footerView.findViewById(R.id.listview_footer_no_more_tv);
        measureView(footerView);
        footerViewHeight = footerView.getMeasuredHeight();
        // The footer stays hidden until setLoadMoreEnable is called with enable true.
        footerView.setPadding(0, -footerViewHeight, 0, 0);
        // A null listener still marks the footer clickable, so taps on it are consumed by the
        // footer itself.
        footerView.setOnClickListener(null);
        this.addFooterView(footerView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // During a refresh every touch is consumed, so the list can neither scroll nor be tapped.
        if (isOnLoading) {
            return true;
        } else {
            if (firstVisibale == 0 && !isOnLoading && refresh != null) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = ev.getY();
                        // Only downward drags up to three header heights move the header. With a
                        // height of 100, a drag of 80 gives padding -100 + 40 = -60, and the
                        // padding reaches 0 exactly at a drag of 200.
                        if (moveY - downY > 0 && moveY - downY <= measuredHeight * 3) {
                            headerView.setPadding(0, (int) ((-measuredHeight) + (moveY - downY) / 2), 0, 0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float upY = ev.getY();
                        //判断滑动下拉距离
                        if (upY - downY >= measuredHeight * 2) {
                            //当滑动的距离大于等于头布局两倍高度的时候，显示整个头布局
                            headerView.setPadding(0, 0, 0, 0);
                            // The background loop starts before the car slide. Returning true
                            // skips super, so the release is not treated as a click or a fling.
                            showBgAnimation();
                            showInAnimation();
                            isOnLoading = true;
                            return true;

                        } else {
                            //当滑动的距离小于头布局两倍高度时，隐藏头布局
                            LoadingListView.this.headerView.setPadding(0, -measuredHeight, 0, 0);
                        }
                        break;
                }
            }
            // Touches away from the top, or with no Refresh set, get normal ListView handling.
            return super.onTouchEvent(ev);
        }
    }

    private void showInAnimation() {
        // Slides the car right by half the width not taken by the car. With a width of 1080 and a
        // car of 200, it moves 440 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, (windowWith - ivCar.getMeasuredWidth()) / 2, 0, 0);
        translateAnimation.setDuration(CARDANIMATIONTIME);
        // fillAfter keeps the car at its end point until showOutAnimation replaces the animation.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationDrawable.start();
                // refresh is non-null here, because the touch path that starts this animation
                // requires it.
                refresh.onRefresh();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivCar.startAnimation(translateAnimation);
    }

    private void showBgAnimation() {
        // Moves the background left by one full screen width per 5-second pass, at constant speed
        // because of the linear interpolator.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, -windowWith, 0, 0);
        translateAnimation1.setDuration(BGANIMATIONTIME);
        translateAnimation1.setRepeatMode(Animation.RESTART);
        translateAnimation1.setRepeatCount(Animation.INFINITE);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        translateAnimation1.setInterpolator(linearInterpolator);
        ivBg.startAnimation(translateAnimation1);

    }

    private void showOutAnimation() {
        // Starts where the slide-in left the car and ends at the screen width, so the car leaves
        // past the right edge.
        TranslateAnimation translateAnimation = new TranslateAnimation((windowWith - ivCar.getMeasuredWidth()) / 2, windowWith, 0, 0);
        translateAnimation.setDuration(CARDANIMATIONTIME);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only after the car has left: hide the header, stop the background, and accept
                // touches again.
                LoadingListView.this.headerView.setPadding(0, -measuredHeight, 0, 0);
                ivBg.clearAnimation();
                isOnLoading = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivCar.startAnimation(translateAnimation);

    }


    /**
     * 手动测量View
     *
     * @param view
     */
    private void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Views inflated with a null parent have no layout params, so a match-parent width and
            // wrap-content height are assumed.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int tempHeight = params.height;
        int height;
        // A positive layout height is used exactly. Wrap or match values are not positive, so the
        // view is measured unbounded and reports its natural height.
        if (tempHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
    }

    /**
     * 设置FooterView是否显示
     */
    public void setLoadMoreEnable(boolean enable,boolean isLoadMore) {
        // isLoadMore picks which footer line shows, the loading row or the no-more text.
        if(isLoadMore){
            load_more_ll.setVisibility(VISIBLE);
            listview_footer_no_more_tv.setVisibility(GONE);
        }else {
            load_more_ll.setVisibility(GONE);
            listview_footer_no_more_tv.setVisibility(VISIBLE);
        }
        // enable only shows or hides the whole footer through padding; the footer is never removed
        // from the list.
        if (!enable) {
            footerView.setPadding(0, -footerViewHeight, 0, 0);
        } else {
            footerView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Called once per completed pull, after the car has slid in.
     */
    public interface Refresh {

        void onRefresh();
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        if (listener != null) {
            listener.onScrollStateChanged(absListView, i);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {
            listener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Stored after forwarding, for the top check in onTouchEvent.
        firstVisibale = firstVisibleItem;
    }

    /**
     * To be called when the refresh work is done; it plays the car exit, and the end of that
     * animation clears the loading state.
     */
    public void setCompeteRefresh() {
        showOutAnimation();
    }

    /**
     * Ends a running refresh at once, without the exit animation: the header hides and touches
     * are taken again (the list is reloaded for another filter).
     */
    public void endAnimation() {
        ivCar.clearAnimation();
        ivBg.clearAnimation();
        // Also stops the car frame animation started at the end of showInAnimation.
        animationDrawable.stop();
        headerView.setPadding(0, -measuredHeight, 0, 0);
        isOnLoading = false;
    }
    public void setOnRefresh(Refresh refresh) {
        this.refresh = refresh;
    }
    public Refresh getRefresh() {
        return refresh;
    }
    /**
     * Outside scroll events go through here, because the list itself stays registered as its
     * OnScrollListener.
     */
    public void setScrollLinster(OnScrollListener scrollLinster) {
        this.listener = scrollLinster;
    }


}
