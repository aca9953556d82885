/*
 * Loads data for the quotation detail screen: a quotation by its id and the price standard for a
 * city. Both calls go through the DistributionApi service fetched in the constructor, run on the
 * IO scheduler, deliver on the Android main thread and are composed with RxUtil.retry2().
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import distribution.api.DistributionApi;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 货配报价详情
 */
public class QuotationDetailActivityModel extends BaseModel {
    private DistributionApi distributionApiService;

    public QuotationDetailActivityModel(Application application) {
        super(application);
        distributionApiService = ZenverexUtils.obtainAppComponentFromContext(application).repositoryManager().obtainRetrofitService(DistributionApi.class);
    }

    /**
     * 获取报价详情
     *
     * @param quotationId 报价单id
     */
    public Observable<HttpResult<QuotationDetailModel>> getQuotationDetail(String quotationId) {
        // The id is passed as a plain string, with no "args" JSON wrapping.
        return distributionApiService.getQuotationDetail(quotationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }

    /**
     * 获取价格标准
     *
     * @param cityId 城市id
     */
    public Observable<HttpResult<QuotationDetailModel>> getPriceStandard(String cityId) {
        // The result uses the same QuotationDetailModel type as getQuotationDetail, and cityId is
        // likewise sent as a bare string.
        return distributionApiService.getPriceStandard(cityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
    }
}
