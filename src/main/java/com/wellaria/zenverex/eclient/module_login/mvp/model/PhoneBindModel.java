/*
 * Builds the two requests of the phone-bind screen. The first posts thirdType "1" and the phone
 * number through EGNetUtil to LoginApiService.thirdBindQuery. The second asks LoginApiUtils for a
 * bind code. Both return the Observable unsubscribed, so the caller decides when to subscribe.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.model;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import loginapi.LoginApiService;

/**
 * Model of the phone-bind screen (binding a WeChat sign-in to a phone number).
 */
public class PhoneBindModel implements PhoneBindContract.Model {
    private IRepositoryManager repositoryManager;

    public PhoneBindModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<JsonObject> thirdBindQuery(String phoneNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("thirdType", "1");
        map.put("phoneNo", phoneNo);
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(map, LoginApiService.class, (api, body) -> api.thirdBindQuery(body));
    }

    @Override
    public Observable<JsonObject> getWxBindSmsCode(String phoneNo, int smsCodeFromType) {
        // The code type is passed on as given, and the agreement flag is always false.
        return LoginApiUtils.requestSmsCode(phoneNo, smsCodeFromType, false);
    }

    @Override
    public void onDestroy() {
        // Neither request reads repositoryManager, so clearing it here does not stop later calls
        // from building.
        repositoryManager = null;
    }
}
