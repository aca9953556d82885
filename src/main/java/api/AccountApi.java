/*
 * Declares the HTTP endpoints used by the account, profile, fleet, driver and settings code, as an
 * annotated interface from which the gnet retrofit2 library builds the calls. Most endpoints
 * choose the server action with _m and _a query parameters, while the third-party binding calls
 * post to fixed /eucSoa/account paths. Each method returns an RxJava Observable, so the request
 * runs when a caller subscribes. Replies arrive either as a raw JsonObject or inside HttpResult
 * with a typed payload.
 */
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AboutInfoModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.EmergencyModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleInfoModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.UserInfoNewModel;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@GNetAvailable
public interface AccountApi {
    @GNetAvailable
    @GET("?_m=account&_a=logout")
    Observable<JsonObject> logout();


    /**
     * 第三方账号绑定
     */
    @GNetAvailable
    @POST("/eucSoa/account/thirdBind")
    Observable<JsonObject> bindThirdParty(@gnet.android.retrofit2.http.Body RequestBody body);

    /**
     * Takes the same kind of caller-built RequestBody as bindThirdParty; the interface adds no
     * fields of its own.
     */
    @GNetAvailable
    @POST("/eucSoa/account/thirdUnbind")
    Observable<JsonObject> unbindThirdParty(@gnet.android.retrofit2.http.Body RequestBody body);

    /**
     * Unlike the other two /eucSoa calls, the reply is parsed into HttpResult wrapping a
     * JsonArray.
     */
    @GNetAvailable
    @POST("/eucSoa/account/thirdBindQueryAll")
    Observable<HttpResult<JsonArray>> queryThirdBindAll(@gnet.android.retrofit2.http.Body RequestBody body);

    /**
     * 发送短信验证码
     */
    @GNetAvailable
    @GET("?_m=account_sms_code")
    Observable<JsonObject> sendSmsCode(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=about&_a=info")
    Observable<HttpResult<AboutInfoModel>> getAboutInfo();

    @GNetAvailable
    @GET("?_m=user&_a=info")
    Observable<HttpResult<UserInfoMdel>> userInfo();

    @GNetAvailable
    @GET("?_m=driver_info")
    Observable<HttpResult<JsonObject>> vanDriverInfo(@QueryMap Map<String, Object> params);

    /**
     * 上传图片
     */
    @GNetAvailable
    @FormUrlEncoded
    @POST("?_m=pub&_a=image_upload")
    Observable<HttpResult<JsonObject>> uploadImage(@Field("pic") String pic);

    /**
     * 更新用户数据
     */
    @GNetAvailable
    @POST("/?_m=user&_a=info_update")
    Observable<HttpResult<JsonObject>> updateUserInfo(@gnet.android.retrofit2.http.Body RequestBody body);

    @GNetAvailable
    @POST("?_m=fleet_item_list")
    Observable<HttpResult<JsonObject>> getFleetItemList(@gnet.android.retrofit2.http.Body RequestBody body);

    /**
     * 收藏车队
     */
    @GNetAvailable
    @GET("?_m=fleet_add_favorite")
    Observable<HttpResult<JsonObject>> addFavoriteFleet(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=fleet_del_driver")
    Observable<HttpResult<JsonObject>> deleteFleetDriver(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=relation_get_ep_identity")
    Observable<HttpResult<JsonObject>> getEpIdentity();
    /**
     * 获取紧急通知
     */
    @GNetAvailable
    @POST("/?_m=get_emergency")
    Observable<HttpResult<EmergencyModel>> getEmergency(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @POST("/?_m=ep_user_order_check")
    Observable<JsonObject> checkEpUserOrder();

    /**
     * A path starting with "/" resolves from the host root, so it matches the "?_m=" form only
     * when the base URL has no path.
     */
    @GNetAvailable
    @GET("/?_m=common&_a=role_list")
    Observable<HttpResult<MineRoleInfoModel>> getRoleList();

    @GNetAvailable
    @GET("/?_m=common&_a=industry_list")
    Observable<HttpResult<MineIndustryModel>> getIndustryList();

    /**
     * This is a POST to a different action from userInfo, and it parses into UserInfoNewModel
     * rather than UserInfoMdel.
     */
    @GNetAvailable
    @POST("/?_m=user&_a=info_get")
    Observable<HttpResult<UserInfoNewModel>> getUserInfoNew();

    @GNetAvailable
    @GET("?_m=order_receipt_sign_statistics")
    Observable<HttpResult<JsonObject>> getReceiptSignStatistics();

    @GNetAvailable
    @GET("?_m=driver_comment_list")
    Observable<HttpResult<JsonObject>> getDriverCommentList(@QueryMap Map<String, Object> params);
}
