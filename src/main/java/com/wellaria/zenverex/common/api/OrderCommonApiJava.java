/*
 * Declares three POST calls, each taking a prebuilt RequestBody and emitting the reply as an
 * RxJava Observable of HttpResult. The order-extend call posts to a query-string path, the
 * return-car call to an absolute path, and the superior-path call to a relative path with an extra
 * header.
 */
package com.wellaria.zenverex.common.api;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.POST;

import io.reactivex.Observable;

@GNetAvailable
public interface OrderCommonApiJava {

    @GNetAvailable
    @POST("?_m=order_extend_service_config")
    Observable<HttpResult<OrderExtendServiceConfig>> orderExtendServiceConfig(@Body RequestBody body);

    @GNetAvailable
    @POST("/eocSoa/returnCar/pathList")
    Observable<HttpResult<JsonObject>> returnCarPathList(@Body RequestBody body);


    @GNetAvailable
    @POST("eocApi")
    @Headers({"url_unspliced:true"})
    Observable<HttpResult<SuperiorData>> getSuperiorPath(@Body RequestBody body);
}
