/*
 * Wraps string key-value pairs in a thread-safe map used as query or form parameters.
 */
package com.wp.apmCommon.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestParams {
    public ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap<>();

    public RequestParams(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void put(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so such pairs are skipped; a repeated
        // key replaces the earlier value.
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }
}
