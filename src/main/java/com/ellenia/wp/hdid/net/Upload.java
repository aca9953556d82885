package com.ellenia.wp.hdid.net;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The device-id server: the host set by Hdid.Builder and the one query that asks it for the
 * device's id.
 */
public class Upload {
    private static final String QUERY_PATH = "/hdid/query";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Set while a query is in flight, so only one runs at a time.
     */
    public static final AtomicBoolean isQuerying = new AtomicBoolean(false);

    private static volatile String host;
    private static volatile OkHttpClient client;

    public static void setHost(String newHost) {
        host = newHost;
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (Upload.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Posts the device's id data (JSON) and hands the answer to the callback.
     */
    public static void queryServerId(String body, Callback callback) {
        String base = host == null ? "" : host;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Request request = new Request.Builder()
                .url(base + QUERY_PATH)
                .post(RequestBody.create(JSON, body))
                .build();
        getClient().newCall(request).enqueue(callback);
    }
}
