/*
 * Posts a form to a URL with headers from LannoVoSignUtils.getSecurityHeader, and reports the
 * outcome on the main thread through LannoVoHttpRequestCallBack. Calls are queued on one shared
 * OkHttp client, and the response body is read off the main thread. The result is then posted to
 * the main looper, and a network error is reported as status 0 with the exception message.
 */
package com.wellaria.zenverex.lannovo.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellaria.zenverex.lannovo.utils.LannoVoSignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the verification server with the security headers that LannoVoSignUtils adds
 * for the address, and answers on the main thread.
 */
public final class LannoVoHttpRequestManager {

    /**
     * Shared by every request, so all calls use one connection pool and dispatcher; the 15-second
     * limits apply to each call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LannoVoHttpRequestManager() {
    }

    public static void sendSignRequest(Context context, String url, HashMap<String, String> headers,
                                       Map<String, String> params, final LannoVoHttpRequestCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A pair with a null key or value is left out of the form rather than sent.
            if (e.getKey() != null && e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        // The caller's headers reach the request only through this map; if getSecurityHeader
        // returns null, the request goes out with no extra headers.
        Map<String, String> signed = LannoVoSignUtils.getSecurityHeader(url, headers);
        if (signed != null) {
            for (Map.Entry<String, String> e : signed.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // Read on OkHttp's thread because string() blocks on the network; a missing body
                // becomes an empty string.
                final String body = response.body() != null ? response.body().string() : "";
                MAIN.post(() -> {
                    // Only 2xx counts as success, so for example a 404 calls onFailure(404, body).
                    if (code >= 200 && code < 300) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFailure(code, body);
                    }
                });
            }
        });
    }
}
