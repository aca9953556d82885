/*
 * Runs as an OkHttp interceptor: it prints the request before passing it on, times the call, then
 * prints the response. Each print happens only when the Level allows it, and the response is
 * returned unchanged.
 */
package com.wellaria.zenverex.common.http.log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs the app's HTTP traffic through a FormatPrinter, as much of it as the Level asks for.
 */
public class RequestInterceptor implements Interceptor {
    /**
     * One mebibyte (1048576 bytes): peekBody copies at most this many bytes, so larger response
     * bodies are printed cut short.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        /** Nothing. */
        NONE,
        /** Requests only. */
        REQUEST,
        /** Responses only. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(FormatPrinter printer, Level level) {
        this.mPrinter = printer;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            mPrinter.printRequest(request, bodyOf(request.body()));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            // peekBody reads a copy, so the body stays unread for the caller downstream.
            ResponseBody body = response.peekBody(MAX_BODY);
            mPrinter.printResponse(tookMs, response, body.string());
        }
        return response;
    }

    private static String bodyOf(RequestBody body) throws IOException {
        if (body == null) {
            return null;
        }
        // Multipart bodies are not copied into the log; they are only labeled.
        if (body.contentType() != null && "multipart".equals(body.contentType().type())) {
            return "(multipart)";
        }
        // writeTo copies the whole body into an in-memory Buffer, which is then decoded as UTF-8.
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
