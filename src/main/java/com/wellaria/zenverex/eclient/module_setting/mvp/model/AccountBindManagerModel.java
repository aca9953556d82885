/*
 * Turns each account-binding call into a parameter map and an AccountApi request. Bind and unbind
 * share thirdParams and go through EGNetUtil's post helper, with a lambda that picks the endpoint.
 * The SMS request calls the Retrofit service directly, and the list request posts an empty map.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import api.AccountApi;

import app.mvp.contract.ThirdPartyBindModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.utils.EGNetUtil;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The account-binding requests: a third-party account (type 1, WeChat) is bound or unbound with
 * the code that its sign-in answered, an SMS code is sent to unbind by phone, and the bindings of
 * the signed-in user are listed.
 */
public class AccountBindManagerModel implements ThirdPartyBindModel {
    private IRepositoryManager repositoryManager;

    public AccountBindManagerModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<JsonObject> bindAccount(String code, int type) {
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(thirdParams(code, type), AccountApi.class,
                (api, body) -> api.bindThirdParty(body));
    }

    /**
     * Takes type before code, the reverse of bindAccount, yet both reach thirdParams(code, type),
     * so callers must keep the argument orders apart.
     */
    @Override
    public Observable<JsonObject> unbindAccount(int type, String code) {
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(thirdParams(code, type), AccountApi.class,
                (api, body) -> api.unbindThirdParty(body));
    }

    @Override
    public Observable<JsonObject> sendSmsCode(int type, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        // The SMS request names its fields phone_no and type, while both third-party requests send
        // the type under thirdType.
        params.put("phone_no", phone);
        params.put("type", type);
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class).sendSmsCode(params);
    }

    @Override
    public Observable<HttpResult<JsonArray>> queryThirdBindAll() {
        // No parameters are put in the map, so the list request sends an empty set.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(new HashMap<String, Object>(), AccountApi.class,
                (api, body) -> api.queryThirdBindAll(body));
    }

    private static HashMap<String, Object> thirdParams(String code, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        // For code "abc" and type 1 the map is {code=abc, thirdType=1}.
        params.put("thirdType", type);
        return params;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
