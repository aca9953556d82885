package com.wellaria.zenverex.common.http;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every OkHttp request before it is sent and every response before it reaches Retrofit; the
 * ClientModule's client calls it.
 */
public interface GlobalHttpHandler {

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response onHttpResultResponse(@NonNull Interceptor.Chain chain, @NonNull Response response);
}
