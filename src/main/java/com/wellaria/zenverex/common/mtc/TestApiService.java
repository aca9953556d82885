/*
 * Declares the Retrofit endpoint that issues a GET to a caller-supplied full URL and emits the
 * parsed reply.
 */
package com.wellaria.zenverex.common.mtc;

import androidx.annotation.Keep;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

@Keep
public interface TestApiService {
    /**
     * 上报接口
     */
    @GET
    Observable<TestReportResponse> testReport(@Url String token);
}
