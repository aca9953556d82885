/*
 * Logs each request and its response through LogUtils.d under the tag "OkHttp". intercept writes
 * the outgoing line, times the rest of the chain, writes the incoming line and returns the
 * Response as it came.
 */
package com.wellaria.zenverex.im.net.okhttputil.intercepter;

import com.wellaria.zenverex.im.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each IM request and its response: the line (BASIC), the headers too (HEADERS), the bodies
 * too (BODY).
 */
public class OkLogIntercepter implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final long MAX_BODY = 64 * 1024;

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Volatile so that a level set on one thread is seen by requests on other threads. It starts
     * at NONE, so nothing is logged until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // This relies on the declaration order of Level: HEADERS and BODY both log the headers.
        if (level.ordinal() >= Level.HEADERS.ordinal()) {
            out.append('\n').append(request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        LogUtils.d(TAG, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (level.ordinal() >= Level.HEADERS.ordinal()) {
            in.append('\n').append(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies at most MAX_BODY (64 KiB) without consuming the body, so the caller
            // still reads the whole response. Longer bodies are logged cut short.
            in.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        LogUtils.d(TAG, in.toString());
        return response;
    }
}
