/*
 * Provides the two network calls behind the order confirmation screen: a price calculation and
 * order submission. Both methods turn their request object into a JSON string, put it under the
 * single key "args", and send that map through the DistributionApi service fetched once in the
 * constructor. Each returned Observable runs its request on the IO scheduler, hands results to the
 * Android main thread and is composed with RxUtil.retry2().
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionAddOrder;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderAddReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 货配下单确认页数据modle
 */
public class DistributionOrderConfirmActivityModel extends BaseModel {
    /**
     * Shared by both calls; it is set once in the constructor and not reassigned.
     */
    private DistributionApi orderApiService;

    public DistributionOrderConfirmActivityModel(Application application) {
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
        // getCalcuateArgs runs here, when vanPirceCalcuate is called, so the JSON reflects calc as
        // it is at that moment rather than at subscription.
        return orderApiService.calculatePrice(getCalcuateArgs(calc)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    private static Map<String, Object> getCalcuateArgs(DistributionPriceCalcReq calc) {
        Map<String, Object> args = new HashMap<>();
        // The whole request is one JSON string under one key, for example args = "{...fields of
        // calc...}", not separate form fields.
        args.put("args", GsonUtil.getGson().toJson(calc));
        return args;
    }

    /**
     * 货配提交订单
     */
    public Observable<HttpResult<DistributionAddOrder>> addOrder(DistributionOrderAddReq orderAddReq) {
        return orderApiService.addOrder(getAddOrderArgs(orderAddReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    /**
     * Same "args" wrapping as getCalcuateArgs, but it serialises with EGsonUtil.toJson instead of
     * GsonUtil.getGson(). Null and naming handling therefore follow that helper. It is public
     * static, so callers can build the map without a model instance.
     */
    public static Map<String, Object> getAddOrderArgs(DistributionOrderAddReq orderAdd) {
        String string =  EGsonUtil.toJson(orderAdd);
        Map<String, Object> map = new HashMap<>();
        map.put("args", string);
        // The logged text is the same string placed in the map, so the log matches the body that
        // is sent.
        HllLog.iOnline("args", string);
        return map;
    }
}
