package app.client.core.corporate.order.data.model;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;

import java.util.HashMap;
import java.util.Map;

import app.ep.api.EpServiceApi;
import gnet.android.http.RequestBody;
import io.reactivex.Observable;
import order.api.OrderApi;

/**
 * The MVVM order home's model (OrderHomeActivityViewModel): the city's vehicles and the open
 * cities, pricing (signed in or as a guest), the one-price offers by pickup time, the order to
 * order again, the city's extra services and the time picker's settings, each one request of the
 * order API; the view model picks the threads.
 */
public class OrderModel extends BaseModel {

    public OrderModel(Application application) {
        super(application);
    }

    /** The city info (vehicles, special requests, standards) for the args of getCityInfoItemArgs. */
    public Observable<HttpResult<JsonObject>> getCityInfo(Map<String, Object> args) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).cityInfo(args);
    }

    /** The open cities, as "city_item". */
    public Observable<HttpResult<JsonObject>> getOpenCityList() {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).vanCityList();
    }

    /** Prices the order that body holds for the signed-in user. */
    public Observable<HttpResult<PriceCalculateEntity>> getPriceCalculate(RequestBody body) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).calculatePrice(body);
    }

    /** Prices the order that body holds for a guest. */
    public Observable<HttpResult<PriceCalculateEntity>> getPriceGuest(RequestBody body) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).preCalculatePrice(body);
    }

    /** The one-price offers of the priced order in body, by pickup time. */
    public Observable<HttpResult<TimeAndPrices>> getOnePriceTime(RequestBody body) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).onePriceTimes(body);
    }

    /** The detail of an earlier order (order_uuid), to place it again. */
    public Observable<HttpResult<JsonObject>> getOrderDetail(HashMap<String, Object> params) {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getOrderDetail(params);
    }

    /** The extra services, coupon and task tips of a city (cityId). */
    public Observable<HttpResult<OrderExtendServiceConfig>> getExtendServiceConfig(HashMap<String, Object> params) {
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderCommonApiJava.class,
                OrderCommonApiJava::orderExtendServiceConfig);
    }

    /** The time picker's settings (days ahead, minute step) for small and big vehicles. */
    public Observable<HttpResult<OrderLifeCycle>> getLifeCycleConfig() {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).predictConfig();
    }
}
