/*
 * Submits an order remark and loads the list of saved remarks through DistributionApi. Both calls
 * obtain the Retrofit service from EGNetUtil, run on the io scheduler, deliver on the main thread
 * and apply RxUtil.retry2(). Only the submit call sends a body.
 */
package distribution.model;

import distribution.api.DistributionApi;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderRemark;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderRemarkModel extends BaseModel {

    public OrderRemarkModel(Application application) {
        super(application);
    }

    /**
     * 提交订单备注，参数以 JSON 形式放入 "args"
     */
    public Observable<HttpResult<JsonObject>> queryOrderRemark(String remark) {
        AppMethodBeat.i(4488516);
        // contentMap holds {"orderRemark": remark}, which is serialized and stored as the string
        // under "args". For example, the remark "fragile" gives {"args":
        // "{\"orderRemark\":\"fragile\"}"}.
        HashMap<String, Object> argsMap = new HashMap(), contentMap = new HashMap();
        contentMap.put("orderRemark", remark);
        // A null remark leaves a null value in contentMap. Whether that key is then written
        // depends on the Gson from getEmptyGson.
        argsMap.put("args", EGsonUtil.getEmptyGson().toJson(contentMap));
        
        Observable<HttpResult<JsonObject>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .addOrderRemark(argsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4488516);
        return observable;
    }

    /**
     * Sends no arguments and returns the remarks as an ArrayList.
     */
    public Observable<HttpResult<ArrayList<OrderRemark>>> getOrderRemarkList() {
        AppMethodBeat.i(4491705);
        Observable<HttpResult<ArrayList<OrderRemark>>> observable = EGNetUtil
                .gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getOrderRemarkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4491705);
        return observable;
    }
}
