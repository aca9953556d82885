/*
 * Keeps one process-wide OkHttpClient, built lazily on the first getInstance call. Its single
 * application interceptor passes every outgoing request through SenseTimeHeaderInjector before it
 * proceeds down the chain.
 */
package com.wellaria.zenverex.sensetime;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SenseTime 上传管理
 */
public class UPloadDataToServerManager {

    private static UPloadDataToServerManager mInstance;
    private final OkHttpClient client;

    private UPloadDataToServerManager(Context context) {
        // Connect, write and read each time out after 10 seconds.
        client = new OkHttpClient.Builder()
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // A failed injection returns the request unchanged, so proceed always gets
                        // a request to send.
                        request = SenseTimeHeaderInjector.onHttpRequest(request);
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * synchronized stops concurrent first calls from building two clients; the context from later
     * calls is ignored, and the constructor does not use it.
     */
    public static synchronized UPloadDataToServerManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UPloadDataToServerManager(context);
        }
        return mInstance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
