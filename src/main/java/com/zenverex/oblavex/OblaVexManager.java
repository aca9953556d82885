package com.zenverex.oblavex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to the OblaVex security library (SecurityLib): init with the app's id, the
 * environment, the provider of the app's global properties, and the security headers of an HTTP
 * request. The headers are made by the library's native code; while it is not loaded and ready
 * (SecurityLib.ready()), a request gets none and goes out as it is.
 */
public class OblaVexManager {
    public static final int OBLAVEX_ANDROID_APPID_DRIVER = 11;

    /**
     * The app's global properties (its common request heads), read on each request.
     */
    public interface GlobalPropertyProvider {
        HashMap<String, String> getGlobalProperties();
    }

    private static volatile GlobalPropertyProvider globalPropertyProvider;

    private OblaVexManager() {
    }

    public static void setGlobalPropertyProvider(GlobalPropertyProvider provider) {
        globalPropertyProvider = provider;
    }

    public static GlobalPropertyProvider getGlobalPropertyProvider() {
        return globalPropertyProvider;
    }

    public static void initialize(int appId, Context context) {
        SecurityLib.init(appId, context);
    }

    public static void setEnvironment(String env) {
        SecurityLib.setEnvironment(env);
    }

    /**
     * The security headers to add to a request to url with these query parameters and headers;
     * empty while the library is not ready. Never null.
     */
    public static HashMap<String, String> onHttpRequest(String url, HashMap<String, String> params,
                                                        HashMap<String, String> headers) {
        HashMap<String, String> result = new HashMap<>();
        if (!SecurityLib.ready()) {
            return result;
        }
        HashMap<String, String> header = new HashMap<>();
        if (headers != null) {
            header.putAll(headers);
        }
        GlobalPropertyProvider provider = globalPropertyProvider;
        if (provider != null && provider.getGlobalProperties() != null) {
            for (Map.Entry<String, String> e : provider.getGlobalProperties().entrySet()) {
                header.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        SecurityLib.onHttpEvent(url, header, params, result);
        return result;
    }
}
