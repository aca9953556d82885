/*
 * Runs the main tab's startup requests and sends each result either into KVManager stores or to
 * the UpgradeView. The requests cover the app upgrade check, enterprise service status, grayscale
 * flags, invoice config, launch ads, city lists, the guide bubble, the red dot, inbox counts, the
 * privacy agreement, enterprise version info and file delivery. Most of them go through EGNetUtil
 * with RxUtil.retry2 and finish in an ErrorHandleSubscriber built on the injected errorHandler.
 * The launch-ad chain runs on an io thread and passes from loadLaunchAd to cacheLaunchImages, then
 * cacheLaunchAdConfig, then downloadLaunchImage. The upgrade flow starts at requestUpgrade and
 * comes back through the listener callbacks, which drive the view and the static download task.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import app.main.view.UpgradeModel;

import app.main.view.UpgradeView;

import app.util2.AntiDebugInitializer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Display;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.ep.api.EpServiceApi;

import app.inbox.api.InboxLaunchApi;

import app.resources4.StringResourceIds;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;
import cn.zenverex.wp.upgrademanager.callback.DownloadListener;
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;

import com.bumptech.glide.Glide;
import com.ellenia.wp.library.Cancellable;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.GaryKeyConstants;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.EpAppVersionInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LaunchImgsBean;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.PrivacyUpdate;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mdap.FileDownloaderManager;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.security.SecurityChecker;
import com.wellaria.zenverex.common.security.sign.AndroidNativeSignChecker;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.model.InboxInfoModel;
import com.wellaria.zenverex.lib_common_ui.widget.CommonDialog;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Lives for one activity's scope. The same instance receives upgrade-check results as an
 * UpgradeListener and apk download events as a DownloadListener, because requestUpgrade and
 * startGrayUpgradeDownload both pass this.
 */
@ActivityScope
public class MainTabPresenter extends BasePresenter<UpgradeModel, UpgradeView> implements UpgradeListener, DownloadListener {
    /**
     * Set by field injection, which runs after the constructor. Every ErrorHandleSubscriber below
     * is built on it, so no load method may be called before injection has finished.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Written by handleNewVersion before the options are shown, and passed to showUpgradeOptions.
     * Only an upgradeType equal to "weak" makes it false.
     */
    public boolean isStrongUpgrade = false;

    /**
     * Static, so the value is shared by every presenter instance. startGrayUpgradeDownload stores
     * the handle of the running download here, and both failure callbacks hand it to
     * EUpgradeManager.clearCache.
     */
    public static Cancellable upgradeDownloadTask;

    public String pendingCityId = "";
    public String pendingImageUrl = "";
    public String pendingFullImageUrl = "";
    /**
     * One Calendar shared across calls. cacheLaunchAdConfig overwrites its time on each call to
     * find the start of the current day.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, one week. handleNewVersion uses it only in its log
     * lines, comparing it with the time elapsed since the stored update_cancle_duration value.
     */
    public static long UPGRADE_INTERVAL_MS = 7 * 24 * 60 * 60 * 1000L;

    /**
     * Dagger builds the presenter with the model and the view. BasePresenter keeps the view as
     * mRootView, which every request below reads for its activity and scheduling.
     */
    @Inject
    public MainTabPresenter(UpgradeModel model, UpgradeView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the stored "environment" and "GETUI_PUSHID" values, each defaulting to an empty
     * string, with an empty extra-parameter map and a false flag. The answer comes back to this
     * presenter through the UpgradeListener overrides further down.
     */
    public void requestUpgrade() {
        Activity activity = mRootView.getActivity();
        HashMap<String, String> requestParams = new HashMap<>();
        EUpgradeManager.requestUpgrade(activity, KVManager.getDefaultKV().get("environment", ""), KVManager.getDefaultKV().get("GETUI_PUSHID", ""), requestParams, false, this);
    }

    /**
     * Reads which enterprise services are open for the current account and turns the answer into
     * local boolean flags. handleEpService does the parsing.
     */
    public void queryEnterpriseServiceStatus() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getServiceOpenStatus()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        handleEpService(httpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // For each dataList entry that has serviceType, type 1 writes two flags into
                    // the default KV, and type 2 writes two flags into the user KV. Other types
                    // are ignored. For example, {serviceType:1, serviceStatus:2, isOpenProject:1}
                    // gives is_mature_car_service true and mature_car_open_project false, and no
                    // event is reported.
                    private void handleEpService(@NonNull HttpResult<JsonObject> httpResult) {
                        // A non-zero ret or a null data object leaves all four flags as they were
                        // and only reaches the log at the end.
                        if (httpResult.getRet() == 0 && httpResult.getData() != null) {
                            HllLog.iOnline("企运开通服务查询：" + httpResult.getData().toString());
                            try {
                                // A missing dataList, a JSON null, an empty array or any exception
                                // while parsing resets all four flags to false. The reset also
                                // hits flags that earlier entries in the same loop had already
                                // set.
                                if (httpResult.getData().has("dataList")) {
                                    JsonElement jsonElement = httpResult.getData().get("dataList");
                                    if (!jsonElement.isJsonNull()) {
                                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                                        if (jsonArray != null && jsonArray.size() > 0) {
                                            for (int index = 0; index < jsonArray.size(); index++) {
                                                JsonObject jsonObject = jsonArray.get(index).getAsJsonObject();
                                                if (jsonObject.has("serviceType")) {
                                                    // serviceStatus and isOpenProject are read without a
                                                    // has() check. If an entry has serviceType but lacks
                                                    // either field, a NullPointerException goes to the
                                                    // catch below, which clears every flag.
                                                    int type = jsonObject.getAsJsonPrimitive("serviceType").getAsInt();
                                                    int status = jsonObject.getAsJsonPrimitive("serviceStatus").getAsInt();
                                                    int isOpenProject = jsonObject.getAsJsonPrimitive("isOpenProject").getAsInt();
                                                    if (type == 1) {
                                                        // The mature-car flags live in the default KV while
                                                        // the distribution flags live in the per-user KV.
                                                        // Whoever reads them must use the matching store.
                                                        KVManager.getDefaultKV().put("is_mature_car_service", status > 0);
                                                        KVManager.getDefaultKV().put("mature_car_open_project", (status == 1 && isOpenProject == 1));

                                                        // The homepage view event is reported only when the
                                                        // service is open (status 1) and the project is open
                                                        // as well. Its user id comes from the default KV.
                                                        if (status == 1 && isOpenProject == 1) {
                                                            //如果符合条件相应代理神策首页埋点：
                                                            HashMap<String, Object> argsMap = new HashMap<>();
                                                            argsMap.put("page_id", "homepage");
                                                            argsMap.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
                                                            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_QYB_HOMEPAGE_VIEW, argsMap);
                                                        }
                                                    } else if (type == 2) {
                                                        KVManager.getUserKV().put("is_distribution", status > 0);
                                                        KVManager.getUserKV().put("is_distribution_open", (status == 1));
                                                    }
                                                }
                                            }
                                            // Returning here skips the log line at the end. Every
                                            // other path, including the three reset branches and a
                                            // non-zero ret, falls through to it.
                                            return;
                                            //如果没有需要走这里：
                                        } else {
                                            KVManager.getDefaultKV().put("is_mature_car_service", false);
                                            KVManager.getDefaultKV().put("mature_car_open_project", false);

                                            KVManager.getUserKV().put("is_distribution", false);
                                            KVManager.getUserKV().put("is_distribution_open", false);
                                        }
                                    } else {
                                        KVManager.getDefaultKV().put("is_mature_car_service", false);
                                        KVManager.getDefaultKV().put("mature_car_open_project", false);

                                        KVManager.getUserKV().put("is_distribution", false);
                                        KVManager.getUserKV().put("is_distribution_open", false);
                                    }
                                } else {
                                    KVManager.getDefaultKV().put("is_mature_car_service", false);
                                    KVManager.getDefaultKV().put("mature_car_open_project", false);

                                    KVManager.getUserKV().put("is_distribution", false);
                                    KVManager.getUserKV().put("is_distribution_open", false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                KVManager.getDefaultKV().put("is_mature_car_service", false);
                                KVManager.getDefaultKV().put("mature_car_open_project", false);
                                KVManager.getUserKV().put("is_distribution", false);
                                KVManager.getUserKV().put("is_distribution_open", false);
                            }
                        }
                        HllLog.iOnline("企运开通服务查询error ：" + httpResult.getMsg());
                    }
                });
    }

