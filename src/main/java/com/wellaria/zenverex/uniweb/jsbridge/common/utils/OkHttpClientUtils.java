/*
 * Builds a new OkHttp client on every call, with the platform's default HTTPS hostname verifier
 * and 20-second connect and read timeouts; any failure while building is rethrown wrapped in a
 * RuntimeException.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * description ：OkHttp3客户端
 */
public class OkHttpClientUtils {

    /**
     * 创建okHttpClient （https）
     */
    public static OkHttpClient createHttpClient() {
        AppMethodBeat.i(4587751);
        OkHttpClient okHttpClient;
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Each client gets its own Dispatcher, but all of them run calls on the shared
            // JsBridgeTaskExecutors thread pool.
            Dispatcher dispatcher = new Dispatcher(JsBridgeTaskExecutors.INSTANCE.getThreadPool());
            builder.dispatcher(dispatcher);

            //使用默认的HOST校验
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            builder.hostnameVerifier(hostnameVerifier);

            //设置请求时间
            builder.connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS);

            // No write timeout is set, so it keeps the builder default.
            okHttpClient = builder.build();

        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            AppMethodBeat.o(4587751);
            throw exception;
        }
        AppMethodBeat.o(4587751);
        return okHttpClient;
    }
}
