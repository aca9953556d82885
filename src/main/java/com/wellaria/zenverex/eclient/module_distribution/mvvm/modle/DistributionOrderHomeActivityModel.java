/*
 * Backs the distribution order home screen with five network calls: price calculation, default
 * vehicle types for a city, the maximum address count, the open city list and the first page of
 * custom project items. Helpers serialise a map or request object to JSON and place it under the
 * key "args"; getMaxAddress and requestOpenCityList send no parameters. Every call uses the
 * DistributionApi service obtained in the constructor, runs on the IO scheduler, delivers on the
 * Android main thread and is composed with RxUtil.retry2().
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 货配下单页数据modle
 */
public class DistributionOrderHomeActivityModel extends BaseModel {
    private DistributionApi orderApiService;

    public DistributionOrderHomeActivityModel(Application application) {
        super(application);
        orderApiService = ZenverexUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(DistributionApi.class);
    }


    /**
     * 获取货配价格计算
     *
     * @param calc 参数
     */
    public Observable<HttpResult<DistributionPriceCalc>> vanPirceCalcuate(
            DistributionPriceCalcReq calc) {
        return orderApiService.calculatePrice(getCalcuateArgs(calc)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    private static Map<String, Object> getCalcuateArgs(DistributionPriceCalcReq calc) {
        Map<String, Object> args = new HashMap<>();
        args.put("args", GsonUtil.getGson().toJson(calc));
        // The log line calls toJson on calc a second time rather than reusing the string put in
        // the map.
        HllLog.iOnline("getCalcuateArgs: " + GsonUtil.getGson().toJson(calc));
        return args;
    }

    /**
     * 获取城市下车型
     *
     * @param cityId 城市ID
     */
    public Observable<HttpResult<PaganiDefaultVehicleTypeList>> cityId(int cityId, long itemNo) {
        // itemNo is optional: pass 0 to send no item number, as handled in getCityIdArgs.
        return orderApiService.getDefaultVehicleTypeList(getCityIdArgs(cityId, itemNo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    /**
     * 获取最大下单地址限制
     */
    public Observable<HttpResult<Integer>> getMaxAddress() {
        return orderApiService.getAddressNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }


    public Observable<HttpResult<JsonObject>> requestOpenCityList() {
        return orderApiService.vanCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    /**
     * 获取自定义项目的列表
     */
    public Observable<HttpResult<JsonObject>> getCustomProjectList() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> args = new HashMap<>();
        Map<String, Object> pageReq = new HashMap<>();
        // epId is read from the stored "ep_id" preference each time this method runs, so it
        // follows whatever value was last saved.
        params.put("epId", DataHelper.getStringSF(mApplication,"ep_id"));
        params.put("requestType", 2);
        // Only page 1 with 20 items is requested; this method has no way to ask for later pages.
        pageReq.put("pageNo", 1);
        pageReq.put("pageSize", 20);
        params.put("pageReq", pageReq);
        // Uses a plain new Gson() rather than GsonUtil, giving a body like args =
        // {"epId":…,"requestType":2,"pageReq":{"pageNo":1,"pageSize":20}}, with key order set by
        // HashMap.
        args.put("args", new Gson().toJson(params));
        return orderApiService.getCustomProjectItemPage(args).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    private static Map<String, Object> getCityIdArgs(int cityId, long itemNo) {
        Map<String, Object> map = new HashMap();
        Map<String, Object> args = new HashMap<>();
        map.put("cityId", cityId);
        // An itemNo of 0 means no item: the key is kept with a null value. So cityId 10 with
        // itemNo 0 gives {cityId=10, itemNo=null}, while itemNo 7 gives {cityId=10, itemNo=7}. How
        // the null is written depends on GsonUtil's Gson.
        if (itemNo == 0) {
            map.put("itemNo", null);
        } else {
            map.put("itemNo", itemNo);
        }
        args.put("args", GsonUtil.getGson().toJson(map));
        return args;
    }
}
