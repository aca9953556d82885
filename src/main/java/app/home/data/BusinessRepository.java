/*
 * Wraps the home screen's HTTP endpoints as RxJava Observables and formats the date strings those
 * requests use. Each network method gets a Retrofit-style service from EGNetUtil for AppHttpUrl or
 * EpServiceApi and calls one endpoint. It subscribes on Schedulers.io() so the call runs off the
 * main thread, observes on the Android main thread so subscribers can update UI, and composes
 * RxUtil.retry2(). The two POST methods go through EGNetUtil.bornGNetOrOKHttpObservableForPost,
 * passing a map and a lambda that calls one of the static request helpers with the built
 * RequestBody. The only state used is the Application held by BaseModel, which submitApproval
 * reads as mApplication.
 */
package app.home.data;

import app.ep.api.EpServiceApi;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.BillInvoiceModel;
import com.wellaria.zenverex.common.entity.EpAuthInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.EpLoanAccountApplyUrlBean;
import com.wellaria.zenverex.eclient.main.mvvm.entity.UsePowerLabelBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BusinessRepository extends BaseModel{
    public BusinessRepository(Application application) {
        super(application);
    }

    /**
     * Uses the AppHttpUrl service, while most reads here use EpServiceApi; the report model is
     * delivered on the main thread.
     */
    public Observable<HttpResult<UseVehicleModel>> loadCarUseReport(){
        AppMethodBeat.i(4808015);
        Observable<HttpResult<UseVehicleModel>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getCarUseReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4808015);
        return observable;
    }
    /**
     * Formats the instant from ENeedAbandonedUtil.getCurrentTimeDate() as yyyy-MM-dd in the
     * device's default time zone, so the same instant can give different days in different zones.
     * A new SimpleDateFormat is made per call because that class is not thread-safe when shared.
     */
    public String formatToday (){
        AppMethodBeat.i(4567948);
        Date date = ENeedAbandonedUtil.getCurrentTimeDate();
        String strDateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        String todayFormat = sdf.format(date);
        AppMethodBeat.o(4567948);
        return todayFormat;
    }
    public Observable<HttpResult<UsePowerLabelBean>> getUsePowerLabel(){
        AppMethodBeat.i(4554819);
        Observable<HttpResult<UsePowerLabelBean>>  observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi .class)
                .getUsePowerLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4554819);
        return observable;
    }
    public Observable<HttpResult<EpLoanAccountApplyUrlBean>> getLoanApplyUrl(){
        AppMethodBeat.i(1440974475);
        // 获取接口数据
        Observable<HttpResult<EpLoanAccountApplyUrlBean>>  epLoanAccountApplyUrl =  EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getEpLoanAccountApplyUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(1440974475);
        return epLoanAccountApplyUrl;
    }

    public Observable<HttpResult<WalletDetailNewModel>> getWalletDetailNew() {
        AppMethodBeat.i(1629271906);
        Observable<HttpResult<WalletDetailNewModel>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getHomePageWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(1629271906);
        return observable;
    }

    /**
     * 获取服务器端专属配置参数
     */
    public Observable<HttpResult<JsonObject>> getReportJson() {
        // Returns the config as a raw JsonObject, so callers read fields by name with no typed
        // model in between.
        AppMethodBeat.i(4472562);
        Observable<HttpResult<JsonObject>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getEpSpecialConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4472562);
        return observable;
    }

    /**
     * Posts the caller's map as the body of the eocServices endpoint.
     * bornGNetOrOKHttpObservableForPost receives the map, the AppHttpUrl service class and a
     * lambda that hands the service and the built RequestBody to requestEocServices. The map is
     * sent as given, so the caller must supply every field the endpoint expects.
     */
    public Observable<HttpResult<JsonObject>> postEocServices(HashMap<String, Object> map) {
        AppMethodBeat.i(4436482);
        Observable<HttpResult<JsonObject>> observable = EGNetUtil.bornGNetOrOKHttpObservableForPost( map, AppHttpUrl.class,
                        ((appHttpUrl, body) -> requestEocServices(appHttpUrl, body)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4436482);
        return observable;
    }

    /**
     *获取指定天数之前的日期
     */
    public String formatDateDaysAgo(long daysAgo) {
        // Subtracts daysAgo whole days, in milliseconds, from the current timestamp. The product
        // is computed in long because daysAgo is long. Example: daysAgo = 1 subtracts 86,400,000
        // ms and gives yesterday's date, 0 gives today, and a negative value gives a future date.
        AppMethodBeat.i(609738221);
        long currentTimeStamp = ENeedAbandonedUtil.getCurrentTimeStamp();
        Date date = new Date(currentTimeStamp - daysAgo * 24 * 60 * 60 * 1000);
        String strDateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        String dateFormat = sdf.format(date);
        AppMethodBeat.o(609738221);
        return dateFormat;
    }
    /**
     * The adapter that postEocServices passes to bornGNetOrOKHttpObservableForPost. It turns the
     * prepared RequestBody into the eocServicesApi call and returns it as a raw Observable, so the
     * generic type is not checked at this boundary.
     */
    public static Observable requestEocServices(AppHttpUrl appHttpUrl, RequestBody body) {
        AppMethodBeat.i(4824280);
        Observable<HttpResult<JsonObject>> observable = appHttpUrl.eocServicesApi(body);
        AppMethodBeat.o(4824280);
        return observable;
    }

    /**
     * Works like requestEocServices but calls eocServicesObjectApi, whose result is typed
     * HttpResult<Object>; submitApproval uses it.
     */
    public static Observable requestEocServicesObject(AppHttpUrl appHttpUrl, RequestBody body) {
        AppMethodBeat.i(4588050);
        Observable<HttpResult<Object>> observable = appHttpUrl.eocServicesObjectApi(body);
        AppMethodBeat.o(4588050);
        return observable;
    }

    public Observable<HttpResult<WalletDetailModel>> loadWalletDetail() {
        AppMethodBeat.i(4452638);
        Observable<HttpResult<WalletDetailModel>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getWalletDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4452638);
        return observable;
    }

    /**
     * Builds the body {name: businessId, data: {public params, approval_order_id: orderId, reason:
     * name}}. The name argument becomes reason, and businessId becomes name. The public parameters
     * come from GNetGlobalHttpHandlerImpl.getRequestPublicParas for mApplication, and the returned
     * map is extended in place.
     */
    public Observable<HttpResult<Object>> submitApproval(String businessId, String orderId, String name) {
        AppMethodBeat.i(70743838);
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication);
        data.put("approval_order_id", orderId);
        data.put("reason", name);

        HashMap<String, Object> request = new HashMap<>();
        request.put("name", businessId);
        request.put("data", data);

        // Here retry2 is composed before the scheduler operators rather than after them as in the
        // other methods.
        Observable<HttpResult<Object>> observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(request, AppHttpUrl.class,
                ((appHttpUrl, body) -> requestEocServicesObject(appHttpUrl, body)))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AppMethodBeat.o(70743838);
        return observable;
    }

    /**
     * Sends an empty parameter map to getWalletWarnPlan, so the endpoint gets no caller-supplied
     * fields.
     */
    public Observable<HttpResult<JsonObject>> loadEmptyRequest() {
        AppMethodBeat.i(408588774);
        HashMap<String, Object> map = new HashMap<>();
        Observable<HttpResult<JsonObject>>  observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .getWalletWarnPlan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(408588774);
        return observable;
    }

    /**
     * Passes the caller's map straight to queryCanInvoice; the keys it needs are set by that
     * endpoint and are not checked here.
     */
    public Observable<HttpResult<BillInvoiceModel>> queryBillInvoice(Map<String, Object> map){
        AppMethodBeat.i(4583705);
        Observable<HttpResult<BillInvoiceModel>>  observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).queryCanInvoice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4583705);
        return observable;
    }

    public Observable<HttpResult<EpAuthInfo>> getEpAuthInfo(){
        AppMethodBeat.i(4790575);
        Observable<HttpResult<EpAuthInfo>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).queryEpAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4790575);
        return observable;
    }
}
