/*
 * Declares one POST call to the eocApi path that carries a caller-built RequestBody, adds the
 * header url_unspliced:true, and delivers the response as an RxJava Observable of HttpResult
 * wrapping a Gson JsonObject.
 */
package com.wellaria.zenverex.common.module.im.service;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.POST;

import io.reactivex.Observable;

@GNetAvailable
public interface IMApiService {

    @GNetAvailable
    @Headers("url_unspliced:true")
    @POST("eocApi")
    Observable<HttpResult<JsonObject>> eocServicesApi(
            @Body RequestBody body
    );

}
