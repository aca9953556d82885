/*
 * Declares the distribution module's HTTP endpoints as a Retrofit-style interface, using the gnet
 * retrofit2 annotations. Most calls pick the server action through the _m query parameter of the
 * URL. A few post to /paganiSoa/cgbDemand paths instead. Every method returns an RxJava Observable
 * of HttpResult wrapping either a typed entity or raw Gson JSON, which the caller must parse
 * itself.
 */
package distribution.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteDetailModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionAddOrder;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionBatchResult;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionConfirmConfig;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import com.wellaria.zenverex.eclient.module_distribution.entity.OrderRemark;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaymentBean;
import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.Query;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@GNetAvailable
public interface DistributionApi {


    @GNetAvailable
    @FormUrlEncoded
    @POST("?_m=pagani_custom_project_order_progress_info")
    Observable<HttpResult<List<OrderProgressBean>>> getOrderProgressInfo(@Field("orderNo") String orderNo);


    @GNetAvailable
    @POST("?_m=pagani_custom_project_quotation_page")
    Observable<HttpResult<JsonObject>> getQuotationPage(
            @QueryMap Map<String, Object> params
    );

    /**
     * Takes one quotation number as a form field and returns the parsed QuotationDetailModel
     * rather than raw JSON.
     */
    @GNetAvailable
    @FormUrlEncoded
    @POST("?_m=pagani_custom_project_quotation_detail")
    Observable<HttpResult<QuotationDetailModel>> getQuotationDetail(@Field("quotationNo") String quotationNo);


    /**
     * For this and the following GET calls, the caller's map becomes the query string next to the
     * fixed _m value. Keys must therefore not include _m.
     */
    @GNetAvailable
    @GET("?_m=pagani_app_order_confirm")
    Observable<HttpResult<JsonObject>> getOrderConfirm(
            @QueryMap Map<String, Object> params
    );

    @GNetAvailable
    @GET("?_m=order_send_all")
    Observable<HttpResult<JsonObject>> getOrderSendAll(
            @QueryMap Map<String, Object> params
    );

    @GNetAvailable
    @GET("?_m=pagani_app_order_list")
    Observable<HttpResult<JsonObject>> getOrderList(
            @QueryMap Map<String, Object> params
    );

    @GNetAvailable
    @GET("?_m=pagani_app_order_detail")
    Observable<HttpResult<JsonObject>> getOrderDetail(
            @QueryMap Map<String, Object> params
    );


    @GNetAvailable
    @GET("?_m=pagani_app_order_cancel")
    Observable<HttpResult<JsonObject>> cancelOrder(
            @QueryMap Map<String, Object> params
    );

    /**
     * Like the page queries, this POST sends its parameters in the URL, with no form or JSON body.
     */
    @GNetAvailable
    @POST("?_m=bind_virtual_phone")
    Observable<HttpResult<JsonObject>> bindVirtualPhone(
            @QueryMap Map<String, Object> params
    );

    @GNetAvailable
    @GET("?_m=pagani_custom_project_virtual_phone_info")
    Observable<HttpResult<JsonObject>> getVirtualPhoneInfo(
            @QueryMap Map<String, Object> params
    );

    /**
     * The city's price standard, in the same shape as a quotation's detail.
     */
    @GNetAvailable
    @GET("?_m=pagani_app_price_standard")
    Observable<HttpResult<QuotationDetailModel>> getPriceStandard(@Query("cityId") String cityId);

    /**
     * Returns the same model type as getPriceStandard, but it is keyed by an order number instead
     * of a city id.
     */
    @GNetAvailable
    @GET("?_m=pagani_app_price_snapshot")
    Observable<HttpResult<QuotationDetailModel>> getPriceSnapshot(@Query("orderNo") String orderNo);

    /**
     * Form-encoded like getQuotationDetail, and the server replies with a list of route details
     * for one line number.
     */
    @GNetAvailable
    @FormUrlEncoded
    @POST("?_m=pagani_custom_project_cooperation_route_detail")
    Observable<HttpResult<List<CooperativeRouteDetailModel>>> getCooperativeRouteDetail(
            @Field("lineNo") String lineNo);

