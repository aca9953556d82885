package com.wellaria.zenverex.common.api

import com.wellaria.zenverex.common.api.data.ApproveCaculateBean
import com.wellaria.zenverex.common.api.data.ApproveDetailBean
import com.wellaria.zenverex.common.api.data.ApproveFrontBean
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable

import gnet.android.http.RequestBody
import gnet.android.retrofit2.http.Body
import gnet.android.retrofit2.http.Headers
import gnet.android.retrofit2.http.POST

/**
 * The order approval calls, as suspend functions. Each body is {"name": action, "data": params}
 * (order.approve.detail, .reject, .cancel, .urgent, .calculate, .back.pass, .front.pass), sent to
 * the gateway that OrderCommonApiJava.getSuperiorPath uses for the same envelope.
 */
@GNetAvailable
interface OrderCommonApiKt {

    @GNetAvailable
    @POST("eocApi")
    @Headers("url_unspliced:true")
    suspend fun approveDetails(@Body body: RequestBody): HttpResult<ApproveDetailBean>

    @GNetAvailable
    @POST("eocApi")
    @Headers("url_unspliced:true")
    suspend fun approveDetail(@Body body: RequestBody): HttpResult<Any>

    @GNetAvailable
    @POST("eocApi")
    @Headers("url_unspliced:true")
    suspend fun approveOrDisApproveReject(@Body body: RequestBody): HttpResult<Any>

    @GNetAvailable
    @POST("eocApi")
    @Headers("url_unspliced:true")
    suspend fun approveCalculateDetail(@Body body: RequestBody): HttpResult<ApproveCaculateBean>

    @GNetAvailable
    @POST("eocApi")
    @Headers("url_unspliced:true")
    suspend fun approvePassDetail(@Body body: RequestBody): HttpResult<ApproveFrontBean>
}
