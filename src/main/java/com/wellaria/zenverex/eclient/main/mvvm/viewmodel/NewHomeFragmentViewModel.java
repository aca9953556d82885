/*
 * Backs the home screen. Each public request method calls one HomeDataModel endpoint and turns the
 * HttpResult into a value posted on a SingleLiveEvent, or set on an ObservableField, that the
 * screen observes. A ret of 0 means success throughout, and most methods post null or a default
 * value when the call fails. State outside the view model comes from the KVManager user and
 * default stores (launch counters, role, token, the LTL entrance flag) and from ESharedUtil's
 * order city and city info. setCityInfoItem stores the chosen city before it triggers the ad and
 * guide requests, because requestCreareEpGuide reads that stored city back.
 */
package com.wellaria.zenverex.eclient.main.mvvm.viewmodel;

import app.home.data.HomeDataModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.AuthGuideBean;
import com.wellaria.zenverex.common.entity.AuthJudgeBean;
import com.wellaria.zenverex.common.entity.BillInvoiceModel;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.EpInfoBean;
import com.wellaria.zenverex.common.entity.FinanceAccountStatusModel;
import com.wellaria.zenverex.common.entity.FinanceStatusModel;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LtlModel;
import com.wellaria.zenverex.common.entity.RemindListBean;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.entity.WarnListBean;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.eclient.main.mvvm.entity.CurrentMonthBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.resources4.StringResourceIds;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * Requests subscribed with a Consumer hand their Disposable to mModel.addSubscribe. Requests
 * subscribed with an anonymous Observer leave onSubscribe empty and keep no Disposable.
 */
public class NewHomeFragmentViewModel extends BaseViewModel<HomeDataModel> {

    /**
     * Kept so that error events can resolve the network_error string resource.
     */
    private Application application;

    /**
     * Role codes are strings, compared against getRole(), not ints.
     */
    public static final String SUPER_MANAGER_ROLE = "1";//超级管理员
    public static final String STAFF_ROLE = "2";//操作人员
    public static final String MANAGER_ROLE = "3";//管理员
    public static final String PERSON_ROLE = "100";//个人

    /**
     * The order city name bound to the screen. setCityInfoItem updates it together with the
     * persisted copy in ESharedUtil.
     */
    public ObservableString orderCity = new ObservableString();//下单城市
    /**
     * Stays -1 until canCreateEpCheck gets a ret of 0, then holds the server's "type". A failed
     * check leaves the last value in place.
     */
    public ObservableField<Integer> mCanCreateType = new ObservableField<>(-1);
    /**
     * Has no initial value. setCityInfoItem unboxes it to compare with 3, so it must be set before
     * that method runs.
     */
    public ObservableField<Integer> mVerify = new ObservableField<>();
    /**
     * Each event field is null until its getter first runs. The getters store createLiveData's
     * result back into the field, so observers and posters must go through the getter rather than
     * read the field.
     */
    private SingleLiveEvent<UserInfoMdel> mUserInfoEvent;
    private SingleLiveEvent<FinanceStatusModel> financeStatusEvent;
    private SingleLiveEvent<FinanceStatusModel> financeStatusEventFail;
    private SingleLiveEvent<Long> totalTicketEvent;
    private SingleLiveEvent<WalletDetailNewModel> walletDetailEvent;
    private SingleLiveEvent<LtlModel> ltlSettingEvent;
    private SingleLiveEvent<FinanceAccountStatusModel> isFinanceOpenEvent;
    private SingleLiveEvent<ArrayList<HomeFragmentADModel>> homeAdEvent;
    private SingleLiveEvent<List<HomeContentBean.LaunchModule>> homeBottomAdEvent;
    private SingleLiveEvent<Integer> epInfoEvent;
    private SingleLiveEvent<ApproveHomeBean> getHomeApproveSingleLiveEvent;
    private SingleLiveEvent<ApproveHomeBean> getHomeApproveListSingleLiveEvent;
    private SingleLiveEvent<WarnListBean> getWarnListEvent;
    /**
     * Exposed by getRemindUpdateNoviceEvent and fed by getRemind_list.
     */
    private SingleLiveEvent<Boolean> getRemindUpdateNbviceEventEvent;
    private SingleLiveEvent<AuthGuideBean> getHomeCreateEpEvent;

