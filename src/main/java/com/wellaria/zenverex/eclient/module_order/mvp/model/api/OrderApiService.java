/*
 * Declares the order module's HTTP endpoints as a Retrofit-style service interface, where each
 * method maps to one server route chosen by the _m query value and, on some routes, an _a action
 * value. Callers pass loose parameter maps or prebuilt request bodies. Every method returns an
 * RxJava Observable, and most wrap the response in HttpResult around either a raw Gson JsonObject
 * or a typed entity. Every method and parameter carries matching annotations from
 * gnet.android.retrofit2.http and retrofit2.http, so a proxy from either library resolves the same
 * route, and each pair has to be edited together. No state is kept here: the client that builds
 * the proxy supplies the base URL, converters and call adapter.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.SecurityCenterInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderStatusFilter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TaxRateItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TipsItem;

import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FieldMap;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Methods returning HttpResult<JsonObject> leave field parsing to the caller. Methods typed with
 * an entity rely on the converter installed on the client to fill that class from the response
 * body.
 */
public interface OrderApiService {


    /**
     * Relative path, so the query string is appended to the base URL's path and map entries become
     * extra query parameters after _m and _a. With standard Retrofit, a null key or value in the
     * map makes the call fail with IllegalArgumentException before any request is sent.
     */
    @GET("?_m=fleet&_a=get_driver_status")
    @retrofit2.http.GET("?_m=fleet&_a=get_driver_status")
     Observable<HttpResult<JsonObject>> vanDriverStatus(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Unlike most routes here, the leading slash makes the path resolve from the host root. Any
     * path on the base URL is therefore dropped, which is why index.php is named explicitly; no
     * parameters are sent.
     */
    @GET("/index.php?_m=get_policy_text")
    @retrofit2.http.GET("/index.php?_m=get_policy_text")
     Observable<HttpResult<PolicyText>> getPolicyText();


    /**
     * The result stays an untyped JsonObject, so the caller must pick out the fields it needs by
     * name.
     */
    @GET("?_m=driver&_a=locate")
    @retrofit2.http.GET("?_m=driver&_a=locate")
     Observable<HttpResult<JsonObject>> vanLocateDriver(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Uses the order module with the cancel action. This is a different route from getCancleOrder
     * below, which calls the top-level order_cancel_for_app route without any _a value.
     */
    @GET("?_m=order&_a=cancel")
    @retrofit2.http.GET("?_m=order&_a=cancel")
     Observable<HttpResult<JsonObject>> vanOrderCancel(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Any paging or filter values travel only through the map; the interface adds nothing beyond
     * _m and _a.
     */
    @GET("?_m=order&_a=item_list")
    @retrofit2.http.GET("?_m=order&_a=item_list")
     Observable<HttpResult<JsonObject>> vanOrderList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取司机是否可以换
    @GET("?_m=order&_a=change_driver_reason")
    @retrofit2.http.GET("?_m=order&_a=change_driver_reason")
     Observable<HttpResult<JsonObject>> getChangeDriverReason(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * The RequestBody is sent as-is, bypassing the converter, so the caller sets both the content
     * and its media type. Only _m goes into the query.
     */
    @POST("?_m=order_request")
    @retrofit2.http.POST("?_m=order_request")
     Observable<HttpResult<JsonObject>> vanOrderRequest(@Body @retrofit2.http.Body RequestBody map);

    /**
     * Shares the order module with getChangeDriverReason above but uses the change_driver action;
     * both return untyped JSON.
     */
    @GET("?_m=order&_a=change_driver")
    @retrofit2.http.GET("?_m=order&_a=change_driver")
     Observable<HttpResult<JsonObject>> vanChangeDriver(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=order_cancel_for_app")
    @retrofit2.http.GET("?_m=order_cancel_for_app")
     Observable<HttpResult<JsonObject>> getCancleOrder(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=order&_a=cancel_order_config")
    @retrofit2.http.GET("?_m=order&_a=cancel_order_config")
    Observable<HttpResult<JsonObject>> getCancelOrderConfig(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=fleet_add_ban")
    @retrofit2.http.GET("?_m=fleet_add_ban")
     Observable<HttpResult<JsonObject>> getFleetDelBan(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Adding and deleting a favourite use two separate routes, fleet_add_favorite here and
     * fleet_del_favorite next, rather than one route with a flag. Both take a query map.
     */
    @GET("?_m=fleet_add_favorite")
    @retrofit2.http.GET("?_m=fleet_add_favorite")
     Observable<HttpResult<JsonObject>> getFleetAddFavorite(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=fleet_del_favorite")
    @retrofit2.http.GET("?_m=fleet_del_favorite")
     Observable<HttpResult<JsonObject>> getFleetDelFavorite(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取常用联系人、常用运力列表
    @POST("?_m=fleet_favorite_list")
    @retrofit2.http.POST("?_m=fleet_favorite_list")
     Observable<HttpResult<JsonObject>> getFleetFavoriteList(@Body @retrofit2.http.Body RequestBody map);

    @GET("?_m=order_status")
    @retrofit2.http.GET("?_m=order_status")
     Observable<HttpResult<JsonObject>> getOrderStatus(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Order module complain_bill action. getComplainBill further down calls the separate
     * order_bill_appeal route instead.
     */
    @GET("?_m=order&_a=complain_bill")
    @retrofit2.http.GET("?_m=order&_a=complain_bill")
     Observable<HttpResult<JsonObject>> complainCost(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Both tip calculators decode into TipsItem. This one uses the tips module's calculate action,
     * while eCalculateTipsSince3162Plus below uses the order_tax_addprice_calculate route, and the
     * caller decides which to call.
     */
    @GET("?_m=tips&_a=calculate")
    @retrofit2.http.GET("?_m=tips&_a=calculate")
     Observable<HttpResult<TipsItem>> eCalculateTips(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);
    //3162以上版本小费计费
    @GET("?_m=order_tax_addprice_calculate")
    @retrofit2.http.GET("?_m=order_tax_addprice_calculate")
    Observable<HttpResult<TipsItem>> eCalculateTipsSince3162Plus(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * A POST with a caller-built body, like vanOrderRequest; the response is an untyped
     * JsonObject.
     */
    @POST("?_m=order_pay_status")
    @retrofit2.http.POST("?_m=order_pay_status")
    Observable<HttpResult<JsonObject>> vanOrderPayStatus(@Body @retrofit2.http.Body RequestBody map);

    //获取司机服务分
    @GET("?_m=user_rating")
    @retrofit2.http.GET("?_m=user_rating")
    Observable<HttpResult<JsonObject>> vanUserRating(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Fleet module pull_black action, distinct from the top-level fleet_add_ban route used by
     * getFleetDelBan above.
     */
    @GET("?_m=fleet&_a=pull_black")
    @retrofit2.http.GET("?_m=fleet&_a=pull_black")
    Observable<HttpResult<JsonObject>> vanPullBlack(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //订单支付同步接口
    @GET("?_m=order&_a=order_pay_client_notify")
    @retrofit2.http.GET("?_m=order&_a=order_pay_client_notify")
    Observable<JsonObject> vanOrderPayClientNotify(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Both price calculators post a caller-built body and decode into PriceCalculateEntity. This
     * one posts to order_price_calculate, and the next one to new_pre_calculate.
     */
    @POST("?_m=order_price_calculate")
    @retrofit2.http.POST("?_m=order_price_calculate")
    Observable<HttpResult<PriceCalculateEntity>> vanPirceCalcuate(@Body @retrofit2.http.Body RequestBody map);

    /**
     * Returns the same response type as vanPirceCalcuate, so callers can handle both results with
     * one code path; only the route differs.
     */
    @POST("?_m=new_pre_calculate")
    @retrofit2.http.POST("?_m=new_pre_calculate")
    Observable<HttpResult<PriceCalculateEntity>> vanPirceCalcuateLoginout(@Body @retrofit2.http.Body RequestBody map);

    //获取二级城市列表
    @GET("?_m=new_city_list")
    @retrofit2.http.GET("?_m=new_city_list")
    Observable<HttpResult<JsonObject>> vanCityList();

    //获取城市保险列表
    @GET("?_m=policy&_a=scheme_list")
    @retrofit2.http.GET("?_m=policy&_a=scheme_list")
    Observable<HttpResult<JsonObject>> vanInsuranceList();

    //获取城市税费列表
    @GET("?_m=new_get_tax_rate_list")
    @retrofit2.http.GET("?_m=new_get_tax_rate_list")
    Observable<HttpResult<TaxRateItem>> vanNewGetTaxRateList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取订单打赏记录
    @GET("?_m=order_tip_list")
    @retrofit2.http.GET("?_m=order_tip_list")
    Observable<HttpResult<JsonObject>> orderTipList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //待支付订单
    @FormUrlEncoded
    @POST("?_m=new_order_unpaid")
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("?_m=new_order_unpaid")
    Observable<HttpResult<JsonObject>> vanNewOrderUnpaid(@FieldMap @retrofit2.http.FieldMap Map<String, Object> map);

    //支付信息上报
    @GET("?_m=order_rear_pay")
    @retrofit2.http.GET("?_m=order_rear_pay")
    Observable<HttpResult<JsonObject>> vanOrderRearPay(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //删除待支付订单
    @POST("?_m=order_unpaid_cancel")
    @retrofit2.http.POST("?_m=order_unpaid_cancel")
    Observable<HttpResult<JsonObject>> vanOrderUnpaidCancel(@Body @retrofit2.http.Body RequestBody map);

    //新预支付
    @POST("?_m=new_order_request")
    @retrofit2.http.POST("?_m=new_order_request")
    Observable<HttpResult<JsonObject>> vanNewOrderRequest(@Body @retrofit2.http.Body RequestBody map);

    /**
     * This POST puts its parameters in the URL query string. Standard Retrofit sends an empty body
     * for a POST that declares none.
     */
    @POST("?_m=order_safety_witch")
    @retrofit2.http.POST("?_m=order_safety_witch")
    Observable<HttpResult<JsonObject>> getOrderSafetyWitch(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取取消订单原因
    @GET("?_m=order&_a=cancel_reason")
    @retrofit2.http.GET("?_m=order&_a=cancel_reason")
    Observable<HttpResult<JsonObject>> getOrderCancelReason(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * The leading slash resolves this route from the host root rather than below the base URL
     * path. Its parameters still go in the query string.
     */
    @POST("/?_m=save_emergency")
    @retrofit2.http.POST("/?_m=save_emergency")
    Observable<HttpResult<JsonObject>> saveEmergency(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Two tip-adding routes exist: this one uses the tips module with the create action, and
     * addtipsfen below uses the top-level add_tips route. Both return untyped JSON.
     */
    @GET("?_m=tips&_a=create")
    @retrofit2.http.GET("?_m=tips&_a=create")
    Observable<HttpResult<JsonObject>> addTips(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=add_tips")
    @retrofit2.http.GET("?_m=add_tips")
    Observable<HttpResult<JsonObject>> addtipsfen(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //找司机
    @POST("?_m=wait_reply_driver_num")
    @retrofit2.http.POST("?_m=wait_reply_driver_num")
    Observable<HttpResult<JsonObject>> waitReplyDriverNum(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Sends a fixed JSON Content-Type header with every call. The parameters themselves are
     * carried in the URL query string, and the response decodes into ExtraItem.
     */
    @Headers("Content-Type: application/json")
    @POST("?_m=oneprice_tax_calculate")
    @retrofit2.http.Headers("Content-Type: application/json")
    @retrofit2.http.POST("?_m=oneprice_tax_calculate")
    Observable<HttpResult<ExtraItem>> eCalculateExtra(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //提交确认账单
    @GET("?_m=confirm_bill")
    @retrofit2.http.GET("?_m=confirm_bill")
    Observable<HttpResult<JsonObject>> orderConfirm(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=order_bill_appeal")
    @retrofit2.http.GET("?_m=order_bill_appeal")
    Observable<HttpResult<JsonObject>> getComplainBill(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //判断理赔
    @GET("?_m=policy&_a=claim_detail")
    @retrofit2.http.GET("?_m=policy&_a=claim_detail")
    Observable<HttpResult<JsonObject>> getClaimDetail(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @GET("?_m=coupon&_a=coupon_list")
    @retrofit2.http.GET("?_m=coupon&_a=coupon_list")
    Observable<HttpResult<JsonObject>> vanOrderCouponList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Takes no parameters, so every call requests the same URL. getReasonCreate below uses the
     * create action of the same reason module with a caller-supplied map.
     */
    @GET("?_m=reason&_a=lists")
    @retrofit2.http.GET("?_m=reason&_a=lists")
    Observable<HttpResult<JsonObject>> getReasonLists();

    @GET("?_m=reason&_a=create")
    @retrofit2.http.GET("?_m=reason&_a=create")
    Observable<HttpResult<JsonObject>> getReasonCreate(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //后台订单列表
    @GET("?_m=order_user_fuzzy_list")
    @retrofit2.http.GET("?_m=order_user_fuzzy_list")
    Observable<HttpResult<JsonObject>> getOrderList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @POST("?_m=launch_content")
    @retrofit2.http.POST("?_m=launch_content")
    Observable<HttpResult<JsonObject>> getLaunchContent(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @POST("?_m=order_risk_auth")
    @retrofit2.http.POST("?_m=order_risk_auth")
    Observable<HttpResult<JsonObject>> getUserReally(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);


    //备注1 历史记录
    @GET("?_m=new_remark_history")
    @retrofit2.http.GET("?_m=new_remark_history")
    Observable<HttpResult<HistoryRemarkBean>> getHistoryRemark();

    //备注 标签列表
    @POST("?_m=order_remark_label")
    @retrofit2.http.POST("?_m=order_remark_label")
    Observable<HttpResult<RemarkLableInfo>> getLableList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);


    //备注 上传历史记录
    @POST("?_m=new_add_remark_history")
    @retrofit2.http.POST("?_m=new_add_remark_history")
    Observable<HttpResult<JsonObject>> saveRemarkMsg(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * A POST with query-string parameters and an untyped JSON result, the same shape as the
     * remark-label and safety routes above.
     */
    @POST("?_m=city_info")
    @retrofit2.http.POST("?_m=city_info")
    Observable<HttpResult<JsonObject>> cityInfo(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);


    @GET("?_m=order_send_all")
    @retrofit2.http.GET("?_m=order_send_all")
    Observable<HttpResult<JsonObject>> orderSendAll(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Sends a form-encoded body holding a single pic field, resolved from the host root because of
     * the leading slash. With standard Retrofit, a null pic is left out of the form rather than
     * sent empty, and the value is URL-encoded on the way out.
     */
    @FormUrlEncoded
    @POST("/?_m=risk_image_upload")
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/?_m=risk_image_upload")
    Observable<HttpResult<JsonObject>> vanUploadHeadRemarkImg(@Field("pic") @retrofit2.http.Field("pic") String pic);

    @POST("?_m=bind_virtual_phone")
    @retrofit2.http.POST("?_m=bind_virtual_phone")
    Observable<HttpResult<JsonObject>> vanBindVirtualPhone(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);



    //中台订单列表
    @GET("?_m=pagani_app_order_list")
    @retrofit2.http.GET("?_m=pagani_app_order_list")
    Observable<HttpResult<JsonObject>> getDistributionOrderList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);


    /**
     * Uses a host-root path and a caller-built body; the response is decoded into TimeAndPrices
     * rather than left as raw JSON.
     */
    @POST("/?_m=oneprice_time_and_price")
    @retrofit2.http.POST("/?_m=oneprice_time_and_price")
    Observable<HttpResult<TimeAndPrices>> getOnePriceGetPriceByTime(@Body @retrofit2.http.Body RequestBody requestBody);

    //获取预计单时效 配置
    @POST("/?_m=order_predict_config")
    @retrofit2.http.POST("/?_m=order_predict_config")
    Observable<HttpResult<OrderLifeCycle>> getReservationsLifeCycleConfig();

    //判断是否必须填原因
    @GET("?_m=ep&_a=nuc_reason")
    @retrofit2.http.GET("?_m=ep&_a=nuc_reason")
    Observable<HttpResult<NewCauseInfo>> getReasonIsMust();

    /**
     * A parameterless GET in the ep module, like getReasonIsMust above, but its result is untyped
     * JSON instead of NewCauseInfo.
     */
    @GET("?_m=ep&_a=dest_ceiling")
    @retrofit2.http.GET("?_m=ep&_a=dest_ceiling")
    Observable<HttpResult<JsonObject>> getEpDestCeiling();

    //获取司机服务等待时长信息
    @GET("?_m=order_waiting_fee")
    @retrofit2.http.GET("?_m=order_waiting_fee")
    Observable<HttpResult<OrderWaitFeeItem>> waitFee(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取订单确认页聚合信息
    @POST("?_m=order_confirm_aggregate")
    @retrofit2.http.POST("?_m=order_confirm_aggregate")
    Observable<HttpResult<OrderConfirmAggregate>> getOrderConfirmAggregateReq(@Body @retrofit2.http.Body RequestBody requestBody);

    @GET("?_m=get_order_share_mapping")
    @retrofit2.http.GET("?_m=get_order_share_mapping")
    Observable<HttpResult<JsonObject>> getOrderShareMapping(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //获取订单状态过滤信息
    @GET("?_m=order_status_filter")
    @retrofit2.http.GET("?_m=order_status_filter")
    Observable<HttpResult<OrderStatusFilter>> getOrderStatusFilter();

    //举报未接驾
    @GET("?_m=complaint_driver_not_arrived")
    @retrofit2.http.GET("?_m=complaint_driver_not_arrived")
    Observable<HttpResult<JsonObject>> reportNotArrived(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //运营后台订单查询列表
    @GET("?_m=order_admin_fuzzy_list")
    @retrofit2.http.GET("?_m=order_admin_fuzzy_list")
    Observable<HttpResult<JsonObject>> getAdminOrderList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //运营后台订单查询列表
    @GET("?_m=order&_a=admin_item_list")
    @retrofit2.http.GET("?_m=order&_a=admin_item_list")
    Observable<HttpResult<JsonObject>> vanAdminOrderList(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //马上下单页打车安全中心
    @POST("?_m=order_safe_center_config")
    @retrofit2.http.POST("?_m=order_safe_center_config")
    Observable<HttpResult<SecurityCenterInfo>> orderSafeCenterConfig(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * One of three time-change routes. This POST goes to modify_use_car_time, while modifyTIme and
     * getOrderUpdate below both target order_update.
     */
    @POST("?_m=modify_use_car_time")
    @retrofit2.http.POST("?_m=modify_use_car_time")
    Observable<HttpResult<JsonObject>> modifyUseCarTime(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    @POST("?_m=order_receipt_evaluate")
    @retrofit2.http.POST("?_m=order_receipt_evaluate")
    Observable<HttpResult<JsonObject>> receiptEvaluate(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    //修改订单时间
    @GET("?_m=order_update")
    @retrofit2.http.GET("?_m=order_update")
    Observable<HttpResult<JsonObject>> modifyTIme(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

    /**
     * Uses the same order_update route as modifyTIme above, but sent as POST instead of GET. Both
     * put their parameters in the query string, so only the HTTP method differs between them.
     */
    @POST("?_m=order_update")
    @retrofit2.http.POST("?_m=order_update")
    Observable<HttpResult<JsonObject>> getOrderUpdate(@QueryMap @retrofit2.http.QueryMap Map<String, Object> map);

}
