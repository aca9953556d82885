package com.wellaria.zenverex.common.http.log.gnet;

import androidx.annotation.Nullable;

import java.io.IOException;

import gnet.android.Interceptor;
import gnet.android.RawRequest;
import gnet.android.RawResponse;

/**
 * Hands each GNet response to the app's GNetGlobalHttpHandler, when there is one, before the
 * caller sees it.
 */
public class GNetRequestInterceptor implements Interceptor {
    @Nullable
    private final GNetGlobalHttpHandler mHandler;

    public GNetRequestInterceptor(@Nullable GNetGlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        RawRequest request = chain.request();
        RawResponse response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        return mHandler.onHttpResultResponse(request.url().toString(), chain, response);
    }
}
