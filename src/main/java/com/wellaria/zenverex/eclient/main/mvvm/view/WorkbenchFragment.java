/*
 * Builds the workbench screen from values in the default key-value store: role, economic flag,
 * matchmaking flag, current app version and trial days. initView reads these into fields, draws
 * the header through refreshTopState and creates the helper objects that fill the layout
 * containers. refreshTopState redraws the header, and refreshHelpers reloads helper data through
 * the shared view model. Pull-to-refresh, becoming visible and the balance bubble event from the
 * React Native side each end in refreshHelpers, and the version-change event runs both redraws.
 * Header icon clicks send an analytics event and open an H5 page chosen by the version number.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view;

import app.ep.viewmodel.MainViewModelFactory;

import app.workbench.FeedbackEntrance;
import app.workbench.ServiceGrid;
import app.workbench.WorkbenchController;
import app.workbench.WorkbenchView;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.BaseMvvmFragment;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.common.ui.view.CustomNestedScrollView;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

import app.databinding.WorkbenchBinding;

import app.resources4.IntConstants;
import resources.LayoutRes2;
import app.resources4.StringResourceIds;
import app.resources4.DrawableIds;

import org.simple.eventbus.Subscriber;

/**
 * Registered under a router path so it can be created by path lookup, and it is the swipe layout's
 * own refresh listener.
 */
