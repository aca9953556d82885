/*
 * Shows the home page's fixed entry grid and reacts to taps on it. bindData takes the entries from
 * HomeConfigBean and adds an entry with skip type 3 at the front when none exists. It then numbers
 * the entries, reports one exposure event for each, and installs a fresh grid adapter. Taps come
 * back to onItemClicked, which reports a click event and then either opens a web page or calls
 * ESkipUtil.navigation. The fixedPositions list is shared by the adapter and the click handler,
 * which keeps adapter positions and list indexes aligned.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.helper.FastClickHelper;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.adapter.NewHomeFixedPositionAdapter;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutRes2;
import app.resources4.ViewIds;

public class HomeFixedPositionView extends ViewHelper {
    public final NewHomeFragmentViewModel viewModel;
    /**
     * The same list object is handed to the adapter; bindData refills it in place rather than
     * replacing it.
     */
    public List<HomeConfigBean.FixedPosition> fixedPositions = new ArrayList<>();
    public NewHomeFixedPositionAdapter adapter;

    public HomeFixedPositionView(Context context, NewHomeFragmentViewModel viewModel) {
        super(context);
        AppMethodBeat.i(1721108552);
        this.viewModel = viewModel;
        AppMethodBeat.o(1721108552);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4804784);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_common_new, null);
        AppMethodBeat.o(4804784);
    }

    @Override
    public void initHelperView() {

    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(1599045873);
        // Taps on the same view within 2000 ms are ignored.
        if (FastClickHelper.get().isFastClick(view, 2000)) {
            AppMethodBeat.o(1599045873);
            return;
        }
        if (fixedPositions != null && fixedPositions.size() > 0) {
            HomeConfigBean.FixedPosition fixedPosition = fixedPositions.get(position);
            // The click event is reported before navigation starts.
            reportExposure("ep_homepage_entrance_click", fixedPosition);
            // Biz type 3 opens an H5 page, everything else goes through the regular navigation
            if(fixedPosition.getBizType()==3){
                Bundle bundle = new Bundle();
                // The skip path is passed first through H5UrlReplaceBaseParams and then through
                // ltlH5UrladdBaseParams. The web view also receives the stored TOKEN (an empty
                // string if none is stored) and the device id.
                bundle.putString("url",ENeedAbandonedUtil.ltlH5UrladdBaseParams(mContext,ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext,fixedPosition.getSkipPath())));
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                ESkipUtil.jumpToWebView(mContext, bundle);
            }else {
                ESkipUtil.navigation(mContext, fixedPosition.getSkipType(), fixedPosition.getSkipPath());
            }
        }
        AppMethodBeat.o(1599045873);
    }

    /**
     * Sends the entry's name, its position from setSort and its id under the given event name; it
     * is used for both the click and the exposure events.
     */
    public final void reportExposure(String eventName, HomeConfigBean.FixedPosition fixedPosition) {
        AppMethodBeat.i(4768048);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", fixedPosition.getBizName());
        map.put("poi_rank", fixedPosition.getSort());
        map.put("module_id", fixedPosition.getId());
        ESensorsDataUtil.reportSensorsData(eventName, map);
        AppMethodBeat.o(4768048);
    }

    public void bindData(HomeConfigBean homeData) {
        AppMethodBeat.i(4474279);
        // Stays an empty list when homeData is null, but becomes null when homeData returns no
        // list; the block below covers both cases.
        List<HomeConfigBean.FixedPosition> fixedPositions = new ArrayList<>();
        if (homeData != null) {
            fixedPositions = homeData.getFixedPosition();
        }
        boolean hasOrder = false;
        if (fixedPositions != null) {
            for (HomeConfigBean.FixedPosition fixedPosition : fixedPositions) {
                if (fixedPosition.getSkipType() == 3) {
                    hasOrder = true;
                    break;
                }
            }
        }
        // Make sure the freight order entry is always shown first
        if (fixedPositions == null || fixedPositions.size() == 0 || !hasOrder) {
            if (fixedPositions == null) {
                fixedPositions = new ArrayList<>();
            }
            // Inserting at index 0 changes the list obtained from homeData itself, not a copy.
            fixedPositions.add(0, new HomeConfigBean.FixedPosition(3, "货运下单", true));
        }
        // Overwrites any sort from the server with 1..n in list order. For example, three entries
        // plus an inserted one get 1, 2, 3 and 4, and each bind reports one exposure event per
        // entry.
        int i = 1;
        for (HomeConfigBean.FixedPosition fixedPosition : fixedPositions) {
            fixedPosition.setSort(i);
            i++;
            reportExposure("ep_homepage_entrance_expo", fixedPosition);
        }
        this.fixedPositions.clear();
        this.fixedPositions.addAll(fixedPositions);
        RecyclerView rvHomeCommon = mRootView.findViewById(ViewIds.rv_home_common);
        // Two or three entries share one row with that many columns. One entry, or four or more,
        // use four columns, so six entries fill one row and half of the next.
        rvHomeCommon.setLayoutManager(new GridLayoutManager(mContext, fixedPositions.size() <= 3 && fixedPositions.size() >= 2 ? fixedPositions.size() : 4));
        // A new adapter is built on every bind, so the click listener has to be attached again
        // each time.
        adapter = new NewHomeFixedPositionAdapter(this.fixedPositions);
        rvHomeCommon.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        AppMethodBeat.o(4474279);
    }


}
