package com.wellaria.zenverex.common.http.log.gnet;

import com.wellaria.zenverex.common.log.HllLog;

import java.io.IOException;

import gnet.android.Interceptor;
import gnet.android.RawRequest;
import gnet.android.RawResponse;

/**
 * In debug builds, writes each GNet request and the code of its response to the app's log.
 */
public class GnetWsLogInterceptor implements Interceptor {
    private static final String TAG = "GNetLog";

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        RawRequest request = chain.request();
        HllLog.d(TAG, request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        RawResponse response = chain.proceed(request);
        HllLog.d(TAG, RawResponse.getCode(response) + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
