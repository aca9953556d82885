/*
 * A home page fragment that stacks helper-built views into the binding's containers, feeds them
 * from the view model's LiveData streams and EventBus events, and reloads its data on window
 * focus, pull-to-refresh and resume. initView creates every helper; initViewObservable connects
 * each LiveData to one helper; requestHomeData starts the network requests whose results come back
 * through those observers. The helpers and this fragment share order state kept on mViewModel
 * (selectedVehicle, orderForm, cityInfoItem, driverInfo, addressChecked, isRecovered). initData
 * calls couponShadowHelper, which only initView assigns, so initView must run before initData.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view;

import app.ep.viewmodel.MainViewModelFactory;

import app.util2.HomeSensorsTracker;

import app.bundle.Bundle2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.api.data.RedPacketBean;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mvvm.BaseExposedCountNaturalDayFragmentForMvvm;
import com.wellaria.zenverex.common.ui.popup.RedPacketPopWindow;
import com.wellaria.zenverex.common.ui.swipe_refresh.SwipeRefreshLayout;
import com.wellaria.zenverex.common.utils.CountdownHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.NewHomeTrialAdHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeAdBannerHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeAdBottomHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.RationalLineHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.PublicServiceHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.NewHomeTopHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeVehicleStripHelper;
import com.wellaria.zenverex.eclient.main.mvvm.view.subview.home.HomeAddressHelper;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wp.apmSdk.HadesApm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.databinding.New2ndHomeFragmentBinding;

import app.resources4.IntConstants;
import resources.LayoutRes2;
import app.resources4.DrawableIds;

import app.startup.alpha.AlphaStarter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 新首页
 */
