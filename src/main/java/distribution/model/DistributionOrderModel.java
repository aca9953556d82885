/*
 * Wraps the order endpoints of DistributionApi as RxJava Observables: price calculation, order
 * creation, policy text, confirm-page config and payment types. Each request method fetches the
 * Retrofit service from EGNetUtil, runs the call on the io scheduler, delivers results on the
 * Android main thread and composes RxUtil.retry2(). Price and order requests first pass their
 * request object through a static builder that serializes it to JSON under the single key "args".
 * Every builder and request method brackets its body with paired AppMethodBeat.i and .o calls that
 * share one id.
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionAddOrder;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionConfirmConfig;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderAddReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaymentBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下单
 */

public class DistributionOrderModel extends BaseModel {

    public DistributionOrderModel(Application application) {
        super(application);
    }

    /**
     * Static and free of instance state, so it can be used without a model. It serializes the
     * whole request with the Gson from getEmptyGson and returns a one-entry map such as {"args":
     * "<request json>"}, which calculatePrice hands to the service unchanged.
     */
    public static Map<String, Object> buildPriceCalcArgs(DistributionPriceCalcReq req) {
        AppMethodBeat.i(1934464304);
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("args", EGsonUtil.getEmptyGson().toJson(req));
        AppMethodBeat.o(1934464304);
        return argsMap;
    }

    /**
     * Unlike buildPriceCalcArgs, this serializes through EGsonUtil.toJson, so the output follows
     * that helper's settings. It also writes the same JSON string to the online log under the tag
     * "args" before returning the map.
     */
    public static Map<String, Object> buildAddOrderArgs(DistributionOrderAddReq req) {
        AppMethodBeat.i(139015460);
        String data = EGsonUtil.toJson(req);
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("args", data);

        HllLog.iOnline("args", data);
        AppMethodBeat.o(139015460);
        return argsMap;
    }

    /**
     * The args map holds an already serialized string built when this method is called, so changes
     * made to req afterwards do not reach an Observable that has already been returned.
     */
    public Observable<HttpResult<DistributionPriceCalc>> calculatePrice(DistributionPriceCalcReq req) {
        AppMethodBeat.i(4574235);
        Observable<HttpResult<DistributionPriceCalc>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .calculatePrice(buildPriceCalcArgs(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        // The o call comes before the return so it pairs with the i call above. It marks the end
        // of building the chain, not the end of the network call, which starts only when the
        // Observable is subscribed.
        AppMethodBeat.o(4574235);
        return observable;
    }

    public Observable<HttpResult<DistributionAddOrder>> addOrder(DistributionOrderAddReq req) {
        AppMethodBeat.i(4554363);
        Observable<HttpResult<DistributionAddOrder>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .addOrder(buildAddOrderArgs(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4554363);
        return observable;
    }

    public Observable<HttpResult<PolicyText>> getPolicyText() {
        AppMethodBeat.i(87664233);
        Observable<HttpResult<PolicyText>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getPolicyText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(87664233);
        return observable;
    }

    /**
     * Sends cityId and orderVehicleId as two separate int entries rather than one JSON string
     * under "args", so this request's map has a different shape from the maps the builders
     * produce.
     */
    public Observable<HttpResult<DistributionConfirmConfig>> getConfirmConfig(int cityId, int orderVehicleId) {
        AppMethodBeat.i(4853097);
        HashMap<String, Object> args = new HashMap<>();
        args.put("cityId", cityId);
        args.put("orderVehicleId", orderVehicleId);
        Observable<HttpResult<DistributionConfirmConfig>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getOrderConfig(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4853097);
        return observable;
    }

    public Observable<HttpResult<List<PaymentBean>>> getPaymentList() {
        AppMethodBeat.i(4544637);
        Observable<HttpResult<List<PaymentBean>>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getPaymentTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4544637);
        return observable;
    }
}
