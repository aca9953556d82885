/*
 * Runs the home page's sliding ad banner: a ViewPager, a row of page dots, and a self-reposting
 * Runnable that advances pages. initView inflates the layout and initHelperView looks up the
 * frame, dots and pager in it, so setBanners only works after both have run. setBanners builds the
 * adapter and dots and starts the timer. The host calls pauseAutoScroll, startAutoScroll and
 * stopAutoScroll to follow its own visibility. The timer and the page listener share the pager,
 * dot layout and handler.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.mvvm.BaseExposedCountNaturalDayFragmentForMvvm;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

import resources.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

import activity.ui.TopBannerAdapter;

public class HomeBannerHelper extends ViewHelper {
    public LinearLayout adDotLayout;
    public FrameLayout adFrame;
    public ViewPager adViewPager;
    public FragmentActivity activity;
    public BaseExposedCountNaturalDayFragmentForMvvm fragment;
    /**
     * Handles no message types itself and is only used to post autoScrollTask. The no-arg Handler
     * binds to the Looper of the thread that constructs this helper.
     */
    public Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    public HomeBannerHelper(Context context, FragmentActivity activity, BaseExposedCountNaturalDayFragmentForMvvm fragment) {
        super(context);
        AppMethodBeat.i(4492946);
        this.activity = activity;
        this.fragment = fragment;
        AppMethodBeat.o(4492946);
    }

    // Advances the banner by one page every 3 seconds while it is visible
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(4857952);
            // Returns without reposting, which ends the scroll loop until setBanners or
            // startAutoScroll posts the task again. For example, setBanners(null) hides the frame,
            // so a task that is still pending stops here.
            if (adFrame == null || adViewPager == null || adViewPager.getAdapter() == null || adFrame.getVisibility() != View.VISIBLE
                    || (getActivity(HomeBannerHelper.this) == null || getActivity(HomeBannerHelper.this).isDestroyed() || getActivity(HomeBannerHelper.this).isFinishing())) {
                AppMethodBeat.o(4857952);
                return;
            }

            // A hidden fragment, or a single page, also ends the loop. Otherwise, with 4 pages,
            // item 3 jumps back to 0 without animation and item 1 slides to 2.
            if (!getFragment(HomeBannerHelper.this).isHidden() && adViewPager.getAdapter().getCount() > 1) {
                int totalPages = adViewPager.getAdapter().getCount();
                int currentItem = adViewPager.getCurrentItem();
                if (currentItem == totalPages - 1) {
                    adViewPager.setCurrentItem(0, false);
                } else {
                    adViewPager.setCurrentItem(currentItem + 1);
                }
                // Reposting from inside run is what keeps the 3-second cycle going.
                getHandler(HomeBannerHelper.this).postDelayed(this, 3000);
            }
            AppMethodBeat.o(4857952);
        }
    };

    /**
     * These static accessors give the anonymous task access to the helper's fields through the
     * outer instance.
     */
    public static BaseExposedCountNaturalDayFragmentForMvvm getFragment(HomeBannerHelper helper) {
        return helper.fragment;
    }

    public static FragmentActivity getActivity(HomeBannerHelper helper) {
        return helper.activity;
    }

    public static Handler getHandler(HomeBannerHelper helper) {
        return helper.autoScrollHandler;
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(406259963);
        // mRootView must already have been inflated by initView, or these lookups throw
        // NullPointerException.
        adFrame = mRootView.findViewById(ViewIds.ad_frame);
        adDotLayout = mRootView.findViewById(ViewIds.ad_dot);
        adViewPager = mRootView.findViewById(ViewIds.ad_viewpager);
        AppMethodBeat.o(406259963);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4804965);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_banner, null);
        AppMethodBeat.o(4804965);
    }

    public void setBanners(ArrayList<HomeFragmentADModel> ads) {
        AppMethodBeat.i(1049670911);
        // An empty or null list hides the whole banner. The old adapter stays, but the visibility
        // check in autoScrollTask stops any pending scroll.
        if (ads == null || ads.size() <= 0) {
            adFrame.setVisibility(View.GONE);
            AppMethodBeat.o(1049670911);
            return;
        }
        if (adFrame.getVisibility() != View.VISIBLE) {
            adFrame.setVisibility(View.VISIBLE);
        }
        // Keeps up to three pages on each side of the current page alive, so nearby pages do not
        // rebuild while auto-scrolling.
        adViewPager.setOffscreenPageLimit(3);
        TopBannerAdapter topBannerAdapter = new TopBannerAdapter(mContext, ads);
        adViewPager.setAdapter(topBannerAdapter);
        // Cancels any loop from an earlier call, so repeated setBanners calls never run two timers
        // at once.
        autoScrollHandler.removeCallbacks(autoScrollTask);
        if (ads.size() > 1) {
            if (adDotLayout.getVisibility() != View.VISIBLE) {
                adDotLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A single ad gets no dots and no auto-scroll; the method returns before the timer is
            // posted.
            adDotLayout.setVisibility(View.GONE);
            AppMethodBeat.o(1049670911);
            return;
        }
        // Clears the dots from an earlier call so they do not pile up.
        adDotLayout.removeAllViews();
        for (int i = 0; i < ads.size(); i++) {
            View dot = new View(mContext);
            // Each dot is 8dp square, with 3dp on its inner sides, so neighbouring dots sit 6dp
            // apart. The first dot has no left margin and the last has no right margin; with two
            // ads, only those two branches run.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(EDisplayUtil.dp2px(mContext, 8), EDisplayUtil.dp2px(mContext, 8));
            if (i == 0) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = EDisplayUtil.dp2px(mContext, 3);
            } else if (i == ads.size() - 1) {
                layoutParams.leftMargin = EDisplayUtil.dp2px(mContext, 3);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = EDisplayUtil.dp2px(mContext, 3);
                layoutParams.rightMargin = EDisplayUtil.dp2px(mContext, 3);
            }
            dot.setLayoutParams(layoutParams);
            // The first dot starts as the selected drawable, to match setCurrentItem(0) below.
            if (i == 0) {
                dot.setBackgroundResource(DrawableIds.home_banner_dot1);
            } else {
                dot.setBackgroundResource(DrawableIds.home_banner_dot2);
            }
            adDotLayout.addView(dot);
        }
        adViewPager.setCurrentItem(0);
        // This setter replaces any listener set by an earlier setBanners call, so each call leaves
        // exactly one listener.
        adViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(4437441);
                int childCount = adDotLayout.getChildCount();
                // Maps the page onto a dot index using the ads list from this call; with 5 ads,
                // position 7 lights dot 2.
                position = position % ads.size();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View dot = adDotLayout.getChildAt(i);
                        if (i == position) {
                            dot.setBackgroundResource(DrawableIds.home_banner_dot1);
                        } else {
                            dot.setBackgroundResource(DrawableIds.home_banner_dot2);
                        }
                    }
                }
                AppMethodBeat.o(4437441);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first advance happens 3 seconds after binding, and then autoScrollTask reposts
        // itself.
        autoScrollHandler.postDelayed(autoScrollTask, 3000);
        AppMethodBeat.o(1049670911);
    }

    public void stopAutoScroll() {
        AppMethodBeat.i(4607276);
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacks(autoScrollTask);
            // Besides the scroll task, this also drops every other callback and message queued on
            // this handler.
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        AppMethodBeat.o(4607276);
    }

    public void pauseAutoScroll() {
        AppMethodBeat.i(4492017);
        if (autoScrollHandler != null) {
            // Removes only the scroll task. Resume it with startAutoScroll.
            autoScrollHandler.removeCallbacks(autoScrollTask);
        }
        AppMethodBeat.o(4492017);
    }

    public void startAutoScroll() {
        AppMethodBeat.i(4491747);
        if (autoScrollHandler != null && adViewPager != null && adViewPager.getAdapter() != null) {
            // Restarting needs an adapter with at least two pages. Removing first prevents a
            // duplicate loop when the task is already pending.
            if (adViewPager.getAdapter().getCount() > 1) {
                autoScrollHandler.removeCallbacks(autoScrollTask);
                autoScrollHandler.postDelayed(autoScrollTask, 3000);
            }
        }
        AppMethodBeat.o(4491747);
    }
}
