/*
 * Shows balance statements in two swipeable tabs. setUpView creates the pager adapter and finds
 * the pager and tab strip, and setUpData then connects them, so setUpData depends on setUpView
 * having run. Each page is a BalanceStatementFragment built from its index, and tab titles come
 * from string resources named in CONTENT.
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
import com.wellaria.zenverex.fragment.BalanceStatementFragment;
import com.wellaria.zenverex.common.utils.EStringUtil;

/**
 * 余额明细
 */
public class BalanceStatementActivity extends BaseCommonActivity {

    private ViewPager mViewPager;
    private PagerSlidingTabStrip indicator;
    private BalanceStatementPagerAdapter mAdapter;

    /**
     * These are names of string resources, not titles. The array length sets the page count to 2.
     */
    private static final String[] CONTENT = new String[]{"tab_use", "tab_recharge"};

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_balance_statement, R.string.title_balance_statement
                ,0);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpView() {
        mAdapter = new BalanceStatementPagerAdapter(getSupportFragmentManager(),this);
        mViewPager = (ViewPager) findViewById(R.id.balance_statement_pager);
        indicator = (PagerSlidingTabStrip) findViewById(R.id.balance_statement_indicator);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // A limit of 2 with only two pages keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
    }

    static class BalanceStatementPagerAdapter extends FragmentPagerAdapter {
        Context context ;
        public BalanceStatementPagerAdapter(FragmentManager fm,Context nContext) {
            super(fm);
            context = nContext;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from its index; FragmentPagerAdapter asks for it
            // only when no fragment exists yet for that position.
            return position>=0 ?  BalanceStatementFragment.newInstance(position) : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Resolves the resource name to a string id at runtime; for example, position 1
            // resolves "tab_recharge". The modulo keeps the index inside CONTENT.
            return (context.getString(EStringUtil.res2ResId(context,"string",
                    CONTENT[position % CONTENT.length])));
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }
}
