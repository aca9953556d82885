/*
 * Forwards each JSON request to the account API through the repository manager's Retrofit service
 * and returns the response as an Observable of a JSON object.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.model;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import distribution.mvp.JsonDataModel;

import io.reactivex.Observable;

import loginapi.LoginApiService;

/**
 * Model of the one-key, other-number and password login screens: asks the account API.
 */
public class NewLoginModel implements JsonDataModel {
    private IRepositoryManager repositoryManager;

    public NewLoginModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<JsonObject> requestJson(String urlSuffix) {
        return repositoryManager.obtainRetrofitServiceCompatGNet(LoginApiService.class).requestJson(urlSuffix);
    }

    @Override
    public void onDestroy() {
        // Call requestJson only before onDestroy; after it, the cleared manager makes requestJson
        // throw a NullPointerException.
        repositoryManager = null;
    }
}
