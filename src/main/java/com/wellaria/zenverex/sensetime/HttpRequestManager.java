/*
 * Sends POST requests on one OkHttpClient, read from UPloadDataToServerManager when the lazily
 * created singleton is first built. The three public methods differ only in body: two send a form
 * and one sends the params as a JSON object. All of them go through post, which sets the headers,
 * enqueues the call without blocking and hands each outcome to a Handler on the main looper. A 2xx
 * reply reaches onSuccess as a string; any other status, or a network failure with code -1,
 * reaches onFailure.
 */
package com.wellaria.zenverex.sensetime;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SenseTime face check's requests (verify, error code and video upload) with the client
 * of UPloadDataToServerManager, and hands each answer to its callback on the main thread.
 */
public class HttpRequestManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static HttpRequestManager instance;

    private final OkHttpClient client;

    private HttpRequestManager() {
        // The client is read once here, so every request made through this manager shares it.
        client = UPloadDataToServerManager.getInstance(null).getClient();
    }

    /**
     * Synchronized, so two threads calling it for the first time at once still build only one
     * instance.
     */
    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    /**
     * Posts the check's params as a form.
     */
    public void verify(String url, Map<String, String> params, Map<String, String> headers, HttpRequestCallBack callback) {
        post(url, formBody(params), headers, callback);
    }

    /**
     * Posts an SDK error code report as a form.
     */
    public void uploadErrno(String url, Map<String, String> params, Map<String, String> headers, HttpRequestCallBack callback) {
        post(url, formBody(params), headers, callback);
    }

    /**
     * Posts the params as one JSON object.
     */
    public void uploadJson(String url, Map<String, String> params, Map<String, String> headers, HttpRequestCallBack callback) {
        post(url, RequestBody.create(JSON, new JSONObject(params).toString()), headers, callback);
    }

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null params map throws here, before any request is made.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    private void post(String url, RequestBody body, Map<String, String> headers, final HttpRequestCallBack callback) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null && !headers.isEmpty()) {
            builder.headers(Headers.of(headers));
        }
        // OkHttp runs its callbacks on a worker thread; this handler moves each outcome onto the
        // main thread before the callback sees it.
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        callback.onFailure(-1, String.valueOf(e.getMessage()).getBytes());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final byte[] bytes;
                try {
                    // The body is read on the worker thread, since reading it blocks and it can be
                    // read only once; a missing body becomes an empty array.
                    bytes = response.body() != null ? response.body().bytes() : new byte[0];
                } catch (IOException e) {
                    // A read failure goes through the same path as a network failure, so the
                    // caller gets -1 and not the status code.
                    onFailure(call, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // isSuccessful holds for codes 200 to 299; a 404, for example, goes to
                        // onFailure with 404 and the error body.
                        if (response.isSuccessful()) {
                            // new String(bytes) decodes with the platform default charset, not a
                            // charset taken from the reply.
                            callback.onSuccess(new String(bytes));
                        } else {
                            callback.onFailure(response.code(), bytes);
                        }
                    }
                });
            }
        });
    }
}
