/*
 * Fetches the progress steps of one distribution order as a list. The constructor obtains the
 * DistributionApi service from the application component. getOrderProgress calls that service on
 * the IO scheduler, delivers on the Android main thread and composes RxUtil.retry2().
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderProgressModel extends BaseModel {
    private DistributionApi distributionApiService;

    public OrderProgressModel(Application application) {
        super(application);
        distributionApiService = ZenverexUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(DistributionApi.class);
    }

    /**
     * 订单环节
     *
     * @param orderId 订单id
     */
    public Observable<HttpResult<List<OrderProgressBean>>> getOrderProgress(String orderId) {
        // Unlike the map-based calls in this package, orderId goes to the API as a plain string,
        // with no "args" JSON wrapping.
        return distributionApiService.getOrderProgressInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

}
