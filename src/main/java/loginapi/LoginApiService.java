package loginapi;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The account requests of the login bridge: each takes its fields as one "args" JSON text, as
 * the bridge builds them, and answers the raw reply.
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
}
