/*
 * Supplies the order remark screen with two calls: fetching the list of saved order remarks and
 * adding a new one. Both go through the DistributionApi service fetched in the constructor, run on
 * the IO scheduler, deliver on the Android main thread and are composed with RxUtil.retry2().
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderRemark;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DistributionRemarkActivityModel extends BaseModel {
    private DistributionApi orderApiService;

    public DistributionRemarkActivityModel(Application application) {
        super(application);
        orderApiService = ZenverexUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(DistributionApi.class);
    }

    /**
     * 获取订单备注
     */
    public Observable<HttpResult<ArrayList<OrderRemark>>> getOrderRemarkList() {
        // No request body is sent; the call takes no parameters.
        return orderApiService.getOrderRemarkList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    /**
     * 新增订单备注
     */
    public Observable<HttpResult<JsonObject>> addOrderRemark(String orderRemark) {
        Map<String, Object> map = new HashMap();
        Map<String, Object> args = new HashMap<>();
        // The remark is wrapped as a one-field JSON object under "args", so "fragile" is sent as
        // args = {"orderRemark":"fragile"}.
        map.put("orderRemark", orderRemark);
        args.put("args", GsonUtil.getGson().toJson(map));
        return orderApiService.addOrderRemark(args).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }
}
