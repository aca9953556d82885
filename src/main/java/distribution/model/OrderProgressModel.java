/*
 * Fetches the progress steps of one order as a list. It passes sid straight to
 * getOrderProgressInfo and returns an Observable that runs on the io scheduler, delivers on the
 * main thread and applies RxUtil.retry2().
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderProgressModel extends BaseModel {


    public OrderProgressModel(Application application) {
        super(application);
    }
    
    /**
     * No JSON wrapping or validation happens here: sid reaches the service exactly as given. The
     * request is sent only once the returned Observable is subscribed.
     */
    public Observable<HttpResult<List<OrderProgressBean>>> getOrderProgress(String sid) {
        AppMethodBeat.i(4788539);
        Observable<HttpResult<List<OrderProgressBean>>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getOrderProgressInfo(sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4788539);
        return observable;
    }
}
