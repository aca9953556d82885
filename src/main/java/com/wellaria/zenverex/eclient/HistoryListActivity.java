/*
 * Shows order history as three swipeable tabs, each page a HistoryListFragment4, with a tab strip
 * kept in step with the pager. The layout is set and the activity joins the event bus first, the
 * pager and adapter are built next, and they are wired together last. Bus events can jump to the
 * third tab or close the screen, and the bus registration is dropped in onDestroy.
 */
package com.wellaria.zenverex.eclient;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.fragment.HistoryListFragment4;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.common.utils.EStringUtil;

/**
 * 订单历史列表
 */
public class HistoryListActivity extends BaseCommonActivity {
    //导航栏指示器
    private PagerSlidingTabStrip indicator;
    private ViewPager mViewPager;
    private HistoryListPagerAdapter mAdapter;

    /**
     * These are resource names, not display text; each is turned into a string id at runtime, and
     * the array length fixes the page count.
     */
    private final static String[] CONTENT = {"tab_in_progress", "tab_completed", "tab_cancelled"};

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_history_list, R.string.title_history_list, 0);
        // Binding looks up views in the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
    }

    @Override
    protected void setUpView() {

        mAdapter = new HistoryListPagerAdapter(getSupportFragmentManager(), this);
        mViewPager = (ViewPager) findViewById(R.id.history_list_pager);
        indicator = (PagerSlidingTabStrip) findViewById(R.id.history_list_indicator);


    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // With three pages, a limit of 2 keeps every tab's fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // The strip reads its titles from the adapter, so the pager needs its adapter before this
        // call.
        indicator.setViewPager(mViewPager);

    }

    static class HistoryListPagerAdapter extends FragmentPagerAdapter {
        private static final String TAG = "HistoryListPagerAdapter";
        Context context;

        public HistoryListPagerAdapter(FragmentManager fm,Context nContext) {
            super(fm);
            this.context = nContext;
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments get a one-based index: page 0 becomes 1 and page 2 becomes 3.
            return position<0?null:HistoryListFragment4.newInstance(position+1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Finds the string resource named by the key; the modulo keeps any position inside the
            // three keys.
            return context.getString(EStringUtil.res2ResId(context,"string", CONTENT[position % CONTENT.length]));
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    public void onEvent(HashMapEvent action) {
        if ("toCancleOrderList".equals(action.event)) {
            // Index 2 is the third page, titled by the tab_cancelled key.
            mViewPager.setCurrentItem(2);

        }
        if ("closeHistoryListActivity".equals(action.event)) {//直接将此页面finish
            finish();
        }
    }
}