@Route(path = "/main/New2ndHomeFragment")
public class New2ndHomeFragment extends
        BaseExposedCountNaturalDayFragmentForMvvm<New2ndHomeFragmentBinding, New2ndHomeFragmentViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, HomeActivity.WindowFocusListener {

    /**
     * Styled by bindReturnCarStyle in initView and filled with return-car paths by
     * applyCouponList; onHiddenChanged asks it to show again when the page becomes visible.
     */
    public RationalLineHelper orderListHelper;
    /**
     * Keeps the default style and is filled with superior paths by applyVehicleList; any
     * rational-line emission or a real city switch calls hideReturnCar on it.
     */
    public RationalLineHelper secondaryOrderListHelper;
    /**
     * Vehicle strip; fully rebuilt with refreshView whenever the city or the ordered vehicle no
     * longer matches the stored order form.
     */
    public HomeVehicleStripHelper matureCarHelper;
    /**
     * Ad banner fed by getHomeAdEvent; its auto-scroll is paused while hidden, restarted on start
     * or unhide, and released on stop and destroy.
     */
    public HomeAdBannerHelper cityHelper;
    /**
     * The only helper placed in topContainer; it shows user info, the city text, the message red
     * dot, the upgrade icon and the AI tips.
     */
    public NewHomeTopHelper headerViewHelper;
    /**
     * Holds the HomeAddressHelper that draws the address bar; its view is also the anchor for the
     * red packet popup.
     */
    public HomeAddressHelper couponShadowHelper;
    public HomeAdBottomHelper adListHelper;
    public PublicServiceHelper homeConfigHelper;
    public NewHomeTrialAdHelper trialAdHelper;
    /**
     * Kept in a field so onDestroyView can remove exactly the instance that initViewObservable
     * registered on mViewModel.cityName.
     */
    public Observable.OnPropertyChangedCallback cityChangeCallback;
    /**
     * True after initData, onResume and unhide, false after onPause and hide; the red packet and
     * order push handlers ignore events while it is false.
     */
    public boolean isPageActive;
    /**
     * Non-null only while a countdown is pending; onFinish resets it to null so startAiCountdown
     * can create a new one later.
     */
    public CountdownHelper aiCountdown;
    /**
     * isTrialAdVisible is written by onTrialTimeRemain and read by the scroll handler; isFirstShow
     * forces one vehicle refresh on the first city info; isUserInfoLoaded limits startup reporting
     * to one time; the two red-dot flags are combined with OR.
     */
    public boolean isTrialAdVisible, isFirstShow = true, isUserInfoLoaded, hasInboxNumber, hasDialogueRedPoint;

    public String logTag = "NewHomeFragment";

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.fragment_new_2nd_home;
    }

    @Override
    public int onBindVariableId() {
        return IntConstants.viewModel;
    }

    @Override
    public Class onBindViewModel() {
        return New2ndHomeFragmentViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the host activity's Application, so mActivity must already be
        // set when the base class asks for it.
        return MainViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        isPageActive = true;

        // 神策日志上报
        HashMap properties = new HashMap<>();
        properties.put("page_id", "homepage");
        properties.put("process_type", "新流程");
        HllLog.e("initData:新首页-" + EAppManager.getInstance().getVersionName(getContext()) + "-10.14");
        properties.put("page_version", "新首页-3.1.84-10.14");
        String epId = KVManager.getDefaultKV().get("ep_id", "");
        properties.put("ep_id", epId);

        ESensorsDataUtil.reportSensorsData("enterprise_homepage_view", properties);
        // 注册EventBus
        EventBus.getDefault().register(this);

        // The tracker gets the view model before the address bar is built, and initAddressBar
        // needs couponShadowHelper, which initView created.
        HomeSensorsTracker.bindViewModel(mViewModel);
        couponShadowHelper.initAddressBar();
        mViewModel.logTrace("New2ndHomeFragment#initData()");
    }

    /**
     * Called 500 after the first window focus; requireActivity throws IllegalStateException once
     * the fragment is detached, and that exception is caught so a late call cannot crash.
     */
    private void refreshTopBar() {
        if (headerViewHelper != null && headerViewHelper.getView() != null) {
            try {
                if (!requireActivity().isFinishing()) {
                    headerViewHelper.showLocationPop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order of addView calls sets the vertical order in contentContainer: trial ad, vehicle
     * strip, address bar, the two line views, public services, ad banner, bottom ads.
     */
    @Override
    public void initView(View rootView) {
        // 初始化布局参数，设置上边距。
        LinearLayout.LayoutParams layoutParamsPadding = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The shared parameters give a 10dp top margin only to the last five views; the trial ad,
        // vehicle strip and address bar are added without it.
        layoutParamsPadding.topMargin = EDisplayUtil.dp2px(getActivity(), 10);

        // 设置刷新布局的刷新监听器。
        mBinding.refreshLayout.setOnRefreshListener(this);
        // 设置刷新布局的子滚动视图。
        mBinding.refreshLayout.setScrollUpChild(mBinding.homeScrollview);
        // 根据KV中的经济版标志设置背景图。
        mBinding.ivTopBg.setBackgroundResource(KVManager.getDefaultKV().get("is_app_economic_version", false) ? DrawableIds.ic_fragment_economic_top_bg : DrawableIds.ic_fragment_top_bg);

        // 创建顶部助手视图，并添加到布局中。
        headerViewHelper = new NewHomeTopHelper(getActivity(), mViewModel);
        mBinding.topContainer.addView(headerViewHelper.getView());

        // 添加试验广告
        trialAdHelper = new NewHomeTrialAdHelper(getContext(), mViewModel);
        // Added first, before the scroll listener; its visibility is only decided later in
        // onTrialTimeRemain.
        mBinding.contentContainer.addView(trialAdHelper.getView());

        // 添加滚动监听器
        mBinding.homeScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 创建并添加成熟车型视图。
        matureCarHelper = new HomeVehicleStripHelper(getContext(), mViewModel);
        mBinding.contentContainer.addView(matureCarHelper.getView());

        // 添加地址助手。
        couponShadowHelper = new HomeAddressHelper(getContext(), mViewModel);
        mBinding.contentContainer.addView(couponShadowHelper.getView());

        // 创建并添加两个线路视图
        orderListHelper = new RationalLineHelper(getContext(), mViewModel);
        // Only the first line helper gets the return-car style; the second one keeps the default
        // and shows superior paths.
        orderListHelper.bindReturnCarStyle();
        mBinding.contentContainer.addView(orderListHelper.getView(), layoutParamsPadding);
        secondaryOrderListHelper = new RationalLineHelper(getContext(), mViewModel);
        mBinding.contentContainer.addView(secondaryOrderListHelper.getView(), layoutParamsPadding);

        // 添加公共服务视图。
        homeConfigHelper = new PublicServiceHelper(getContext());
        // Built without the view model; it only receives data through applyHomeConfig.
        mBinding.contentContainer.addView(homeConfigHelper.getView(), layoutParamsPadding);

        // 添加城市广告视图。
        cityHelper = new HomeAdBannerHelper(getContext(), getActivity(), this);
        // The banner helper also gets this fragment along with the context and the activity.
        mBinding.contentContainer.addView(cityHelper.getView(), layoutParamsPadding);

        // 添加广告列表视图。
        adListHelper = new HomeAdBottomHelper(getContext());
        mBinding.contentContainer.addView(adListHelper.getView(), layoutParamsPadding);
    }

    /**
     * Each stream is observed with the fragment as LifecycleOwner, so callbacks arrive only while
     * it is started and stop once it is destroyed.
     */
    @Override
    public void initViewObservable() {
        // 监听用户信息变化
        mViewModel.getUserInfoEvent().observe(this, new Observer<UserInfoMdel>() {
            @Override
            public void onChanged(UserInfoMdel userInfoModel) {
                // The first user-info emission submits the fully-drawn time and starts the startup
                // report; the flag keeps later emissions from repeating this.
                if (!isUserInfoLoaded) {
                    isUserInfoLoaded = true;
                    HadesApm.submitFullyTime();
                    AlphaStarter.reportStartInfoAsync();
                }
                // Every user-info emission ends the pull-to-refresh spinner that onRefresh
                // started.
                mBinding.refreshLayout.setRefreshing(false);
                headerViewHelper.bindUserInfo(userInfoModel);
                // Name and verify status are copied to the default KV store on each emission, so
                // the stored values always follow the latest user info.
                KVManager.getDefaultKV().put("department_name", userInfoModel.getName());
                KVManager.getDefaultKV().put("verify", userInfoModel.getVerify());
            }
        });

        // 观察首页广告变化并应用
        mViewModel.getHomeAdEvent().observe(this, this::applyHomeAds);

        // 观察底部广告列表事件
        mViewModel.getHomeBottomAdEvent().observe(this, this::applyBottomAdList);

        // 监听城市信息变化
        mViewModel.getCityInfoLiveData().observe(this, item -> onCityInfoChanged(item));

        // 响应公共设置变化
        mViewModel.getHomeConfigEvent().observe(this, this::applyHomeConfig);

        // 响应车型列表变化
        mViewModel.getSuperiorPathLiveData().observe(this, this::applyVehicleList);

        // The emitted string is not used; any emission only hides the return-car part of the
        // second line view.
        mViewModel.getRationalLiveData().observe(this, this::refreshOrderList);

        //监听城市切换
        cityChangeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HllLog.iOnline("launchAd>", "dbd城市被切换了观察回调");
                HllLog.i("EventBus:remote_selected_city");
                EventBus.getDefault().post(0, "event_remote_selected_city");
                headerViewHelper.refreshOrderCity();
            }
        };
        mViewModel.cityName.addOnPropertyChangedCallback(cityChangeCallback);

        mViewModel.getExtendServiceLiveData().observe(this, this::applyExtendService);
        // A city change empties the vehicle list, resets the order form and rebuilds the address
        // bar, the same steps as selectedCity(OpenCityItem) when logged in.
        mViewModel.getCityChangeLiveData().observe(this, this::resetHomeData);
        mViewModel.getConfirmLiveData().observe(this, this::setCouponShadowVisible);
        mViewModel.getReturnCarPathLiveData().observe(this, this::applyCouponList);
    }

    /**
     * Returns early when detached. Without a login it still loads city info, the two ad slots,
     * extend services and return-car paths, but skips the unfinished-order count, inbox, user info
     * and home config. refreshRemain is true only on the window-focus path.
     */
    public void requestHomeData(boolean refreshUser, boolean refreshRemain) {
        if (getActivity() == null) {
            return;
        }
        int cityID = ESharedUtil.findCityIdByStr();
        // A city id of 0 means no stored city: the cached city info is cleared in both the view
        // model and shared storage, which makes isCityChanged return true and later refreshes the
        // vehicle strip.
        if(cityID != 0){
            mViewModel.requestCityInfoItem(cityID, ESharedUtil.getOrderCity(), false);
        }else{
            mViewModel.cityInfoItem = null;
            ESharedUtil.setCityInfoItem(null);
        }

        // Both ad slots are requested with the same city id, including 0.
        mViewModel.requestHomeFragmentAD(304, cityID);
        mViewModel.requestHomeFragmentAD(305, cityID);

        if (mViewModel.hasLogin()) {
            EventBus.getDefault().post("", "action_uncomplete_order_num");
            mViewModel.refreshInboxNumber();
            mViewModel.getUserInfo(refreshUser);
            mViewModel.requestHomeConfig(ESharedUtil.findCityIdByStr(), "0");
        }
        // Extend services are keyed by the id of the order city, turned into a string, while the
        // other requests use findCityIdByStr() without arguments.
        mViewModel.requestExtendServiceConfig("" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));

        // Example: cached city id 12 and stored id 15 give isCityChanged true, so the strip is
        // rebuilt; with equal ids and equal vehicle ids it is left alone.
        if (isCityOrVehicleChanged()) {
            matureCarHelper.refreshView();
        }

        if (refreshRemain) {
            onTrialTimeRemain("");
        }

        //获取广告栏数据
        mViewModel.requestReturnCarPathList(1, 2);
    }

    /**
     * True when no city info is cached or its id differs from the stored one; a null cache counts
     * as changed.
     */
    public final boolean isCityChanged() {
        return mViewModel.cityInfoItem == null || mViewModel.cityInfoItem.getCity_id() != ESharedUtil.findCityIdByStr();
    }

    public final boolean isCityOrVehicleChanged() {
        return isCityChanged() || isOrderVehicleChanged();
    }

    /**
     * Returns at once while a countdown is pending, so repeated window focus events never start a
     * second countdown.
     */
    public final void startAiCountdown() {
        if (aiCountdown != null) {
            return;
        }
        // 初始化计时器并设置完成和计时更新的回调
        aiCountdown = new CountdownHelper(8000, new CountdownHelper.CountdownListener() {
            @Override
            public void onFinish() {
                // 计时完成时显示AI tips
                if (headerViewHelper != null) {
                    headerViewHelper.showAiTips();
                }
                // Clearing the field after showing the tips lets the next window focus start a
                // fresh countdown.
                aiCountdown = null;
                HllLog.i(logTag, "initAiCountdown onFinish");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // 计时更新时，记录日志
                HllLog.i(logTag, "onTick:" + millisUntilFinished);
            }
        });

        // 启动计时器
        aiCountdown.start();
        HllLog.i(logTag, "initAiCountdown start");
    }

    /**
     * Collects the checked standards (getIsChecked() == 1) from vehicleState and compares them
     * with orderVehicle's standards. An empty or null stored list counts as changed, and so does a
     * size mismatch. With equal sizes the pairs are walked by position, and the method returns
     * true at the first pair whose names differ. It returns false only when every position
     * matches, so old [A, B] against new [A, C] gives true.
     */
    public final boolean isVehicleStandardChanged() {
        // The candidate list comes from the selected vehicle, while the stored list comes from the
        // order form.
        List<VehicleStdItem> listTemplate = mViewModel.selectedVehicle.getVehicle_std_item();
        List<VehicleStdItem> listStandard = new ArrayList();

        if (listTemplate != null) {
            for (VehicleStdItem item : listTemplate) {
                // Null entries and entries whose getIsChecked() is not 1 are skipped, so an empty
                // template gives an empty list.
                if (item != null && item.getIsChecked() == 1) {
                    listStandard.add(item);
                }
            }
        }
        int selectedSize = listStandard.size();

        // With nothing stored, the result is true even when no standard is checked.
        if (!EKUtil.listNotEmpty(mViewModel.orderForm.getStandards())) {
            return true;
        }
        if (mViewModel.orderForm.getStandards().size() == selectedSize) {
            Iterator<VehicleStdItem> iterOld = mViewModel.orderForm.getStandards().iterator();
            Iterator<VehicleStdItem> iterNew = listStandard.iterator();
            // A position where either item is null is skipped and does not count as a difference.
            while (iterOld.hasNext() && iterNew.hasNext()) {
                VehicleStdItem stdOld = iterOld.next();
                VehicleStdItem stdNew = iterNew.next();
                if (stdOld != null && stdNew != null) {
                    if (!stdOld.getName().equals(stdNew.getName())) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The city argument is not read; only the reset steps run.
     */
    private void resetHomeData(String city) {
        mViewModel.vehicleItems.clear();
        mViewModel.resetOrderForm();
        couponShadowHelper.initAddressBar();
    }

    @Subscriber(tag = "action_mature_car_order")
    public void matureCarOrder(JSONArray array) {
        if (matureCarHelper != null) {
            matureCarHelper.selectMatureVehicle(array);
        }
    }

    /**
     * The new DriverInfo takes over the mature vehicle id from the current one. It is assigned
     * only after parsing and the copy succeed, so a parse error or a null current driverInfo is
     * printed and leaves the old object in place.
     */
    @Subscriber(tag = "action_mature_car_driver")
    public void matureCarDriver(JSONObject jsonObject) {
        if (jsonObject != null) {
            DriverInfo driverInfo = null;
            try {
                driverInfo = EGsonUtil.getEmptyGson().fromJson(jsonObject.toString(), DriverInfo.class);
                driverInfo.setMatureVehicleId(mViewModel.driverInfo.getMatureVehicleId());

                mViewModel.driverInfo = driverInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when either the standard order vehicle id or the order vehicle id of the selected
     * vehicle differs from the one in the order form.
     */
    public final boolean isOrderVehicleChanged() {
        return mViewModel.selectedVehicle.getStandard_order_vehicle_id() != mViewModel.orderForm.getStandard_order_vehicle_id() ||
                mViewModel.selectedVehicle.getOrder_vehicle_id() != mViewModel.orderForm.getOrder_vehicle_id();
    }

    /**
     * 接收地址回调事件。
     *
     * @param bundle 地址回调事件。
     */
    @Subscriber(tag = "event_address_callback")
    public void onAddressCallback(Bundle2 bundle) {
        // 如果当前Activity已销毁，则不进行任何操作。
        if (getActivity().isDestroyed()) {
            return;
        }

        // 将地址更改标志设置为true。
        mViewModel.addressChecked = true;

        // 调用couponShadowHelper的onEvent方法处理地址回调。
        couponShadowHelper.onEvent(bundle);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 记录日志，显示当前Fragment的隐藏状态。
        HllLog.iOnline(logTag, "onHiddenChanged:" + hidden);

        // 根据Fragment是否隐藏来执行相应的操作。
        if (!hidden) {  // 如果Fragment不隐藏。
            // 重新开始城市助手的自动滚动。
            cityHelper.restartAutoScroll();
            isPageActive = true;

            // Only the unhide branch re-shows the line view; hiding does not touch it.
            if (orderListHelper != null) {
                orderListHelper.showIfVisible();
            }
        } else {  // 如果Fragment隐藏。
            // 暂停城市助手的自动滚动。
            cityHelper.pauseAutoScroll();
            isPageActive = false;
        }
    }

    /**
     * After this, isPageActive is false until onResume, so red packet and order push events
     * arriving in between are dropped.
     */
    @Override
    public void onPause() {
        super.onPause();
        headerViewHelper.resumeReactView();
        isPageActive = false;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with release in onStop, so the banner scrolls only between start and stop.
        cityHelper.restartAutoScroll();
    }

    /**
     * Passes refreshRemain false, so a pull-to-refresh does not re-check the trial ad; the spinner
     * stops when user info arrives.
     */
    @Override
    public void onRefresh() {
        HllLog.iOnline(logTag, "onRefresh");
        requestHomeData(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        headerViewHelper.attachReactView();
        HllLog.iOnline(logTag, "onResume");
        isPageActive = true;
        // recoverOrderInfo reports whether restored order data is ready; a true result forces a
        // full vehicle strip refresh below.
        boolean dataReady = mViewModel.recoverOrderInfo();

        // An address delivered by onAddressCallback since the last resume sets addressChecked,
        // which keeps it from being overwritten by a fresh address bar here.
        if (!mViewModel.addressChecked) {
            couponShadowHelper.initAddressBar();
        }

        // Example: dataReady false, equal vehicle ids, stored standards [A, B] and checked [A, C]
        // reach the else branch, so the order vehicle is applied again without a full refresh.
        if (dataReady || isOrderVehicleChanged()) {
            // 刷新车辆信息。
            matureCarHelper.refreshView();
        } else if (isVehicleStandardChanged()) {
            // 如果车辆标准已更改，更新车辆信息。
            matureCarHelper.applyOrderVehicle();
            matureCarHelper.notifyRequireChanged();
        }

        // isRecovered is set by orderAgainEnterConfirm; the driver from the order form keeps the
        // view model's standardOrderVehicleId, and a missing driver becomes an empty DriverInfo,
        // so driverInfo is not null after this branch.
        if (mViewModel.isRecovered) {
            // 如果需要成熟车辆，设置车辆信息。
            mViewModel.driverInfo = mViewModel.orderForm.getMatureCarDriver();
            if (mViewModel.driverInfo != null) {
                mViewModel.driverInfo.setMatureVehicleId(mViewModel.standardOrderVehicleId);
            } else {
                mViewModel.driverInfo = new DriverInfo();
            }
        }

        // 重置地址更改标志和成熟车辆需求标志。
        mViewModel.addressChecked = false;
        // Both flags are cleared on every resume, so each one affects only the next resume after
        // it was set.
        mViewModel.isRecovered = false;

        // 请求首页数据。
        mViewModel.requestExtendServiceConfig("" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));

        // A pending countdown is resumed; none is created here, as only startAiCountdown does
        // that.
        if (aiCountdown != null) {
            aiCountdown.updateState(CountdownHelper.State.RESUME);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cityHelper.release();
    }

    /**
     * A failing unregister is only logged so the releases below still run;
     * removeCallbacksAndMessages(null) drops every pending callback and message on that handler,
     * not just those posted from this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            HllLog.eOnline(logTag, "unregister EventBus error: " + e);
        }

        headerViewHelper.releaseReactView();
        cityHelper.release();
        couponShadowHelper.cancelPromotionTimer();
        EHandlerUtil.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Removes the callback added in initViewObservable and clears the refresh and scroll
     * listeners, which both refer back to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mViewModel != null && cityChangeCallback != null) {
            try {
                mViewModel.cityName.removeOnPropertyChangedCallback(cityChangeCallback);
                cityChangeCallback = null;
            } catch (Exception e) {
                HllLog.e(logTag, "removeOnPropertyChangedCallback error: " + e.getMessage());
            }
        }

        if (mBinding != null) {
            mBinding.refreshLayout.setOnRefreshListener(null);
            mBinding.homeScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
    }

    @Subscriber(tag = "action_coupon_shadow_aimation")
    public void couponShadowAnimation(String unused) {
        if (couponShadowHelper != null) {
            couponShadowHelper.playShadowAnimation();
        }
    }

    @Subscriber(tag = "action_home_red_packet")
    public void homeRedPacket(RedPacketBean redPacketBean) {
        // The popup is shown only while the page is active, so a red packet event that arrives
        // while paused or hidden is dropped, not queued.
        if (isPageActive && mViewModel != null) {
            applyHomeRedPacket(redPacketBean);
        }
    }

    /**
     * 应用首页红包逻辑。
     *
     * @param redPacketBean 包含红包详细信息的对象。
     */
    private void applyHomeRedPacket(RedPacketBean redPacketBean) {
        // 请求刷新城市信息。
        mViewModel.requestExtendServiceConfig("" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        // 将滚动视图滚动到顶部。
        mBinding.homeScrollview.fullScroll(View.FOCUS_UP);
        // 滚动完成后显示红包弹出窗口。
        mBinding.homeScrollview.post(() -> showRedPacketPopup(redPacketBean));
    }

    /**
     * Runs after the scroll to top through post, so getLocationOnScreen sees the scrolled layout;
     * example: an address view whose top is at 400px on a density-3 screen gives 400 + 108 = 508.
     */
    private void showRedPacketPopup(RedPacketBean redPacketBean) {
        int[] location = new int[2];
        couponShadowHelper.getView().getLocationOnScreen(location);
        int yPosition = location[1] + EDisplayUtil.dp2px(36);

        // 创建并显示红包弹出窗口。
        new RedPacketPopWindow(getActivity(), redPacketBean, true)
                .setDismissPositionY(yPosition)
                .setShowPriority(40)
                .showPriorityPopupWindow();
    }

    @Override
    public void exposedCountNaturalDay() {
        mViewModel.hitHome();
    }

    /**
     * Thresholds form a band: above 180 the icon shows, below 40 it hides, and between them it
     * keeps its state; e.g. scrolling back from 200 to 100 leaves it visible. With the trial ad
     * hidden, scrolling changes nothing.
     */
    private void handleScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 如果试验广告可见，根据滚动位置改变升级图标的显示状态。
        if (isTrialAdVisible) {
            if (scrollY > 180) {
                // 滚动超过180单位时，显示升级图标。
                headerViewHelper.setUpgradeIconVisible(true);
            } else if (scrollY < 40) {
                // 滚动小于40单位时，隐藏升级图标。
                headerViewHelper.setUpgradeIconVisible(false);
            }
        }
    }

    /**
     * 接收时间事件并根据条件显示或隐藏试验性广告。
     *
     * @param ts 事件参数。
     */
    @Subscriber(tag = "event_trial_time_remain")
    public void onTrialTimeRemain(String ts) {
        // Also called by requestHomeData with an empty string; the argument is never read.
        if (trialAdHelper != null) {
            // The ad shows only for a true role, app_current_version 5 and a trial validity of 7
            // or less; with nothing stored the version defaults to 1, so the ad stays hidden.
            isTrialAdVisible = ESharedUtil.getRole() && KVManager.getDefaultKV().get("app_current_version", 1) == 5 && KVManager.getDefaultKV().get("app_brand_trial_validity", 1) <= 7;
            trialAdHelper.mRootView.setVisibility(isTrialAdVisible ? View.VISIBLE : View.GONE);

            if (isTrialAdVisible) {

                trialAdHelper.setData();

                // The first time for this user KV, the flag is stored, the icon hidden and the
                // exposure reported; on later calls the view scrolls past the ad after 500 and
                // shows the icon 200 later.
                if (KVManager.getUserKV().get("is_trial_ad_show", false)) {

                    mBinding.homeScrollview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTrialAdVisible is checked again because a later call may have
                            // hidden the ad during the delay.
                            if (mBinding.homeScrollview != null && isTrialAdVisible) {
                                
                                mBinding.homeScrollview.smoothScrollTo(0, trialAdHelper.mRootView.getHeight());

                                mBinding.homeScrollview.postDelayed(() -> scrollToTrial(), 200);
                            }
                        }

                        private void scrollToTrial() {
                            headerViewHelper.setUpgradeIconVisible(true);
                        }
                    }, 500);

                } else {
                    KVManager.getUserKV().put("is_trial_ad_show", true);
                    headerViewHelper.setUpgradeIconVisible(false);
                    int userType = KVManager.getDefaultKV().get("app_customer_type", 0);
                    // A customer type of 1 is reported with the new-customer label, any other
                    // value, including the default 0, with the returning-customer label.
                    HomeSensorsTracker.reportTrialBannerExpo(userType == 1 ? "新客" : "老客");
                }
            } else {
                headerViewHelper.setUpgradeIconVisible(true);
            }
        }

        // The header is re-initialised even when the trial helper is not yet created.
        if (headerViewHelper != null) {
            headerViewHelper.initHelperView();
        }
    }

    /**
     * hasFocus is not read, so gaining or losing focus both reload home data with refreshRemain
     * true and try to start the AI countdown.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // 确保Fragment已添加到其宿主Activity中。
        if (isAdded()) {
            // 日志记录窗口焦点变化事件。
            HllLog.iOnline(logTag, "onWindowFocusChanged");

            // 请求更新主页数据。
            requestHomeData(true, true);

            // 检查并设置地址初始化标志。
            if (!KVManager.getDefaultKV().get("hiomeactivity_is_first_in_home_location", false, boolean.class)) {
                // The flag lives in the default KV store, so the location pop is scheduled only on
                // the first focus after it is unset.
                KVManager.getDefaultKV().put("hiomeactivity_is_first_in_home_location", true);
                // 延迟500毫秒后，更新顶部位置信息。
                headerViewHelper.getView().postDelayed(() -> refreshTopBar(), 500);
            }
            // 启动AI倒计时。
            startAiCountdown();
        }
    }

    private void applyBottomAdList(List list) {
        adListHelper.updateItems(list);
    }

    private void applyHomeAds(ArrayList adItems) {
        cityHelper.bindAdList(adItems);
    }

    private void applyCouponList(List list) {
        orderListHelper.setReturnCarPaths(list);
    }

    private void applyVehicleList(List list) {
        secondaryOrderListHelper.setSuperiorPaths(list);
    }

    /**
     * A city with a null or empty vehicle list is treated as no city: the cache is cleared, which
     * makes isCityChanged true and forces a strip refresh.
     */
    private void onCityInfoChanged(CityInfoItem cityInfoItem) {
        if (cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() < 1) {
            mViewModel.cityInfoItem = null;
        } else {
            mViewModel.recoverOrderInfo();
        }
        // The vehicle selection always goes back to index 0, whichever branch ran above.
        mViewModel.selectedVehicleIndex = 0;

        // isFirstShow makes the first emission rebuild the strip even when nothing changed; later
        // emissions rebuild only on a city or vehicle mismatch.
        if (isCityOrVehicleChanged() || isFirstShow) {
            matureCarHelper.refreshView();
            isFirstShow = false;
        }
    }

    private void applyHomeConfig(HomeConfigBean homeConfigBean) {
        homeConfigHelper.bindPublicServices(homeConfigBean);
    }

    private void applyExtendService(OrderExtendServiceConfig config) {
        couponShadowHelper.bindPromotionInfo(config);
    }

    @Subscriber(tag = "action_order_again_enter_confirm")
    public void orderAgainEnterConfirm(String webType) {
        mViewModel.isRecovered = true;
    }

    /**
     * The boolean from getConfirmLiveData is passed straight to refreshVehicleInfo on the address
     * helper.
     */
    private void setCouponShadowVisible(Boolean refreshType) {
        couponShadowHelper.refreshVehicleInfo(refreshType);
    }

    private void refreshOrderList(String refreshType) {
        secondaryOrderListHelper.hideReturnCar();
    }

    /**
     * The trial view is hidden here when the version is not 5, but it is never shown here; only
     * onTrialTimeRemain can make it visible. The top background uses the same economic-version
     * rule as initView.
     */
    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String version) {
        headerViewHelper.initHelperView();
        matureCarHelper.notifyAdaptersChanged();
        couponShadowHelper.initHelperView();

        if (trialAdHelper != null && KVManager.getDefaultKV().get("app_current_version", 1) != 5) {
            trialAdHelper.mRootView.setVisibility(View.GONE);
        }

        mBinding.ivTopBg.setBackgroundResource(KVManager.getDefaultKV().get("is_app_economic_version", false) ? DrawableIds.ic_fragment_economic_top_bg : DrawableIds.ic_fragment_top_bg);
    }

    @Subscriber(tag = "action_show_inbox_number")
    public void showInboxInfoNumber(boolean hasInboxNumberInfo) {
        if (headerViewHelper != null) {
            hasInboxNumber = hasInboxNumberInfo;
            headerViewHelper.setMessageRedDotVisible(hasInboxNumberInfo || hasDialogueRedPoint);
        }
    }

    @Subscriber(tag = "action_refresh_im_unread_num")
    public void showDialogueRedPoint(int redPointNumber) {
        if (headerViewHelper != null) {
            hasDialogueRedPoint = redPointNumber > 0;
            headerViewHelper.setMessageRedDotVisible(hasInboxNumber || redPointNumber > 0);
        }
    }

    /**
     * Refreshes user info from the server only while the page is active; pushes received while
     * paused are only logged when active.
     */
    @Subscriber(tag = "action_push_refresh_order")
    public void selectedCity(String order_uuid) {
        if (isPageActive) {
            HllLog.iOnline("收到订单推送了,order_uuid:" + order_uuid);

            mViewModel.getUserInfo(true);
        }
    }

    /**
     * The state is forwarded only while a countdown is pending; events with no countdown are
     * ignored.
     */
    @Subscriber(tag = "action_home_ai_countdown")
    public void aiCountdownReset(CountdownHelper.State state) {
        if (aiCountdown != null) {
            HllLog.i(logTag, "CountdownHelper.StateState:" + state);
            aiCountdown.updateState(state);
        }
    }

    @Subscriber(tag = "event_selected_city")
    public void selectedCity(OpenCityItem openCityItem) {
        // The reset runs only when logged in and the item has a name and a non-zero id different
        // from the header's city text; e.g. selecting the city already shown changes nothing here.
        if (mViewModel.hasLogin() && openCityItem != null && openCityItem.getName() != null &&
                openCityItem.getCity_id() != 0 && !openCityItem.getName().equals(headerViewHelper.cityText.getText().toString())) {
            mViewModel.selectedVehicleIndex = 0;
            mViewModel.vehicleItems.clear();
            mViewModel.resetOrderForm();

            couponShadowHelper.initAddressBar();
            secondaryOrderListHelper.hideReturnCar();
        }
        // The header is told about the city in every case, including a null item or a repeated
        // name.
        headerViewHelper.onCityChanged(openCityItem);
    }
}
