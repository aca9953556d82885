/*
 * Wraps the quotation-side endpoints of DistributionApi: price calculation, default vehicle types
 * for a city, the van city list, a fixed first page of project items for the stored enterprise id,
 * and a pending count. Each request fetches the Retrofit service from EGNetUtil, subscribes on the
 * io scheduler, observes on the main thread and composes RxUtil.retry2(). Requests that carry
 * content serialize it to JSON and place the string under the key "args". The static helpers build
 * that map, except in queryEpOrders, which builds it inline.
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 报价
 */

public class DistributionPriceModel extends BaseModel {

    public DistributionPriceModel(Application application) {
        super(application);
    }

    /**
     * Builds {"args": json} from cityId and itemNo. For example, cityId 5 with itemNo 0 puts a
     * null itemNo into the content map, while itemNo 1001 puts 1001. Whether a null entry appears
     * in the JSON depends on the Gson returned by getEmptyGson.
     */
    public static Map<String, Object> buildVehicleTypeArgs(int cityId, long itemNo) {
        AppMethodBeat.i(664781757);
        HashMap<String, Object> contentMap = new HashMap<>();
        HashMap<String, Object> argsMap = new HashMap<>();
        contentMap.put("cityId", cityId);
        if (itemNo == 0) {
            contentMap.put("itemNo", null);
        } else {
            contentMap.put("itemNo", itemNo);
        }
        argsMap.put("args", EGsonUtil.getEmptyGson().toJson(contentMap));
        AppMethodBeat.o(664781757);
        return argsMap;
    }

    /**
     * The logged text comes from a second toJson call on req, separate from the string stored in
     * the map.
     */
    public static Map<String, Object> buildCalcArgs(DistributionPriceCalcReq req) {
        AppMethodBeat.i(726957285);
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("args", EGsonUtil.getEmptyGson().toJson(req));

        HllLog.iOnline("getCalcuateArgs: " + EGsonUtil.getEmptyGson().toJson(req));
        AppMethodBeat.o(726957285);
        return argsMap;
    }

    public Observable<HttpResult<DistributionPriceCalc>> calculatePrice(DistributionPriceCalcReq req) {
        AppMethodBeat.i(4563468);
        Observable<HttpResult<DistributionPriceCalc>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .calculatePrice(buildCalcArgs(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4563468);
        return observable;
    }

    public Observable<HttpResult<PaganiDefaultVehicleTypeList>> getDefaultVehicleTypeList(int cityId, long itemNo) {
        AppMethodBeat.i(4517739);
        Observable<HttpResult<PaganiDefaultVehicleTypeList>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getDefaultVehicleTypeList(buildVehicleTypeArgs(cityId, itemNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4517739);
        return observable;
    }

    public Observable<HttpResult<JsonObject>> getVanCityList() {
        AppMethodBeat.i(1177148167);
        Observable<HttpResult<JsonObject>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .vanCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(1177148167);
        return observable;
    }

    /**
     * Reads ep_id from the default KV store at call time and falls back to an empty string, so an
     * unset id is sent as "" rather than left out. The request always asks for page 1 with 20
     * items, and the nested pageReq map becomes a nested JSON object. Serialization uses a plain
     * Gson instead of the instance from EGsonUtil.
     */
    public Observable<HttpResult<JsonObject>> queryEpOrders(){
        AppMethodBeat.i(4826728);
        HashMap<String, Object> args = new HashMap<>();
        HashMap<String, Object> contentMap = new HashMap<>();
        HashMap<String, Object> pageReqMap = new HashMap<>();
        // The cast assumes the value stored under ep_id is a String.
        contentMap.put("epId", (String) KVManager.getDefaultKV().get("ep_id",""));
        contentMap.put("requestType", 2);
        pageReqMap.put("pageNo", 1);
        pageReqMap.put("pageSize", 20);
        contentMap.put("pageReq", pageReqMap);
        args.put("args", new Gson().toJson(contentMap));
        Observable<HttpResult<JsonObject>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getCustomProjectItemPage(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4826728);
        return observable;
    }

    /**
     * Sends no arguments and returns the count from the getAddressNumber endpoint as an
     * HttpResult<Integer>.
     */
    public Observable<HttpResult<Integer>> getPendingCount() {
        AppMethodBeat.i(1804642437);
        Observable<HttpResult<Integer>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getAddressNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(1804642437);
        return observable;
    }
}
