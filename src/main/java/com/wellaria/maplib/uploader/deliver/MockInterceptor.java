/*
 * OkHttp interceptor that answers every call itself while the static code is 200, returning the
 * static string as a JSON body without touching the network. The two static fields are shared by
 * all instances and can be changed at run time.
 */
package com.wellaria.maplib.uploader.deliver;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @description mock interceptor，支持动态更改response
 */
public class MockInterceptor implements Interceptor {
    public static int sResponseCode = 200;
    public static String sResponseString = "{}";

    public MockInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Any value other than 200 turns mocking off, and the real network response is returned.
        if (sResponseCode != 200) {
            Response response = chain.proceed(chain.request());
            return response;
        }
        Response.Builder builder = new Response.Builder();
        builder.code(sResponseCode).message("")
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .addHeader("content-type", "application/json");
        builder.body(ResponseBody.create(MediaType.parse("application/json"), sResponseString.getBytes()));
        Response response = builder.build();
        return response;
    }
}
