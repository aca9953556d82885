/*
 * Shows a pull-to-refresh header in which a background image scrolls left endlessly while a car
 * image slides in to the centre, then slides out to the right when refreshing stops. Construction
 * inflates the layout into this view, measures it and keeps the car's frame animation. onRefresh
 * or setRefreshing(true) starts both slides; setRefreshing(false) runs the exit slide, whose end
 * stops the background and tells HllRefreshLayout that refreshing is over. The car's frame
 * animation starts only once the entry slide has finished.
 */
package com.wellaria.zenverex.common.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.refresh.contract.PullContract;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DasyHllHeaderView extends RelativeLayout implements PullContract {
    private ImageView ivBg;
    private ImageView ivCar;
    /**
     * Display width in pixels, read once in initView; it is the background's scroll distance and
     * the basis for centring the car.
     */
    private int windowWith;
    /**
     * Milliseconds for one full leftward pass of the background.
     */
    private static int BGANIMATIONTIME  = 5000;
    /**
     * Milliseconds for the car's entry slide and for its exit slide.
     */
    private static int CARDANIMATIONTIME = 500;
    private int measuredHeight;
    /**
     * Frame animation taken from the car image's drawable and started when the entry slide ends.
     */
    private AnimationDrawable animationDrawable;
    private boolean isOnLoading = false;

    public DasyHllHeaderView(Context context) {
        this(context, null);
    }

    public DasyHllHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4770090);
        initView(context);
        AppMethodBeat.o(4770090);
    }
    /**
     * 执行测量headerView高度
     */
    private void measureView(View child) {
        AppMethodBeat.i(4810306);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A view that is not yet attached has no layout params, so match-parent width and
        // wrap-content height are assumed.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means size 0 and UNSPECIFIED, so a positive lp.width gives an exact
        // width, while MATCH_PARENT or WRAP_CONTENT leaves the width unconstrained and the child
        // measures to its content.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
        AppMethodBeat.o(4810306);
    }


    /**
     * 初始化headerview
     */
    public void initView(Context context) {
        AppMethodBeat.i(4863956);
        windowWith = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.headerview, this);
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // and the measuring below act on the header itself.
        ivBg = (ImageView) view.findViewById(R.id.ivBg);
        ivCar = (ImageView) view.findViewById(R.id.ivCar);
        /**
         * 执行测量headerView高度
         */
        measureView(view);
        // The car image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) ivCar.getDrawable();

        AppMethodBeat.o(4863956);

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    /**
     * 控件背景无限向左边滑动
     */
    private void showBgAnimation() {
        AppMethodBeat.i(4812374);
        // On a 1080 px wide display, the background moves from 0 to -1080 px, then jumps back and
        // repeats at a constant speed.
        Animation translateAnimation = new TranslateAnimation(0, -windowWith, 0, 0);
        translateAnimation.setDuration(BGANIMATIONTIME);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());  //设置速率为均速
        ivBg.startAnimation(translateAnimation);
        AppMethodBeat.o(4812374);
    }

    /**
     * 车子进场动画，从最左边水平滑到最中间
     */
    private void showInAnimation() {
        AppMethodBeat.i(1420699364);
        // The end offset centres the car: with a 1080 px display and a 200 px car it is (1080 -
        // 200) / 2 = 440. The car's width comes from the earlier measuring.
        Animation translateAnimation = new TranslateAnimation(0, (windowWith - ivCar.getMeasuredWidth()) / 2, 0, 0);
        translateAnimation.setDuration(CARDANIMATIONTIME);
        // Fill-after keeps the car at the centre, which is exactly where the exit slide begins.
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(745388180);
                getAnimationDrawable(DasyHllHeaderView.this).start();
                AppMethodBeat.o(745388180);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivCar.startAnimation(translateAnimation);
        AppMethodBeat.o(1420699364);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4752123);
        showBgAnimation();
        showInAnimation();
        AppMethodBeat.o(4752123);
    }

    public void setRefreshing(boolean refreshing, HllRefreshLayout daisyRefreshLayout) {
        AppMethodBeat.i(4370588);
        if (refreshing) {
            // The layout is marked as refreshing before the animations start.
            daisyRefreshLayout.setRefreshings(true);
            showBgAnimation();
            showInAnimation();
        } else {

            // The layout's flag is cleared only when the exit slide ends, so it stays refreshing
            // for those 500 ms.
            showOutAnimation(daisyRefreshLayout);
        }
        AppMethodBeat.o(4370588);
    }

    /**
     * 车子出场动画，从最中间水平滑到最右边
     */
    private void showOutAnimation(HllRefreshLayout daisyRefreshLayout) {
        AppMethodBeat.i(4484966);
        // Shifting right by one halves the width the same way as the entry slide does for
        // non-negative values. The slide ends at windowWith, one screen width to the right.
        Animation translateAnimation = new TranslateAnimation((windowWith - ivCar.getMeasuredWidth()) >> 1, windowWith, 0, 0);
        translateAnimation.setDuration(CARDANIMATIONTIME);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(4810007);
                // The background scroll and the loading flag are reset before the layout is told
                // that refreshing has finished.
                getIvBg(DasyHllHeaderView.this).clearAnimation();
                setIsOnLoading(DasyHllHeaderView.this,false);
                daisyRefreshLayout.setRefreshings(false);
                AppMethodBeat.o(4810007);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivCar.startAnimation(translateAnimation);
        AppMethodBeat.o(4484966);
    }

    /**
     * These static accessors let the anonymous animation listeners reach the view's private
     * fields.
     */
    public static void setIsOnLoading(DasyHllHeaderView dasyHllHeaderView,boolean isOnLoading) {
        dasyHllHeaderView.isOnLoading = isOnLoading;
    }

    public static AnimationDrawable getAnimationDrawable(DasyHllHeaderView dasyHllHeaderView) {
        return dasyHllHeaderView.animationDrawable;
    }

    public static ImageView getIvBg(DasyHllHeaderView dasyHllHeaderView) {
        return dasyHllHeaderView.ivBg;
    }
}
