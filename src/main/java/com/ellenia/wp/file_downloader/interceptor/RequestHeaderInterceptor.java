/*
 * Adds the shared headers from Foundation's request object to every outgoing OkHttp request before
 * passing it on.
 */
package com.ellenia.wp.file_downloader.interceptor;

import com.ellenia.wp.foundation.Foundation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(Foundation.getWPFRequest().addCommonHeaders(chain.request()));
    }
}
