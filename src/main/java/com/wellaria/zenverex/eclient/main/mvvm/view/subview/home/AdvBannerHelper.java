/*
 * Builds the home-page advertising block and switches it between a two-column grid of modules and
 * a single banner card. The views must be set up in order: initView inflates mRootView, then
 * initHelperView finds the grid in it and attaches the adapter, and only then may setModules be
 * called. setModules picks the layout from the list size. For exactly one module, bindSingleBanner
 * parses that module's JSON content, fills the card, reports an exposure event and wires the
 * click. A click goes through dispatchBannerClick to onBannerClicked, which works out a skip type
 * and hands it with the launch URL to ESkipUtil.navigation.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.customview.SpaceItemDecoration;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutRes2;
import app.resources4.ViewIds;

import activity.ui.BottomAdAdapter;

public class AdvBannerHelper extends ViewHelper {

    public BottomAdAdapter adapter;
    public RecyclerView listView;
    public RelativeLayout singleLayout;
    /**
     * Starts as an empty list so the adapter built in initHelperView has a non-null list;
     * setModules later replaces the reference.
     */
    public List<HomeContentBean.LaunchModule> modules;
    public CircleImageView bannerImage;
    public AppCompatTextView titleText;
    public AppCompatTextView descText;

    public AdvBannerHelper(Context mContext) {
        super(mContext);
        AppMethodBeat.i(2060459006);
        modules = new ArrayList<>();
        AppMethodBeat.o(2060459006);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(1341974472);
        // Relies on initView having already inflated mRootView; run before it, this lookup has no
        // root view to search.
        listView = (RecyclerView) mRootView.findViewById(ViewIds.rl_adv_list);
        singleLayout = (RelativeLayout) mRootView.findViewById(ViewIds.oneline_rl);
        listView.setLayoutManager(new GridLayoutManager(mContext,2));
        listView.addItemDecoration(new SpaceItemDecoration(2, EDisplayUtil.dp2px(mContext,8.0F), EDisplayUtil.dp2px(mContext,8.0F),false));
        adapter = new BottomAdAdapter(modules, mContext);
        listView.setAdapter(adapter);
        AppMethodBeat.o(1341974472);
    }

    /**
     * Both the field and the adapter are pointed at the new list, so the grid and the single
     * banner read the same data.
     */
    public void setModules(List<HomeContentBean.LaunchModule> dataList){
        AppMethodBeat.i(4593723);
        this.modules = dataList;
        HllLog.e("dataList;"+dataList.size());
        adapter.setModules(dataList);
        // One module shows the single card and hides the grid; zero or two or more modules hide
        // the card and show the grid.
        if(dataList != null && dataList.size() == 1){
            singleLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            bindSingleBanner();
        } else {
            singleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(4593723);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4605023);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_adv_bottom, null);
        AppMethodBeat.o(4605023);
    }

    public final void bindSingleBanner() {
        AppMethodBeat.i(4463665);
        // The three card views are looked up again on every bind rather than once in
        // initHelperView.
        titleText = mRootView.findViewById(ViewIds.adv_title);
        descText = mRootView.findViewById(ViewIds.adv_content);
        bannerImage = mRootView.findViewById(ViewIds.adv_img);
        HomeContentBean.LaunchModule launchModule = modules.get(0);
        // Each early exit calls AppMethodBeat.o with the same number as the entry call, so every i
        // has a matching o. Returning here leaves the card's earlier text, image and click
        // listener in place.
        if (launchModule == null) {
            AppMethodBeat.o(4463665);
            return;
        }
        String jsonData = launchModule.getModuleContent();
        if (jsonData == null ){
            AppMethodBeat.o(4463665);
            return;
        }

        // Malformed JSON comes back as null and takes the same early exit as missing content.
        HomeContentBean.ModuleContent moduleData = parseModuleContent(jsonData);
        if (moduleData == null) {
            AppMethodBeat.o(4463665);
            return;
        }
        titleText.setText(EStringUtil.isEmpty(moduleData.getBannerTitle()) ? "" : moduleData.getBannerTitle());
        descText.setText(!EStringUtil.isEmpty(moduleData.getBannerDesc()) ? moduleData.getBannerDesc() : "");
        Glide.with(mContext).load(moduleData.getMainImage()).into(bannerImage);
        //上报曝光
        HashMap<String, Object> params = new HashMap<>();
        params.put("ad_id", launchModule.getModuleId());
        params.put("process_type","新流程");
        // The exposure is sent each time a single-module list is bound successfully, not once per
        // helper.
        ESensorsDataUtil.reportSensorsData("ep_homepage_act_banner_expo", params);

        // The lambda captures this module and its parsed content, so a later setModules call does
        // not change what an existing listener navigates with.
        singleLayout.setOnClickListener(v -> dispatchBannerClick(launchModule, moduleData, v));
        AppMethodBeat.o(4463665);
    }

    private static HomeContentBean.ModuleContent parseModuleContent(String jsonData) {
        try {
            return new Gson().fromJson(jsonData, HomeContentBean.ModuleContent.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @SensorsDataInstrumented
    private void onBannerClicked(HomeContentBean.LaunchModule launchModule,HomeContentBean.ModuleContent moduleData , View v) {
        AppMethodBeat.i(4454876);
        adapter.reportBannerClick(launchModule.getModuleId(),1);
        // The URL type picks the skip type: 200 takes the page code from the parsed content, 300
        // gives 1, and any other value keeps 0. For example, urlType 300 with an empty launch URL
        // calls navigation(mContext, 1, "").
        int ukType = launchModule.getUrlType();
        String url = EStringUtil.isEmpty(launchModule.getLaunchUrl()) ? "" : launchModule.getLaunchUrl();
        int skipType = 0 ;
        if (ukType == 200) {
            skipType = moduleData.getPageCode();
        } else if(ukType == 300){
            skipType = 1;
        }
        ESkipUtil.navigation(mContext,skipType,url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4454876);
    }

    public final void dispatchBannerClick(HomeContentBean.LaunchModule launchModule, HomeContentBean.ModuleContent moduleData, View v) {
        // The hook runs on the view before the click handling itself.
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onBannerClicked(launchModule, moduleData, v);
    }
}
