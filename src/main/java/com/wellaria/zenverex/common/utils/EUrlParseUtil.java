package com.wellaria.zenverex.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/** Written for the build from its callers: reads the query parameters of a jump url. */
public class EUrlParseUtil {

    /** The query parameters of url, each value decoded once; empty when there are none. */
    public static Map<String, String> getJumpUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    /** The value of the query parameter name in url, or "" when url has none. */
    public static String getValueByName(String url, String name) {
        String value = getJumpUrlParams(url).get(name);
        return value == null ? "" : value;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