@Route(path = "/main/WorkbenchFragment")
public class WorkbenchFragment extends BaseMvvmFragment<WorkbenchBinding, WorkbenchFragmentViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initView. approvalUpdate calls it without a null check, so that event would throw
     * if it arrived before initView ran.
     */
    public WorkbenchController approvalHelper;
    public WorkbenchView economicHelper;

    public String logTag = "WorkbenchFragment";
    /**
     * True while resumed and shown, false after onPause or when hidden. It gates order push
     * handling in selectedCity.
     */
    public boolean isResumed;

    /**
     * Read in initView and again on the version-change event. It picks the header background and
     * helps decide whether the service grid is created.
     */
    public boolean isEconomicVersion;
    /**
     * True only when the stored role is exactly "1". A missing key gives the empty default and so
     * false. It steers which icons, titles and URLs are chosen.
     */
    public boolean isEpRoleUser;
    public String role = "";
    /**
     * Stored as an int where 1 means true. A missing key gives 0, so false.
     */
    public boolean isMatchmaking;
    public FeedbackEntrance cardHelper;
    /**
     * Stays null unless the app is not economic and the user has the role. Once created, it is
     * kept even if those flags later change.
     */
    public ServiceGrid topBannerHelper;

    @Override
    public int onBindLayout() {
        return LayoutRes2.fragment_workbench;
    }

    @Override
    public int onBindVariableId() {
        return IntConstants.viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        AppMethodBeat.i(4507202);
        // The factory is obtained from the hosting activity's application, so mActivity must
        // already be attached when the base class asks for it.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(mActivity.getApplication());
        AppMethodBeat.o(4507202);
        return factory;
    }

    @Override
    public Class onBindViewModel() {
        return WorkbenchFragmentViewModel.class;
    }

    @Override
    public void initView(View aView) {
        AppMethodBeat.i(4605438);
        // Makes this fragment the refresh handler and starts with the spinner off, so nothing
        // looks busy until the user pulls.
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setScrollUpChild(mBinding.scrollView);
        mBinding.refreshLayout.setRefreshing(false);

        isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1;

        ENeedAbandonedUtil.addStatusBarHeight(getActivity(), mBinding.placeholderView);
        role = KVManager.getDefaultKV().get("role", "");
        isEpRoleUser = "1".equals(role);

        isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // Must run after role, matchmaking and economic flags are read above, because
        // refreshTopState and the methods it calls branch on all three fields.
        refreshTopState();

        // The helpers share mViewModel and each fills its own container. initTopBannerHelper
        // depends on isEconomicVersion and isEpRoleUser having been set above.
        economicHelper = new WorkbenchView(getActivity(), mViewModel, mBinding.generalContainer);
        approvalHelper = new WorkbenchController(getActivity(), mViewModel, mBinding.managementContainer);
        initTopBannerHelper();
        cardHelper = new FeedbackEntrance(getContext(), mViewModel, mBinding.feedbackContainer);

        mBinding.scrollView.setOnScrollChanged(new CustomNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldX, int oldY) {
                AppMethodBeat.i(1257270829);
                // Read fresh on every scroll event, so a version change stored later takes effect
                // here without rebuilding the listener.
                int appCurrentVersion = KVManager.getDefaultKV().get("app_current_version", 1);
                // This condition is exactly the negation of isBanner in refreshTopState. When the
                // banner is shown permanently (version 2, or version 5 for a non-role user),
                // scrolling never toggles the header.
                if (appCurrentVersion != 2 && (appCurrentVersion != 5 || isEpRoleUser)) {
                    // Uses a gap between the two thresholds so the header does not flicker.
                    // Between 40 and 200 nothing changes. For example, scrolling back from 250 to
                    // 100 keeps the header visible until the offset drops below 40.
                    if (scrollY > 200) {
                        mBinding.epTopGroup.setVisibility(View.VISIBLE);
                        HllLog.iOnline(logTag, "品牌标识上滑显示头部");
                    } else if (scrollY < 40) {
                        mBinding.epTopGroup.setVisibility(View.GONE);
                        HllLog.iOnline(logTag, "品牌标识下滑隐藏头部");
                    }
                }
                AppMethodBeat.o(1257270829);
            }

            @Override
            public void onStartScroll() {
                AppMethodBeat.i(599027021);
                // Calls slideEntrance(true) on the feedback entrance when scrolling starts and
                // slideEntrance(false) when it stops.
                cardHelper.slideEntrance(true);
                AppMethodBeat.o(599027021);
            }

            @Override
            public void onStopScroll() {
                AppMethodBeat.i(723174950);
                cardHelper.slideEntrance(false);
                AppMethodBeat.o(723174950);
            }

            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

            }
        });

        // Registered here and removed in onDestroyView, so events only reach this fragment while
        // its view exists.
        RNEventUtil.INSTANCE.onRNEvent("js2n_balance_bubble_clicked", this::onBalanceBubbleEvent);

        // An empty title makes reportWorkbenchSensors send the page exposure event, not a click.
        reportWorkbenchSensors("");
        AppMethodBeat.o(4605438);
    }

    public final void initTopBannerHelper() {
        AppMethodBeat.i(4611365);
        // The null check stops a second ServiceGrid from being made when appVersionChange calls
        // this again.
        if (!isEconomicVersion && isEpRoleUser && topBannerHelper == null) {
            topBannerHelper = new ServiceGrid(getActivity(), mViewModel, mBinding.moreServicesContainer);
        }
        AppMethodBeat.o(4611365);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    private void updateLogoVisibility() {
        AppMethodBeat.i(4486553);
        // Shows the upgrade icon only for role users while the top group is visible. It is posted
        // from updateTopIcon, so it reads the group's visibility as it stands when the post runs.
        mBinding.serviceUpgradeIcon.setVisibility(isEpRoleUser && mBinding.epTopGroup.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4486553);
    }

    @Subscriber(tag = "event_approve_order_list_update")
    public void approvalUpdate(String tag) {
        AppMethodBeat.i(4558516);
        // Reloads the approval config only when the approval helper reports the feature is
        // enabled.
        if (approvalHelper.isApprovalEnabled()) {
            mViewModel.loadApproveConfig();
        }
        AppMethodBeat.o(4558516);
    }

    /**
     * aShow reaches only the approval helper. It is true after a version change and false in every
     * other call. The spinner is stopped as soon as the load calls return.
     */
    public final void refreshHelpers(boolean aShow) {
        AppMethodBeat.i(4507157);
        // The null checks let this run safely even if the helpers have not been created yet.
        if (approvalHelper != null) {
            approvalHelper.loadData(mViewModel, aShow);
        }
        if (economicHelper != null) {
            economicHelper.loadData(mViewModel);
        }
        mBinding.refreshLayout.setRefreshing(false);
        AppMethodBeat.o(4507157);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4459752);
        refreshHelpers(false);
        AppMethodBeat.o(4459752);
    }

    /**
     * Each lifecycle override reports its own method name to the hook owner and otherwise defers
     * to the base class. A few add fragment-specific work after that.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.i(4606732);
        super.onCreate(bundle);
        AppMethodBeat.o(4606732);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

    @Override
    public void onStart() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
        AppMethodBeat.i(4805035);
        super.onStart();
        AppMethodBeat.o(4805035);
    }

    @Override
    public void onStop() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
        AppMethodBeat.i(4757017);
        super.onStop();
        AppMethodBeat.o(4757017);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4459698);
        super.onDestroy();
        // Passing null removes every pending callback and message on the handler from
        // EHandlerUtil, not only work started by this screen.
        EHandlerUtil.getHandler().removeCallbacksAndMessages(null);
        AppMethodBeat.o(4459698);
    }

    @Override
    public void onDestroyView() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.i(4876923);
        super.onDestroyView();
        // A failure to unregister is logged rather than thrown, so view teardown still completes.
        try {
            RNEventUtil.INSTANCE.offRNEvent("js2n_balance_bubble_clicked");
        } catch (Exception e) {
            HllLog.e(logTag, "offRNEvent error: " + e.getMessage());
        }
        AppMethodBeat.o(4876923);
    }

    @Subscriber(tag = "action_push_refresh_order")
    public void selectedCity(String orderuuid) {
        AppMethodBeat.i(1657895);
        // Pushes that arrive while paused or hidden are dropped, not queued. The next visible
        // refresh picks up current data instead.
        if (isResumed) {
            HllLog.iOnline("收到订单推送了,order_uuid:" + orderuuid);
            mViewModel.loadUseVehicle();
        }
        AppMethodBeat.o(1657895);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(4805132);
        super.onHiddenChanged(hidden);
        // Becoming visible reloads the helpers, marks the fragment resumed and sends a fresh
        // exposure report. Hiding only clears the resumed flag.
        if (!hidden) {
            refreshHelpers(false);
            setResumed(true);
            reportWorkbenchSensors("");
        } else {
            setResumed(false);
        }
        AppMethodBeat.o(4805132);
    }

    @Override
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(1924082492);
        super.onResume();
        setResumed(true);
        AppMethodBeat.o(1924082492);
    }

    @Override
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.i(4805000);
        super.onPause();
        setResumed(false);
        AppMethodBeat.o(4805000);
    }

    public final void setResumed(boolean resumed) {
        isResumed = resumed;
    }

    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String value) {
        AppMethodBeat.i(1645665);
        // Only the economic flag is re-read. Role and matchmaking keep the values read in
        // initView.
        isEconomicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        initTopBannerHelper();
        refreshTopState();
        // This is the one caller that passes true, so the approval helper loads with aShow set
        // after a version change.
        refreshHelpers(true);
        AppMethodBeat.o(1645665);
    }

    public final void updateEpVersionCard(int appVersion, int remindDay) {
        AppMethodBeat.i(999035746);
        // Starts from the text already shown, so versions other than 1, 4 and 5 leave the card
        // title unchanged.
        String title = mBinding.epVersionText.getText().toString();
        switch (appVersion) {
            case 1:
                title = getString(StringResourceIds.workbench_ep_version);
                break;
            case 5:
                // For example, a role user with remindDay 3 gets the trial-upgrade string, and
                // with remindDay 10 the plain trial string. Either way remindDay is passed as the
                // format argument.
                title = getString(isEpRoleUser && remindDay <= 7 ? StringResourceIds.workbench_ep_version_trial_upgrade : StringResourceIds.workbench_ep_version_trial, remindDay);
                break;
            case 4:
                title = getString(!isMatchmaking && isEpRoleUser ? StringResourceIds.workbench_ep_version_customization_upgrade : StringResourceIds.workbench_ep_version_customization);
                break;
        }
        mBinding.epVersionText.setText(title);
        mBinding.epVersionSubText.setText(KVManager.getDefaultKV().get("ep_version_card_text", ""));
        // The listener is replaced on each call and captures this call's appVersion, so clicks use
        // the version from the latest redraw.
        mBinding.epVersionIcon.setOnClickListener(v -> onTrialIconClick(appVersion, v));
        AppMethodBeat.o(999035746);
    }

    public final void updateDepartmentName() {
        AppMethodBeat.i(777393743);
        String departmentName = KVManager.getDefaultKV().get("department_name", "");
        // Falls back to a fixed resource string when no department name is stored.
        if (EStringUtil.isEmpty(departmentName)) {
            departmentName = getString(StringResourceIds.workbench_ep_name);
        }

        mBinding.epName1Text.setText(departmentName);
        mBinding.epNameText.setText(departmentName);
        AppMethodBeat.o(777393743);
    }

    @SensorsDataInstrumented
    private void onFirstItemClick(int appVersion, View v) {
        AppMethodBeat.i(4456401);
        // The upgrade icon leads here as item type 0. The trial icon leads to onSecondItemClick as
        // type 1.
        navigateItem(appVersion, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4456401);
    }

    @SensorsDataInstrumented
    private void onSecondItemClick(int appVersion, View v) {
        AppMethodBeat.i(920256134);
        navigateItem(appVersion, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(920256134);
    }

    /**
     * Reporting and navigation are independent. For example, version 4 with a non-role user
     * reports the type-0 title but gets an empty URL, so nothing opens. Version 3 yields an empty
     * title and URL, so nothing happens at all.
     */
    public final void navigateItem(int appVersion, int type) {
        AppMethodBeat.i(4828610);
        String itemTitle = getItemTitle(appVersion, type);
        if (!EStringUtil.isEmpty(itemTitle)) {
            reportWorkbenchSensors(itemTitle);
        }

        String url = getH5Url(appVersion);
        if (!EStringUtil.isEmpty(url)) {
            ESkipUtil.navigation(getActivity(), 1, url);
        }
        AppMethodBeat.o(4828610);
    }

    /**
     * Type 1 keeps the default title for versions 1, 2, 4 and 5. Type 0 gets a version-specific
     * title. Any other version returns an empty string, which navigateItem treats as "don't
     * report".
     */
    public final String getItemTitle(int appVersion, int type) {
        String title = "服务透传模块";
        boolean isRight = type == 1;
        switch (appVersion) {
            case 1:
                if (!isRight) {
                    title = "品牌版标识";
                }
                break;
            case 2:
            case 4:
                if (!isRight) {
                    title = "去升级";
                }
                break;
            case 5:
                if (!isRight) {
                    title = "品牌版试用中";
                }
                break;
            default:
                title = "";
        }
        return title;
    }

    public final String getH5Url(int appVersion) {
        AppMethodBeat.i(535897625);
        // The H5 list is read from the shared meta on every call, so URL changes there apply to
        // the next click.
        Meta.H5List h5List = ESharedUtil.getMeta().getH5_list();
        switch (appVersion) {
            case 1:
                String brandIntroduce = h5List.getBrand_introduce();
                AppMethodBeat.o(535897625);
                return brandIntroduce;
            case 2:
                String epVersionSelect = h5List.getEp_version_select();
                AppMethodBeat.o(535897625);
                return epVersionSelect;
            case 5:
                int customerType = KVManager.getDefaultKV().get("app_customer_type", 0);
                // Customer type 1 appends "?type=7" and anything else, including a missing key,
                // appends "?type=2".
                String trialUrl = h5List.getBrand_trial_introduce() + "?type=" + (customerType == 1 ? "7" : "2");
                AppMethodBeat.o(535897625);
                return trialUrl;
            case 4:
                // For version 4, a non-role or matchmaking user falls through to the empty return
                // below.
                if (isEpRoleUser && !isMatchmaking) {
                    String brandCustomIntroduce = h5List.getBrand_custom_introduce();
                    AppMethodBeat.o(535897625);
                    return brandCustomIntroduce;
                }
        }
        AppMethodBeat.o(535897625);
        return "";
    }

    /**
     * Showing the banner also hides the top bubble after a post and sets 12 dp horizontal padding
     * on the root. Hiding it leaves that padding in place.
     */
    public final void setTopBannerVisible(boolean isBanner) {
        AppMethodBeat.i(4831655);
        if (isBanner) {
            mBinding.epTopGroup.setVisibility(View.VISIBLE);
            mBinding.epTopBgIcon.post(this::hideTopBubble);
            mBinding.rootLayout.setPadding(EDisplayUtil.dp2px(getActivity(), 12.0F), 0, EDisplayUtil.dp2px(getActivity(), 12.0F), 0);
        } else {
            mBinding.epTopGroup.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4831655);
    }

    /**
     * Toggles the five version-card views together. refreshTopState then sets trialArrowIcon
     * again, so its final state comes from there.
     */
    public final void setCardVisible(boolean isCard) {
        AppMethodBeat.i(993233722);
        mBinding.epVersionIcon.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mBinding.epVersionText.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mBinding.epVersionSubText.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mBinding.epName1Text.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mBinding.trialArrowIcon.setVisibility(isCard ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(993233722);
    }

    public final void reportWorkbenchSensors(String title) {
        AppMethodBeat.i(4584888);
        // An empty title sends the exposure event with page_name. Any other title sends the click
        // event with module_name set to that title.
        boolean isStand = EStringUtil.isEmpty(title);
        HashMap<String, Object> map = buildReportParams();
        map.put(isStand ? "page_name" : "module_name", isStand ? "企业工作台" : title);
        ESensorsDataUtil.reportSensorsData(isStand ? SensorsDataAction.EP_WORKSTAND_EXPO : SensorsDataAction.EP_WORKSTAND_CLICK, map);
        AppMethodBeat.o(4584888);
    }

    public final HashMap<String, Object> buildReportParams() {
        AppMethodBeat.i(1034851858);
        HashMap<String, Object> params = new HashMap<>();
        params.put("version_type", ESharedUtil.getEpVersionName());
        // Re-reads the matchmaking key from storage rather than using the isMatchmaking field.
        params.put("mode_type", KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? "清分" : "非清分");
        params.put("user_role", ESharedUtil.getUserRole());

        AppMethodBeat.o(1034851858);
        return params;
    }

    /**
     * The event map is not used. The refresh is moved to the UI thread and skipped when the
     * fragment has no activity.
     */
    private void onBalanceBubbleEvent(Map aMap) {
        AppMethodBeat.i(4582014);
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refreshWithoutLoading);
        }
        AppMethodBeat.o(4582014);
    }

    private void hideTopBubble() {
        AppMethodBeat.i(4606988);
        mBinding.epTopBgIcon.setVisibility(View.GONE);
        AppMethodBeat.o(4606988);
    }

    private void refreshWithoutLoading() {
        AppMethodBeat.i(4809673);
        refreshHelpers(false);
        AppMethodBeat.o(4809673);
    }

    public final void refreshTopState() {
        AppMethodBeat.i(4809200);
        updateDepartmentName();

        // Both keys default to 1 when missing.
        int appVersion = KVManager.getDefaultKV().get("app_current_version", 1);
        int remindDay = KVManager.getDefaultKV().get("app_brand_trial_validity", 1);
        // For example, version 5 shows the banner for a non-role user but the card for a role
        // user. Version 2 always shows the banner.
        boolean isBanner = appVersion == 2 || (appVersion == 5 && !isEpRoleUser);
        setTopBannerVisible(isBanner);
        setCardVisible(!isBanner);

        mBinding.topBgIcon.setBackgroundResource(isEconomicVersion ? DrawableIds.ic_fragment_economic_top_bg : DrawableIds.ic_fragment_top_bg);
        updateTopIcon(appVersion, remindDay);

        // Runs after setCardVisible, so the arrow appears only for role users on version 4 or 5,
        // even when the card is shown.
        mBinding.trialArrowIcon.setVisibility(isEpRoleUser && (appVersion == 4 || appVersion == 5) ? View.VISIBLE : View.GONE);
        updateEpVersionCard(appVersion, remindDay);
        AppMethodBeat.o(4809200);
    }

    public final void updateTopIcon(int appVersion, int remindDay) {
        AppMethodBeat.i(4610125);
        Drawable drawable;
        boolean isUpdate = false;

        // Only versions 2 and 5 set isUpdate. In case 2 the inner ternary always picks
        // ic_top_service_upgrade. In case 5 it picks the upgrade icon when remindDay is at most 7,
        // for example 5, and the equity icon otherwise, for example 12.
        switch (appVersion) {
            case 2:
                drawable = getResources().getDrawable(appVersion == 2 ? DrawableIds.ic_top_service_upgrade : remindDay <= 7 ? DrawableIds.ic_top_introduction_upgrade : DrawableIds.ic_top_introduction_equity);
                isUpdate = true;
                break;
            case 4:
                drawable = isEpRoleUser && !isMatchmaking ? getResources().getDrawable(DrawableIds.ic_top_introduction_upgrade) : getResources().getDrawable(DrawableIds.ic_ep_upgrade);
                break;
            case 5:
                drawable = getResources().getDrawable(appVersion == 2 ? DrawableIds.ic_top_service_upgrade : remindDay <= 7 ? DrawableIds.ic_top_introduction_upgrade : DrawableIds.ic_top_introduction_equity);
                isUpdate = true;
                break;
            default:
                drawable = getResources().getDrawable(DrawableIds.ic_ep_upgrade);
                break;
        }

        // The upgrade icon's visibility is only recalculated for versions 2 and 5. For other
        // versions it keeps whatever it had before.
        if (isUpdate) {
            mBinding.serviceUpgradeIcon.post(this::updateLogoVisibility);
        }
        mBinding.serviceUpgradeIcon.setImageDrawable(drawable);
        mBinding.serviceUpgradeIcon.setOnClickListener(v -> onUpgradeIconClick(appVersion, v));
        AppMethodBeat.o(4610125);
    }

    /**
     * Passes the click to the hook owner, then handles it as item type 0 using the appVersion
     * captured when the listener was set.
     */
    public final void onUpgradeIconClick(int appVersion, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onFirstItemClick(appVersion, v);
    }

    /**
     * Same as the upgrade icon, but routes the click as item type 1.
     */
    public final void onTrialIconClick(int appVersion, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onSecondItemClick(appVersion, v);
    }

}
