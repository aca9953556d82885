/*
 * A FrameLayout that hosts the more panel: a ViewPager of MorePanelFunFragment pages with a circle
 * indicator. The constructor inflates the layout and creates the pager adapter only when the
 * context is a FragmentActivity. In that case it uses the child fragment manager of the fragment
 * tagged ChatFragmentTAG if it exists, and otherwise the activity's manager. updateMorePanelFun
 * then resizes the pager, shows or hides the indicator and rebuilds the pages. It returns early if
 * no adapter was created.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.ui.view.CirclePageIndicator;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 更多面板布局
 */
public class MorePanelFunLayout extends FrameLayout {
    private ViewPager mMorePanelFunVp;
    private CirclePageIndicator mCirclePageIndicator;
    private MorePanelFragmentPagerAdapter morePanelFragmentPagerAdapter;

    public MorePanelFunLayout(@NonNull Context context) {
        this(context, null);
    }

    public MorePanelFunLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MorePanelFunLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(1680746488);
        initView(context);
        AppMethodBeat.o(1680746488);
    }

    private void initView(Context context) {
        AppMethodBeat.i(4822305);
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.im_more_panel_layout, null);
        addView(view);

        mCirclePageIndicator = view.findViewById(R.id.indicator);
        mMorePanelFunVp = view.findViewById(R.id.vp_more_panel_fun);
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // When the chat fragment is found, the pages are nested under it so that they follow
            // its lifecycle instead of the activity's.
            final Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("ChatFragmentTAG");
            if (fragment != null) {
                fragmentManager = fragment.getChildFragmentManager();
            }
            morePanelFragmentPagerAdapter = new MorePanelFragmentPagerAdapter(fragmentManager);

            mMorePanelFunVp.setAdapter(morePanelFragmentPagerAdapter);
            // Keeps up to two pages on each side of the current page alive.
            mMorePanelFunVp.setOffscreenPageLimit(2);
            // The cast requires the ViewPager's parent in the layout to be a LinearLayout; the
            // starting height of 83dp fits one row.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMorePanelFunVp.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(83);

            // These padding values are raw pixels, not dp.
            mCirclePageIndicator.setPadding(8, 10, 8, 10);
            mCirclePageIndicator.setViewPager(mMorePanelFunVp);
        }
        AppMethodBeat.o(4822305);
    }

    public void updateMorePanelFun(ArrayList<MorePanelFunItem> morePanelFunItems) {
        AppMethodBeat.i(4772034);
        if (morePanelFragmentPagerAdapter == null) {
            AppMethodBeat.o(4772034);
            return;
        }

        // 8 matches PAGE_ITEM_SIZE, so the indicator shows only when there is a second page; for
        // example, 9 items give 2 pages.
        if (morePanelFunItems.size() > 8) {
            mCirclePageIndicator.setVisibility(VISIBLE);
        } else {
            mCirclePageIndicator.setVisibility(GONE);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMorePanelFunVp.getLayoutParams();
        // The grid has four columns, so up to 4 items fit in one 83dp row and 5 or more need the
        // 174dp two-row height.
        layoutParams.height = SizeUtils.dp2px(morePanelFunItems.size() > 4 ? 174 : 83);

        // morePanelFunItems must be non-null; the size check above already dereferences it.
        morePanelFragmentPagerAdapter.initFragments(morePanelFunItems);
        // Any exception from the refresh is printed and logged offline, and the method still
        // returns normally.
        try {
            morePanelFragmentPagerAdapter.notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
            HllChatLogUtil.printLogOffline("updateMorePanelFun-->" + e.getMessage());
        }
        AppMethodBeat.o(4772034);
    }
}
