/*
 * Sends HTTP requests through OblaVexManager and attaches the key/value pairs it returns.
 * initMobileSec turns the feature on, and until then every entry point returns its input unchanged
 * or an empty string. Both okhttp3 Request and gnet RawRequest are supported. Parallel helpers
 * flatten each type's query parameters and headers into HashMaps, which are passed with the full
 * URL to onHttpRequest. The okhttp path adds the result as extra headers, and getAttachment
 * returns it as JSON.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zenverex.oblavex.OblaVexManager;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.RawRequest;
import gnet.android.http.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class EOblaVexUtil {
    /**
     * Set only by initMobileSec, and never reset here.
     */
    public static boolean isEnabled;

    /**
     * Builds a temporary okhttp Request from url and headers. A malformed url makes
     * Request.Builder.url throw, and headers must be non-null because it is iterated. An empty
     * result map yields "", otherwise the map serialized with EGsonUtil's Gson.
     */
    public static String getAttachment(String url, HashMap<String, String> params, HashMap<String, String> headers) {
        AppMethodBeat.i(4492971);
        if (!isEnabled) {
            AppMethodBeat.o(4492971);
            return "";
        }
        String json = "";

        Request.Builder builder = new Request.Builder()
                .url(url);

        for (Map.Entry<String, String> exHeader : headers.entrySet()) {
            builder.addHeader(exHeader.getKey(), exHeader.getValue());
        }
        Request request = builder.build();
        HttpUrl httpUrl = request.url();
        // The params argument is replaced here, so only the url's own query parameters reach
        // onHttpRequest. Headers are re-read from the built request.
        params = getParamsFromUrl(httpUrl);
        headers = getHeaders(request);

        HashMap<String, String> res = OblaVexManager.onHttpRequest(httpUrl.url().toString(), params, headers);
        if (res.size() > 0) {
            json = EGsonUtil.getEmptyGson().toJson(res);
        }
        HllLog.d("oblavex getAttachment res size:" + res.size() + " json:" + json);
        AppMethodBeat.o(4492971);
        return json;
    }

    /**
     * Repeated headers are joined with commas in order, e.g. Accept: a and Accept: b give "a,b".
     * On any exception the map collected so far is returned.
     */
    public static HashMap<String, String> getHeaders(Request request) {
        AppMethodBeat.i(1660791);
        HashMap<String, String> headers = new HashMap<String, String>(16);
        try {
            Headers hds = request.headers();
            if (hds != null) {
                List<String> list;
                Set<String> keys = hds.names();
                for (String key : keys) {
                    list = hds.values(key);
                    if (list.size() > 1) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            if (i > 0) {
                                sb.append(',');
                            }
                            sb.append(list.get(i));
                        }
                        headers.put(key, sb.toString());
                    } else if (list.size() == 1) {
                        headers.put(key, list.get(0));
                    }
                }
            }
        } catch (Exception e) {
            AppMethodBeat.o(1660791);
            return headers;
        }
        AppMethodBeat.o(1660791);
        return headers;
    }

    /**
     * One entry per header name. A later header with the same name overwrites an earlier one,
     * unlike getHeaders, which joins them.
     */
    public static HashMap<String, String> getHeadersGNet(RawRequest request) {
        AppMethodBeat.i(4476651);
        HashMap<String, String> headers = new HashMap<String, String>(16);
        try {
            List<Header> hds = request.immutableHeaders();
            if (hds != null) {
                for (Header header : hds) {
                    headers.put(header.name(), header.value());
                }
            }
        } catch (Exception e) {
            AppMethodBeat.o(4476651);
            return headers;
        }
        AppMethodBeat.o(4476651);
        return headers;
    }

    /**
     * For a repeated name okhttp's queryParameter returns the first value, e.g. ?a=1&a=2 gives
     * a=1. A null httpUrl throws at toString, and the catch returns the empty map.
     */
    public static HashMap<String, String> getParamsFromUrl(HttpUrl httpUrl) {
        AppMethodBeat.i(1486464);
        HashMap<String, String> params = new HashMap<String, String>(16);
        try {
            httpUrl.toString();
            Set<String> names = httpUrl.queryParameterNames();
            for (String name : names) {
                params.put(name, httpUrl.queryParameter(name));
            }
        } catch (Exception e) {
            AppMethodBeat.o(1486464);
            return params;
        }
        AppMethodBeat.o(1486464);
        return params;
    }

    /**
     * Same flattening for a gnet HttpUrl. Any exception, including a null url, returns what was
     * collected so far.
     */
    public static HashMap<String, String> getParamsFromUrlGNet(gnet.android.http.HttpUrl httpUrl) {
        AppMethodBeat.i(4753662);
        HashMap<String, String> params = new HashMap<String, String>(16);
        try {
            httpUrl.toString();
            Set<String> names = httpUrl.queryParameterNames();
            for (String name : names) {
                params.put(name, httpUrl.queryParameter(name));
            }
        } catch (Exception e) {
            AppMethodBeat.o(4753662);
            return params;
        }
        AppMethodBeat.o(4753662);
        return params;
    }

    /**
     * The flag is set before initialization. The registered provider calls EAppManager.getHeadMap
     * with the captured context each time OblaVexManager asks for it. The environment is passed on
     * only when the stored value is non-empty and not "prd", e.g. "stg" is set, while "" or "prd"
     * leaves the default.
     */
    public static void initMobileSec(final Context context) {
        AppMethodBeat.i(4798404);
        HllLog.d("OblaVex initMobileSec");
        isEnabled = true;
        OblaVexManager.setGlobalPropertyProvider(() -> {
            AppMethodBeat.i(4863282);
            HashMap<String, String> headMap = EAppManager.getHeadMap(context);
            AppMethodBeat.o(4863282);
            return headMap;
        });
        OblaVexManager.initialize(10, context);

        String env = (String) KVManager.getDefaultKV().get("environment", "");
        if (!TextUtils.isEmpty(env) && !"prd".equals(env)) {
            HllLog.d("oblavex initMobileSec env:" + env);
            OblaVexManager.setEnvironment(env);
        }
        AppMethodBeat.o(4798404);
    }

    /**
     * When enabled, returns a new Request built from the original with each returned pair added
     * via addHeader, which appends alongside any header of the same name. The original request is
     * left as it was.
     */
    public static Request mobileSecRequest(Request request) {
        AppMethodBeat.i(4473854);
        if (!isEnabled) {
            AppMethodBeat.o(4473854);
            return request;
        }
        HttpUrl url = request.url();
        HashMap<String, String> params = getParamsFromUrl(url);
        HashMap<String, String> headers = getHeaders(request);

        HashMap<String, String> res = OblaVexManager.onHttpRequest(url.url().toString(), params, headers);
        HllLog.v("oblavex mobileSecRequest res size:" + res.size());
        Request.Builder builder = request.newBuilder();
        for (String key : res.keySet()) {
            builder.addHeader(key, res.get(key));
        }
        Request result = builder.build();
        AppMethodBeat.o(4473854);
        return result;
    }

    /**
     * RawRequest counterpart of mobileSecRequest, using the gnet helpers.
     */
    public static RawRequest mobileSecRequestGNet(RawRequest request) {
        AppMethodBeat.i(4343249);
        if (!isEnabled) {
            AppMethodBeat.o(4343249);
            return request;
        }
        gnet.android.http.HttpUrl url = request.url();
        HashMap<String, String> params = getParamsFromUrlGNet(url);
        HashMap<String, String> headers = getHeadersGNet(request);

        HashMap<String, String> res = OblaVexManager.onHttpRequest(url.url().toString(), params, headers);
        HllLog.v("oblavex mobileSecRequest res size:" + res.size());
        RawRequest.Builder builder = request.newBuilder();
        for (String key : res.keySet()) {
            builder.addHeader(key, res.get(key));
        }
        RawRequest result = builder.build();
        AppMethodBeat.o(4343249);
        return result;
    }

}
