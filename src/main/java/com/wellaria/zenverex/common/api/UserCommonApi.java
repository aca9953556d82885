/*
 * Declares one POST call with no request body, whose reply is parsed as an HttpResult wrapping a
 * raw Gson JsonArray.
 */
package com.wellaria.zenverex.common.api;

import com.google.gson.JsonArray;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.retrofit2.http.POST;

import io.reactivex.Observable;

@GNetAvailable
public interface UserCommonApi {
    @GNetAvailable
    @POST("?_m=user_data_permission")
    Observable<HttpResult<JsonArray>> getPermission();
}