    /**
     * 批量查询灰度开关并缓存结果
     */
    public void loadGrayscaleBatch(String[] keys) {
        // Builds a named gateway call: "name" selects the server operation, and "data" carries the
        // shared public parameters plus the requested grayscaleKeys array.
        HashMap<String, Object> request = new HashMap<>();
        request.put("name", "common.grayscaleV2.control.batch");
        HashMap<String, Object> params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        params.put("grayscaleKeys", keys);
        request.put("data", params);
        // Posted through InboxLaunchApi.postEucApi. Threads are set here with explicit
        // subscribeOn(io) and observeOn(main) instead of applySchedulers, and retry2 is placed
        // after the thread switch.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, InboxLaunchApi.class, (service, body) -> {
            return service.postEucApi(body);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        handleGrayscaleBatch(httpResult);
                    }

                    // On success, each requested key is stored under the KV name that
                    // GaryKeyConstants.getSharedValue gives for it. The storing goes through
                    // saveGrayFlag, so a key missing from grayscaleResult becomes false. If
                    // grayscaleResult itself is absent, nothing is written.
                    private void handleGrayscaleBatch(HttpResult<JsonObject> httpResult) {

                        if (httpResult.getRet() == 0) {
                            if (httpResult.getData().has("grayscaleResult") && httpResult.getData().getAsJsonObject("grayscaleResult") != null) {
                                JsonObject grayscaleResultObj = httpResult.getData().getAsJsonObject("grayscaleResult");
                                HllLog.iOnline("getGrayControlV2", "grayscaleResult：" + grayscaleResultObj.toString());
                                for (String key : keys) {
                                    saveGrayFlag(grayscaleResultObj, key, GaryKeyConstants.INSTANCE.getSharedValue(key));
                                }

                            }
                        } else {
                            // A failed ret clears only these two fixed flags. Every other
                            // requested key keeps whatever value it had before.
                            HllLog.iOnline("灰度接口请求失败");
                            KVManager.getDefaultKV().put("is_gary_selection_address", false);
                            KVManager.getDefaultKV().put("is_gary_approve", false);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 把单个灰度开关结果写入缓存，结果里没有该key时写入false
     */
    public final boolean saveGrayFlag(JsonObject grayscaleResult, String key, String sharedKey) {
        // Returns the value it stores. For example, with grayscaleResult {"A":true} and the keys A
        // and B, A's shared key gets true and B's gets false. So a missing key always counts as
        // switched off.
        if (grayscaleResult.has(key)) {
            boolean enabled = grayscaleResult.getAsJsonPrimitive(key).getAsBoolean();
            HllLog.iOnline("getGrayControlV2", key + " 是否开启：" + enabled);
            KVManager.getDefaultKV().put(sharedKey, enabled);
            return enabled;
        }
        HllLog.iOnline("getGrayControlV2", key + " 灰度请求失败");
        KVManager.getDefaultKV().put(sharedKey, Boolean.FALSE);
        return false;
    }


    @Deprecated
    public void loadGrayscaleSwitch(final String scaleKey) {
        // Queries one grayscale key at a time. Only the HANDLING_FEE key is written back, to
        // is_gary_handling_fee. Results for any other key are read and then dropped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("grayscaleKey", scaleKey);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .getGrayscaleControl(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleGrayscaleSwitch(jsonObjectHttpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    private void handleGrayscaleSwitch(HttpResult<JsonObject> jsonObjectHttpResult) {
                        if (jsonObjectHttpResult.getRet() == 0) {
                            // Reads grayscaleResult as a single boolean primitive, whereas the
                            // batch endpoint returns it as an object keyed by name.
                            boolean flag = jsonObjectHttpResult.getData().getAsJsonPrimitive("grayscaleResult").getAsBoolean();
                            if ("HANDLING_FEE".equals(scaleKey)) {
                                KVManager.getDefaultKV().put("is_gary_handling_fee", flag);
                                KVManager.getDefaultKV().put("is_gary_handling_fee", flag);
                            }
                        }


                    }
                });
    }

    /**
     * 请求发票配置信息
     */
    public void loadInvoiceConfig() {
        // modeType is 1 only when user_is_matchmaking is exactly 1, otherwise 0. epClear is passed
        // on as stored. city_id is the current order city's id turned into a string.
        HashMap<String, Object> request = new HashMap<>();
        request.put("name", "invoice.order.select.type.config");
        HashMap<String, Object> params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity());
        params.put("modeType", KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? 1 : 0);
        params.put("epClear", KVManager.getDefaultKV().get("user_is_clear_require", 0));
        params.put("city_id", "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        request.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, AppHttpUrl.class, (service, body) -> {
            return service.einvoiceServicesApi(body);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        handleInvoiceConfig(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleInvoiceConfig(HttpResult<JsonObject> jsonObjectHttpResult) {
                        // On success the whole data object is cached as a JSON string under
                        // invoice_config_mm. A non-zero ret or null data stores an empty string,
                        // so readers find no config rather than an old one.
                        if (jsonObjectHttpResult.getRet() == 0 && jsonObjectHttpResult.getData() != null) {
                            //启动时更新发票配置缓存
                            KVManager.getDefaultKV().put("invoice_config_mm", "");
                            KVManager.getDefaultKV().put("invoice_config_mm", EGsonUtil.getEmptyGson().toJson(jsonObjectHttpResult.getData()));
                            HllLog.iOnline("发票配置：启动更新缓存数据更新为：" + (String) KVManager.getDefaultKV().get("invoice_config_mm", ""));
                        } else {
                            KVManager.getDefaultKV().put("invoice_config_mm", "");
                        }
                    }
                });

    }

    public void queryTaskStatus() {
        // Sends confirmEpUserAgreement with the same retry2 and view-bound scheduling as the other
        // status calls.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .confirmEpUserAgreement()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> objectHttpResult) {
                        handleTaskQuery(objectHttpResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    private void handleTaskQuery(HttpResult<JsonObject> objectHttpResult) {


                    }
                });
    }

    /**
     * 请求启动广告配置并缓存广告图
     */
    public void loadLaunchAd() {
        mRootView.getActivity().getApplicationContext();
        // The city id is worked out once and captured by the map step below. It is both sent to
        // the server and used as the suffix of the per-city cache keys.
        final String cityIdStr = "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());

        Map<String, Object> params = new HashMap<>();
        params.put("businessType", "309");
        //一次获取所需的广告配置信息
        final String userID = KVManager.getDefaultKV().get("USER_ID", "");
        params.put("userId", userID);
        HllLog.iOnline("launchAd>", "请求的cityId:" + cityIdStr);
        params.put("cityId", cityIdStr);

        // Both the request and the map step run on io threads, because the map step blocks on
        // Glide futures and decodes bitmaps. Only the final subscriber moves to the main thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .getScreenContent(params)
                .subscribeOn(Schedulers.io())
                .compose(RxUtil.retry2())
                .observeOn(Schedulers.io())
                .map(new Function<HttpResult<LaunchImgsBean>, LaunchImgsBean>() {
                    @Override
                    public LaunchImgsBean apply(@NonNull HttpResult<LaunchImgsBean> t) throws Exception {
                        //解析数据：
                        LaunchImgsBean launchImgsBean = t.getData();
                        int retCode = t.getRet();
                        if (retCode == 0) {
                            if (launchImgsBean == null) {
                                HllLog.eOnline("launchAd>", "null data");
                            } else {
                                final String headUrl = launchImgsBean.getHeadRightUrl();
                                final String middleUrl = launchImgsBean.getMiddleRightUrl();
                                final String tailUrl = launchImgsBean.getTailRightUrl();
                                //三张图的url都不为空才进行缓存：
                                if ("".equals(headUrl) || "".equals(middleUrl) || "".equals(tailUrl)) {
                                    HllLog.eOnline("launchAd>", "empty pic urls");
                                } else {
                                    final String reqSuccCityId = KVManager.getUserKV().get("launch_ad_req_succ_cityid", "");
                                    if (reqSuccCityId == null || "".equals(reqSuccCityId)) {
                                        HllLog.iOnline("launchAd>", "上次 无 请求成功的cityId");
                                    } else {
                                        HllLog.iOnline("launchAd>", "上次请求成功的cityId:" + reqSuccCityId);
                                    }
                                    //广告id或cityId与上次请求成功的不同，则清空缓存重新缓存：
                                    final int existLaunchAdId = KVManager.getUserKV().get("launch_ad_id", -1);
                                    final int curLaunchAdId = launchImgsBean.getId();
                                    boolean needInvateAdId = (existLaunchAdId != curLaunchAdId);
                                    boolean needInvateCityId = !cityIdStr.equals(reqSuccCityId);
                                    if (needInvateAdId || needInvateCityId) {
                                        HllLog.iOnline("launchAd>", "是否由于id不一致重新开始缓存:" + needInvateAdId);
                                        HllLog.iOnline("launchAd>", "是否由于cityId不一致重新开始缓存:" + needInvateCityId);
                                        //首先清空缓存：
                                        KVManager.getUserKV().remove("launch_ad_id");
                                        KVManager.getUserKV().remove("launch_ad_id");
                                        KVManager.getUserKV().remove("launch_ad_show_ts");
                                        // The expiry key is built from the old ad id and the
                                        // current city. The display keys use only the current
                                        // city, so entries stored for other cities stay in place.
                                        KVManager.getUserKV().remove("launch_ad_expire_date:" + existLaunchAdId + ":" + cityIdStr);
                                        KVManager.getUserKV().remove("launch_ad_showseconds:" + cityIdStr);
                                        KVManager.getUserKV().remove("launch_ad_frequencyType:" + cityIdStr);
                                        KVManager.getUserKV().remove("launch_ad_urlType:" + cityIdStr);
                                        KVManager.getUserKV().remove("launch_ad_launchUrl:" + cityIdStr);
                                        KVManager.getUserKV().remove("launch_ad_fullscreen:" + cityIdStr);

                                        HllLog.iOnline("launchAd>", "首先清空缓存");

                                        //下标-url的map：
                                        SparseArray<String> allImgsMap = new SparseArray<>(3);
                                        Set<String> allImgsSet = new HashSet<>(3);
                                        allImgsMap.append(0, headUrl);
                                        allImgsMap.append(1, middleUrl);
                                        allImgsMap.append(2, tailUrl);
                                        allImgsSet.add(headUrl);
                                        allImgsSet.add(middleUrl);
                                        allImgsSet.add(tailUrl);

                                        String pendingFullUrl = KVManager.getUserKV().get("launch_ad_fullscreen:" + cityIdStr, "");
                                        HllLog.iOnline("launchAd>", "获取的缓存,fullUrl:" + pendingFullUrl);

                                        // The set exists only for this membership test and is
                                        // cleared right after it.
                                        boolean containsFullURL = allImgsSet.contains(pendingFullUrl);
                                        allImgsSet.clear();


                                        // The stored config is reused only when the saved full url
                                        // is non-empty, is one of the three current urls, and is
                                        // still in Glide's disk cache. Any other case downloads
                                        // and stores everything again.
                                        if (!"".equals(pendingFullUrl) && containsFullURL) {
                                            /*
                                             * 当前大图已在缓存中则只读取广告配置，
                                             * 否则开始图文缓存和存储
                                             */
                                            File fullImgFile = null;
                                            try {
                                                // onlyRetrieveFromCache(true) makes the load fail
                                                // rather than go to the network. get() blocks this
                                                // io thread, and an exception leaves the file null,
                                                // which triggers the recache branch.
                                                fullImgFile = Glide.with(mRootView.getActivity()).downloadOnly()
                                                        .load(pendingFullUrl)
                                                        .onlyRetrieveFromCache(true)
                                                        .submit().get();
                                            } catch (Exception e) {
                                                HllLog.eOnline("launchAd>", "fullAd图文件获取缓存异常:" + e.getMessage());
                                            }
                                            if (fullImgFile != null && fullImgFile.exists()) {
                                                Integer showSecs = KVManager.getUserKV().get("launch_ad_showseconds:" + cityIdStr, -1);
                                                Integer frequencyType = KVManager.getUserKV().get("launch_ad_frequencyType:" + cityIdStr, -1);
                                                Integer launchUrlType = KVManager.getUserKV().get("launch_ad_urlType:" + cityIdStr, -1);
                                                String launchURL = KVManager.getUserKV().get("launch_ad_launchUrl:" + cityIdStr, "");
                                                HllLog.iOnline("launchAd>", "有缓存showSeconds:" + showSecs
                                                        + ",frequencyType:" + frequencyType + ",urlType:" + launchUrlType + ",launchUrl:" + launchURL);
                                            } else {
                                                HllLog.iOnline("launchAd>", "cacheLaunchImgsGlobal path 1");
                                                //大图在缓存中不存在，重新开始缓存
                                                cacheLaunchImages(cityIdStr, launchImgsBean, allImgsMap);
                                            }
                                        } else {
                                            HllLog.iOnline("launchAd>", "cacheLaunchImgsGlobal path 2");
                                            cacheLaunchImages(cityIdStr, launchImgsBean, allImgsMap);
                                        }

                                        // Written after either branch, even when
                                        // downloadLaunchImage failed inside cacheLaunchAdConfig. A
                                        // later request with the same id and city then takes the
                                        // skip branch.
                                        KVManager.getUserKV().put("launch_ad_req_succ_cityid", cityIdStr);
                                        HllLog.iOnline("launchAd>", "缓存请求成功的cityId:" + cityIdStr);
                                        //每次写id
                                        KVManager.getUserKV().put("launch_ad_id", curLaunchAdId);
                                        HllLog.iOnline("launchAd>", "cache的广告id:" + curLaunchAdId + "，全部数据缓存完毕");
                                    } else {
                                        HllLog.iOnline("launchAd>", "广告id和cityId一致，跳过缓存过程");
                                    }
                                }
                            }
                        } else {
                            HllLog.eOnline("launchAd>", "api retCode:" + retCode);
                        }
                        return launchImgsBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LaunchImgsBean>(errorHandler) {
                    // The errorHandler sees the error first, through super, and then it is logged
                    // under the launchAd tag.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        HllLog.eOnline("launchAd>", "onError:" + t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull LaunchImgsBean launchImgsBen) {
                        handleLaunchAdBean(launchImgsBen);
                    }

                    protected void handleLaunchAdBean(@NonNull LaunchImgsBean launchImgsBen) {

                    }

                });
    }


    /**
     * 按屏幕尺寸选出最接近的广告大图并缓存
     */
    @WorkerThread
    public final void cacheLaunchImages(String reqSuccCityId, LaunchImgsBean launchImgsBen, SparseArray<String> allImgsMap) {
        // getRealMetrics measures the whole display, system bar areas included, so the size
        // comparison uses the full physical resolution.
        Display display = mRootView.getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        HllLog.iOnline("launchAd>", "屏幕尺寸：width:" + screenWidth + ",height：" + screenHeight);

        //以及当前屏幕情况判定是给哪种大小的图片的，一共三中不同的替换大小图片
        int[][] allWxH = {{640, 1068}, {1125, 2001}, {1125, 2436}};
        final int showSeconds = launchImgsBen.getShowSeconds();
        final int frequencyType = launchImgsBen.getFrequencyType();
        final int urlType = launchImgsBen.getUrlType();
        final String launchURL = launchImgsBen.getLaunchUrl();
        final long expireDate = launchImgsBen.getExpireDate();
        final int tmpConfLaunchAdId = launchImgsBen.getId();
        //前后的差值
        int diffStep = -1;
        int bestIdx = -1;
        for (int idx = 0; idx < allWxH.length; ++idx) {
            int curW = allWxH[idx][0];
            int curH = allWxH[idx][1];
            //以宽度一致的比率重新拉伸图片，求出差值
            int stretchH = curH * screenWidth / curW;
            int curDiffStep = -1;
            curDiffStep =
                    Math.abs(stretchH - screenHeight);
            // diffStep is -1 only before the first pass, so the first size is always taken to
            // start with.
            if (diffStep == -1) {
                HllLog.iOnline("launchAd>", "a第" + idx + "次计算，宽缩放成等宽，高度相差" + curDiffStep);
                diffStep = curDiffStep;
                bestIdx = idx;
            } else if (diffStep <= curDiffStep) {
                //哪个差值小取那个
                ;
            } else {
                HllLog.iOnline("launchAd>", "b第" + idx + "次计算，宽缩放成等宽，高度相差" + curDiffStep);
                diffStep = curDiffStep;
                bestIdx = idx;
            }
        }
        int bestWxH[] = allWxH[bestIdx];
        int fullW = bestWxH[0], fullH = bestWxH[1];
        final String bestUrl = allImgsMap.get(bestIdx);
        // The width scale from the chosen design to the screen; in the example, 1080 / 1125 =
        // 0.96.
        float ratio = (float) (screenWidth) / fullW;
        HllLog.iOnline("launchAd>", "cacheLaunchImgsInternal path scaleRatio:" + ratio
                + ",widgetWxwidgetH:" + fullW + "x" + fullH);
        //每次更新ratio
        KVManager.getUserKV().put("launch_ad_fullscreen_scale_ratio", ratio);
        KVManager.getUserKV().put("launch_ad_full_widget_width", fullW);
        KVManager.getUserKV().put("launch_ad_full_widget_height", fullH);
        cacheLaunchAdConfig(tmpConfLaunchAdId, reqSuccCityId, fullW, fullH, expireDate, showSeconds, frequencyType, urlType, launchURL, bestUrl);
    }

    @WorkerThread
    public final void cacheLaunchAdConfig(final int launchId, final String cacheCityId, final int fullWidth, final int fullHeight, final long expAdTime, final int showSeconds, final int frequencyType,
                                     final int urlType, final String launchURL, final String fullUrl) {
        // The image is downloaded first. On failure nothing for this city is stored, so no
        // fullscreen url points to a file that is missing.
        if (!downloadLaunchImage(cacheCityId, fullUrl)) {
            return;
        }
        //存储此cityID对应的展示信息：
        KVManager.getUserKV().put("launch_ad_showseconds:" + cacheCityId, showSeconds);
        KVManager.getUserKV().put("launch_ad_frequencyType:" + cacheCityId, frequencyType);
        KVManager.getUserKV().put("launch_ad_urlType:" + cacheCityId, urlType);
        KVManager.getUserKV().put("launch_ad_launchUrl:" + cacheCityId, launchURL);
        KVManager.getUserKV().put("launch_ad_fullscreen:" + cacheCityId, fullUrl);
        //存储id对应的过期时间：
        KVManager.getUserKV().put("launch_ad_expire_date:" + launchId + ":" + cacheCityId, expAdTime);

        // Clearing the hour, minute, second and millisecond fields turns the current time into
        // local midnight of today, using the shared calendar.
        long curTimestamp = System.currentTimeMillis();
        calendar.setTimeInMillis(curTimestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeMillis = calendar.getTimeInMillis();
        long lastTimestamp = -1;
        // A failed read leaves -1, which is treated the same as no recorded show time.
        try {
            lastTimestamp = KVManager.getUserKV().get("launch_ad_show_ts", -1L);
        } catch (Exception e) {
            HllLog.e("cacheLaunchImgsInternal:" + e);

        }
        // The show time is reset only when one is recorded, it is earlier than today's midnight,
        // and frequencyType is 500. For example, a show at 20:00 yesterday is cleared to -1, while
        // one at 08:00 today is kept.
        if (lastTimestamp != -1) {
            if (timeMillis > lastTimestamp && frequencyType == 500) {
                KVManager.getUserKV().put("launch_ad_show_ts", -1L);
                HllLog.iOnline("launchAd>", "重置展示时间（隔天）");
            } else {
                HllLog.iOnline("launchAd>", "不需要重置展示时间(1)");
            }
        } else {
            HllLog.iOnline("launchAd>", "不需要重置展示时间(2)");
        }

        HllLog.iOnline("launchAd>", "选择了" + fullWidth + "x" + fullHeight + "，缓存id:"
                + launchId + ",expireDate:" + expAdTime + ",showSeconds:" + showSeconds + ",frequencyType:" + frequencyType+ ",urlType:" + urlType + ",launchUrl:" + launchURL+",fullImgUrl:" + fullUrl);
    }

    @WorkerThread
    public final boolean downloadLaunchImage(String cacheCityId, final String fullUrl) {
        // onlyRetrieveFromCache(false) returns a cached file at once and otherwise fetches it over
        // the network. submit().get() below blocks, which is why this runs only on a worker
        // thread.
        Future<File> submit =
                Glide.with(mRootView.getActivity()).downloadOnly()
                        .load(fullUrl).onlyRetrieveFromCache(false).submit();
        HllLog.iOnline("launchAd>", "开始下载，若文件存在会立即下载成功");

        boolean succ = false;
        File fullFile = null;
        try {
            fullFile = submit.get();
            // Success means Glide gave back a file that exists on disk. A null file or a missing
            // file counts as failure without throwing.
            succ = (fullFile != null) && ((fullFile).exists());
            HllLog.iOnline("launchAd>", "下载成功与否:" + succ);
            //下载成功且文件存在，确保留了最后一行的像素
            if (succ) {
                // The bottom pixel is computed once per url, with -1 meaning not yet stored. A
                // later download of the same url reuses the stored color.
                if (KVManager.getUserKV().get("launch_ad_fullscreen_bottom_pixel:" + fullUrl, -1) == -1) {
                    try {
                        String bgFilePath = fullFile.getAbsolutePath();
                        Bitmap tmpBmp = BitmapFactory.decodeFile(bgFilePath);
                        // Samples the bottom-left pixel, at column 0 of the last row.
                        int row = tmpBmp.getHeight() - 1;
                        int col = 0;
                        int pixel = tmpBmp.getPixel(col, row);
                        int alpha = Color.alpha(pixel);
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        int blue = Color.blue(pixel);
                        // Rebuilding from the four channels gives the same ARGB int as the pixel.
                        // The split into channels only serves the log line.
                        int color = Color.argb(alpha, red, green, blue);
                        if (!tmpBmp.isRecycled()) {
                            tmpBmp.recycle();
                        }
                        HllLog.iOnline("launchAd>", "获取最后的一行的像素值[A,R,G,B]:" + String.format(Locale.ENGLISH, "[%d,%d,%d,%d]", alpha, red, green, blue));
                        KVManager.getUserKV().put("launch_ad_fullscreen_bottom_pixel:" + fullUrl, color);
                    } catch (Exception e) {
                        HllLog.eOnline("launchAd>", "获取最后的一行的像素值失败:" + e.getMessage());
                    }
                } else {
                    HllLog.iOnline("launchAd>", "此url最后一行像素已存在，跳过获取过程");
                }
            }
        } catch (Exception e) {
            // A failed or interrupted get() ends the method with false, so cacheLaunchAdConfig
            // writes no config.
            HllLog.eOnline("launchAd>", "下载失败:" + e.getMessage());
            return false;
        }
        return succ;
    }

    /**
     * Reloads the open-city and nationwide city lists, as the home screen does when it starts.
     */
    public void refreshCityData() {
        // Both requests run on their own and finish in any order, because each one subscribes
        // separately.
        loadOpenCityList();
        loadAllCityList();
    }

    /**
     * Replaces the open-city list held by ESharedUtil and the items saved by EOrderFlowUtil with
     * the server's city_item array.
     */
    public void loadOpenCityList() {
        HllLog.iOnline("app主页 获取开通城市列表调用 requestOpenCityList");
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanCityList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        handleCityList(httpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    private void handleCityList(HttpResult<JsonObject> httpResult) {
                        // A non-zero ret leaves both stored lists as they were.
                        if (httpResult.getRet() != 0) {
                            return;
                        }
                        Gson gson = EGsonUtil.getEmptyGson();
                        // The anonymous TypeToken subclass keeps the generic List<OpenCityItem>
                        // type, so Gson builds OpenCityItem elements instead of generic maps.
                        List<OpenCityItem> list = gson.fromJson(httpResult.getData().getAsJsonArray("city_item"), new TypeToken<List<OpenCityItem>>() {
                        }.getType());
                        ESharedUtil.setVanCityList(list);
                        EOrderFlowUtil.savaAllItems(mRootView.getActivity(), list);
                    }
                });
    }

    /**
     * Stores the nationwide city data as one raw JSON string. Unlike the open-city list, it is not
     * parsed here.
     */
    public void loadAllCityList() {
        HllLog.iOnline("app主页 获取全国城市列表调用 requestAllCityList");
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanAllCityList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        handleAllCityList(httpResult);
                    }

                    private void handleAllCityList(HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0 && httpResult.getData() != null && !TextUtils.isEmpty(httpResult.getData().toString())) {
                            ESharedUtil.setAllCityList(httpResult.getData().toString());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 请求导航气泡
     */
    public void loadPilotBubble() {
        // A named gateway call, task.center.guide, carrying the public parameters and the city id
        // from the no-argument findCityIdByStr.
        HashMap<String, Object> request = new HashMap<>();
        request.put("name", "task.center.guide");
        HashMap<String, Object> params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext());
        params.put("cityId", ESharedUtil.findCityIdByStr());
        request.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, AppHttpUrl.class, (service, body) -> {
            return service.epllServicesApi(body);
        })
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(this.errorHandler) {
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        handlePilotBubble(httpResult);
                    }

                    // On a request error the bubble is cleared by passing an empty url and false.
                    public void onError(Throwable t) {
                        super.onError(t);
                        ((UpgradeView) MainTabPresenter.this.mRootView).showErrorMessage("", false);
                    }

                    // The view receives the tag image url and a subsidy flag through
                    // showErrorMessage. For example, {govtSubsidyStatus:1, tagPicUrl:"x"} gives
                    // ("x", true). Without tagPicUrl the call is ("", false) even when the status
                    // is 1. Any status other than 1 gives false.
                    private void handlePilotBubble(@NonNull HttpResult<JsonObject> httpResult) {
                        if (((UpgradeView) MainTabPresenter.this.mRootView) != null) {
                            if (httpResult.getRet() == 0) {
                                JsonObject jsonObject = httpResult.getData();
                                HllLog.iOnline("pilotBubble", "data:" + jsonObject.toString());
                                boolean isSubsidy = false;
                                int status = 0;
                                if(jsonObject.has("govtSubsidyStatus")){
                                    status = jsonObject.get("govtSubsidyStatus").getAsInt();
                                }
                                if(status == 1) {
                                    isSubsidy = true;
                                }
                                if (jsonObject.has("tagPicUrl")) {
                                    String tagPicUrl = jsonObject.get("tagPicUrl").getAsString();
                                    ((UpgradeView) MainTabPresenter.this.mRootView).showErrorMessage(tagPicUrl, isSubsidy);
                                    return;
                                }
                            }

                            ((UpgradeView) MainTabPresenter.this.mRootView).showErrorMessage("", false);
                        }
                    }
                });
    }

    /**
     * Asks the common.redDotShowOrNot operation whether the red dot should appear for the current
     * city.
     */
    public void loadRedDotStatus() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("name", "common.redDotShowOrNot");
        HashMap<String, Object> params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext());
        params.put("cityId", ESharedUtil.findCityIdByStr());
        request.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, AppHttpUrl.class, (service, body) -> {
            return service.eucServicesApi(body);
        })
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleRedDot(jsonObjectHttpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // The showOrNot boolean is passed to the view's setLoading. A missing key, or
                    // a non-zero ret, leaves the view unchanged.
                    private void handleRedDot(@NonNull HttpResult<JsonObject> jsonObjectHttpResult) {
                        if (mRootView == null) {
                            return;
                        }
                        if (jsonObjectHttpResult.getRet() == 0) {
                            JsonObject jsonObject = jsonObjectHttpResult.getData();
                            if (jsonObject.has("showOrNot")) {
                                boolean status = jsonObject.get("showOrNot").getAsBoolean();
                                mRootView.setLoading(status);
                            }
                        }
                    }
                });
    }

    /**
     * The city id is wrapped by buildCityParams before it is sent.
     */
    public void loadInboxUnread(final int city_id) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .getInboxInfo(buildCityParams(city_id))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<InboxInfoModel>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<InboxInfoModel> httpResult) {
                        handleInboxUnread(httpResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    private void handleInboxUnread(HttpResult<InboxInfoModel> httpResult) {
                        if (httpResult.getRet() == 0) {
                            InboxInfoModel inboxInfo = httpResult.getData();
                            if (inboxInfo == null) {
                                return;
                            }
                            // True when either the message count or the activity count is above
                            // zero. For example, 0 messages and 3 activities gives true.
                            boolean isShow = inboxInfo.getMsg_unread_num() > 0 || inboxInfo.getAct_unread_num() > 0;
                            // The same boolean goes both to the native EventBus tag and to the
                            // React Native top-bar event, so the two UIs stay in step. Null data
                            // returns before either is sent.
                            EventBus.getDefault().post(isShow, "action_show_inbox_number");

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("isShowReddot", inboxInfo.getMsg_unread_num() > 0 || inboxInfo.getAct_unread_num() > 0);
                            RNEventUtil.INSTANCE.sendEventToRN("home_n2js_refresh_home_top_bar_red_dot", map);
                        }
                    }
                });
    }

    /**
     * 查询隐私协议是否有更新
     */
    public void loadPrivacyUpdate() {
        // The agreement query is sent with an empty parameter map.
        HashMap<String, Object> hashMaster = new HashMap<>();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi.class)
                .queryEpUserAgreement(hashMaster)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<PrivacyUpdate>>(errorHandler) {
                    @Override
                    public void onNext(HttpResult<PrivacyUpdate> httpResult) {
                        handlePrivacyUpdate(httpResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // Only a successful response with data reaches the view, which gets the
                    // isAgreementConfirm value through dismissDialog.
                    private void handlePrivacyUpdate(HttpResult<PrivacyUpdate> httpResult) {
                        if (httpResult != null && httpResult.getRet() == 0 && httpResult.getData() != null) {
                            PrivacyUpdate privacyUpdate = httpResult.getData();
                            mRootView.dismissDialog(privacyUpdate.isAgreementConfirm());
                        }

                    }
                });
    }

    /**
     * Serialises the inner map to a JSON string, so "args" holds text rather than a nested object.
     * For example, cityId 5 gives {"args": "{\"city_id\":5}"}.
     */
    public final Map<String, Object> buildCityParams(int cityId) {
        HashMap<String, Integer> param = new HashMap<>(1);
        HashMap<String, Object> requestParam = new HashMap<>(1);
        param.put("city_id", cityId);
        requestParam.put("args", EGsonUtil.getEmptyGson().toJson(param));
        return requestParam;
    }

    /**
     * The cast throws ClassCastException if the manager passes anything other than an
     * AppVersionInfo.
     */
    @Override
    public void onNewVersionWithMultiInfo(@androidx.annotation.NonNull Object info) {
        handleMultiVersionInfo((AppVersionInfo) info);
    }

    public void handleMultiVersionInfo(@androidx.annotation.NonNull AppVersionInfo info) {

    }

    @Override
    public void onNewVersion(@androidx.annotation.NonNull Object info) {
        handleNewVersion((AppVersionInfo) info);
    }

    /**
     * Prepares the upgrade prompt: it joins the release notes, decides between weak and strong,
     * and then looks for an apk already downloaded for this version before calling
     * showUpgradeOptions.
     */
    public void handleNewVersion(@androidx.annotation.NonNull AppVersionInfo info) {

        HllLog.iOnline("onDownload", "onNewVersion--------------");

        final boolean forceUpgrade = info.isForceUpgrade();

        // Returns quietly if the view or its activity is gone, because the prompt needs both.
        if(null == mRootView || null == ((UpgradeView) mRootView).getActivity()){
            return;
        }
        // The stored time and the week interval are only logged here; they do not decide whether
        // the prompt is shown.
        long lastDurationTime = KVManager.getDefaultKV().get("update_cancle_duration", 0L);
        HllLog.iOnline("系统时间" + ENeedAbandonedUtil.getCurrentTimeStamp());
        HllLog.iOnline("上次保存的时间---" + lastDurationTime);
        HllLog.iOnline("时间差---" + (ENeedAbandonedUtil.getCurrentTimeStamp() - lastDurationTime));
        HllLog.iOnline("间隔时长---", "" + UPGRADE_INTERVAL_MS);
        HllLog.iOnline("forceUpgrade:", "" + forceUpgrade);
        HllLog.iOnline("isTimeIn:", ((ENeedAbandonedUtil.getCurrentTimeStamp() - lastDurationTime) < UPGRADE_INTERVAL_MS) + "");
        HllLog.iOnline("appVersionInfo:", info.toString());

        List<String> releaseNotes = info.getReleaseNotes();
        StringBuilder releaseNotesText = new StringBuilder();
        // Notes are joined with "<br>" between items and none at the end. For example,
        // ["A","B","C"] gives "A<br>B<br>C", and null or empty notes give "".
        if (null != releaseNotes && !releaseNotes.isEmpty()) {
            for (int i = 0; i < releaseNotes.size(); i++) {
                releaseNotesText.append(releaseNotes.get(i));
                if (i + 1 == releaseNotes.size()) {
                    break;
                } else {
                    releaseNotesText.append("<br>");
                }
            }
        }

        // Only the exact value "weak" counts as weak. Any other value, null included, marks the
        // upgrade as strong.
        if ("weak".equals(info.getUpgradeType())) { //非强制中的弱更新
            isStrongUpgrade = false;
        } else {
            isStrongUpgrade = true;
        }
        // The md5-checked apk lookup runs on an io thread and the view is updated on the main
        // thread. addDispose ties the subscription to the presenter's lifecycle, and errors are
        // only logged.
        addDispose(Observable.just(info)
                .observeOn(Schedulers.io())
                .map(MainTabPresenter::pairVersionWithDownloadedApk)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<AppVersionInfo, DownloadedApk>>() {
                    @Override
                    public void accept(Pair<AppVersionInfo, DownloadedApk> versionDownloadedApkPair) throws Exception {
                        ((UpgradeView)mRootView).showUpgradeOptions(releaseNotesText.toString(), forceUpgrade, versionDownloadedApkPair.first, versionDownloadedApkPair.second, isStrongUpgrade);
                    }
                }, throwable -> HllLog.e("handleNewVersion:" + throwable)));

    }

    /**
     * Starts the apk download with this presenter as the DownloadListener. The returned
     * Cancellable goes into the static field so the failure callbacks can clear its cache.
     */
    public void startGrayUpgradeDownload(CommonDialog dialog, boolean forceUpgrade, AppVersionInfo appVersionInfo) {
        HllLog.i("onDownload", "grayUpgradeDownload--------------");
        upgradeDownloadTask = EUpgradeManager.upgradeDownload(appVersionInfo, this);
    }

    /**
     * Pairs the version with an apk that is already on disk and passes its md5 check. The second
     * value can be null, which callers treat as nothing downloaded yet.
     */
    static Pair<AppVersionInfo, DownloadedApk> pairVersionWithDownloadedApk(AppVersionInfo versionInfo) throws Exception {
        return Pair.create(versionInfo, EUpgradeManager.getNewVersionDownloadedApkFileWithMd5Matched(versionInfo));
    }

    /**
     * A known apk goes straight to install. Otherwise the disk is checked again on an io thread: a
     * match shows the downloaded message and then installs, and no match opens the update dialog.
     */
    public void handleUpgradeConfirm(final Dialog dialog, final boolean forceUpgrade, final AppVersionInfo appVersionInfo, @Nullable final DownloadedApk downloadedApk) {
        if (null != downloadedApk) {
            ((UpgradeView) mRootView).showInstallApk(downloadedApk);
        } else {
            addDispose(Observable.just(appVersionInfo)
                    .observeOn(Schedulers.io())
                    .map(MainTabPresenter::pairVersionWithDownloadedApkOnce)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<AppVersionInfo, DownloadedApk>>() {
                        @Override
                        public void accept(Pair<AppVersionInfo, DownloadedApk> versionDownloadedApkPair) throws Exception {
                            if (null != versionDownloadedApkPair.second) {
                                // A missing string resource is only logged, so installation still
                                // goes ahead without the message.
                                try {
                                    ((UpgradeView) mRootView).showMessage(((UpgradeView) mRootView).getActivity().getResources().getString(StringResourceIds.main_str_wifi_downloaded));
                                }catch (Resources.NotFoundException e){
                                    HllLog.e("onNewVersionPositiveClick:" + e);
                                }
                                ((UpgradeView) mRootView).showInstallApk(versionDownloadedApkPair.second);
                            } else {
                                ((UpgradeView)mRootView).showUpdateDialog(dialog, forceUpgrade, appVersionInfo);
                            }
                        }
                    }));
        }
    }

    /**
     * Same lookup as pairVersionWithDownloadedApk, used by the confirm path.
     */
    static Pair<AppVersionInfo, DownloadedApk> pairVersionWithDownloadedApkOnce(AppVersionInfo versionInfo) throws Exception {
        return Pair.create(versionInfo, EUpgradeManager.getNewVersionDownloadedApkFileWithMd5Matched(versionInfo));
    }

    @Override
    public void onNoNewVersion() {

    }

    /**
     * A failed upgrade check also clears the cache of whatever download handle the static field
     * holds.
     */
    @Override
    public void onFailure(UpgradeError error) {
        HllLog.i("onDownload", "onFailure--------------");
        EUpgradeManager.clearCache(upgradeDownloadTask);
    }

    /**
     * Called for an apk that finished downloading in the background, as onWifiAutoDownloaded's
     * name suggests. The cast expects a DownloadedApk, and the result is only logged.
     */
    @Override
    public void onDownloaded(Object apkFile) {
        onWifiAutoDownloaded((DownloadedApk) apkFile);
    }

    public void onWifiAutoDownloaded(DownloadedApk downloadedApk) {
        HllLog.iOnline("wifi_auto_downloadedApk:" + downloadedApk.toString());
    }

    /**
     * Progress goes to the view only while it is attached.
     */
    @Override
    public void onProgressChanged(int progress) {
        HllLog.i("onDownload", "onProgressChanged--------------");

        if (mRootView != null) {
            mRootView.showDownloadProgress(progress);
        }
    }

    /**
     * Clears the cache of the current download handle so a later attempt starts fresh.
     */
    @Override
    public void onDownloadFailure(UpgradeError error) {
        HllLog.i("onDownload", "onDownloadFailure--------------");
        EUpgradeManager.clearCache(upgradeDownloadTask);
    }

    @Override
    public void onDownloadSuccess(Object apkFile) {
        handleDownloadSuccess((DownloadedApk) apkFile);
    }

    @Override
    public void onDownloadCancelled() {
        HllLog.i("onDownload", "onDownloadCancelled--------------");
    }

    /**
     * Passes the finished apk to the view when one is attached; otherwise the result is dropped.
     */
    public void handleDownloadSuccess(DownloadedApk apkFile) {


        HllLog.i("onDownload", "onDownloadSuccess--------------");
        if (mRootView != null) {
            mRootView.showDownloadedApk(apkFile);
        }
    }

    /*
     *    查询企业版本信息
     */

    public void loadEpVersionInfo() {
        // The ep.version.getInfoByEpId operation, sent with equityFlag set to 1 alongside the
        // public parameters.
        HashMap<String, Object> request = new HashMap<>();
        request.put("name", "ep.version.getInfoByEpId");
        HashMap<String, Object> params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext());
        params.put("equityFlag", 1);
        request.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, AppHttpUrl.class, (service, body) -> {
            return service.eucServicesApi(body);
        })
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(this.errorHandler) {
                    public void onNext(@NonNull HttpResult<JsonObject> httpObjectResult) {
                        handleEpVersion(httpObjectResult);
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // A successful response's data object is mapped field by field into
                    // EpAppVersionInfo by Gson and then shown by the view.
                    private void handleEpVersion(@NonNull HttpResult<JsonObject> httpObjectResult) {
                        if (((UpgradeView) MainTabPresenter.this.mRootView) != null && httpObjectResult.getRet() == 0 && httpObjectResult.getData() != null) {
                            Gson gson = EGsonUtil.getEmptyGson();
                            EpAppVersionInfo mVersionInfo = gson.fromJson(httpObjectResult.getData().getAsJsonObject(), EpAppVersionInfo.class);
                            ((UpgradeView) MainTabPresenter.this.mRootView).showVersionInfo(mVersionInfo);
                        }
                    }
                });
    }

    /**
     * 初始化文件下发，收到Tinker补丁时交给Tinker安装
     */
    public void requestFileUpdates() {
        // Collects the user, city, device and token identifiers into the parameters of
        // FileDownloaderManager.init. init runs before startTask, which asks for the deliverable
        // file types.
        HllLog.iOnline("FileDownloaderManager", "初始化文件下发api");
        Context applicationContext = mRootView.getActivity().getApplicationContext();
        String environment = KVManager.getDefaultKV().get("environment", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", KVManager.getDefaultKV().get("USER_ID", ""));
        params.put("cityId", "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        params.put("deviceId", ENeedAbandonedUtil.getDeviceId());
        params.put("token", KVManager.getDefaultKV().get("TOKEN", ""));
        FileDownloaderManager.init(applicationContext, environment, params);
        // Two file types are requested, "Tinker" and "hrn_main_hbc_android". The callbacks run for
        // whatever the manager returns.
        FileDownloaderManager.startTask(applicationContext, new String[]{"Tinker", "hrn_main_hbc_android"},
                new FileDownloaderManager.OnUpdateMsgCompelte() {
                    @Override
                    public void onFailure(Exception e) {
                        HllLog.iOnline("FileDownloaderManager", "onFailure---" + e.getMessage());
                    }

                    @Override
                    public void onGetFileSuccess(File file, int fileVersion, String fileType) {
                        HllLog.iOnline("FileDownloaderManager", "patch file===》 " + file.getName());
                        HllLog.iOnline("FileDownloaderManager", "patch fileVersion===》 " + fileVersion);
                        HllLog.iOnline("FileDownloaderManager", "fileType===》 " + fileType);
                        // Only a "Tinker" file is handed to TinkerInstaller, using the application
                        // context from ZenverexUtils. Other types are only logged.
                        if ("Tinker".equals(fileType)) {
                            TinkerInstaller.onReceiveUpgradePatch(ZenverexUtils.getContext(), file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onNoUpdateMessage() {
                        HllLog.iOnline("FileDownloaderManager", "onNoUpdateMessage---");
                    }

                    @Override
                    public void onUpdateMessage() {
                        HllLog.iOnline("FileDownloaderManager", "onUpdateMessage---");
                    }
                });
    }

    /**
     * Forwards the given context to AntiDebugInitializer.initAntiDebug.
     */
    public void initPatchManager(Context context) {
        AntiDebugInitializer.initAntiDebug(context);
    }

    /**
     * Runs the native signature check on an io thread and sends the boolean verdict to the view on
     * the main thread. Errors from the check are logged through onSignatureCheckError.
     */
    public void checkSignatureSafety(Application application) {
        Observable.just(application).observeOn(Schedulers.io()).map((app) -> {
            return this.checkAppSignature(app);
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext((securityResult) -> {
            this.onSecurityCheckResult(securityResult);
        }).doOnError((error) -> {
            onSignatureCheckError(error);
        }).subscribe();
    }

    /**
     * Passes the checker's verdict to the view's showProgress.
     */
    private void onSecurityCheckResult(Boolean isSafe) throws Exception {
        ((UpgradeView) this.mRootView).showProgress(isSafe);
    }

    /**
     * Logs the failure message under the SecChecker>> tag.
     */
    private static void onSignatureCheckError(Throwable e) throws Exception {
        HllLog.dOnline("SecChecker>>", "校验签名失败 throwable:" + e.getMessage());
    }

    /**
     * Builds a SecurityChecker with a single AndroidNativeSignChecker for the application context,
     * logs its isSafe() result and returns it.
     */
    private static Boolean checkAppSignature(Application application) throws Exception {
        AndroidNativeSignChecker checker = new AndroidNativeSignChecker(application.getApplicationContext());
        SecurityChecker securityChecker = (new SecurityChecker.Builder()).addChecker(checker).build();
        boolean isSafe = securityChecker.isSafe();
        HllLog.dOnline("SecChecker>>", "isSafe:" + isSafe);
        return isSafe;
    }
}
