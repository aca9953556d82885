/*
 * Prints each request as its method, URL and body, and each response as its code, URL, elapsed
 * time and body, all at debug level under the HttpLog tag.
 */
package com.wellaria.zenverex.common.http.log;

import com.wellaria.zenverex.common.log.HllLog;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes requests and responses to the app's log.
 */
public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "HttpLog";

    @Override
    public void printRequest(Request request, String body) {
        // A null body adds nothing after the URL, so the word null is never printed.
        HllLog.d(TAG, request.method() + " " + request.url() + (body == null ? "" : " " + body));
    }

    @Override
    public void printResponse(long tookMs, Response response, String body) {
        HllLog.d(TAG, response.code() + " " + response.request().url() + " (" + tookMs + "ms)"
                + (body == null ? "" : " " + body));
    }
}
