/*
 * Builds request parameters and returns RxJava Observables for a set of remote endpoints, mostly
 * on EpServiceApi, plus two POST calls through OrderCommonApiJava and AppHttpUrl. Most fetch
 * methods follow one chain: obtain the service from EGNetUtil, call one endpoint, subscribe on the
 * io scheduler, deliver on the Android main thread, then apply RxUtil.retry2(). Some methods pass
 * the caller's map straight through. Others wrap their own parameters as a JSON string under one
 * "args" key. The class keeps no fields, so calls share no state and need no order; two helpers
 * format dates as yyyy-MM-dd.
 */
package app.home.data;

import app.ep.api.EpServiceApi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.AuthGuideBean;
import com.wellaria.zenverex.common.entity.AuthJudgeBean;
import com.wellaria.zenverex.common.entity.BillInvoiceModel;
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
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.CurrentMonthBean;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a fresh service and chain per call, so results are never cached here; callers
 * must subscribe to get data.
 */
public class HomeDataModel extends BaseModel {

    public HomeDataModel(Application application) {
        super(application);
    }

    /**
     * 首页配文数据获取
     */
    public Observable<HttpResult<HomeContentBean>> fetchHomeContent(Map<String, Object> dataMap) {
        // The caller's map is sent as-is; this method neither validates it nor adds keys to it.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getLaunchContent(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * The method name is generic, but it calls the getOrderWarnList endpoint and returns the raw
     * JsonObject, leaving parsing to the subscriber.
     */
    public Observable<HttpResult<JsonObject>> fetchJsonData(){
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getOrderWarnList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * Despite its name, this calls the acceptAiAgreement endpoint, and the JsonObject payload is
     * left unparsed.
     */
    public Observable<HttpResult<JsonObject>> fetchVerifyJson(){
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).acceptAiAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 发起企业核验请求
     */
    public Observable<HttpResult<JsonObject>> startEpCheck(){
        // Because of retry2, a failed attempt may cause this request to be sent again, so the
        // server may receive the same request more than once.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).createEpCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }



    /**
     * 本月统计
     */
    public Observable<HttpResult<CurrentMonthBean>> fetchCurrentMonth(){
        // Takes no parameters, so any month selection is left to the endpoint.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getCurrentMonthStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }


    /**
     * 获取Ep信息
     */
    public Observable<HttpResult<EpInfoBean>> fetchEpInfo(){
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getEpInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * SimpleDateFormat uses the device's default time zone and locale, so the same instant can
     * format to a different day on devices in different zones.
     */
    public String formatCurrentDate() {
        // 获取当前时间
        Date currentDate = ENeedAbandonedUtil.getCurrentTimeDate();
        // 定义日期格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 格式化日期
        return formatter.format(currentDate);
    }
    /**
     * 用户信息获取
     */
    public Observable<HttpResult<UserInfoMdel>> fetchUserInfo(){
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
    /**
     * 获取可开票信息
     */
    public Observable<HttpResult<BillInvoiceModel>> fetchBillInvoice(Map<String, Object> params) {
        // The params map is forwarded unchanged to queryCanInvoice.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).queryCanInvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
    /**
     * 获取余额页信息
     */
    public Observable<HttpResult<WalletDetailNewModel>> fetchWalletDetail(String role){
        // Raw Map types are used here, so the compiler checks no key or value types; Gson still
        // serialises whatever is put in.
        Map params = new HashMap();
        Map args = new HashMap<>();
        params.put("role", role);
        params.put("bizcode", "big-biz-cn");
        // The server receives one field, "args", whose value is a JSON string. For role "shipper"
        // that string is {"role":"shipper","bizcode":"big-biz-cn"}, with key order set by the
        // HashMap.
        args.put("args", new Gson().toJson(params));
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getHomePageWallet(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
    /**
     * 获取零担（LTL）信息
     */
    public Observable<HttpResult<LtlModel>> fetchLtlInfo(int cityCode, String cityName){
        // Same "args" wrapping as fetchWalletDetail, with city fields instead of role.
        Map params = new HashMap();
        Map args = new HashMap<>();
        // cityCode is boxed as an Integer, so Gson writes it as a JSON number, while cityName is
        // written as a string. A null cityName is left out by Gson's default settings.
        params.put("city_code", cityCode);
        params.put("city_name", cityName);
        args.put("args", new Gson().toJson(params));
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getLtlSettingIndex(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
    /**
     * 格式化指定天数之前的日期
     */
    public String formatDaysAgo(long days) {
        // 获取当前时间
        long currentTimeStamp = ENeedAbandonedUtil.getCurrentTimeStamp();
        // 减去指定天数的毫秒数
        long timeStampThirteenDaysAgo = currentTimeStamp - (days * 24 * 60 * 60 * 1000L);
        // 转换为 Date 对象
        Date dateThirteenDaysAgo = new Date(timeStampThirteenDaysAgo);
        // 定义日期格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 格式化日期
        return formatter.format(dateThirteenDaysAgo);
    }

    /**
     * 获取首页提醒列表
     */
    public Observable<HttpResult<RemindListBean>> fetchRemindList() {
        // Exactly two fixed remind keys are requested; adding a reminder type means adding its key
        // to this list.
        List<String> remindKeys = new ArrayList<>();
        remindKeys.add("APP_HOME_PAGE_GUIDE_V2");
        remindKeys.add("EP_VERIFY_SUCCESS");
        Map<String, Object> params = new HashMap();
        Map<String, Object> args = new HashMap<>();
        // The list is serialised as a JSON array inside the args string, giving
        // {"remind_keys":["APP_HOME_PAGE_GUIDE_V2","EP_VERIFY_SUCCESS"]}.
        params.put("remind_keys", remindKeys);
        args.put("args", new Gson().toJson(params));
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getRemindList(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }
    /**
     * 获取企业账户状态
     */
    public Observable<HttpResult<FinanceAccountStatusModel>> fetchFinanceAccountStatus() {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getFinanceAccountStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 首页guide信息拉取
     * @param cityId 城市id
     */
    public Observable<HttpResult<HomeConfigBean>> fetchHomeConfig(int cityId, String newVersionFlag) {
        // Unlike the args-wrapped requests, these keys go directly into the map handed to
        // getHomeConfig, without a JSON string step.
        Map<String, Object> params = new HashMap();
        params.put("city_id", cityId);
        // newVersionFlag is stored even when null, so the map may hold a null value for this key.
        params.put("newVersionFlag", newVersionFlag);
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getHomeConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 首页授权判断
     */
    public Observable<HttpResult<AuthJudgeBean>> fetchAuthJudge() {
        // Takes no input, so the result depends only on the current session as the endpoint sees
        // it.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getAuthJudge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 首页授权配置
     */
    public Observable<HttpResult<AuthGuideBean>> fetchAuthGuide(HashMap<String, Object> params) {
        // The caller's HashMap is passed through unchanged to getAuthGuide.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getAuthGuide(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * 获取金融属性
     */
    public Observable<HttpResult<FinanceStatusModel>> fetchFinanceStatus() {
        // The method is named for finance status, but the endpoint it hits is
        // getFinanceApplicationProgress.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getFinanceApplicationProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    /**
     * Unlike the other requests, the returned Observable has no subscribeOn, observeOn or retry2
     * applied here, so threading and retries depend on what bornGNetOrOKHttpObservableForPost
     * returns and on the subscriber.
     */
    public Observable<HttpResult<OrderExtendServiceConfig>> postOrderExtendServiceConfig(HashMap<String, Object> paramsMap){
        // 打印请求参数
        for (String key : paramsMap.keySet()) {
            // Logs every entry at error level before the request is built. An empty map logs
            // nothing, and a null map throws on keySet().
            Object value = paramsMap.get(key);
            HllLog.e("Start", "key:" + key + ", value:" + value);
        }
        // EGNetUtil receives the map, the interface class and a callback. The callback turns a
        // service instance and a built RequestBody into the actual call.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, OrderCommonApiJava.class, (apiInterface, body) -> postOrderExtendServiceRequest(apiInterface, body));
    }


    /**
     * Static and stateless so it can serve as the callback: it only forwards the body to
     * orderExtendServiceConfig.
     */
    public static Observable<HttpResult<OrderExtendServiceConfig>> postOrderExtendServiceRequest(OrderCommonApiJava apiInterface, RequestBody body){
        return apiInterface.orderExtendServiceConfig(body);
    }

    /**
     * Same callback shape as postOrderExtendServiceRequest, but it targets AppHttpUrl's
     * eocServicesApi and returns the body as a JsonObject.
     */
    public static Observable<HttpResult<JsonObject>> postEocServicesRequest(AppHttpUrl apiInterface, RequestBody body){
        return apiInterface.eocServicesApi(body);
    }

    /**
     * Built through the same POST helper as postOrderExtendServiceConfig, but this one adds the
     * io/main-thread scheduling and retry2 chain.
     */
    public Observable<HttpResult<JsonObject>> postEocServices(HashMap<String, Object> paramsMap){
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, AppHttpUrl.class, (apiInterface, body) -> postEocServicesRequest(apiInterface, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }



    /**
     * The parameters come from buildCityParams, so the three fetch flags are always sent together
     * with the city id.
     */
    public Observable<HttpResult<JsonObject>> fetchCityInfo(int cityId) {
        // The response stays an untyped JsonObject; the subscriber reads the price, spec and
        // standard sections itself.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).cityInfo(buildCityParams(cityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    // 城市信息请求参数：同时拉取车型价格、规格要求和车型标准
    public static Map<String, Object> buildCityParams(int cityId) {
        // Returns a new map on every call, so callers can add keys without touching other
        // requests.
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        // The flags are the integer 1 rather than a boolean, so they are sent as numeric values.
        params.put("fetch_vehicle_price", 1);
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);
        // For cityId 1001 the map holds city_id=1001, fetch_vehicle_price=1, fetch_spec_req=1 and
        // fetch_vehicle_std=1.
        return params;
    }


}
