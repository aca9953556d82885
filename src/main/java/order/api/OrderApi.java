/*
 * Declares the order module's HTTP endpoints as a Retrofit-style service interface for the gnet
 * retrofit2 client to implement. Each method maps to one request and returns an RxJava Observable
 * of HttpResult. The payload is a bean where one exists and otherwise a raw Gson JsonObject,
 * JsonArray or Object that callers read by field name. Two routing styles coexist: action routes
 * in the query string ("?_m=..." with an optional "_a=..."), which mostly take their parameters as
 * a QueryMap, and path routes such as those under eocSoa and eocCoreSoa, which take a JSON
 * RequestBody. The methods share no state, so they can be called in any order.
 */
package order.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.data.ApproveCaculateBean;
import com.wellaria.zenverex.common.api.data.OrderApproveListModel;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.HistoricalDealBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderStatusFilter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TipsItem;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;

import gnet.android.http.MultipartBody;
import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.Multipart;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.Part;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Every method returns Observable<HttpResult<T>>, so the envelope and the payload type T are
 * declared together; where T is JsonObject, the payload's shape is fixed only by the server and by
 * the code that reads it.
 */
@GNetAvailable
public interface OrderApi {
    /**
     * Gives the same PriceCalculateEntity result as preCalculatePrice below, but from the
     * order_price_calculate action; the order to price goes in the request body, not the query
     * string.
     */
    @GNetAvailable
    @POST("?_m=order_price_calculate")
    Observable<HttpResult<PriceCalculateEntity>> calculatePrice(@Body  RequestBody body );

    /** The price of an order for a user who is not signed in (the MVVM order home's guest pricing). */
    @GNetAvailable
    @POST("?_m=new_pre_calculate")
    Observable<HttpResult<PriceCalculateEntity>> preCalculatePrice(@Body RequestBody body);

    /** The one-price offers of a priced order for each pickup time (the MVVM order home's time picker). */
    @GNetAvailable
    @POST("/?_m=oneprice_time_and_price")
    Observable<HttpResult<TimeAndPrices>> onePriceTimes(@Body RequestBody body);

    /**
     * Action route with no leading slash. Under URI resolution the relative "?_m=..." keeps the
     * base URL's path and replaces only its query, while "/?_m=..." (as in onePriceTimes) starts
     * from the host root. The two reach the same endpoint only when the base URL's path is the
     * root, so keep each route's slash as it stands.
     */
    @GNetAvailable
    @POST("?_m=order_pay_status")
    Observable<HttpResult<JsonObject>> payStatus(@Body  RequestBody body );

    /**
     * Path route with a leading slash, so it resolves from the host root and replaces any path of
     * the base URL; the transport order itself travels as the JSON body.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/place/order")
    Observable<HttpResult<JsonObject>> placeTransportOrder(@Body RequestBody body);

    /**
     * Both _m and _a are fixed in the route string, and QueryMap entries are appended after them.
     * A map key of _m or _a would therefore send that parameter twice rather than replace it.
     */
    @GNetAvailable
    @GET("?_m=reason&_a=create")
    Observable<HttpResult<JsonObject>> createReason(@QueryMap Map<String, Object> params );

    /**
     * Takes no arguments, so the request carries only the fixed _m and _a query.
     */
    @GNetAvailable
    @GET("?_m=reason&_a=lists")
    Observable<HttpResult<JsonObject>> reasonLists();

    /**
     * The rating values go as query parameters on a GET, so they appear in the request URL itself.
     */
    @GNetAvailable
    @GET("?_m=user_rating")
    Observable<HttpResult<JsonObject>> userRating(@QueryMap Map<String, Object> params );

    @GNetAvailable
    @POST("/eocSoa/order/notify/consignee")
    Observable<HttpResult<JsonObject>> notifyConsignee(@Body  RequestBody body );

    /**
     * POST whose parameters all travel in the query string. No Body is declared, so the request
     * body is empty, and the payload is typed as Object, which leaves callers mainly the envelope
     * to check.
     */
    @GNetAvailable
    @POST("?_m=order_notify_confirm")
    Observable<HttpResult<Object>> notifyConfirm(@QueryMap Map<String, Object> params );

    /**
     * An action route that still takes a JSON body, unlike most "?_m=" routes here.
     */
    @GNetAvailable
    @POST("?_m=order_request")
    Observable<HttpResult<JsonObject>> requestOrder(@Body  RequestBody body );

