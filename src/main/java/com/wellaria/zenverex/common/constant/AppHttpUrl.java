/*
 * Declares the app's HTTP calls for the gnet Retrofit port. Each method's annotations give the
 * HTTP verb, path and parameters, and its return type tells the converter how to parse the body,
 * mostly as an HttpResult around a model, a JsonObject or an Object. Paths take three forms: a
 * bare query such as "?_m=user&_a=info" resolved against the base URL, a service name such as
 * "efcApi" sent with the url_unspliced header, and a root path starting with "/". A request goes
 * out only when the returned Observable is subscribed.
 */
package com.wellaria.zenverex.common.constant;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.SecurityPopupBean;
import com.wellaria.zenverex.common.entity.SecurityTipsBean;
import com.wellaria.zenverex.common.entity.UseVehicleModel;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.VirtualPhoneBean;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.http.RequestBody;
import gnet.android.http.ResponseBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.Query;
import gnet.android.retrofit2.http.QueryMap;
import gnet.android.retrofit2.http.Streaming;
import gnet.android.retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.Map;

@GNetAvailable
public interface AppHttpUrl {

    @GNetAvailable
    @GET("?_m=user&_a=info")
    Observable<HttpResult<UserInfoMdel>> userInfo();

    @GNetAvailable
    @GET("?_m=new_all_city_list")
    Observable<HttpResult<JsonObject>> vanAllCityList();

    @GNetAvailable
    @GET("?_m=new_city_list")
    Observable<HttpResult<JsonObject>> vanCityList();

