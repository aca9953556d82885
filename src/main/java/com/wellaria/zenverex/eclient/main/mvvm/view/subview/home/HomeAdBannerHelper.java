/*
 * Shows a swipeable ad banner with a dot indicator that auto-advances while its host is visible.
 * initView inflates the root, then initHelperView finds the pager and indicator that bindAdList
 * later fills. bindAdList installs a new adapter, and for more than one ad it sets up the dots and
 * a page listener and schedules autoScrollTask. autoScrollTask advances a page and reposts itself
 * through the shared handler. pauseAutoScroll, restartAutoScroll and release cancel or reschedule
 * that one task, so at most one scroll is pending if callers go through these methods.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.mvvm.BaseExposedCountNaturalDayFragmentForMvvm;
import com.wellaria.zenverex.common.ui.banner.BannerIndicatorView;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

import activity.ui.SecondBannerAdapter;
import app.resources4.DrawableIds;
import resources.LayoutRes2;
import app.resources4.ViewIds;

public class HomeAdBannerHelper extends ViewHelper {
    public FragmentActivity activity;
    public BannerIndicatorView indicatorView;
    public BaseExposedCountNaturalDayFragmentForMvvm mvvmFragment;
    public ViewPager viewPager;
    public Handler handler;

    /**
     * Moves the indicator's lit dot to follow the selected page, using the same list that
     * bindAdList gave to the adapter.
     */
    class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
        final ArrayList adList;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        IndicatorPageChangeListener(ArrayList arrayList) {
            this.adList = arrayList;
        }

        @Override
        public void onPageSelected(int position) {
            AppMethodBeat.i(4787134);
            // This listener is only installed when the list holds more than one ad, so adList.size() is
            // never zero here. Example: page 4 with 3 ads lights dot 1.
            int dotIndex = position % this.adList.size();
            HomeAdBannerHelper.this.indicatorView.changeIndicator(dotIndex);
            AppMethodBeat.o(4787134);
        }
    }

    /**
     * Each run either ends the loop by returning without reposting, or advances one page and
     * reposts itself. Once a check fails, scrolling stays stopped until bindAdList or
     * restartAutoScroll posts the task again.
     */
    public final Runnable autoScrollTask;

    public HomeAdBannerHelper(Context context, FragmentActivity fragmentActivity, BaseExposedCountNaturalDayFragmentForMvvm baseExposedCountNaturalDayFragmentForMvvm) {
        super(context);
        AppMethodBeat.i(4360030);
        // Only used to post and cancel autoScrollTask. The no-argument Handler binds to the looper
        // of the thread running the constructor.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                int i = message.what;
            }
        };
        // Advances the banner every 3 seconds, wrapping back to the first page.
        this.autoScrollTask = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4808002);
                if (HomeAdBannerHelper.this.viewPager == null || HomeAdBannerHelper.this.viewPager.getAdapter() == null) {
                    AppMethodBeat.o(4808002);
                } else if (HomeAdBannerHelper.this.activity == null || HomeAdBannerHelper.this.activity.isDestroyed() || HomeAdBannerHelper.this.activity.isFinishing()) {
                    AppMethodBeat.o(4808002);
                } else if (HomeAdBannerHelper.this.mvvmFragment.isHidden()) {
                    AppMethodBeat.o(4808002);
                } else if (HomeAdBannerHelper.this.viewPager.getAdapter().getCount() <= 1) {
                    AppMethodBeat.o(4808002);
                } else {
                    int count = HomeAdBannerHelper.this.viewPager.getAdapter().getCount();
                    int currentItem = HomeAdBannerHelper.this.viewPager.getCurrentItem();
                    // Example with 3 pages: from page 2 it jumps to page 0 without animation
                    // (false); from page 0 or 1 it moves one page forward with the default
                    // animation.
                    if (currentItem == count - 1) {
                        HomeAdBannerHelper.this.viewPager.setCurrentItem(0, false);
                    } else {
                        HomeAdBannerHelper.this.viewPager.setCurrentItem(currentItem + 1);
                    }
                    HomeAdBannerHelper.this.handler.postDelayed(this, 3000L);
                    AppMethodBeat.o(4808002);
                }
            }
        };
        this.activity = fragmentActivity;
        this.mvvmFragment = baseExposedCountNaturalDayFragmentForMvvm;
        AppMethodBeat.o(4360030);
    }

    /**
     * Cancels the scroll task and then every other pending callback and message on the handler.
     * Call this when the banner goes away so nothing posted still runs against its views.
     */
    public void release() {
        AppMethodBeat.i(4576259);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.autoScrollTask);
            this.handler.removeCallbacksAndMessages(null);
        }
        AppMethodBeat.o(4576259);
    }

    /**
     * initHelperView must have run first, since viewPager and indicatorView are used without null
     * checks. A null or empty list hides the pager and the indicator. Otherwise each call builds a
     * fresh adapter over the given list.
     */
    public void bindAdList(ArrayList<HomeFragmentADModel> arrayList) {
        AppMethodBeat.i(1383748767);
        if (arrayList != null && arrayList.size() > 0) {
            this.viewPager.setVisibility(0);
            this.viewPager.setOffscreenPageLimit(3);
            SecondBannerAdapter secondBannerAdapter = new SecondBannerAdapter(this.mContext, arrayList);
            this.viewPager.setAdapter(secondBannerAdapter);
            // Cancels any earlier scroll loop before a new one may be posted, so binding
            // repeatedly never leaves two loops running.
            this.handler.removeCallbacks(this.autoScrollTask);
            if (arrayList.size() > 1) {
                this.indicatorView.setVisibility(0);
                // The stored flag defaults to false, which picks the regular selected-dot
                // drawable.
                boolean isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false).booleanValue();
                this.indicatorView.setSelectColorId(isEconomicVersion ? DrawableIds.ic_banner_selected_economic : DrawableIds.ic_banner_selected);
                this.indicatorView.initIndicatorCount(arrayList.size());
                this.viewPager.setCurrentItem(0);
                this.viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(arrayList));
                this.handler.postDelayed(this.autoScrollTask, 3000);
            } else {
                this.indicatorView.setVisibility(8);
            }
            // Clips the pager to a rectangle with 8dp rounded corners. The outline reads the
            // view's current width and height each time it is queried, so it follows size changes.
            this.viewPager.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    AppMethodBeat.i(4466799);
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) EDisplayUtil.dp2px(HomeAdBannerHelper.this.mContext, 8.0f));
                    AppMethodBeat.o(4466799);
                }
            });
            this.viewPager.setClipToOutline(true);
        } else {
            this.viewPager.setVisibility(8);
            this.indicatorView.setVisibility(8);
        }
        AppMethodBeat.o(1383748767);
    }

    /**
     * Does nothing when any of the handler, pager or adapter is missing, or when there is at most
     * one page. Otherwise it removes the task before posting it, so calling this twice still
     * leaves only one pending run.
     */
    public void restartAutoScroll() {
        AppMethodBeat.i(4444882);
        if (!(this.handler == null || this.viewPager == null || this.viewPager.getAdapter() == null)) {
            if (this.viewPager.getAdapter().getCount() > 1) {
                this.handler.removeCallbacks(this.autoScrollTask);
                this.handler.postDelayed(this.autoScrollTask, 3000);
            }
        }
        AppMethodBeat.o(4444882);
    }

    /**
     * Removes only autoScrollTask and leaves any other messages queued, unlike release.
     */
    public void pauseAutoScroll() {
        AppMethodBeat.i(4789251);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.autoScrollTask);
        }
        AppMethodBeat.o(4789251);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(4793062);
        // Reads mRootView, so initView must have inflated it before this runs.
        this.indicatorView = (BannerIndicatorView) this.mRootView.findViewById(ViewIds.banner_indicator);
        this.viewPager = (ViewPager) this.mRootView.findViewById(ViewIds.ad_viewpager);
        AppMethodBeat.o(4793062);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(1263234008);
        this.mRootView = LayoutInflater.from(this.mContext).inflate(LayoutRes2.view_home_2nd_banner, null);
        AppMethodBeat.o(1263234008);
    }
}
