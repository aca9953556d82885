package com.wellaria.zenverex.eclient.module_login.mvp.model;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.LoginContract;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The login screen's requests: a login code (type 1) for the number, and the code and password
 * sign-ins, through LoginApiUtils.
 */
public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<JsonObject> sendSmsCode(String phone) {
        return LoginApiUtils.sendSmsCode(phone, 1);
    }

    @Override
    public Observable<JsonObject> smsLogin(Map<String, Object> params) {
        return LoginApiUtils.postSmsLogin(params);
    }

    @Override
    public Observable<JsonObject> passLogin(Map<String, Object> params) {
        return LoginApiUtils.postPasswordLogin(params);
    }

    @Override
    public void onDestroy() {
    }
}
