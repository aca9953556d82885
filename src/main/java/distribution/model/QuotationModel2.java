/*
 * Loads one quotation detail, either by price uuid or by quotation id, and both routes map to
 * QuotationDetailModel. Each method fetches the Retrofit service from EGNetUtil, runs the call on
 * the io scheduler, delivers on the main thread and applies RxUtil.retry2().
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 报价单数据模型
 */
public class QuotationModel2 extends BaseModel {
    public QuotationModel2(Application application) {
        super(application);
    }

    /**
     * 获取报价单详情
     */
    public Observable<HttpResult<QuotationDetailModel>> getQuotationDetail(String priceUuid) {
        AppMethodBeat.i(4485294);
        // Goes through the getPriceSnapshot endpoint, so the detail is looked up by priceUuid
        // rather than by quotation id.
        Observable<HttpResult<QuotationDetailModel>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getPriceSnapshot(priceUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4485294);
        return observable;
    }

    /**
     * Uses the getQuotationDetail endpoint with quotationId. Callers pick this method or
     * getQuotationDetail according to which identifier they hold, and both give the same result
     * type.
     */
    public Observable<HttpResult<QuotationDetailModel>> getQuotationDetailById(String quotationId) {
        AppMethodBeat.i(1367113564);
        Observable<HttpResult<QuotationDetailModel>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getQuotationDetail(quotationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(1367113564);
        return observable;
    }
}