    /**
     * Receives the home config, or null when the request fails or throws.
     */
    private SingleLiveEvent<HomeConfigBean> getHomeConfigEvent;

    /**
     * One Calendar reused by launchCount and mutated on every call. It uses the default time zone
     * and locale.
     */
    private Calendar todayStart = Calendar.getInstance();
    /**
     * Set to false only when an approval result has orderApprovalType 1. warnListAndApproveConfig
     * resets it to true at the start of every call.
     */
    public boolean isShowWarnList = true;

    public NewHomeFragmentViewModel(@NonNull Application application, HomeDataModel model) {
        super(application, model);
        this.application = application;
    }

    /**
     * 冷启动次数统计
     */
    private void launchCount() {
        // The current time is read once, so the midnight comparison and the stored timestamp use
        // the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Truncates the current time to local midnight. For example, 14:25:10.500 becomes
            // 00:00:00.000 of the same day.
            todayStart.setTimeInMillis(currentTimeMillis);
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.MILLISECOND, 0);
            // The start of today in epoch millis; launches stamped before it belong to an earlier
            // day.
            long todayStartTimeInMillis = todayStart.getTimeInMillis();
            //上次冷启动时间戳
            long lastLaunchTimeStamp = KVManager.getUserKV()
                    .get("launch_count_ts_natural_day", -1L);
            // A stored -1 is the default, meaning no cold launch has been recorded in this user
            // store yet.
            if (lastLaunchTimeStamp != -1) {
                //上次冷启动早于今天0点
                if (todayStartTimeInMillis > lastLaunchTimeStamp) {
                    //当前是第1次冷启动
                    HllLog.iOnline("colc","1cache launchCount:1,自然日冷启动重置未1");
                    KVManager.getUserKV().put("launch_count_natural_day", 1);
                    // Removes the ad record from the default store, not the user store.
                    KVManager.getDefaultKV().remove("last_shown_ad_url_and_rank");
                } else {
                    //同一天再次冷启动
                    int launchCount = KVManager.getUserKV()
                            .get("launch_count_natural_day", 0) + 1;
                    HllLog.iOnline("colc","2cache launchCount:" + launchCount);
                    KVManager.getUserKV().put("launch_count_natural_day", launchCount);
                    KVManager.getUserKV().put("should_show_home_ad", true);
                }
            } else {
                //第1次冷启动
                KVManager.getUserKV().put("launch_count_natural_day", 1);
                KVManager.getUserKV().put("should_show_home_ad", true);
                HllLog.iOnline("colc","3cache launchCount:1，第一次冷启动");
            }
            // Written after every branch, so the next cold launch compares against this one.
            KVManager.getUserKV()
                    .put("launch_count_ts_natural_day", currentTimeMillis);
        } catch (Exception e) {
            HllLog.e("launchCount:" + e);
        }
    }

    public void canCreateEpCheck() {
        // The loading view shown here is hidden again by onNext, onError and onComplete, so it
        // also closes when the stream ends without a value.
        postShowInitLoadViewEvent(true);
        mModel.startEpCheck().subscribe(new Observer<HttpResult<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull HttpResult<JsonObject> result) {
                postShowInitLoadViewEvent(false);
                if (result.getRet() == 0) {
                    // Reads the "type" member of the data object as an int. Codes other than 0
                    // leave mCanCreateType untouched.
                    int type = result.getData().getAsJsonPrimitive("type").getAsInt();
                    mCanCreateType.set(type);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                postShowInitLoadViewEvent(false);
                showRequestErrorEvent(application.getString(StringResourceIds.network_error));
            }

            @Override
            public void onComplete() {
                postShowInitLoadViewEvent(false);
            }
        });
    }

    public SingleLiveEvent<FinanceStatusModel> financeStatusEvent() {
        return financeStatusEvent = createLiveData(financeStatusEvent);
    }

    public SingleLiveEvent<FinanceStatusModel> financeStatusEventFail() {
        return financeStatusEventFail = createLiveData(financeStatusEventFail);
    }

    /**
     * Posts the current month's getOrderInvoicePriceFen to the same totalTicketEvent that
     * getHomeBillInvoice uses, so whichever response arrives later is the value observers keep.
     */
    public void getCanInvoiceTotal() {
        mModel.fetchCurrentMonth().subscribe(new Observer<HttpResult<CurrentMonthBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull HttpResult<CurrentMonthBean> response) {
                // A result with a code other than 0 or null data posts nothing, and onError is
                // empty, so failures leave the previous total in place.
                if (response.getRet() == 0 && response.getData() != null) {
                    getTotalTicketEvent().postValue(response.getData().getOrderInvoicePriceFen());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Delivers the enterprise's custom freight value with setValue. Only a ret of 0 produces an
     * event.
     */
    public void getEpInfo() {
        Disposable disposable = mModel.fetchEpInfo()
                .subscribe(new Consumer<HttpResult<EpInfoBean>>() {
                    @Override
                    public void accept(HttpResult<EpInfoBean> result) throws Exception {
                        if (result.getRet() == 0) {
                            int freight = result.getData().getCustom_freight();
                            getEpInfoEvent().setValue( freight);
                        }
                    }
                });
        mModel.addSubscribe(disposable);
    }

    public SingleLiveEvent<Integer> getEpInfoEvent() {
        return epInfoEvent = createLiveData(epInfoEvent);
    }


    /**
     * Success and failure go to two separate events. On success the data, which may be null, is
     * posted to financeStatusEvent; any other code posts null to financeStatusEventFail.
     */
    public void getFinanceProgress() {
        Disposable disposable = mModel.fetchFinanceStatus()
                .subscribe(new Consumer<HttpResult<FinanceStatusModel>>() {
                    @Override
                    public void accept(HttpResult<FinanceStatusModel> result) throws Exception {
                        if (result.getRet() == 0) {
                            FinanceStatusModel jobj = result.getData();
                            financeStatusEvent().postValue(jobj);
                        } else {
                            financeStatusEventFail().postValue(null);
                        }
                    }
                });
        mModel.addSubscribe(disposable);
    }

    /**
     * When the code is not 0, a freshly built FinanceAccountStatusModel is posted instead, so
     * observers of isFinanceOpenEvent always receive a non-null object.
     */
    public void getFinanceStatus() {
        Disposable disposable = mModel.fetchFinanceAccountStatus()
                .subscribe(new Consumer<HttpResult<FinanceAccountStatusModel>>() {
                    @Override
                    public void accept(HttpResult<FinanceAccountStatusModel> result)
                            throws Exception {
                        if (result.getRet() == 0) {
                            FinanceAccountStatusModel jobj = result.getData();
                            getisFinanceOpenEvent().postValue(jobj);
                        } else {
                            FinanceAccountStatusModel jobj = new FinanceAccountStatusModel();
                            getisFinanceOpenEvent().postValue(jobj);
                        }
                    }
                });
        mModel.addSubscribe(disposable);
    }

    /**
     * Returns "" when no role is stored, which matches none of the role constants.
     */
    public String getRole() {
        return KVManager.getDefaultKV().get("role", "");
    }

    public SingleLiveEvent<List<HomeContentBean.LaunchModule>> getHomeBottomAdEvent() {
        return homeBottomAdEvent = createLiveData(homeBottomAdEvent);
    }

    /**
     * The endpoint takes a map with a single "args" entry holding a JSON string. Here that string
     * carries an order_time_begin 90 days before the order_time_end of the current date, both
     * formatted by mModel.
     */
    public void getHomeBillInvoice() {
        HashMap map1 = new HashMap();//用于传递给接口的Map
        HashMap<String, Object> map = new HashMap<>();
        HllLog.iOnline("首页上的90天內的发票end:" + mModel.formatCurrentDate());
        HllLog.iOnline("首页上的90天內的发票begin:" + mModel.formatDaysAgo(90L));
        map.put("order_time_begin", mModel.formatDaysAgo(90L));
        map.put("order_time_end",  mModel.formatCurrentDate());
        map1.put("args", new Gson().toJson(map));
        Disposable disposable = mModel.fetchBillInvoice(map1)
                .subscribe(new Consumer<HttpResult<BillInvoiceModel>>() {
                    @Override
                    public void accept(HttpResult<BillInvoiceModel> result)
                            throws Exception {
                        if (result.getRet() == 0 && result.getData() != null) {
                            // The can-invoice total posted here competes with getCanInvoiceTotal
                            // on totalTicketEvent.
                            getTotalTicketEvent()
                                    .postValue(result.getData().getCan_invoice_total_fen());
                        }
                    }
                });
        mModel.addSubscribe(disposable);
    }

    public SingleLiveEvent<HomeConfigBean> getHomeConfigEvent() {
        return getHomeConfigEvent = createLiveData(getHomeConfigEvent);
    }

    /**
     * The second argument is passed as the fixed string "0". Both a code other than 0 and a thrown
     * error post null, so observers must treat null as a failed load.
     */
    public void getHomeConfig(int businessType) {
        Disposable disposable = mModel.fetchHomeConfig(businessType, "0")
                .subscribe(new Consumer<HttpResult<HomeConfigBean>>() {
                    @Override
                    public void accept(HttpResult<HomeConfigBean> result) {
                        if (result.getRet() == 0) {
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

    public SingleLiveEvent<ArrayList<HomeFragmentADModel>> getHomeAdEvent() {
        return homeAdEvent = createLiveData(homeAdEvent);
    }

    public SingleLiveEvent<AuthGuideBean> getHomeCreateEpEvent() {
        return getHomeCreateEpEvent = createLiveData(getHomeCreateEpEvent);
    }

    /**
     * Besides posting the LTL model, it caches the model's status in the default store under
     * newhome_ltl_entrance for other readers.
     */
    public void getLtlEpSettingIndex(int VIPId, String userId) {
        mModel.fetchLtlInfo(VIPId, userId)
                .subscribe(new Observer<HttpResult<LtlModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<LtlModel> integerHttpResult) {
                        if (integerHttpResult.getRet() == 0) {
                            LtlModel configBeanResult = integerHttpResult.getData();
                            // A ret of 0 with null data posts nothing and leaves the cached flag
                            // unchanged.
                            if (configBeanResult != null) {
                                getLtlSettingEventEvent().postValue(configBeanResult);
                                KVManager.getDefaultKV().put("newhome_ltl_entrance",
                                        configBeanResult.getStatus()
                                );
                            }
                        } else {
                            // -1 in the cached flag marks a failed lookup.
                            KVManager.getDefaultKV().put("newhome_ltl_entrance", -1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network errors only show a message; the cached flag keeps its previous
                        // value.
                        showRequestErrorEvent(application.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SingleLiveEvent<LtlModel> getLtlSettingEventEvent() {
        return ltlSettingEvent = createLiveData(ltlSettingEvent);
    }

    public SingleLiveEvent<Long> getTotalTicketEvent() {
        return totalTicketEvent = createLiveData(totalTicketEvent);
    }

    /**
     * The screen's entry point for cold-launch counting.
     */
    public void hitHome(){
        launchCount();
    }

    public void refreshInboxNumber() {
        // Posts an empty string under the action_refresh_inbox_number tag; subscribers react to
        // the tag and not the payload.
        EventBus.getDefault().post("", "action_refresh_inbox_number");
    }

    public void jumpToLogin() {
        // Uses the application context from ZenverexUtils and passes null as the argument.
        EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext()).jumpToLogin(null);
    }

    public SingleLiveEvent<UserInfoMdel> getUserInfoEvent() {
        return mUserInfoEvent = createLiveData(mUserInfoEvent);
    }

    public boolean hasLogin() {
        // Logged in means a non-empty TOKEN is stored in the default KV store.
        return !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean showLoading) {
        // When showLoading is false no loader is shown, yet the callbacks still post false to hide
        // it.
        postShowInitLoadViewEvent(showLoading);
        mModel.fetchUserInfo()
                .subscribe(new Observer<HttpResult<UserInfoMdel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<UserInfoMdel> result) {
                        if (result.getRet() == 0) {
                            postShowInitLoadViewEvent(false);
                            getUserInfoEvent().postValue(result.getData());
                        } else {
                            // A code other than 0 shows the server's message and leaves the loader
                            // up until onComplete hides it.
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


    public SingleLiveEvent<WalletDetailNewModel> getWalletDetailEventEvent() {
        return walletDetailEvent = createLiveData(walletDetailEvent);
    }

    /**
     * Posts the wallet detail only when ret is 0 and data is non-null; network errors show the
     * generic error message.
     */
    public void getWalletDetail(String userId) {
        mModel.fetchWalletDetail(userId)
                .subscribe(new Observer<HttpResult<WalletDetailNewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<WalletDetailNewModel> walletModelHttpResult) {
                        if (walletModelHttpResult.getRet() == 0) {
                            WalletDetailNewModel data = walletModelHttpResult.getData();
                            if (data != null) {
                                getWalletDetailEventEvent().postValue(data);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showRequestErrorEvent(application.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SingleLiveEvent<FinanceAccountStatusModel> getisFinanceOpenEvent() {
        return isFinanceOpenEvent = createLiveData(isFinanceOpenEvent);
    }

    /**
     * The endpoint receives a map whose "args" entry is a JSON string with businessType and
     * cityId. businessType is final because the Observer reads it to choose the target event.
     */
    public void requestHomeFragmentAD(final int businessType, int cityId) {
        HashMap map1 = new HashMap();//用于传递给接口的Map
        HashMap<String, Object> args = new HashMap<>();
        args.put("businessType", businessType);//多个参数拼装json
        args.put("cityId", cityId);
        map1.put("args", new Gson().toJson(args));
        mModel.fetchHomeContent(map1)
                .subscribe(new Observer<HttpResult<HomeContentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<HomeContentBean> response) {
                        if (response.getRet() == 0) {
                            // When launchModules is null nothing is posted, so observers keep the
                            // ads they already have.
                            if (response.getData().getLaunchModules() == null) {
                                return;
                            }
                            // 304 feeds the home ad list and 305 the bottom ad list. Any other
                            // businessType produces no event.
                            if (businessType == 304) { //304为首页广告,305为底部广告

                                List<HomeContentBean.LaunchModule> launchModules = response.getData()
                                        .getLaunchModules();
                                ArrayList<HomeFragmentADModel> lists = new ArrayList<>();

                                for (HomeContentBean.LaunchModule bannerBean : launchModules) {
                                    HomeFragmentADModel bannerModel = new HomeFragmentADModel();
                                    // A null item or null module content is skipped; the other
                                    // items are still posted.
                                    if (bannerBean == null) {
                                        continue;
                                    }
                                    if (bannerBean.getModuleContent() == null) {
                                        continue;
                                    }
                                    // urlType 200 takes the banner type from the module content's
                                    // pageCode, while urlType 300 fixes the type at 1. In both
                                    // cases moduleContent is a JSON string parsed into
                                    // ModuleContent to get the main image.
                                    if (bannerBean.getUrlType() == 200) {
                                        HomeContentBean.ModuleContent moduleContent = new Gson()
                                                .fromJson(bannerBean.getModuleContent(),
                                                        HomeContentBean.ModuleContent.class);
                                        bannerModel.setType(moduleContent.getPageCode());
                                        bannerModel.setBanner_url(moduleContent.getMainImage());
                                        bannerModel
                                                .setWeb_url(bannerBean.getLaunchUrl());
                                        bannerModel.setAd_id(bannerBean.getModuleId());
                                    } else if (bannerBean.getUrlType() == 300) {
                                        HomeContentBean.ModuleContent moduleContent = new Gson()
                                                .fromJson(bannerBean.getModuleContent(),
                                                        HomeContentBean.ModuleContent.class);
                                        bannerModel.setType(1);
                                        bannerModel.setWeb_url(bannerBean.getLaunchUrl());
                                        bannerModel.setAd_id(bannerBean.getModuleId());
                                        bannerModel.setBanner_url(moduleContent.getMainImage());
                                        bannerModel.setAd_id(bannerBean.getModuleId());
                                    }
                                    // A module with any other urlType is still added, as a model
                                    // with no fields set.
                                    lists.add(bannerModel);
                                }
                                getHomeAdEvent().postValue(lists);
                            } else if (businessType == 305) {
                                List<HomeContentBean.LaunchModule> launchModules = response.getData()
                                        .getLaunchModules();
                                // Bottom ads are posted as the raw module list without conversion
                                // or null filtering.
                                getHomeBottomAdEvent()
                                        .postValue(launchModules);

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When isFromMap is true, the result goes through setCityInfoItem, which also refreshes ads
     * and the guide. Otherwise only the city info is stored.
     */
    public void requestCityInfoItem(int code, String cityName, boolean isFromMap) {
        mModel.fetchCityInfo(code)
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResult<JsonObject> jsonObjectHttpResult) {
                        if (jsonObjectHttpResult.getRet() == 0) {
                            Gson gson = new Gson();
                            JsonObject jobj = jsonObjectHttpResult.getData();
                            // Parses the "city_info_item" member of the data object into a
                            // CityInfoItem.
                            CityInfoItem model = gson
                                    .fromJson(jobj.getAsJsonObject("city_info_item"),
                                            new TypeToken<CityInfoItem>() {
                                            }.getType());
                            if (isFromMap) {
                                setCityInfoItem(model, code, cityName);
                            } else {
                                ESharedUtil.setCityInfoItem(model);
                            }
                        } else if (jsonObjectHttpResult.getRet() == 10008) {
                            showRequestErrorEvent(jsonObjectHttpResult.getMsg());
                        } else if (jsonObjectHttpResult.getRet() == 10013) {
                            showRequestErrorEvent(jsonObjectHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showRequestErrorEvent(application.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The order city is stored before the requests because requestCreareEpGuide derives city_id
     * from ESharedUtil.getOrderCity(). Old order info is cleared, then both ad slots (304 and 305)
     * are reloaded for the new city code.
     */
    public void setCityInfoItem(CityInfoItem infoItem, int code, String cityName) {

        orderCity.set(cityName);
        ESharedUtil.setOrderCity(cityName);
        ESharedUtil.setCityInfoItem(infoItem);
        ESharedUtil.clearOrderInfo(true);//清除旧的订单信息
        requestHomeFragmentAD(304, code);
        requestHomeFragmentAD(305, code);
        // When mVerify is 3, the guide is requested only after requestCreareEpAuth confirms
        // authentication. For any other value the guide is requested at once as authenticated.
        if (mVerify.get() == 3) {//mVerify为3时先判定认证状态
            requestCreareEpAuth(312);
        } else {//否则直接请求引导
            requestCreareEpGuide(312, true);
        }

    }

    /**
     * Fetches the approval summary and the warning list in one stream and routes each result by
     * the keys in its data.
     */
    public void warnListAndApproveConfig() {
        isShowWarnList = true;
        HllLog.i("warnListAndApproveConfig", "请求warnListAndApproveConfig");
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "order.approve.homepage");
        // The request data is the shared public parameters plus approval_process_type [1, 2],
        // wrapped with the service name order.approve.homepage.
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(application);

        ArrayList<Integer> processType = new ArrayList<>();
        processType.add(1);
        processType.add(2);

        data.put("approval_process_type", processType);
        map.put("data", data);
        // concat subscribes to fetchJsonData only after postEocServices completes. If the first
        // stream errors, the second is never requested, and onError only logs.
        Observable.concat(mModel.postEocServices(map), mModel.fetchJsonData())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        HllLog.i("warnListAndApproveConfig", result.toString());
                        //获取审批状态数
                        if (result.getData() != null && result.getData()
                                .has("approval_list")) {
                            if (result.getRet() == 0) {
                                JsonObject jobj = result.getData();
                                ApproveHomeBean model = EGsonUtil.getEmptyGson()
                                        .fromJson(jobj, ApproveHomeBean.class);
                                // A total of 0 clears both approval events and shows the warning
                                // list. For example, a total of 2 with type 1 posts to the single
                                // event and hides the warning list, while type 3 posts to the list
                                // event and keeps it shown. A nonzero total with any other type
                                // posts nothing.
                                if (model.getTotal() == 0) {
                                    isShowWarnList = true;
                                    getHomeApproveSingleLiveEvent().postValue(null);
                                    getHomeApproveListSingleLiveEvent().postValue(null);

                                } else if (model.getOrderApprovalType() == 1) {
                                    getHomeApproveSingleLiveEvent().postValue(model);
                                    getHomeApproveListSingleLiveEvent().postValue(null);
                                    isShowWarnList = false;

                                } else if (model.getOrderApprovalType() == 3) {
                                    getHomeApproveSingleLiveEvent().postValue(null);
                                    getHomeApproveListSingleLiveEvent().postValue(model);
                                    isShowWarnList  = true;
                                }

                            } else {
                                getHomeApproveSingleLiveEvent().postValue(null);
                                getHomeApproveListSingleLiveEvent().postValue(null);
                            }
                        }
                        //获取预警状态
                        if (result.getData() != null && result.getData().has("list")) {
                            if (result.getRet() == 0) {
                                JsonObject jobj = result.getData();
                                WarnListBean  model = EGsonUtil.getEmptyGson()
                                        .fromJson(jobj, WarnListBean.class);
                                // Uses setValue. On a code other than 0, the warning event gets
                                // null and 0 is broadcast under event_home_order_tips.
                                getWarnListEvent().setValue(model);
                            } else {
                                getWarnListEvent().setValue(null);
                                EventBus.getDefault().post(0, "event_home_order_tips");
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        HllLog.i("warnListAndApproveConfig", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public SingleLiveEvent<ApproveHomeBean> getHomeApproveSingleLiveEvent() {
        return getHomeApproveSingleLiveEvent = createLiveData(getHomeApproveSingleLiveEvent);
    }
    public SingleLiveEvent<ApproveHomeBean> getHomeApproveListSingleLiveEvent() {
        return getHomeApproveListSingleLiveEvent = createLiveData(getHomeApproveListSingleLiveEvent);
    }

    public SingleLiveEvent<WarnListBean> getWarnListEvent() {
        return getWarnListEvent = createLiveData(getWarnListEvent);
    }

    public SingleLiveEvent<Boolean> getRemindUpdateNoviceEvent() {
        return getRemindUpdateNbviceEventEvent = createLiveData(getRemindUpdateNbviceEventEvent);
    }

    /**
     * Every reminder overwrites the event, so the last item decides. For example, [other, guide
     * with status 0] ends false, while [guide with status 1, other] ends true.
     */
    public void getRemind_list() {
        Disposable disposable = mModel.fetchRemindList()
                .subscribe(new Consumer<HttpResult<RemindListBean>>() {
                    @Override
                    public void accept(HttpResult<RemindListBean> result) throws Exception {
                        if (result.getRet() == 0 && result.getData().getReminds() != null) {
                            for (RemindListBean.RemindItem item : result.getData().getReminds()) {
                                if ("APP_HOME_PAGE_GUIDE_V2".equals(item.getKey())) {
                                    getRemindUpdateNoviceEvent().setValue(item.getStatus() == 1);
                                } else {
                                    getRemindUpdateNoviceEvent().setValue(true);
                                }
                            }
                        } else {
                            // A code other than 0 or a null reminder list posts true.
                            getRemindUpdateNoviceEvent().setValue(true);
                        }
                    }
                });
        mModel.addSubscribe(disposable);
    }


    /**
     * The businessType argument is not used; 312 is always passed on. A result of "1" counts as
     * authenticated. Null data or an empty result posts nothing, so the guide event then stays
     * silent.
     */
    public void requestCreareEpAuth(int businessType) {

        Disposable disposable = mModel.fetchAuthJudge()
                .subscribe(new Consumer<HttpResult<AuthJudgeBean>>() {
                    @Override
                    public void accept(HttpResult<AuthJudgeBean> result) throws Exception {
                        if (result.getRet() == 0) {
                            if(result.getData()!=null){
                                if(!EStringUtil.isEmpty(result.getData().getResult())){
                                    boolean isAuth = "1".equals(result.getData().getResult());
                                    requestCreareEpGuide(312, isAuth);
                                }
                            }
                        }
                    }
                });
        mModel.addSubscribe(disposable);

    }

    /**
     * When isAuth is false, null is posted and no request is made.
     */
    public void requestCreareEpGuide(int businessType, boolean isAuth) {

        if (isAuth) {
            HashMap args = new HashMap<>();
            args.put("businessTypeGuide", businessType + "");
            args.put("userId", KVManager.getDefaultKV().get("USER_ID", ""));
            // city_id is looked up from the stored order city name, so it reflects the city last
            // saved by setCityInfoItem.
            args.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()) + "");
            Disposable disposable = mModel
                    .fetchAuthGuide(args)
                    .subscribe(new Consumer<HttpResult<AuthGuideBean>>() {
                        @Override
                        public void accept(HttpResult<AuthGuideBean> result)
                                throws Exception {
                            // A ret of 0 posts the data, which may be null; any other code posts
                            // null.
                            if (result.getRet() == 0) {
                                getHomeCreateEpEvent().setValue((result.getData()));
                            } else {
                                getHomeCreateEpEvent().setValue(null);
                            }
                        }
                    });
            mModel.addSubscribe(disposable);
        } else {
            getHomeCreateEpEvent().setValue(null);
        }
    }

}
