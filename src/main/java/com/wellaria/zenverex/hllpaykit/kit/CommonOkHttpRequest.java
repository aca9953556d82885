/*
 * Turns a URL and optional RequestParams into an OkHttp POST. The body holds the parameters
 * form-encoded in the order they were inserted.
 */
package com.wellaria.zenverex.hllpaykit.kit;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Builds the pay server's requests: form posts of RequestParams.
 */
public class CommonOkHttpRequest {

    public static Request createPostRequest(String url, RequestParams params) {
        FormBody.Builder body = new FormBody.Builder();
        // Null params still give a POST, with an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                // An entry with a null key or null value is skipped rather than sent.
                if (entry.getKey() != null && entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