    @GNetAvailable
    @GET("?_m=pagani_app_order_list")
    Observable<HttpResult<JsonObject>> paganiAppOrderList(@QueryMap Map<String, Object> params );

    /**
     * Relative "eocApi" has no slash or query, so it resolves beside the base URL's last path
     * segment; the url_unspliced header is sent as declared. Five methods post to this same path
     * with this same header and differ only in the result type they parse, so the body must name
     * the gateway action (as order.approve.calculate does for approvalCalculateApi).
     */
    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<JsonObject>> eocApiUnspliced(@Body  RequestBody body );

    /**
     * Shares _m=order with orderCancelConfig and orderCancel; only the _a value tells the three
     * apart.
     */
    @GNetAvailable
    @GET("?_m=order&_a=cancel_reason")
    Observable<HttpResult<JsonObject>> cancelReasons(@QueryMap Map<String, Object> params);

    /**
     * POST with no parameters at all: the body is empty and the result parses straight into
     * OrderLifeCycle.
     */
    @GNetAvailable
    @POST("/?_m=order_predict_config")
    Observable<HttpResult<OrderLifeCycle>> predictConfig();


    /**
     * Query-parameter POST parsed into ArrivalPayTextBean; it is paired with arrivalPayType below,
     * which returns ArrivalPayRequestBean.
     */
    @GNetAvailable
    @POST("?_m=arrival_pay_text")
    Observable<HttpResult<ArrivalPayTextBean>> arrivalPayText(@QueryMap Map<String, Object> params);

    /**
     * Unlike arrivalPayText just above, this route starts with a slash; payStatus explains how the
     * two forms resolve.
     */
    @GNetAvailable
    @POST("/?_m=arrival_pay_type")
    Observable<HttpResult<ArrivalPayRequestBean>> arrivalPayType(@QueryMap Map<String, Object> params);


    /**
     * Takes no parameters, so the tips can depend only on what the request carries besides its URL
     * and empty body.
     */
    @GNetAvailable
    @POST("/?_m=order_confirm_recharge_tips")
    Observable<HttpResult<RechargeBean>> confirmRechargeTips();


