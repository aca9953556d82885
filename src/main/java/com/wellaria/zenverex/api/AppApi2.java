/*
 * Declares the old client's server calls for Retrofit with the RxJava 1 adapter. Each method
 * becomes a request whose relative path is a fixed query string resolved against the base URL, and
 * its Observable makes the request when subscribed. Calls differ only in the route they name,
 * whether they take extra parameters, how those are sent (query or form body), and whether the
 * answer is parsed to a JsonObject or kept as a String.
 */
package com.wellaria.zenverex.api;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The old layer's API (RxJava 1), as APIService creates it: each call is a route of the app's API,
 * "?_m=<module>&_a=<action>", with its parameters in the query (a form body for the POSTed ones),
 * answered as the JSON envelope (ret, msg, data).
 */
public interface AppApi2 {

    /**
     * Each QueryMap entry is appended after the route's own pairs using the value's toString, so
     * {"page": 1} gives "?_m=add_tips&page=1". A null map, key or value makes Retrofit throw
     * instead of sending.
     */
    @GET("?_m=add_tips")
    Observable<JsonObject> addTips(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=change_pwd")
    Observable<JsonObject> changePass(@QueryMap Map<String, Object> params);

    /**
     * A non-2xx HTTP answer arrives as an error (HttpException) rather than a value, so only
     * successful replies reach onNext.
     */
    @GET("?_m=order&_a=complain_bill")
    Observable<JsonObject> complainCost(@QueryMap Map<String, Object> params);

    /**
     * Methods without parameters send only the route in the query.
     */
    @GET("?_m=about&_a=info")
    Observable<JsonObject> getAboutInfo();

    @GET("?_m=inbox&_a=act_list")
    Observable<JsonObject> getActivitysList(@QueryMap Map<String, Object> params);

    @GET("?_m=depart&_a=create")
    Observable<JsonObject> getAddDepart(@QueryMap Map<String, Object> params);

    @GET("?_m=staff&_a=create")
    Observable<JsonObject> getAddStaff(@QueryMap Map<String, Object> params);

    @GET("?_m=depart&_a=remove")
    Observable<JsonObject> getDelDepart(@QueryMap Map<String, Object> params);

    @GET("?_m=staff&_a=remove")
    Observable<JsonObject> getDelStaff(@QueryMap Map<String, Object> params);

    @GET("?_m=depart&_a=item_list")
    Observable<JsonObject> getDepartList();

    @GET("?_m=exmail&_a=send")
    Observable<JsonObject> getExmailSend(@QueryMap Map<String, Object> params);

    /**
     * A map key that is already in the route, such as _m, is not replaced but added again as a
     * second pair.
     */
    @GET("?_m=new_search_history_list")
    Observable<JsonObject> getHistoryAddressList(@QueryMap Map<String, Object> params);

    @GET("?_m=home&_a=popup")
    Observable<JsonObject> getHomePopup();

    @GET("?_m=inbox&_a=info")
    Observable<JsonObject> getInboxInfoNumber();

    @GET("?_m=exmail&_a=lists")
    Observable<JsonObject> getMessageList(@QueryMap Map<String, Object> params);

    @GET("?_m=fleet_favorite_list")
    Observable<JsonObject> getMyDrivers(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=cancel_reason")
    Observable<JsonObject> getOrderCancelReason();

    @GET("?_m=reason&_a=create")
    Observable<JsonObject> getReasonCreate(@QueryMap Map<String, Object> params);

    @GET("?_m=reason&_a=lists")
    Observable<JsonObject> getReasonLists();

    @GET("?_m=account&_a=sms_code")
    Observable<JsonObject> getSmsCode(@QueryMap Map<String, Object> params);

    @GET("?_m=staff&_a=item_list")
    Observable<JsonObject> getStaffList();

    @GET("?_m=task&_a=item_list")
    Observable<JsonObject> getTaskList();

    @GET("?_m=depart&_a=update")
    Observable<JsonObject> getUpdateDepart(@QueryMap Map<String, Object> params);

    @GET("?_m=staff&_a=update")
    Observable<JsonObject> getUpdateStaff(@QueryMap Map<String, Object> params);

    @GET("?_m=wallet&_a=balance_update")
    Observable<JsonObject> getWalletBalanceUpdate(@QueryMap Map<String, Object> params);

    /**
     * A POST with no parameters gets an empty body from Retrofit, so the route in the URL is all
     * the request carries.
     */
    @POST("?_m=wallet_detail")
    Observable<JsonObject> getWalletDetail();

    @GET("?_m=wallet&_a=wallet_flow")
    Observable<JsonObject> getWalletFlow(@QueryMap Map<String, Object> params);

    @GET("?_m=wallet&_a=grants_list")
    Observable<JsonObject> getWalletGrantsList();

    @GET("?_m=wallet&_a=recharge")
    Observable<JsonObject> getWalletRecharge(@QueryMap Map<String, Object> params);

    @GET("?_m=wallet&_a=recharge_flow")
    Observable<JsonObject> getWalletRechargeFlow(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=logout")
    Observable<JsonObject> looOut();

    @GET("?_m=confirm_bill")
    Observable<JsonObject> orderConfirm(@QueryMap Map<String, Object> params);

    @GET("?_m=order_detail")
    Observable<JsonObject> orderDetail(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=pwd_login")
    Observable<JsonObject> passLogin(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=reset_pwd")
    Observable<JsonObject> resetPass(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=sms_login")
    Observable<JsonObject> smsLogin(@QueryMap Map<String, Object> params);

    @GET("?_m=user&_a=info")
    Observable<JsonObject> userInfo();

    @GET("?_m=common_route&_a=create")
    Observable<JsonObject> vanAddCommonRoute(@QueryMap Map<String, Object> params);

    @GET("?_m=common_route&_a=update")
    Observable<JsonObject> vanChangeCommonRoute(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=change_driver")
    Observable<JsonObject> vanChangeDriver(@QueryMap Map<String, Object> params);

    @GET("?_m=common&_a=hotfix")
    Observable<JsonObject> vanCommonHotfix(@QueryMap Map<String, Object> params);

    @GET("?_m=common_route&_a=item_list")
    Observable<JsonObject> vanCommonRouteList();

    @GET("?_m=common_route&_a=remove")
    Observable<JsonObject> vanDelCommonRoute(@QueryMap Map<String, Object> params);

    @GET("?_m=exmail&_a=cancel")
    Observable<JsonObject> vanDelInbox(@QueryMap Map<String, Object> params);

    /**
     * The answer is kept as a String rather than a JsonObject, which needs a converter registered
     * for String.
     */
    @GET("?_m=driver_info")
    Observable<String> vanDriverInfo(@QueryMap Map<String, Object> params);

    @GET("?_m=fleet_add_favorite")
    Observable<JsonObject> vanFleetAddFavorite(@QueryMap Map<String, Object> params);

    @GET("?_m=fleet_del_favorite")
    Observable<JsonObject> vanFleetDelFavorite(@QueryMap Map<String, Object> params);

    /**
     * Posted with an empty body, like getWalletDetail.
     */
    @POST("?_m=home&_a=data_report")
    Observable<JsonObject> vanHomeReport();

    /**
     * Each subscription makes a fresh request, so subscribing again (for example to poll) repeats
     * the call, and unsubscribing cancels a request that has not finished.
     */
    @GET("?_m=driver&_a=locate")
    Observable<JsonObject> vanLocateDriver(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=cancel")
    Observable<JsonObject> vanOrderCancel(@QueryMap Map<String, Object> params);

    @GET("?_m=coupon&_a=coupon_list")
    Observable<JsonObject> vanOrderCouponList(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=item_list")
    Observable<JsonObject> vanOrderList(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=order_pay_client_notify")
    Observable<JsonObject> vanOrderPayClientNotify(@QueryMap Map<String, Object> params);

    /**
     * FieldMap requires FormUrlEncoded. The map goes into an application/x-www-form-urlencoded
     * body while the route stays in the URL, and null keys or values throw as with QueryMap.
     */
    @FormUrlEncoded
    @POST("?_m=order_request")
    Observable<JsonObject> vanOrderRequest(@FieldMap Map<String, Object> params);

    @GET("?_m=order_send_all")
    Observable<JsonObject> vanOrderSendAll(@QueryMap Map<String, Object> params);

    @GET("?_m=account&_a=pay_sort")
    Observable<JsonObject> vanPaySort(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("?_m=order_price_calculate")
    Observable<JsonObject> vanPirceCalcuate(@FieldMap Map<String, Object> params);

    @GET("?_m=push&_a=cid")
    Observable<JsonObject> vanPushCid(@QueryMap Map<String, Object> params);

    /**
     * Another answer returned as a String, read without JSON conversion.
     */
    @GET("?_m=driver_comment_list")
    Observable<String> vanRatingListToDriver(@QueryMap Map<String, Object> params);

    @GET("?_m=order&_a=rear_pay_client_notify")
    Observable<JsonObject> vanRearPayClientNotify(@QueryMap Map<String, Object> params);

    @GET("?_m=user&_a=info_update")
    Observable<JsonObject> vanSubmitUserInfo(@QueryMap Map<String, Object> params);

    /**
     * Url takes the whole address from the argument, resolved against the base URL, so the route
     * and parameters of this call come entirely from the caller's string.
     */
    @GET
    Observable<JsonObject> vanUploadMessage(@Url String url);

    @GET("?_m=user_rating")
    Observable<JsonObject> vanUserRating(@QueryMap Map<String, Object> params);
    @POST("?_m=new_add_list_search_history")
    Observable<JsonObject> vanAddHistoryAddress();

    @POST("?_m=pub&_a=image_upload")
    Observable<JsonObject> vanUploadHeadImg();
}