    @GNetAvailable
    @GET("?_m=driver_info")
    Observable<HttpResult<JsonObject>> vanDriverInfo(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @Headers("public_parameters:false")
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileGNet(@Url String url);


    @POST("?_m=city_info")
    @GNetAvailable
    Observable<HttpResult<JsonObject>> cityInfo(@QueryMap Map<String, Object> params);

    @POST("?_m=order_contact_phone")
    @GNetAvailable
    Observable<HttpResult<PrivatePhoneBean>> getPrivatePhoneNo(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=bind_virtual_phone")
    Observable<HttpResult<VirtualPhoneBean>> getBindVirtualPhone(@QueryMap Map<String, Object> params);

    /**
     * The empty path leaves the address entirely to the url argument; the body is posted and each
     * map entry is added as a query parameter.
     */
    @GNetAvailable
    @POST("")
    @Headers("url_unspliced:true")
    Observable<HttpResult<Object>> postRnApi(@Url String url, @Body RequestBody route, @QueryMap Map<String, Object> bodyParmers);

    /**
     * The three efcApi methods post to the same path and differ only in how the result data is
     * parsed: as an object, as an array, or untyped as Object.
     */
    @GNetAvailable
    @Headers({"url_unspliced:true"})
    @POST("efcApi")
    Observable<HttpResult<JsonObject>> efcServicesApi(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("efcApi")
    Observable<HttpResult<JsonArray>> efcServicesApiArray(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("efcApi")
    Observable<HttpResult<Object>> efcServicesObjectApi(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("emcApi")
    Observable<HttpResult<JsonObject>> emcServicesApi(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("eucApi")
    Observable<HttpResult<JsonObject>> eucServicesApi(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("eucApi")
    Observable<HttpResult<Object>> eucServicesObjectApi(@Body RequestBody route);

    /**
     * Unlike the other eucApi methods, the body is parsed as a bare JsonObject with no HttpResult
     * wrapper, so the caller reads any status fields itself.
     */
    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("eucApi")
    Observable<JsonObject> eucServicesJsonApi(@Body RequestBody route);

    @GNetAvailable
    @GET("?_m=ep_account&_a=create_ep_check")
    Observable<HttpResult<JsonObject>> createEpCheck();

    @Headers("url_unspliced:true")
    @POST("einvoiceApi")
    @GNetAvailable
    Observable<HttpResult<JsonObject>> einvoiceServicesApi(@Body RequestBody route);

    @Headers("url_unspliced:true")
    @POST("eocApi")
    @GNetAvailable
    Observable<HttpResult<JsonObject>> eocServicesApi(@Body RequestBody route);

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("eocApi")
    Observable<HttpResult<Object>> eocServicesObjectApi(@Body RequestBody route);


    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("epllApi")
    Observable<HttpResult<JsonObject>> epllServicesApi(@Body RequestBody route);

    @Headers("url_unspliced:true")
    @POST("eucImgUpload")
    @GNetAvailable
    Observable<HttpResult<JsonObject>> eucImgUpload(@Body RequestBody route);

    @GNetAvailable
    @POST("?_m=order_risk_image")
    Observable<HttpResult<RiskImageBean>> getRiskImage(@QueryMap Map<String, Object> params);

    //获取订单详情
    @GNetAvailable
    @GET("?_m=order_detail")
    Observable<HttpResult<JsonObject>> getOrderDetail(@QueryMap Map<String, Object> params);

    //获取订单详情 配送
    @GNetAvailable
    @GET("?_m=pagani_app_order_detail")
    Observable<HttpResult<JsonObject>> getDistributionOrderDetail(@Query("orderNo") String orderNo);

    // 敏感词校验
    @GNetAvailable
    @GET("?_m=im&_a=check_keywords")
    Observable<HttpResult<JsonObject>> checkImKeywords(@QueryMap Map<String, Object> params);

    // 获取IMSig
    @GNetAvailable
    @GET("?_m=im&_a=get_sig")
    Observable<HttpResult<JsonObject>> vanGetSig();

    // 车辆使用情况
    @GNetAvailable
    @GET("?_m=statistics&_a=car_use_report")
    Observable<HttpResult<UseVehicleModel>> getCarUseReport();

    @GNetAvailable
    @FormUrlEncoded
    @POST("?_m=home&_a=data_report")
    Observable<HttpResult<Object>> vanHomeReport(@Field("args") String args);

    @GNetAvailable
    @GET("?_m=pub&_a=is_show_send_loc")
    Observable<HttpResult<JsonObject>> getShowLocation();

    //修改推送cid
    @GNetAvailable
    @GET("?_m=push&_a=cid")
    Observable<HttpResult<JsonObject>> vanPushCid(@QueryMap Map<String, Object> params);

    /**
     * Sent as a POST although it declares no parameters; only the query in the path selects the
     * action.
     */
    @GNetAvailable
    @POST("?_m=wallet_detail")
    Observable<HttpResult<WalletDetailModel>> getWalletDetail();

    @GNetAvailable
    @GET
    Observable<HttpResult<Meta>> vanMeta(@Url String url);

    @GNetAvailable
    @POST("/eocSoa/security/reminder")
    Observable<HttpResult<SecurityTipsBean>> securityReminder(@Body RequestBody route);

    @GNetAvailable
    @POST("/eocSoa/security/reminderExpose")
    Observable<HttpResult<Object>> securityReminderExpose(@Body RequestBody route);

    @GNetAvailable
    @POST("/eocSoa/security/popup")
    Observable<HttpResult<SecurityPopupBean>> securityPopup(
            @Body RequestBody route);

    @GNetAvailable
    @POST("/eocSoa/security/popupReply")
    Observable<HttpResult<Object>> securityPopupReply(@Body RequestBody route);

    @GNetAvailable
    @POST("/epllSoa/coupon/mqtt_callback")
    Observable<HttpResult<Object>> redPacketCallback(@Body RequestBody route);

    @GNetAvailable
    @POST("?_m=share_activity_config")
    Observable<HttpResult<ShareActivityConfig>> shareActivityConfig(@QueryMap Map<String, Object> params);

    /**
     * Each map entry is appended as a query parameter after _m and _a.
     */
    @GNetAvailable
    @GET("?_m=coupon&_a=get_list")
    Observable<HttpResult<JsonObject>> vanOrderCouponList(@QueryMap Map<String, Object> params);
}