    @GNetAvailable
    @POST("?_m=pagani_custom_project_cooperation_route_page")
    Observable<HttpResult<JsonObject>> getCooperativeRoutePage(
            @QueryMap Map<String, Object> params
    );

    /**
     * In Retrofit-style URL resolution, a path starting with "/" resolves against the host root
     * and drops any path in the base URL. The paths without it, such as "?_m=...", keep the base
     * path.
     */
    @GNetAvailable
    @POST("/?_m=pagani_custom_project_address_number")
    Observable<HttpResult<Integer>> getAddressNumber();

    /**
     * Adding an order is a GET whose order fields all travel in the query map. The result is a
     * typed DistributionAddOrder.
     */
    @GNetAvailable
    @GET("?_m=pagani_app_order_add")
    Observable<HttpResult<DistributionAddOrder>> addOrder(
            @QueryMap Map<String, Object> params
    );

    /**
     * The body is sent exactly as the caller builds it, so the caller chooses the content type and
     * serialisation of the batch payload.
     */
    @GNetAvailable
    @POST("/paganiSoa/cgbDemand/batchPayment")
    Observable<HttpResult<DistributionBatchResult>> batchPayment(@Body RequestBody body);

    /**
     * Unlike the other calls, this one names /index.php explicitly, resolved from the host root.
     */
    @GNetAvailable
    @GET("/index.php?_m=get_policy_text")
    Observable<HttpResult<PolicyText>> getPolicyText();

    /**
     * Shares DistributionBatchResult with batchPayment, so callers can read both batch replies the
     * same way.
     */
    @GNetAvailable
    @POST("/paganiSoa/cgbDemand/batchConfirmOrder")
    Observable<HttpResult<DistributionBatchResult>> batchConfirmOrder(@Body RequestBody body);

    @GNetAvailable
    @GET("/?_m=pagani_app_order_remark_add")
    Observable<HttpResult<JsonObject>> addOrderRemark(
            @QueryMap Map<String, Object> params
    );


    /**
     * Declared as ArrayList, not List, so callers receive the concrete list type without copying.
     */
    @GNetAvailable
    @GET("/?_m=pagani_app_order_remark_list")
    Observable<HttpResult<ArrayList<OrderRemark>>> getOrderRemarkList();

    @GNetAvailable
    @GET("?_m=pagani_app_pay_type_list")
    Observable<HttpResult<List<PaymentBean>>> getPaymentTypeList();

    /**
     * The fixed URL carries two parameters, _m and _a, and the call takes no arguments.
     */
    @GNetAvailable
    @GET("?_m=city&_a=item_list")
    Observable<HttpResult<JsonObject>> vanCityList();


    @POST("?_m=pagani_app_price_calc")
    @GNetAvailable
    Observable<HttpResult<DistributionPriceCalc>> calculatePrice(
            @QueryMap Map<String, Object> params
    );

    @POST("?_m=pagani_custom_project_item_ep_page")
    @GNetAvailable
    Observable<HttpResult<JsonObject>> getCustomProjectItemPage(
            @QueryMap Map<String, Object> params
    );

    /**
     * This endpoint and getPayTypeList below both return raw JsonArray and take no parameters.
     * They differ only in path.
     */
    @POST("/paganiSoa/cgbDemand/getPayTypeListByCash")
    @GNetAvailable
    Observable<HttpResult<JsonArray>> getPayTypeListByCash();


    @POST("?_m=pagani_default_vehicle_type_list")
    @GNetAvailable
    Observable<HttpResult<PaganiDefaultVehicleTypeList>> getDefaultVehicleTypeList(
            @QueryMap Map<String, Object> params
    );

    @POST("/paganiSoa/cgbDemand/getPayTypeList")
    @GNetAvailable
    Observable<HttpResult<JsonArray>> getPayTypeList();

    @GNetAvailable
    @GET("?_m=pagani_app_base_order")
    Observable<HttpResult<JsonObject>> getBaseOrder();

    /**
     * Sends its parameters the same way as the other GET query-map calls, but it is parsed into a
     * typed DistributionConfirmConfig.
     */
    @GNetAvailable
    @GET("?_m=pagani_common_order_config")
    Observable<HttpResult<DistributionConfirmConfig>> getOrderConfig(@QueryMap Map<String, Object> params);
}
