package com.wellaria.zenverex.common.http.log;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes what RequestInterceptor saw of one request or response.
 */
public interface FormatPrinter {

    void printRequest(Request request, String body);

    void printResponse(long tookMs, Response response, String body);
}
