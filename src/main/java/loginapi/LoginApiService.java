package loginapi;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;
import gnet.android.retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The account requests of the login bridge and the login screens (LoginApiUtils): each takes its
 * fields as one "args" JSON text, or the WeChat ones as a JSON body, and answers the raw reply.
 */
@GNetAvailable
public interface LoginApiService {
    // 获取验证码
    @GNetAvailable
    @GET("?_m=account&_a=sms_code")
    Observable<JsonObject> sendSmsCode(@QueryMap Map<String, Object> params);

    // 忘记密码：以验证码重设
    @GNetAvailable
    @GET("?_m=account&_a=reset_pwd")
    Observable<JsonObject> resetPassword(@QueryMap Map<String, Object> params);

    // 已登录时修改密码
    @GNetAvailable
    @GET("?_m=account&_a=change_pwd")
    Observable<JsonObject> changePassword(@QueryMap Map<String, Object> params);

    @GNetAvailable
    @GET("?_m=account&_a=logout")
    Observable<JsonObject> logout();

    // 验证码登录
    @GNetAvailable
    @GET("?_m=account&_a=sms_login")
    Observable<JsonObject> smsLogin(@QueryMap Map<String, Object> params);

    // 密码登录
    @GNetAvailable
    @GET("?_m=account&_a=pwd_login")
    Observable<JsonObject> passwordLogin(@QueryMap Map<String, Object> params);

    // 微信授权码登录
    @POST("/eucSoa/account/thirdLogin")
    Observable<JsonObject> verifyCode(@Body RequestBody body);

    // 微信绑定手机号：验证码
    @POST("/eucSoa/account/thirdSmsCode")
    Observable<JsonObject> requestSmsCodeByPhone(@Body RequestBody body);

    @POST("/eucSoa/account/thirdBindPhone")
    Observable<JsonObject> bindPhoneNumber(@Body RequestBody body);

    @POST("/eucSoa/account/thirdSmsLogin")
    Observable<JsonObject> thirdPartyLogin(@Body RequestBody body);

    @POST("/eucSoa/account/thirdBindQuery")
    Observable<JsonObject> thirdBindQuery(@Body RequestBody body);

    @GET
    Observable<JsonObject> requestJson(@Url String urlSuffix);
}
