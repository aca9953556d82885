/*
 * Sends a parameter map built by the caller to the getCustomProjectItemPage endpoint. It returns
 * the JSON result as an Observable delivered on the main thread, with RxUtil.retry2() applied.
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 通用JSON请求接口
 */
public class JsonRequestModel extends BaseModel {
    public JsonRequestModel(Application application) {
        super(application);
    }

    /**
     * 发送通用JSON请求
     * @param params 请求参数（Map）
     * @return Observable<HttpResult<JsonObject>>
     */
    public Observable<HttpResult<JsonObject>> postGenericRequest(Map<String, Object> params) {
        AppMethodBeat.i(4810543);
        // queryEpOrders in DistributionPriceModel calls the same endpoint, but here params is
        // passed through unchanged. The caller therefore supplies the key layout itself, for
        // example a single "args" entry holding a JSON string.
        Observable<HttpResult<JsonObject>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getCustomProjectItemPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4810543);
        return observable;
    }
}
