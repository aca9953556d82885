package com.wellaria.zenverex.common.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Written for the build from its caller (AsyncProxyJob, which adds it on Android 8.1 only): a
 * failure of the TLS layer that is not an IOException reaches the caller as an IOException, so the
 * request fails instead of the process.
 */
public class OKHttpSslInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException | AssertionError e) {
            throw new IOException("ssl: " + e, e);
        }
    }
}
