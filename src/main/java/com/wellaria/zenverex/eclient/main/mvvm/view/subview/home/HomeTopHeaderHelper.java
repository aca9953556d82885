/*
 * Builds the home page's top header: the current city, the company name with its icon, a message
 * entry with a red dot, and a version-dependent upgrade icon. Clicks go either to routed screens
 * or to web pages, and most of them report an analytics event first. The constructor wires the
 * city and message listeners and fills in the city name. The view model is used only when the user
 * picks a different city, to request that city's info.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.LocationPopWindowView;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import app.click.FastClickDispatcher;
import app.resources4.DrawableIds;
import resources.LayoutRes2;
import app.resources4.StringResourceIds;
import app.resources4.ViewIds;
import router.RouteNavigator;

public class HomeTopHeaderHelper extends ViewHelper {
    public EllipsizeTextView cityText;
    public FrameLayout cityContainer;
    public FrameLayout adFrame;
    public ViewPager adViewPager;
    public ImageView epNameIcon;
    public LinearLayout adDotContainer;
    public EllipsizeTextView epNameText;
    public ImageView serviceUpgradeIcon;
    public ImageView messageRedDot;
    public LocationPopWindowView locationPopup;
    public RelativeLayout messageContainer;
    public NewHomeFragmentViewModel viewModel;

    /**
     * initListener and refreshOrderCity use cityText and messageContainer, so those views must
     * already be bound when the constructor reaches these calls.
     */
    public HomeTopHeaderHelper(Context context, NewHomeFragmentViewModel newHomeFragmentViewModel) {
        super(context);
        AppMethodBeat.i(4776380);
        this.viewModel = newHomeFragmentViewModel;
        initListener();
        refreshOrderCity();
        AppMethodBeat.o(4776380);
    }

    /**
     * Reports the click with a button label chosen by version: version 2 gets one label and any
     * other value gets the other. It then opens the matching web page. Version 2 opens the
     * version-select page. Any other version, including 5, opens the trial-introduce page with a
     * type parameter.
     */
    @SensorsDataInstrumented
    private void reportAndNavigate(int appVersion, View view) {
        String buttonName;
        AppMethodBeat.i(452415572);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "首页");
        if (appVersion == 2) {
            buttonName = "服务升级";
        } else {
            buttonName = "权益介绍";
        }
        hashMap.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("epen_homepage_click", hashMap);
        if (appVersion == 2) {
            ESkipUtil.navigation(this.mContext, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(this.mContext, ESharedUtil.getMeta().getH5_list().getEp_version_select()));
        } else {
            // The customer type defaults to 0. Type 1 adds "?type=7" to the URL, and any other
            // value, such as the default 0, adds "?type=2".
            int customerType = KVManager.getDefaultKV().get("app_customer_type", 0).intValue();
            Context context = this.mContext;
            int type = 2;
            if (customerType == 1) {
                type = 7;
            }
            ESkipUtil.navigation(context, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getBrand_trial_introduce() + "?type=" + type));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(452415572);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(719174232);
        this.adFrame = (FrameLayout) this.mRootView.findViewById(ViewIds.ad_frame);
        this.adViewPager = (ViewPager) this.mRootView.findViewById(ViewIds.ad_viewpager);
        this.adDotContainer = (LinearLayout) this.mRootView.findViewById(ViewIds.ad_dot);
        this.epNameText = (EllipsizeTextView) this.mRootView.findViewById(ViewIds.tv_ep_name);
        this.epNameIcon = (ImageView) this.mRootView.findViewById(ViewIds.image_ep_name_icon);
        this.cityText = (EllipsizeTextView) this.mRootView.findViewById(ViewIds.homepage_city);
        this.cityContainer = (FrameLayout) this.mRootView.findViewById(ViewIds.homepage_city_fl);
        this.messageContainer = (RelativeLayout) this.mRootView.findViewById(ViewIds.rl_message);
        this.messageRedDot = (ImageView) this.mRootView.findViewById(ViewIds.iv_message_red);
        this.serviceUpgradeIcon = (ImageView) this.mRootView.findViewById(ViewIds.iv_service_upgrade);
        // The stored version defaults to 1. The icon shows only when the stored role is "1" and
        // the version is 2 or 5: version 2 shows the service-upgrade drawable and version 5 the
        // introduction drawable. Any other case hides the icon.
        int appVersion = KVManager.getDefaultKV().get("app_current_version", 1).intValue();
        if ("1".equals(KVManager.getDefaultKV().get("role", "")) && (appVersion == 2 || appVersion == 5)) {
            this.serviceUpgradeIcon.setVisibility(0);
            this.serviceUpgradeIcon.setImageDrawable(this.mContext.getResources().getDrawable(appVersion == 2 ? DrawableIds.ic_top_service_upgrade : DrawableIds.ic_top_introduction_upgrade));
            // appVersion is captured here. A later change to the stored version only takes effect
            // when initHelperView runs again.
            this.serviceUpgradeIcon.setOnClickListener(view -> onUpgradeClick(appVersion, view));
        } else {
            this.serviceUpgradeIcon.setVisibility(8);
        }
        // Pads the header's top by the status bar height so its content starts below the status
        // bar.
        this.mRootView.findViewById(ViewIds.ll_top_root).setPadding(0, ENeedAbandonedUtil.getStatusBarHeight(this.mContext), 0, 0);
        AppMethodBeat.o(719174232);
    }

    /**
     * Both listeners are FastListeners. onClick hands the click to FastClickDispatcher, which ends
     * in fastClick.
     */
    public final void initListener() {
        AppMethodBeat.i(346272581);
        this.cityText.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(4463449);
                // Opens the city selection screen. The user's pick is expected to come back
                // through onCityChanged.
                RouteNavigator.getInstance().build("/main/SelectCityActivity").addFlags(536870912).navigation(HomeTopHeaderHelper.this.mContext);
                AppMethodBeat.o(4463449);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatch(this, view);
            }
        });
        this.messageContainer.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(1255108831);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("button_name", "邮件icon");
                ESensorsDataUtil.reportSensorsData("ep_homepage_notice_click", hashMap);
                // Reports the message-icon click and then opens the message screen with an empty
                // Bundle.
                RouteNavigator.getInstance().build("/main/MessageActivity").addFlags(536870912).with(new Bundle()).navigation(HomeTopHeaderHelper.this.mContext);
                AppMethodBeat.o(1255108831);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatch(this, view);
            }
        });
        AppMethodBeat.o(346272581);
    }

    /**
     * Passes the lambda click to the click hook first and then to reportAndNavigate, which reports
     * and navigates.
     */
    public final void onUpgradeClick(int appVersion, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        reportAndNavigate(appVersion, view);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4857315);
        this.mRootView = LayoutInflater.from(this.mContext).inflate(LayoutRes2.view_home_top, null);
        AppMethodBeat.o(4857315);
    }

    /**
     * Always reports the before and after city names, even when they match. It requests city info
     * and updates the label only when the new name differs from the shown text or is null.
     * Example: label "A" and pick "A" sends only the report, while pick "B" also requests B's info
     * and shows "B".
     */
    public void onCityChanged(OpenCityItem openCityItem) {
        AppMethodBeat.i(4824923);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("city_modify_before", this.cityText.getText().toString());
        hashMap.put("city_modify_after", openCityItem.getName());
        ESensorsDataUtil.reportSensorsData("ep_homepage_city_change", hashMap);
        if (openCityItem.getName() == null || !openCityItem.getName().equals(this.cityText.getText().toString())) {
            this.viewModel.requestCityInfoItem(openCityItem.getCity_id(), openCityItem.getName(), true);
            this.cityText.setText(openCityItem.getName());
            AppMethodBeat.o(4824923);
            return;
        }
        AppMethodBeat.o(4824923);
    }

    /**
     * Creates the popup on first use and reuses it afterwards. It is anchored below the city label
     * and shifted 5 px left.
     */
    public void showLocationPopup() {
        AppMethodBeat.i(375671165);
        if (this.locationPopup == null) {
            this.locationPopup = new LocationPopWindowView(this.mContext);
        }
        this.locationPopup.showAsDropDown(this.cityText, -5, 0);
        AppMethodBeat.o(375671165);
    }

    /**
     * Shows the stored order city, or a fallback string resource when the stored value is empty.
     */
    public void refreshOrderCity() {
        AppMethodBeat.i(4606236);
        String orderCity = ESharedUtil.getOrderCity();
        EllipsizeTextView textView = this.cityText;
        if (EStringUtil.isEmpty(orderCity)) {
            orderCity = this.mContext.getString(StringResourceIds.main_str_102);
        }
        textView.setText(orderCity);
        AppMethodBeat.o(4606236);
    }

    /**
     * Has a null guard so it can be called before the views are bound. Passing false makes the dot
     * invisible while keeping its space, instead of removing it from the layout.
     */
    public void setMessageRedDotVisible(boolean visible) {
        AppMethodBeat.i(4463585);
        ImageView imageView = this.messageRedDot;
        if (imageView != null) {
            imageView.setVisibility(visible ? 0 : 4);
        }
        AppMethodBeat.o(4463585);
    }

    /**
     * Shows the user's name, or a fallback string when the name is empty. When
     * ESharedUtil.getRole() is true, the name icon shows only if the name is empty. Otherwise the
     * icon always shows. Example: getRole() true with name "X" hides the icon, and getRole() false
     * with name "X" shows it.
     */
    public void bindUserInfo(UserInfoMdel userInfoMdel) {
        AppMethodBeat.i(4585824);
        refreshOrderCity();
        EllipsizeTextView textView = this.epNameText;
        String displayName;
        if (!EStringUtil.isEmpty(userInfoMdel.getName())) {
            displayName = userInfoMdel.getName();
        } else {
            displayName = this.mContext.getString(StringResourceIds.main_str_32);
        }
        textView.setText(displayName);
        if (ESharedUtil.getRole()) {
            if (EStringUtil.isEmpty(userInfoMdel.getName())) {
                this.epNameIcon.setVisibility(0);
            } else {
                this.epNameIcon.setVisibility(8);
            }
        } else {
            this.epNameIcon.setVisibility(0);
        }
        AppMethodBeat.o(4585824);
    }
}
