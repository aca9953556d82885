package com.wellaria.zenverex.hllpaykit.kit;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one pay server request.
 */
public class RequestParams {
    final Map<String, String> urlParams = new LinkedHashMap<>();

    public RequestParams(Map<String, String> source) {
        if (source != null) {
            urlParams.putAll(source);
        }
    }
}