    /**
     * The payload is declared as a JsonArray, so the server must answer with a JSON array, not an
     * object; deleteHistoryRecord and historyRecordAdd use the same eocSoa historyRecord path
     * family.
     */
    @GNetAvailable
    @POST("/eocSoa/historyRecord/list")
    Observable<HttpResult<JsonArray>> historyRecordList(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocSoa/historyRecord/delete")
    Observable<HttpResult<JsonObject>> deleteHistoryRecord(@Body RequestBody body);


    /**
     * GET with no parameters, parsed into OrderStatusFilter.
     */
    @GNetAvailable
    @GET("?_m=order_status_filter")
    Observable<HttpResult<OrderStatusFilter>> orderStatusFilter();


    /**
     * Lists transport orders from an eocSoa path, while the cancel, status and detail calls for
     * the same orders go to eocCoreSoa paths.
     */
    @GNetAvailable
    @POST("/eocSoa/multimodal/transport/order/list")
    Observable<HttpResult<JsonObject>> transportOrderList(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocCoreSoa/order/user/confirm/complete")
    Observable<HttpResult<JsonObject>> confirmComplete(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/order/cancel")
    Observable<HttpResult<JsonObject>> transportOrderCancel(@Body RequestBody body);


    /**
     * Status is queried by POST with a body, not by GET like the action route orderStatus.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/order/status")
    Observable<HttpResult<JsonObject>> transportOrderStatus(@Body RequestBody body);


    @GNetAvailable
    @GET("?_m=complaint_driver_not_arrived")
    Observable<HttpResult<JsonObject>> complaintDriverNotArrived(@QueryMap Map<String, Object> params);


    @GNetAvailable
    @POST("/eocCoreSoa/order/user/allow/carpool")
    Observable<HttpResult<JsonObject>> allowCarpool(@Body  RequestBody body);

    /**
     * The order is identified only through the query map; the answer parses into OrderWaitFeeItem.
     */
    @GNetAvailable
    @GET("?_m=order_waiting_fee")
    Observable<HttpResult<OrderWaitFeeItem>> getOrderWaitingFee(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("?_m=launch_content")
    Observable<HttpResult<JsonObject>> launchContent(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("?_m=bind_virtual_phone")
    Observable<HttpResult<JsonObject>> bindVirtualPhone(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=add_tips")
    Observable<HttpResult<JsonObject>> addTips(@QueryMap Map<String, Object> params);

    /**
     * Action route with a JSON body whose result parses into OrderConfirmAggregate.
     */
    @GNetAvailable
    @POST("?_m=order_confirm_aggregate")
    Observable<HttpResult<OrderConfirmAggregate>> getOrderConfirmAggregate(@Body RequestBody body);

    @GNetAvailable
    @GET("?_m=get_order_share_mapping")
    Observable<HttpResult<JsonObject>> getOrderShareMapping(@QueryMap Map<String, Object> params);

    /**
     * Leading-slash action route; the lookup keys go in the query string.
     */
    @GNetAvailable
    @POST("/?_m=ep_query_by_ep_id_or_phone_no")
    Observable<HttpResult<JsonObject>> epInfo(@QueryMap Map<String, Object> params);

    /**
     * The body selects the history page, and the result parses into HistoricalDealBean.
     */
    @GNetAvailable
    @POST("/eocSoa/order/history")
    Observable<HttpResult<HistoricalDealBean>> historyOrder(@Body RequestBody body);

    /**
     * One of three order_use_cartime_update routes: this cancel, the check below, and
     * orderUseCarTimeUpdate, each with its own _m value.
     */
    @GNetAvailable
    @POST("?_m=order_use_cartime_update_cancel")
    Observable<HttpResult<JsonObject>> orderUseCarTimeCancel(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("?_m=order_use_cartime_update_check")
    Observable<HttpResult<JsonObject>> orderUseCarTimeCheck(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=order_admin_fuzzy_list")
    Observable<HttpResult<JsonObject>> orderAdminFuzzyList(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters and parses into NewCauseInfo; _m=ep with _a=nuc_reason.
     */
    @GNetAvailable
    @GET("?_m=ep&_a=nuc_reason")
    Observable<HttpResult<NewCauseInfo>> nucReason();

    @GNetAvailable
    @GET("?_m=order&_a=cancel_order_config")
    Observable<HttpResult<JsonObject>> orderCancelConfig(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=order&_a=cancel")
    Observable<HttpResult<JsonObject>> orderCancel(@QueryMap Map<String, Object> params);

    /**
     * GET counterpart of transportOrderStatus, keyed by query parameters.
     */
    @GNetAvailable
    @GET("?_m=order_status")
    Observable<HttpResult<JsonObject>> orderStatus(@QueryMap Map<String, Object> params);


    @GNetAvailable
    @GET("?_m=confirm_bill")
    Observable<HttpResult<JsonObject>> confirmBill(@QueryMap Map<String, Object> params);

    /**
     * The payload is typed as Object, so any JSON value is accepted and callers must cast it
     * before use.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/pay/detail")
    Observable<HttpResult<Object>> multimodalTransportPayDetail(@Body RequestBody body);
    @GNetAvailable
    @POST("/eocSoa/orderConfig/addPriceConfig")
    Observable<HttpResult<JsonObject>> addPriceConfig(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/confirm/bill")
    Observable<HttpResult<JsonObject>> multimodalConfirmBill(@Body RequestBody body);


    /**
     * Another _m=order route, picked out by _a=complain_bill.
     */
    @GNetAvailable
    @GET("?_m=order&_a=complain_bill")
    Observable<HttpResult<JsonObject>> complainBill(@QueryMap Map<String, Object> params);

    /**
     * POST with query parameters, not a body; the result parses into RemarkLableInfo.
     */
    @GNetAvailable
    @POST("?_m=order_remark_label")
    Observable<HttpResult<RemarkLableInfo>> orderRemarkList(@QueryMap Map<String, Object> params);


    @GNetAvailable
    @GET("?_m=order_send_all")
    Observable<HttpResult<JsonObject>> orderSendAll(@QueryMap Map<String, Object> params);

    /**
     * Path route with a body; like multimodalTransportPayDetail, its payload is a bare Object.
     */
    @GNetAvailable
    @POST("/eocSoa/multimodal/transport/line/price/calculate/task")
    Observable<HttpResult<Object>> multimodalTransportLinePriceCalculate(@Body RequestBody body);

    /**
     * GET without parameters parsed into HistoryRemarkBean; newAddRemarkHistory below writes to
     * the same history through POST query parameters.
     */
    @GNetAvailable
    @GET("?_m=new_remark_history")
    Observable<HttpResult<HistoryRemarkBean>> newRemarkHistory();

    @GNetAvailable
    @POST("?_m=new_add_remark_history")
    Observable<HttpResult<JsonObject>> newAddRemarkHistory(@QueryMap Map<String, Object> params);


    /**
     * Same request shape as transportOrderDetail below; only the xinglian path segment differs.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/xinglian/order/detail")
    Observable<HttpResult<JsonObject>> transportXinglianOrderDetail(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/order/detail")
    Observable<HttpResult<JsonObject>> transportOrderDetail(@Body RequestBody body);

    @GNetAvailable
    @GET("?_m=freight_collect_confirm_bill")
    Observable<HttpResult<JsonObject>> freightCollectConfirmBill(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/eocSoa/multimodal/transport/city/info")
    Observable<HttpResult<JsonObject>> multimodalTransportCityInfo(@Body RequestBody body);


    /**
     * Same eocApi path, header and JsonObject result as eocApiUnspliced, so only the body decides
     * what is called.
     */
    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<JsonObject>> eocApiUnsplicedJson(@Body RequestBody body);

    /**
     * Same path and header as eocApiUnspliced; only the result type OrderApproveListModel differs,
     * so a body naming another action would be parsed into this bean.
     */
    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<OrderApproveListModel>> orderApproveListEocApi(@Body RequestBody body);

    /**
     * order.approve.calculate through the same gateway: the approval's price check, as the approval
     * page and the workbench read it (its final price against the last calculated one).
     */
    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<ApproveCaculateBean>> approvalCalculateApi(@Body RequestBody body);

    /**
     * The favourite list is read by POST with a body, while adding, removing and banning below are
     * GET routes with query parameters.
     */
    @GNetAvailable
    @POST("?_m=fleet_favorite_list")
    Observable<HttpResult<JsonObject>> fleetFavoriteList(@Body RequestBody body);

    @GNetAvailable
    @GET("?_m=fleet_add_favorite")
    Observable<HttpResult<JsonObject>> fleetAddFavorite(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=fleet_del_favorite")
    Observable<HttpResult<JsonObject>> fleetDelFavorite(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=fleet_add_ban")
    Observable<HttpResult<JsonObject>> fleetAddBan(@QueryMap Map<String, Object> params);


    /**
     * Path route under eocSoa whose operation is given entirely in the body.
     */
    @GNetAvailable
    @POST("/eocSoa/driverless/operation")
    Observable<HttpResult<JsonObject>> driverless_operation(@Body  RequestBody body );

    @GNetAvailable
    @POST("?_m=order_risk_auth")
    Observable<HttpResult<JsonObject>> orderRiskAuth(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/eocCoreSoa/order/draft/save")
    Observable<HttpResult<JsonObject>> orderDraftSave(@Body  RequestBody body );


    @GNetAvailable
    @POST("/eocSoa/price/insurancePrice")
    Observable<HttpResult<JsonObject>> insurancePrice(@Body  RequestBody body );

    /**
     * Returns a TipsItem for a proposed extra price; bargainAddPrice further down carries the
     * addition itself and returns a raw JsonObject.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/bargain/add/price/calculate")
    Observable<HttpResult<TipsItem>> bargainAddPriceCalculate(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/order/contactsUpdate")
    Observable<HttpResult<JsonObject>> contactsUpdate(@Body  RequestBody body );

    /**
     * POST whose settings travel as query parameters.
     */
    @GNetAvailable
    @POST("?_m=order_safety_witch")
    Observable<HttpResult<JsonObject>> orderSafetyWitch(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=order_bill_appeal")
    Observable<HttpResult<JsonObject>> orderBillAppeal(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/eocCoreSoa/order/realname/auth/query")
    Observable<HttpResult<JsonObject>> realnameAuthQuery(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/order/detail/consignee")
    Observable<HttpResult<JsonObject>> orderConsignee(@Body  RequestBody body );


    /**
     * Receipt confirmation goes to an eocCoreSoa path with a body, while orderReceiptEvaluate and
     * orderReceiptInitiate are query-string action routes.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/order/confirmReceipt")
    Observable<HttpResult<JsonObject>> orderConfirmReceipt(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/bill/user/send/bill")
    Observable<HttpResult<JsonObject>> sendBill(@Body  RequestBody body );

    @GNetAvailable
    @GET("?_m=order_user_fuzzy_list")
    Observable<HttpResult<JsonObject>> orderUserFuzzyList(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=order&_a=change_driver")
    Observable<HttpResult<JsonObject>> changeDriver(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("?_m=order_use_cartime_update")
    Observable<HttpResult<JsonObject>> orderUseCarTimeUpdate(@QueryMap Map<String, Object> params);

    /**
     * Same action route as getOrderUpdate below but sent as POST; the HTTP method alone
     * distinguishes the two requests.
     */
    @GNetAvailable
    @POST("?_m=order_update")
    Observable<HttpResult<JsonObject>> updateOrder(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=order_update")
    Observable<HttpResult<JsonObject>> getOrderUpdate(@QueryMap Map<String, Object> params);


    /**
     * The tax for a bargained price comes from an eocCoreSoa commodity path, separate from
     * onepriceTaxCalculate's action route.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/commodity/calculate/bargain/tax")
    Observable<HttpResult<JsonObject>> commodityCalculateTax(@Body  RequestBody body );


    @GNetAvailable
    @POST("/eocCoreSoa/bargain/add/price")
    Observable<HttpResult<JsonObject>> bargainAddPrice(@Body  RequestBody body );


    /**
     * The counter-offer goes to its own bargain path, beside bargainAddPrice and the later
     * bargainList and bargainAgree.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/bargain/counter/price")
    Observable<HttpResult<JsonObject>> bargainCounterPrice(@Body  RequestBody body );


    @GNetAvailable
    @POST("/eocSoa/manually/match/trigger/task")
    Observable<HttpResult<Object>> manuallyMatchTriggerTask(@Body  RequestBody body );


    /**
     * Parses the result into AviationCalculateEntity, whereas calculatePrice and preCalculatePrice
     * return PriceCalculateEntity.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/multimodal/transport/price/calculate")
    Observable<HttpResult<AviationCalculateEntity>> aviationCalculatePrice(@Body  RequestBody body );


    @GNetAvailable
    @POST("?_m=modify_use_car_time")
    Observable<HttpResult<JsonObject>> modifyUseCarTime(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("?_m=city_info")
    Observable<HttpResult<JsonObject>> cityInfo(@QueryMap Map<String, Object> params);

    /**
     * The Content-Type header is fixed on every request of this method; the parameters still
     * travel in the query string, and the result parses into ExtraItem.
     */
    @GNetAvailable
    @Headers({"Content-Type: application/json"})
    @POST("?_m=oneprice_tax_calculate")
    Observable<HttpResult<ExtraItem>> onepriceTaxCalculate(@QueryMap Map<String, Object> params);

    /**
     * Confirm and query for the same dispatch service share the ld/dispatch/service path prefix,
     * and both take a JSON body.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/order/ld/dispatch/service/confirm")
    Observable<HttpResult<JsonObject>> orderDispatchServiceConfirm(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/order/ld/dispatch/service/query")
    Observable<HttpResult<JsonObject>> orderDispatchServiceQuery(@Body  RequestBody body );

    @GNetAvailable
    @GET("?_m=order_rear_pay")
    Observable<HttpResult<JsonObject>> orderRearPay(@QueryMap Map<String, Object> params);


    /**
     * A fifth entry on the eocApi gateway, identical in path, header and result type to
     * eocApiUnspliced.
     */
    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<JsonObject>> eocApiUnsplicedRaw(@Body  RequestBody body );

    @GNetAvailable
    @POST("?_m=wait_reply_driver_num")
    Observable<HttpResult<JsonObject>> waitReplyDriverNum(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/eocSoa/historyRecord/add")
    Observable<HttpResult<JsonObject>> historyRecordAdd(@Body  RequestBody body );


    /**
     * Cancellation of an unpaid order takes a JSON body, unlike the query-parameter cancel routes
     * above.
     */
    @GNetAvailable
    @POST("?_m=order_unpaid_cancel")
    Observable<HttpResult<JsonObject>> orderUnpaidCancel(@Body  RequestBody body );

    @GNetAvailable
    @POST("?_m=order_receipt_evaluate")
    Observable<HttpResult<JsonObject>> orderReceiptEvaluate(@QueryMap Map<String, Object> params);


    /**
     * GET cancel route with its own _m value, separate from orderCancel's _m=order&_a=cancel.
     */
    @GNetAvailable
    @GET("?_m=order_cancel_for_app")
    Observable<HttpResult<JsonObject>> orderCancelForApp(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/eocCoreSoa/bill/user/bill/calculate")
    Observable<HttpResult<JsonObject>> queryPaymentList(@Body  RequestBody body );


    /**
     * The one path route here outside eocSoa and eocCoreSoa; like the rest, the leading slash
     * resolves it from the host root.
     */
    @GNetAvailable
    @POST("/order/view/add/tip/push")
    Observable<HttpResult<JsonObject>> orderAddTipPush(@Body  RequestBody body );

    /**
     * Multipart POST: each MultipartBody.Part in the list is added to the body as built, so the
     * caller must set the part names and file names.
     */
    @GNetAvailable
    @Multipart
    @POST("/?_m=order_receipt&_a=upload_file")
    Observable<HttpResult<JsonObject>> wayUpload(@Part List<MultipartBody.Part> files);

    @GNetAvailable
    @POST("/?_m=order_receipt_initiate")
    Observable<HttpResult<JsonObject>> orderReceiptInitiate(@QueryMap Map<String, Object> params);

    /**
     * Listing and agreeing to bargains both go to eocCoreSoa bargain paths with a JSON body.
     */
    @GNetAvailable
    @POST("/eocCoreSoa/bargain/list")
    Observable<HttpResult<JsonObject>> bargainList(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/bargain/agree")
    Observable<HttpResult<JsonObject>> bargainAgree(@Body  RequestBody body );

    @GNetAvailable
    @POST("/eocCoreSoa/car/specific")
    Observable<HttpResult<JsonObject>> carSpecific(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocCoreSoa/order/draft/detail")
    Observable<HttpResult<JsonObject>> draftDetail(@Body RequestBody body);

    /**
     * Leading-slash action route; the contact details go as query parameters on a POST.
     */
    @GNetAvailable
    @POST("/?_m=save_emergency")
    Observable<HttpResult<JsonObject>> saveEmergency(@QueryMap Map<String, Object> params);

    /**
     * Form-encoded POST: pic is URL-encoded into the body as the single field pic=..., so the
     * string grows wherever its characters need percent-encoding; a null pic is left out of the
     * body.
     */
    @GNetAvailable
    @POST("/?_m=risk_image_upload")
    @FormUrlEncoded
    Observable<HttpResult<JsonObject>> riskImageUpload(@Field("pic") String pic);

    /** The cargo-type search of the order detail's cargo info (CargoInfoModel): types matching a keyword. */
    @GNetAvailable
    @POST("/?_m=cargo_type_search")
    Observable<HttpResult<JsonObject>> cargoTypeSearch(@QueryMap Map<String, Object> params);

    /** The user's history of chosen cargo types, newest first. */
    @GNetAvailable
    @POST("/?_m=cargo_type_history_list")
    Observable<HttpResult<JsonArray>> cargoTypeHistoryList(@QueryMap Map<String, Object> params);

    /**
     * Adding to and deleting from the cargo-type history (this and the next route) take query
     * parameters and return JsonObject, while the history list returns a JsonArray.
     */
    @GNetAvailable
    @POST("/?_m=cargo_type_history_add")
    Observable<HttpResult<JsonObject>> cargoTypeHistoryAdd(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/?_m=cargo_type_history_delete")
    Observable<HttpResult<JsonObject>> cargoTypeHistoryDelete(@QueryMap Map<String, Object> params);

    /** The vehicle models and lengths that the confirm page offers for the order's addresses and goods. */
    @GNetAvailable
    @POST("/eocCoreSoa/order/vehicle/model")
    Observable<HttpResult<JsonObject>> vehicleModel(@Body RequestBody body);

    /** The total of a priced order (price calculate id) with its invoice and declared value. */
    @GNetAvailable
    @POST("/eocCoreSoa/order/total/amount")
    Observable<HttpResult<JsonObject>> totalAmount(@Body RequestBody body);

    /** Reports a flow number that the confirm page holds (its checkFlowNo). */
    @GNetAvailable
    @POST("/eocCoreSoa/order/flow/report")
    Observable<HttpResult<Object>> flowNoReport(@Body RequestBody body);

}
