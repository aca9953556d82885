package app.client.core.order.module.mvvm.model;

import android.app.Application;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;

import java.util.HashMap;

import io.reactivex.Observable;
import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;
import order.api.OrderApi;

/**
 * The pay-on-arrival page's model (OrderArrivalPayActivity): the order's price for the chosen pay
 * mode (order_price_calculate) and the arrival-pay options for that price (arrival_pay_type), both
 * through the order API, answered on the main thread.
 */
public class ArrivalPayModel extends BaseModel {

    public ArrivalPayModel(Application application) {
        super(application);
    }

    /** The arrival-pay options of the order city for an order of orderPriceFen. */
    public Observable<HttpResult<ArrivalPayRequestBean>> getArrivalPayInfo(long orderPriceFen) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        params.put("orderPriceFen", orderPriceFen);
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).arrivalPayType(params)
                .compose(RxUtil.retry2()).compose(RxUtil.io_main());
    }

    /** Prices the order whose request paramJson holds (OrderUtils.getPlaceOrderArgs). */
    public Observable<HttpResult<PriceCalculateEntity>> calculatePrice(String paramJson) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramJson);
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).calculatePrice(body)
                .compose(RxUtil.retry2()).compose(RxUtil.io_main());
    }
}
