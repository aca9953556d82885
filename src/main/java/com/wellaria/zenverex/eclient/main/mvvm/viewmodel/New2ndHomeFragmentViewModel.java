/*
 * Holds the order being built on the home screen (city, vehicle choice, stops, order form) and
 * loads the data the home page shows. Choosing a city drives a chain: requestCityInfo fetches the
 * city record, and setCityInfoItem stores it and starts the two content requests, the
 * extension-service request and the home-config request. Each result reaches the view through a
 * SingleLiveEvent that is created on first use. saveOrderInfo copies the on-screen state into
 * orderForm and persists it before the jump to order confirmation. recoverOrderInfo reads that
 * state back and reruns the city chain when the stored city no longer matches. launchCount keeps a
 * per-day launch counter in user key-value storage.
 */
package com.wellaria.zenverex.eclient.main.mvvm.viewmodel;

import app.home.data.HomeDataModel;

import app.util2.HomeSensorsTracker;

import app.bundle.Bundle2;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.eclient.main.mvvm.entity.ReturnCarPathBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import app.resources4.StringResourceIds;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class New2ndHomeFragmentViewModel extends BaseViewModel<HomeDataModel> {

    /**
     * City name shown in the view. setCityInfoItem and recoverOrderInfo write it, and
     * requestSuperiorPath turns it back into a city id through ESharedUtil.findCityIdByStr.
     */
    public ObservableString cityName = new ObservableString();
    public ObservableField<Integer> selectedVehicleType = new ObservableField<>(-1);
    public ObservableField<Integer> cityIdField = new ObservableField<>();
    /**
     * recoverOrderInfo replaces this object wholesale, so any reference held elsewhere goes stale
     * after a recovery. resetOrderForm and resetPorterage change it in place and persist it.
     */
    public OrderForm orderForm = new OrderForm();
    public List<VehicleItem> vehicleItems = new ArrayList<>();
    public VehicleItem selectedVehicle = new VehicleItem();

    /**
     * Index into vehicleItems. checkRationalRoute checks that it lies in range before reading the
     * list; saveOrderInfo does not use it and reads selectedVehicle instead.
     */
    public int selectedVehicleIndex = 0;
    /**
     * Reloaded from orderForm.getIsTruck() in recoverOrderInfo. When it is zero,
     * checkRationalRoute requests nothing.
     */
    public int orderIsTruck = 0;
    /** The selected vehicle's name and the city lookup flag, set by the home helpers. */
    public String vehicleName;
    public int cityFlag;
    /** Set once a route card has opened its page. */
    public boolean routeOpened;

    /** Kept for the home page's analytics (HomeSensorsTracker): business line, times and the last vehicle reported. */
    public int businessType;
    public long pageEnterTimestamp = System.currentTimeMillis();
    public long vehicleSelectTimestamp = System.currentTimeMillis();
    public int lastVehicleId;
    public String lastVehicleName;
    public boolean stayTimeReported;

    /**
     * Order stops keyed by position. Key 0 is treated as the first stop, and its name and city
     * decide what saveOrderInfo keeps. Key 1 is the stop checkRationalRoute inspects. Being a
     * TreeMap, values() returns the stops in ascending key order, and saveOrderInfo copies them in
     * that order.
     */
    public TreeMap<Integer, AddressInfo> addressMap = new TreeMap<>();
    public boolean addressChecked = false;
    public boolean orderConfirmVisible = false;
    public boolean orderConfirmShown = false;

    /**
     * Both ids are copied into orderForm on save. The standard id is also compared with the
     * driver's mature vehicle id to decide whether driverInfo goes into the form.
     */
    public int orderVehicleId;
    public int standardOrderVehicleId;
    public boolean isRecovered = false;
    public long lastCityRequestTime = -1L;

    public CityInfoItem cityInfoItem;
    public long lastJumpTime;
    public long lastRefreshTime;
    public String lastCityId;

    public Application application;
    public DriverInfo driverInfo = new DriverInfo();

    /**
     * Last config returned with ret 0 and non-null data; postExtendServiceConfig sets it just
     * before posting the same object.
     */
    public OrderExtendServiceConfig extendServiceConfig;
    /**
     * The event fields start null and are only created by their getters, so callbacks post through
     * getX() rather than the bare field.
     */
    public SingleLiveEvent<CityInfoItem> cityInfoLiveData;
    public SingleLiveEvent<HomeConfigBean> homeConfigLiveData;
    /**
     * Reused by launchCount to compute today's local midnight; Calendar.getInstance uses the
     * default time zone.
     */
    public Calendar calendar = Calendar.getInstance();
    public SingleLiveEvent<UserInfoMdel> userInfoLiveData;
    public SingleLiveEvent<ArrayList<HomeFragmentADModel>> homeAdLiveData;
    public SingleLiveEvent<List<HomeContentBean.LaunchModule>> homeBottomAdLiveData;
    //精品路线数据LiveData
    public SingleLiveEvent<List<SuperiorData.SuperiorPathData>> superiorPathLiveData;
    public SingleLiveEvent<OrderExtendServiceConfig> extendServiceLiveData;
    //空返路线数据LiveData
    public SingleLiveEvent<List<ReturnCarPathBean.Path>> returnCarPathLiveData;
    public SingleLiveEvent<Boolean> confirmLiveData;
    public SingleLiveEvent<String> rationalLiveData;
    public SingleLiveEvent<String> cityChangeLiveData;

    /**
     * Each getter passes the current field to createLiveData and stores the result back, so
     * observers and posts share whatever object that call yields. The getters below follow the
     * same pattern.
     */
    public SingleLiveEvent<CityInfoItem> getCityInfoLiveData() {
        cityInfoLiveData = createLiveData(cityInfoLiveData);
        return cityInfoLiveData;
    }

    public SingleLiveEvent<HomeConfigBean> getHomeConfigEvent() {
        homeConfigLiveData = createLiveData(homeConfigLiveData);
        return homeConfigLiveData;
    }

    public SingleLiveEvent<UserInfoMdel> getUserInfoEvent() {
        userInfoLiveData = createLiveData(userInfoLiveData);
        return userInfoLiveData;
    }

    public SingleLiveEvent<ArrayList<HomeFragmentADModel>> getHomeAdEvent() {
        homeAdLiveData = createLiveData(homeAdLiveData);
        return homeAdLiveData;
    }
    public SingleLiveEvent<List<HomeContentBean.LaunchModule>> getHomeBottomAdEvent() {
        homeBottomAdLiveData = createLiveData(homeBottomAdLiveData);
        return homeBottomAdLiveData;
    }
    public SingleLiveEvent<List<SuperiorData.SuperiorPathData>> getSuperiorPathLiveData() {
        superiorPathLiveData = createLiveData(superiorPathLiveData);
        return superiorPathLiveData;
    }
    public SingleLiveEvent<List<ReturnCarPathBean.Path>> getReturnCarPathLiveData() {
        returnCarPathLiveData = createLiveData(returnCarPathLiveData);
        return returnCarPathLiveData;
    }
    public SingleLiveEvent<String> getRationalLiveData() {
        rationalLiveData = createLiveData(rationalLiveData);
        return rationalLiveData;
    }

    public SingleLiveEvent<OrderExtendServiceConfig> getExtendServiceLiveData() {
        extendServiceLiveData = createLiveData(extendServiceLiveData);
        return extendServiceLiveData;
    }

    public SingleLiveEvent<String> getCityChangeLiveData() {
        cityChangeLiveData = createLiveData(cityChangeLiveData);
        return cityChangeLiveData;
    }

    /**
     * The Application is kept for string resources and for the public request parameters in
     * requestSuperiorPath.
     */
    public New2ndHomeFragmentViewModel(@NonNull Application application, HomeDataModel model) {
        super(application, model);
        this.application = application;
    }

    public void logTrace(String trace) {
        HllLog.iOnline(trace);
    }

    /**
     * Logged in means a non-empty "TOKEN" entry in the default KV store; a missing entry reads as
     * "" and counts as logged out.
     */
    public boolean hasLogin() {
        String token = KVManager.getDefaultKV().get("TOKEN", "");
        return !EStringUtil.isEmpty(token);
    }

    /**
     * 刷新消息数量
     */
    public void refreshInboxNumber() {
        // Posts an empty payload under the tag "action_refresh_inbox_number", so only EventBus
        // subscribers registered for that tag react.
        EventBus.getDefault().post("", "action_refresh_inbox_number");
    }

    /**
     * Same as requestCityInfo with isJumpPage false, so no confirm-page event follows.
     */
    public void requestCityInfoItem(int cityId, String city, boolean showLoadLottie) {
        requestCityInfo(cityId, city, showLoadLottie, false);
    }

    /**
     * A city id of 0 is rejected before any request is made. It clears the cached order info with
     * true, shows a toast asking the user to pick the shipping address again, and posts "" on the
     * city-change event. Otherwise showLoadLottie decides two things: whether the loading view
     * shows, and whether this is a full city switch or only a cache update.
     */
    public void requestCityInfo(int cityId, String city, boolean showLoadLottie, boolean isJumpPage) {
        if (cityId == 0) {
            ESharedUtil.clearOrderInfo(true);
            HllToast.showShortToast("地址有误，请重新选择发货地址");
            getCityChangeLiveData().postValue("");
            return;
        }
        // The loading view is hidden in onComplete or onError, not in onNext, so it stays up until
        // the stream ends.
        postShowInitLoadViewEvent(showLoadLottie);
        mModel
                .fetchCityInfo(cityId)
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) { //成功返回
                            // The city record sits under "city_info_item" inside the response data
                            // and is parsed with the Gson from EGsonUtil.getEmptyGson().
                            CityInfoItem cityInfoItem = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonObject("city_info_item"), new TypeToken<CityInfoItem>() {
                            }.getType());
                            // With showLoadLottie true the cached order is cleared and
                            // setCityInfoItem sets the name and starts the follow-up requests.
                            // With false only the shared-prefs copy changes. For example,
                            // requestCityInfoItem(12, "X", false) leaves cityName, the
                            // cityInfoItem field, the ads and the config as they were.
                            if (showLoadLottie) {
                                //清除上次缓存数据
                                ESharedUtil.clearOrderInfo(false);
                                setCityInfoItem(cityInfoItem, cityId, city);
                            } else {
                                ESharedUtil.setCityInfoItem(cityInfoItem);
                            }
                            // Posted in both branches, so the observer sees the parsed item
                            // whether or not the follow-up requests ran.
                            getCityInfoLiveData().postValue(cityInfoItem);
                            if (isJumpPage) {
                                // Posts Bundle2("IS_JUMP_TO_ORDER_CONFIRM") under the tag
                                // "event_address_callback", letting a listener continue to the
                                // confirm page once the city is known.
                                EventBus.getDefault().post(new Bundle2("IS_JUMP_TO_ORDER_CONFIRM"), "event_address_callback");
                            }
                        } else {
                            showRequestErrorEvent(result.getMsg());
                            // On a non-zero ret, null is posted so the observer can tell a failed
                            // lookup from a successful one.
                            getCityInfoLiveData().postValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Rx stream that errors never calls onComplete, so the loading view has
                        // to be hidden here as well.
                        showRequestErrorEvent(application.getString(StringResourceIds.network_error));
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * Persists the city name and record before starting the requests that depend on them. Content
     * type 304 feeds homeAdLiveData, 305 feeds homeBottomAdLiveData, the extension config gets the
     * id as a string and is debounced, and home config is asked for with order type "0".
     */
    public void setCityInfoItem(CityInfoItem cityInfoItem, int cityId, String city) {
        ESharedUtil.setOrderCity(city);
        cityName.set(city);
        this.cityInfoItem = cityInfoItem;
        ESharedUtil.setCityInfoItem(cityInfoItem);
        requestHomeFragmentAD(304, cityId);
        requestHomeFragmentAD(305, cityId);
        //更新扩展服务
        requestExtendServiceConfig(cityId + "");
        requestHomeConfig(cityId, "0");
    }

    public void requestHomeConfig(int cityId, String orderType) {
        // A bad ret and a thrown error both post null, so each call yields exactly one value for
        // the observer. The Disposable goes to mModel.addSubscribe so the model can dispose it.
        Disposable disposable = mModel.fetchHomeConfig(cityId, orderType).subscribe(new Consumer<HttpResult<HomeConfigBean>>() {
            @Override
            public void accept(HttpResult<HomeConfigBean> result) throws Exception {
                if (result.getRet() == 0) { //成功返回
                    getHomeConfigEvent().postValue(result.getData());
                } else {
                    getHomeConfigEvent().postValue(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getHomeConfigEvent().postValue(null);
            }
        });
        mModel.addSubscribe(disposable);
    }

    /**
     * The body has a single "args" key whose value is a JSON string holding businessType and
     * cityId. So typeId 304 with cityId 12 sends args as a string containing "businessType":304
     * and "cityId":12.
     */
    public void requestHomeFragmentAD(int typeId, int cityId) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> result = new HashMap<>();
        map.put("businessType", typeId);
        map.put("cityId", cityId);
        result.put("args", new Gson().toJson(map));

        mModel.fetchHomeContent(result).subscribe(new Observer<HttpResult<HomeContentBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(@NotNull HttpResult<HomeContentBean> result) {
                if (result.getRet() == 0) { //成功返回
                    // When launchModules is null, nothing is posted for this request.
                    if (result.getData().getLaunchModules() == null) {
                        return;
                    }
                    if(typeId==304) {
                        List<HomeContentBean.LaunchModule> homeAdAll = result.getData().getLaunchModules();
                        ArrayList<HomeFragmentADModel> homeAd = new ArrayList<>();
                        for (HomeContentBean.LaunchModule ad : homeAdAll) {
                            // The model is created before the null checks, but an entry that is
                            // skipped is never added to homeAd.
                            HomeFragmentADModel model = new HomeFragmentADModel();
                            if (ad == null) continue;
                            if (ad.getModuleContent() == null) continue;

                            // getModuleContent() is itself a JSON string and is parsed into
                            // ModuleContent. For urlType 200 the type comes from its page code;
                            // for 300 the type is fixed at 1. Both take the banner from
                            // getMainImage33, falling back to getMainImage when that is empty. Any
                            // other urlType still adds a model, with none of these fields set.
                            if (ad.getUrlType() == 200) {
                                HomeContentBean.ModuleContent tempad = new Gson().fromJson(ad.getModuleContent(),
                                        HomeContentBean.ModuleContent.class);
                                model.setType(tempad.getPageCode());
                                model.setBanner_url(EStringUtil.isEmpty(tempad.getMainImage33()) ? tempad.getMainImage() : tempad.getMainImage33());
                                model.setWeb_url(ad.getLaunchUrl());
                                model.setAd_id(ad.getModuleId());
                            } else if (ad.getUrlType() == 300) {
                                HomeContentBean.ModuleContent tempad = new Gson().fromJson(ad.getModuleContent(),
                                        HomeContentBean.ModuleContent.class);
                                model.setType(1);
                                model.setWeb_url(ad.getLaunchUrl());
                                model.setAd_id(ad.getModuleId());
                                model.setBanner_url(EStringUtil.isEmpty(tempad.getMainImage33()) ? tempad.getMainImage() : tempad.getMainImage33());
                                model.setAd_id(ad.getModuleId());
                            }
                            homeAd.add(model);
                        }
                        getHomeAdEvent().postValue(homeAd);
                    }else if(typeId==305) {
                        List<HomeContentBean.LaunchModule> homeAdAll = result.getData().getLaunchModules();
                        getHomeBottomAdEvent().postValue(homeAdAll);
                    }

                }
            }

            // Errors are dropped, so on failure neither event is posted.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求扩展服务配置
     */
    public void requestExtendServiceConfig(String cityId) {
        HllLog.i("getExtendServiceConfig", "request cityId=" + cityId);
        EKUtil.debounce("getExtendServiceConfig", 1000, ()->{
            postExtendServiceConfig(cityId);
        });
    }

    /**
     * Sends the city id as a string with source 1. The call is subscribed on the io scheduler and
     * observed on the main thread, so the toasts in onNext run on the UI thread.
     */
    private void postExtendServiceConfig(String cityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("source", 1);
        HllLog.i("getExtendServiceConfig ", "execute cityId=" + cityId);
        mModel
                .postOrderExtendServiceConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderExtendServiceConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<OrderExtendServiceConfig> result) {
                        if (result.getRet() == 0) { //成功返回
                            OrderExtendServiceConfig data = result.getData();
                            // A ret of 0 with null data shows a data-parsing toast and keeps the
                            // previous extendServiceConfig.
                            if (data == null) {
                                HllToast.showAlertToast(ZenverexUtils.getContext().getResources().getString(StringResourceIds.common_str_data_parsing_error));
                                return;
                            }
                            extendServiceConfig = data;
                            getExtendServiceLiveData().postValue(data);
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        HllLog.i("getExtendServiceConfig", "请求出错啥也没命中:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Reads the return code and ignores it. requestVerifyJson passes every result here, and the
     * declared Exception lets it serve as a Consumer.
     */
    public static void checkResult(HttpResult result) throws Exception {
        result.getRet();
    }

    public void requestVerifyJson() {
        // Errors are only logged; the Disposable is registered with the model.
        Disposable disposable = mModel.fetchVerifyJson().subscribe(result -> checkResult(result),
                throwable -> HllLog.e("requestVerifyJson", throwable.toString()));
        mModel.addSubscribe(disposable);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean showLoadLottie) {
        postShowInitLoadViewEvent(showLoadLottie);
        mModel
                .fetchUserInfo()
                .subscribe(new Observer<HttpResult<UserInfoMdel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<UserInfoMdel> result) {
                        if (result.getRet() == 0) { //成功返回
                            postShowInitLoadViewEvent(false);
                            getUserInfoEvent().postValue(result.getData());
                        } else {
                            showRequestErrorEvent(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
    }

    /**
     * 请求路线配置首页展示的卡片
     */
    public void requestSuperiorPath(String vehicleName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "superior.path.config.info");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(application);
        data.put("is_include_superior_info_list", 1);
        data.put("city_id", ESharedUtil.findCityIdByStr(cityName.get()));
        data.put("vehicle_type_name", vehicleName);
        map.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderCommonApiJava.class, OrderCommonApiJava::getSuperiorPath)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<SuperiorData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<SuperiorData> result) {
                        if (result.getRet() == 0) {
                            SuperiorData superiorData = result.getData();
                            // The list is posted only when every level from the data down to the
                            // list is non-null. Otherwise nothing is posted and only a log line is
                            // written.
                            if (superiorData != null && superiorData.getSuperior_path_config() != null
                                    && superiorData.getSuperior_path_config().getSuperior_path_list_resp() != null
                                    && superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList() != null) {
                                HllLog.i("getSuperiorPath", "命中精品路线了:" + superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList().toString());
                                getSuperiorPathLiveData().postValue(superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList());
                            }
                        } else {
                            HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 合理路线和精品路线请求
     * 收地未填写情况下请求精品路线
     */
    public void checkRationalRoute(String from) {
        getRationalLiveData().postValue(null);
        HllLog.i("requestRational", "from:" + from);
        // 小车、收货地址未填写时，不触发精品线路
        boolean needShowRational = vehicleItems != null
                && vehicleItems.size() > selectedVehicleIndex
                && selectedVehicleIndex >= 0
                && orderIsTruck != 0;
        if (needShowRational) {
            HllLog.i("requestRational", "当前车型是：" + vehicleItems.get(selectedVehicleIndex));
            // The receiving stop counts as filled in only when key 1 exists and isNoDetailAddr()
            // is false. Only then are superior paths skipped and null posted again.
            boolean isFinishFillIn = addressMap != null && addressMap.get(1) != null && !addressMap.get(1).isNoDetailAddr();
            // 收地未填写检测精品路线命中
            if (!isFinishFillIn) {
                HllLog.i("requestRational", "未填写收货地，请求精品路线");
                requestSuperiorPath("" + vehicleItems.get(selectedVehicleIndex).getName());
            } else {
                HllLog.i("requestRational", "不触发精品接口");
                getRationalLiveData().postValue(null);
            }
        } else {
            HllLog.i("requestRational", "小车、未填写地址时，不触发精品线路");
        }
    }

    /**
     * 请求空返路线配置首页展示的卡片
     */
    public void requestReturnCarPathList(int pageNo, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderCommonApiJava.class, OrderCommonApiJava::returnCarPathList)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0 && result.getData() != null) { //成功返回
                            // Parsing sits inside try, so malformed data is logged here instead of
                            // reaching onError. A null bean posts nothing.
                            try {
                                ReturnCarPathBean returnCarPathBean = EGsonUtil.getGson().fromJson(result.getData(), ReturnCarPathBean.class);
                                if (returnCarPathBean != null) {
                                    getReturnCarPathLiveData().postValue(returnCarPathBean.getList());
                                }
                            } catch (Exception e) {
                                HllLog.e("getReturnCarPathList", "请求出错啥也没命中:" + e.toString());
                            }
                        } else {
                            HllLog.i("getReturnCarPathList", "请求出错啥也没命中:" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        HllLog.e("getReturnCarPathList", "请求出错啥也没命中:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public SingleLiveEvent<Boolean> getConfirmLiveData() {
        confirmLiveData = createLiveData(confirmLiveData);
        return confirmLiveData;
    }

    /**
     * 跳转订单确认页前存储信息
     */
    public void jumpToOrderConfirm() {
        saveOrderInfo();
        ESkipUtil.jumpToOrderHome(new Bundle());
        HomeSensorsTracker.reportStayTime("进入新版确认订单页");
        orderConfirmVisible = false;
        orderConfirmShown = true;
    }

    //保存当前输入地址等信息到缓存
    public void saveOrderInfo() {
        if (orderForm == null) return;
        List<AddressInfo> addressItems = new ArrayList<>();
        //地址不为空就传递数据
        if (addressMap.containsKey(0) && addressMap.get(0) != null && !EStringUtil.isEmpty(addressMap.get(0).getName())) {
            for (AddressInfo addressItem : addressMap.values()) {
                if (addressItem == null) continue;
                if (!EStringUtil.isEmpty(addressItem.getName()) || !EStringUtil.isEmpty(addressItem.getAddr()))
                    addressItems.add(addressItem);
            }
        }
        orderForm.setAddressInfos(addressItems);

        //当前车型
        orderForm.setOrder_vehicle_id(orderVehicleId);
        orderForm.setStandard_order_vehicle_id(standardOrderVehicleId);
        //当前车型下勾选的标准服务
        List<VehicleStdItem> standards = new ArrayList<>();
        // Only standard items of the selected vehicle with isChecked == 1 are stored; the check is
        // for exactly 1.
        if (selectedVehicle != null) {
            List<VehicleStdItem> stdItems = selectedVehicle.getVehicle_std_item();
            if (stdItems != null && stdItems.size() > 0) {
                for (VehicleStdItem std : stdItems) {
                    if (std.getIsChecked() == 1) {
                        standards.add(std);
                    }
                }
            }
        }
        orderForm.setStandards(standards);
        // The order city is updated from the first kept address only when key 0 has a non-empty
        // city.
        if (addressItems.size() > 0 && addressMap.get(0) != null && !EStringUtil.isEmpty(addressMap.get(0).getCity()))
            ESharedUtil.setOrderCity(addressItems.get(0).getCity());//记录订单发货地区

        // Driver info is attached only when the driver's mature vehicle id equals
        // standardOrderVehicleId; otherwise null is stored.
        orderForm.setMatureCarDriver(driverInfo.getMatureVehicleId() == standardOrderVehicleId ? driverInfo : null);
        ESharedUtil.setOrderForm(orderForm);
        HllLog.iOnline("saveOrderInfo", "正在设置缓存数据" + orderForm.getTimestamp());
    }

    //恢复保存的订单信息
    public boolean recoverOrderInfo() {
        CityInfoItem currentCityInfo = ESharedUtil.getCityInfoItem();
        boolean isCityChanged = !(cityInfoItem != null && currentCityInfo != null && cityInfoItem.getCity_id() == currentCityInfo.getCity_id());

        String sharedCity = ESharedUtil.getOrderCity();
        if (isCityChanged) {
            HllLog.iOnline("新版首页 恢复订单信息 城市变化:" + cityName.get() + "->" + sharedCity);
            cityName.set(sharedCity);
        }

        cityInfoItem = currentCityInfo;
        if (currentCityInfo != null && isCityChanged)
            setCityInfoItem(currentCityInfo, currentCityInfo.getCity_id(), sharedCity);

        orderForm = ESharedUtil.getOrderForm();

        orderIsTruck = orderForm.getIsTruck();

        HllLog.iOnline("新版首页 恢复订单信息 recoverOrderformInfo() orderForm=" + EGsonUtil.getEmptyGson().toJson(orderForm));
        return isCityChanged;
    }

    /**
     * resetPorterage already persists, and the form is saved again after clearing the standards,
     * remark labels and favourite drivers and setting the fleet setting to 0. getRemarkInfoBean()
     * must not be null here.
     */
    public void resetOrderForm() {
        //重置装卸服务
        resetPorterage();
        //重置标准服务
        orderForm.setStandards(new ArrayList<>());
        //重置物品备注标签数据
        orderForm.getRemarkInfoBean().setLableList(new ArrayList<>());
        //重置自选司机
        orderForm.setFav_drivers(new ArrayList<>());
        orderForm.setFleetSetting(0);
        ESharedUtil.setOrderForm(orderForm);
    }

    /**
     * 重置选择的装卸选项
     */
    public void resetPorterage() {
        orderForm.setPorterage_type(0);
        orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
        orderForm.setPorterageOriginData(null);
        ESharedUtil.setOrderForm(orderForm);
    }

    public void hitHome() {
        launchCount();
    }

    /**
     * 开启次数，首页开启记录一次
     */
    public final void launchCount() {
        long tms = System.currentTimeMillis();
        try {
            calendar.setTimeInMillis(tms);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long natureDay = calendar.getTimeInMillis(); // 自然日的时间戳

            Long layerTs = KVManager.getUserKV().get("launch_count_ts_natural_day", -1L);
            if (layerTs != -1L) {
                if (natureDay > layerTs) { // 自然日冷启动置1
                    HllLog.iOnline("colc", "1cache launchCount:1,自然日冷启动重置未1");
                    KVManager.getUserKV().put("launch_count_natural_day", 1);
                    KVManager.getDefaultKV().remove("last_shown_ad_url_and_rank");
                } else {
                    int count = KVManager.getUserKV().get("launch_count_natural_day", 0) + 1;
                    HllLog.iOnline("colc", "2cache launchCount:" + count);
                    KVManager.getUserKV().put("launch_count_natural_day", count);
                    KVManager.getUserKV().put("should_show_home_ad", true); // cold start up of occasion should show advertisement
                }
            } else {
                // No stored timestamp means a first launch: the count starts at 1 and the ad flag
                // is set.
                KVManager.getUserKV().put("launch_count_natural_day", 1);
                KVManager.getUserKV().put("should_show_home_ad", true); // cold start up of occasion should show advertisement
                HllLog.iOnline("colc", "3cache launchCount:1，第一次冷启动");
            }
            // Written after every branch so the next launch compares against this one. An
            // exception is logged, and any writes made before it stay in place.
            KVManager.getUserKV().put("launch_count_ts_natural_day", tms);
        } catch (Exception e) {
            HllLog.e("launchCount:" + e);
        }
    }

}
