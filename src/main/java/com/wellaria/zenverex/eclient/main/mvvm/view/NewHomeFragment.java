/*
 * Builds the home screen as a fragment. It stacks a set of helper views into the layout, asks the
 * view model for user, wallet, finance, ad, warning, approval and config data, and hands each
 * LiveData result to the helper that renders it. refreshHomeData starts the requests.
 * Pull-to-refresh, the fragment being shown again, window focus and several event-bus tags all
 * call it, and which requests run depends on login state and the "role" value in the default
 * key-value store. The observers use helpers created in initView, and the event-bus registration
 * made in initData is released in onDestroy.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view;

import app.ep.viewmodel.MainViewModelFactory;

import router.RouteNavigator;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.AuthGuideBean;
import com.wellaria.zenverex.common.entity.FinanceAccountStatusModel;
import com.wellaria.zenverex.common.entity.FinanceStatusModel;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.LtlModel;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.entity.WarnListBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mvvm.BaseExposedCountNaturalDayFragmentForMvvm;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.NewHomeAccountHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.NewHomeApproveHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeTopHeaderHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.OrderRemindHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.EnterpriseAuthHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.OrderApprovalHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeFixedPositionView;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.BottomViewHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeBannerHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.AdvBannerHelper;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;
import com.wp.apmSdk.HadesApm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.databinding.NewHomeFragmentBinding;

import resources.BR;
import resources.LayoutIds;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewHomeFragment extends BaseExposedCountNaturalDayFragmentForMvvm<NewHomeFragmentBinding, NewHomeFragmentViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, HomeActivity.WindowFocusListener {
    public String logTag="NewHomeFragment";
    public HomeTopHeaderHelper cityHelper;
    public NewHomeAccountHelper accountHelper;
    public OrderRemindHelper warnListHelper;
    public NewHomeApproveHelper approveHelper;
    public OrderApprovalHelper approveListHelper;
    public HomeBannerHelper adHelper;
    public HomeFixedPositionView ordersHelper;
    public EnterpriseAuthHelper noviceHelper;
    public AdvBannerHelper footerHelper;
    /**
     * Reused list that updateWarnList clears and rebuilds on every warning result before handing
     * it to the warning helper.
     */
    public ArrayList<WarnListBean.WarnListItemBean> warnList = new ArrayList<>();

    /**
     * True while the fragment is resumed and not hidden; selectedCity(String) ignores order pushes
     * while it is false.
     */
    public boolean isResumed;
    /**
     * Starts at 3 until the first user info arrives, then holds the user's verify value; it is
     * passed to the auth helper with each guide result.
     */
    public int userRole = 3;
    /**
     * One-shot flag so the fully-loaded timing is submitted only for the first user info result.
     */
    public boolean userInfoLoaded;
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public int onBindLayout() {
        return LayoutIds.fragment_new_home;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;

    }

    @Override
    public Class<NewHomeFragmentViewModel> onBindViewModel() {
        return NewHomeFragmentViewModel.class;
    }

    @Nullable
    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Marked resumed here as well, so push refreshes are accepted from the start.
        isResumed=true;
        HashMap<String, String> map = new HashMap<>();
        map.put("page_id", "homepage");
        HllLog.e("initData:新首页-" + EAppManager.getInstance().getVersionName(getContext())+"-"+"10.14");
        map.put("page_version", "新首页-3.1.84-10.14");
        map.put("ep_id", KVManager.getDefaultKV().get("ep_id",""));
        ESensorsDataUtil.reportSensorsData("enterprise_homepage_view", map);

        // The stored flag is set before the popup is posted, so the location popup is scheduled at
        // most once while that flag persists.
        if (!KVManager.getDefaultKV().get("hiomeactivity_is_first_in_home_location", Boolean.FALSE, boolean.class)) {
            KVManager.getDefaultKV().put("hiomeactivity_is_first_in_home_location", true);
            // Runs after 500 ms. requireNonNull throws if the fragment has lost its activity by
            // then, and onDestroy cancels the callback if it is still pending.
            EHandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        cityHelper.showLocationPopup();
                    }

                }
            }, 500);
        }
        // Needed for every @Subscriber method below to receive events.
        EventBus.getDefault().register(this);

    }
    @Override
    public void initView(View view) {
        // A pull gesture calls onRefresh, which runs a refreshing load.
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setScrollUpChild(mBinding.scrollView);
        // The header goes into containerLayout. Every other helper is appended to contentLayout,
        // and the order of the addView calls is the on-screen order.
        cityHelper = new HomeTopHeaderHelper(getContext(), mViewModel);
        mBinding.containerLayout.addView(cityHelper.getView());
        adHelper = new HomeBannerHelper(getContext(), getActivity(), this);
        mBinding.contentLayout.addView(adHelper.getView());
        ordersHelper = new HomeFixedPositionView(getContext(), mViewModel);
        mBinding.contentLayout.addView(ordersHelper.getView());
        approveHelper = new NewHomeApproveHelper(getContext(), mViewModel);
        mBinding.contentLayout.addView(approveHelper.getView());
        approveListHelper = new OrderApprovalHelper(getActivity(), mViewModel);
        mBinding.contentLayout.addView(approveListHelper.getView());
        warnListHelper = new OrderRemindHelper(getActivity(), mViewModel);
        mBinding.contentLayout.addView(warnListHelper.getView());
        accountHelper = new NewHomeAccountHelper(getContext(), mViewModel);
        mBinding.contentLayout.addView(accountHelper.getView());

        // The role is read only once here, so noviceHelper stays null for any other role, and also
        // if the role changes later. showAuthGuide and appVersionChange check for null.
        if ("1".equals(KVManager.getDefaultKV().get("role",""))) {
            noviceHelper = new EnterpriseAuthHelper(getActivity(), mViewModel);
            mBinding.contentLayout.addView(noviceHelper.getView());
        }
        footerHelper = new AdvBannerHelper(getContext());
        mBinding.contentLayout.addView(footerHelper.getView());
        // The bottom view is not kept in a field, so nothing refreshes it later.
        ViewHelper bottomView = new BottomViewHelper(getContext());
        mBinding.contentLayout.addView(bottomView.getView());

    }

    @Override
    public void initViewObservable() {
        //监听用户信息
        mViewModel.getUserInfoEvent().observe(this, new Observer<UserInfoMdel>() {
            @Override
            public void onChanged(UserInfoMdel userInfo) {
                if(!userInfoLoaded) {
                    userInfoLoaded = true;
                    HadesApm.submitFullyTime();
                }
                accountHelper.refreshAccountView();
                accountHelper.saveAccountNumber(userInfo);
                // Ends the pull-to-refresh spinner for logged-in loads; the logged-out path ends
                // it in refreshHomeData instead.
                mBinding.refreshLayout.setRefreshing(false);
                cityHelper.bindUserInfo(userInfo);
                userRole = userInfo.getVerify();
                KVManager.getDefaultKV().put("department_name",userInfo.getName());
                KVManager.getDefaultKV().put("verify",userInfo.getVerify());
                mViewModel.mVerify.set(userRole);
                // The warning helper receives the user info before the remind list is requested.
                warnListHelper.updateUserInfo(userInfo);
                mViewModel.getRemind_list();
                // A verify value of 3 chooses the auth request; any other value chooses the guide
                // request. Both pass 312.
                if(userRole == 3){
                    mViewModel.requestCreareEpAuth(312);
                }else {
                    mViewModel.requestCreareEpGuide(312, true);
                }
            }

        });
        mViewModel.getHomeAdEvent().observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList adInfo) {
                updateHomeAd(adInfo);
            }
        });
        mViewModel.getTotalTicketEvent().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalTickets) {
                updateTotalTicket(totalTickets);
            }
        });
        mViewModel.getWalletDetailEventEvent().observe(this, new Observer<WalletDetailNewModel>() {
            @Override
            public void onChanged(WalletDetailNewModel walletDetailModel) {
                updateWalletDetail(walletDetailModel);
            }
        });
        mViewModel.getisFinanceOpenEvent().observe(this, new Observer<FinanceAccountStatusModel>() {
            @Override
            public void onChanged(FinanceAccountStatusModel financeAccountStatusModel) {
                updateFinanceOpen(financeAccountStatusModel);
            }
        });
        mViewModel.financeStatusEvent().observe(this, new Observer<FinanceStatusModel>() {
            @Override
            public void onChanged(FinanceStatusModel financeStatusModel) {
                updateFinanceStatus(financeStatusModel);
            }
        });
        mViewModel.financeStatusEventFail().observe(this, new Observer<FinanceStatusModel>() {
            @Override
            public void onChanged(FinanceStatusModel financeStatusModel) {
                onFinanceStatusFail(financeStatusModel);
            }
        });
        mViewModel.getRemindUpdateNoviceEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBindEpId) {
                handleRemindNovice(isBindEpId);
            }
        });
        mViewModel.getWarnListEvent().observe(this, new Observer<WarnListBean>() {
            @Override
            public void onChanged(WarnListBean warnListBean) {
                updateWarnList(warnListBean);
            }
        });
        mViewModel.getHomeBottomAdEvent().observe(this,new Observer<List>(){
            @Override
            public void onChanged(List adRoomModels) {
                updateBottomAd(adRoomModels);
            }
        });
        mViewModel.getEpInfoEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                onEpInfoChanged(status);
            }
        });
        mViewModel.getLtlSettingEventEvent().observe(this, new Observer<LtlModel>() {
            @Override
            public void onChanged(LtlModel data) {
                onLtlSettingChanged(data);
            }
        });
        mViewModel.getHomeConfigEvent().observe(this, new Observer<HomeConfigBean>() {
            @Override
            public void onChanged(HomeConfigBean homeConfigBean) {
                applyHomeConfig(homeConfigBean);
            }
        });

        // Each change reported by orderCity posts 0 under "event_remote_selected_city".
        // refreshHomeData and newOrderRequestUpdateCity both set this field.
        mViewModel.orderCity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HllLog.iOnline("launchAd>", "dbd城市被切换了观察回调");
                HllLog.i("EventBus:remote_selected_city");
                EventBus.getDefault().post(0, "event_remote_selected_city");

            }
        });
        mViewModel.getHomeCreateEpEvent().observe(this, new Observer<AuthGuideBean>() {
            @Override
            public void onChanged(AuthGuideBean bean) {
                showAuthGuide(bean);
            }
        });
        mViewModel.getHomeApproveSingleLiveEvent().observe(this,new Observer<ApproveHomeBean>(){
            @Override
            public void onChanged(ApproveHomeBean bean) {
                updateApproveSingle(bean);
            }
        });
        mViewModel.getHomeApproveListSingleLiveEvent().observe(this,new Observer<ApproveHomeBean>(){
            @Override
            public void onChanged(ApproveHomeBean bean) {
                updateApproveList(bean);
            }
        });

    }
    public static void onEpInfoChanged(Integer status) {

    }

    public static void onLtlSettingChanged(LtlModel data) {

    }

    private void showAuthGuide(AuthGuideBean bean) {
        // Null unless the role was "1" when initView ran.
        if(noviceHelper!=null) {
            noviceHelper.bindAuthState(bean, userRole);
        }
    }

    private void applyHomeConfig(HomeConfigBean bean) {
        // The fixed-position view always gets the config. The notices get it only for role "1";
        // every other role is passed null.
        ordersHelper.bindData(bean);
        if ("1".equals(KVManager.getDefaultKV().get("role",""))) {
            accountHelper.bindHomeNotices(bean);
        } else {
            accountHelper.bindHomeNotices(null);
        }
    }

    private void updateTotalTicket(Long totalTickets) {
        accountHelper.setWalletAmount(totalTickets);
    }

    private void updateHomeAd(ArrayList adInfo) {
        adHelper.setBanners(adInfo);
    }

    private void updateBottomAd(List data) {
        footerHelper.setModules(data);
    }

    private void handleRemindNovice(Boolean isBindEpId) {
        // Unboxed here, so the event must not carry null. Only false opens the novice guide.
        if (!isBindEpId) {
            openNoviceGuide();
        }
    }

    private void updateWarnList(WarnListBean warnListBean) {
        // Builds at most seven entries. A total of 4 copies the whole item list, and a total of 0
        // or less leaves the list empty. A total of 9 copies items 0 to 5 and appends one blank
        // item, giving 7.
        warnList.clear();
        int warnCount = warnListBean.getTotal();
        if (warnCount > 0 && warnCount <= 6) {
            warnList.addAll(warnListBean.getWarnListItemBeanList());
        } else if (warnCount > 6) {
            // Requires the item list to hold at least six entries whenever total exceeds six,
            // otherwise get(i) throws.
            for (int i = 0; i < 6; i++) {
                warnList.add(warnListBean.getWarnListItemBeanList().get(i));
            }
            WarnListBean.WarnListItemBean itemBean = new WarnListBean.WarnListItemBean();
            warnList.add(itemBean);
        }
        warnListHelper.refreshOrders(warnList, mViewModel.isShowWarnList);
    }

    private void updateWalletDetail(WalletDetailNewModel walletDetailModel) {
        accountHelper.bindWalletDetail(walletDetailModel);
    }

    private void updateApproveSingle(ApproveHomeBean model) {
        approveHelper.setData(model);
    }
    private void updateApproveList(ApproveHomeBean model) {
        approveListHelper.bindApprovals(model);
    }

    private void onFinanceStatusFail(FinanceStatusModel model){
        accountHelper.bindFinanceStatus(null);
    }
    private void updateFinanceOpen(FinanceAccountStatusModel model) {
        accountHelper.bindFinanceAccount(model);
    }
    private void updateFinanceStatus(FinanceStatusModel model) {
        accountHelper.bindFinanceStatus(model);
    }

    public void openNoviceGuide() {
        // NEW_TASK lets navigation start from a non-activity context, and CLEAR_TOP reuses an
        // existing guide activity in the stack.
        RouteNavigator.getInstance().build("/main/NoviceGuideActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(getContext());

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        HllLog.iOnline(logTag, "onHiddenChanged:" + hidden);
        // On show, the fragment reloads without the refreshing flag and restarts the banner; on
        // hide it pauses the banner. isResumed mirrors both cases.
        if(!hidden){
            refreshHomeData(false,false);
            adHelper.startAutoScroll();
            isResumed=true;
        }else {
            adHelper.pauseAutoScroll();
            isResumed=false;
        }
    }

    /**
     * Shared reload path. City and ad requests always run, and user and role-specific requests run
     * only when logged in. isRefresh is forwarded to getUserInfo.
     */
    public void refreshHomeData(boolean isRefresh,boolean isWindowFocus) {

        // Returns early when the fragment is detached, before touching the view model or views.
        if (getActivity() == null)
            return;
        mViewModel.orderCity.set(ESharedUtil.getOrderCity());
        // Zero means no city id was found for the stored city string, so the city info request is
        // skipped; the ad requests still receive that zero.
        int cityID = ESharedUtil.findCityIdByStr();
        if (cityID != 0) {
            mViewModel.requestCityInfoItem(cityID, ESharedUtil.getOrderCity(), false);
        }
        //请求广告
        mViewModel.requestHomeFragmentAD(304, cityID);
        mViewModel.requestHomeFragmentAD(305, cityID);


        if (mViewModel.hasLogin()) {
            // An empty payload under "action_uncomplete_order_num" asks other subscribers to
            // refresh their unfinished-order count.
            EventBus.getDefault().post("", "action_uncomplete_order_num");

            mViewModel.refreshInboxNumber();
            mViewModel.getUserInfo(isRefresh);
            // Role "100" checks enterprise creation and bills. Role "1" fetches bills and wallet.
            // Roles "2" and "3" fetch only the wallet. Any other role value skips all of these.
            if ("100".equals(KVManager.getDefaultKV().get("role",""))) {
                mViewModel.canCreateEpCheck();
                mViewModel.getHomeBillInvoice();
            } else if ("1".equals(KVManager.getDefaultKV().get("role",""))) {
                mViewModel.getHomeBillInvoice();
                mViewModel.getWalletDetail("1");
            } else if ("2".equals(KVManager.getDefaultKV().get("role",""))) {
                mViewModel.getWalletDetail("2");
            } else if ("3".equals(KVManager.getDefaultKV().get("role",""))) {
                mViewModel.getWalletDetail("3");
            }
            // The notice state is reset before getHomeConfig, whose result goes to applyHomeConfig
            // and rebinds the notices.
            accountHelper.resetNoticeState();
            // The city id is looked up again here rather than reusing cityID from above.
            int cityId = ESharedUtil.findCityIdByStr();
            mViewModel.getHomeConfig(cityId);
            mViewModel.warnListAndApproveConfig();
        } else {
            // No user info request runs when logged out, so the spinner must be stopped here.
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Subscriber(tag = "action_show_inbox_number")
    public void showInboxInfoNumber(InboxInfoModel inboxInfoModel) {
        // Events can arrive before initView has created the header.
        if (cityHelper != null) {
            // The red dot shows when either the message count or the activity count is above zero.
            cityHelper.setMessageRedDotVisible(inboxInfoModel.getMsg_unread_num() > 0 || inboxInfoModel.getAct_unread_num() > 0);
        }
    }
    @Subscriber(tag = "action_push_refresh_order")
    public void selectedCity(String orderUUID) {
        // Only user info is reloaded on an order push, and only while the fragment is resumed.
        if (isResumed) {
            HllLog.iOnline("收到订单推送了,order_uuid:" + orderUUID);
            mViewModel.getUserInfo(true);
        }
    }
    @Override
    public void exposedCountNaturalDay() {
        // Hook called by the base fragment; it only reports a home hit through the view model.
        mViewModel.hitHome();
    }

    @Override
    public void onRefresh() {
        HllLog.iOnline(logTag, "onRefresh");
        refreshHomeData(true,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        HllLog.iOnline(logTag, "onResume:" + isResumed);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop start and stop auto-scroll, while onHiddenChanged uses pause instead
        // of stop.
        adHelper.startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        adHelper.stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        adHelper.stopAutoScroll();
        // Removes every pending callback and message on that shared handler, including the delayed
        // location popup from initData.
        EHandlerUtil.getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        HllLog.iOnline(logTag, "onPause:" + isResumed);
    }
    @Subscriber(tag = "event_selected_city")
    public void selectedCity(OpenCityItem city) {
        if (mViewModel.hasLogin()) {
            // The config is re-fetched only for a logged-in user and a city with a name and a
            // non-zero id whose name differs from the header's current text. Choosing the city
            // already shown makes no request.
            if (city!=null&&city.getName()!=null&&city.getCity_id()!=0&&!city.getName().equals(cityHelper.cityText.getText().toString())) {
                mViewModel.getHomeConfig(city.getCity_id());
            }
        }
        // Runs even for null or unchanged cities. It comes after the comparison above, so the
        // comparison still sees the old header text.
        cityHelper.onCityChanged(city);
    }

    @Subscriber(tag = "action_mode_type_change")
    public void appModeTypeChange(String isOld) {
        refreshHomeData(true,false);
    }
    @Subscriber(tag = "event_refresh_home_fragment")
    public void activityDataRefresh(String s) {
        HllLog.iOnline(logTag, "activityDataRefresh");
        refreshHomeData(true,false);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        HllLog.iOnline(logTag, "onWindowFocusChanged");
        // Every focus change, whether gained or lost, runs a full refresh with isRefresh set to
        // true.
        refreshHomeData(true,true);
    }
    /**
     * 监听切换app版本
     */
    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String status) {
        // Rebuilds the header, account and warning helper views after an app version switch; the
        // other helpers are left as they are.
        cityHelper.initHelperView();
        accountHelper.initHelperView();
        warnListHelper.initHelperView();
        // only created for role "1" in initView
        if (noviceHelper != null) {
            noviceHelper.initHelperView();
        }
    }
    @Subscriber(tag = "event_new_order_request_update_city")
    public void newOrderRequestUpdateCity(int type) {
        // Re-reads the stored order city; the orderCity callback then posts the remote city event
        // for any change the field reports.
        mViewModel.orderCity.set(ESharedUtil.getOrderCity());
    }

}
