package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment;

/**
 * The balance statement (余额明细), which ESkipUtil opens (type 12, a web page's "BalanceDetailPage") and the wallet
 * screens with "intent_is_credit_account": a tab of the wallet's flow and, for a monthly-settlement (credit) account
 * (1), a tab of its credit flow; each tab is a BalanceStatementFragment (filter 0 the wallet's, 1 the credit's).
 */
@Route(path = "/corporate/BalanceStatementActivity")
public class BalanceStatementActivity extends CorporateMoudleBaseActivity {

    public ViewPager pager;
    public PagerSlidingTabStrip indicator;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance_statement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(R.string.title_balance_statement);
        final int[] titles = getIntent().getIntExtra("intent_is_credit_account", 0) == 1
                ? new int[]{R.string.corporate_str_flow_record, R.string.corporate_str_monthly_statement_detail}
                : new int[]{R.string.corporate_str_flow_record};
        pager = findViewById(R.id.balance_statement_pager);
        indicator = findViewById(R.id.balance_statement_indicator);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BalanceStatementFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        indicator.setViewPager(pager);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
