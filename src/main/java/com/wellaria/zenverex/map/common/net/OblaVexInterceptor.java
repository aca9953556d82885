package com.wellaria.zenverex.map.common.net;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import oblavex.SecurityLib;

/**
 * Hands every request of the map library to the mobile security library (its authorization
 * header, headers, cookies and query parameters) before it goes out unchanged.
 */
public class OblaVexInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            HashMap<String, String> headers = new HashMap<>();
            for (String name : request.headers().names()) {
                headers.put(name, request.header(name));
            }
            HashMap<String, String> cookies = new HashMap<>();
            String cookie = request.header("Cookie");
            if (cookie != null) {
                for (String pair : cookie.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
            HashMap<String, String> params = new HashMap<>();
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            SecurityLib.onHttpEvent(request.header("Authorization"), headers, cookies, params);
        } catch (Throwable e) {
            // The security library must never stop a request.
        }
        return chain.proceed(request);
    }
}
