/*
 * Builds request URLs tagged with app and device details, and form-encoded POST requests for
 * OkHttp. buildUrl gathers those fields into RequestParams and hands them to appendParams, which
 * adds them to the URL as encoded pairs; buildPostRequest puts the caller's parameters in the form
 * body and uses the tagged URL.
 */
package com.wp.apmCommon.http;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import log.LogHelper;

import com.wp.apmCommon.utils.AppInfo;
import com.wp.apmCommon.utils.DeviceInfo;
import com.wp.apmCommon.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class EasyHttpRequest {
    private static final String TAG_LOG = "HadesApm.EasyOkHttpRequest";

    public static String buildUrl(String uri, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("revision", "" + AppInfo.getRevision());
        params.put("app_version", "" + AppInfo.getVersionName());
        params.put("os_type", "android");
        params.put("device_id", DeviceInfo.getDeviceId());
        params.put("app_type", type);

        params.put("os_version", Build.VERSION.RELEASE);
        params.put("brand", Build.BRAND);
        String model = Build.MODEL;
        model = TextUtils.isEmpty(model) ? "unknow" : model;
        params.put("device_type", model);

        // Sends the time divided by 1000 with integer division, so 12345678 becomes 12345.
        params.put("_t", "" + TimeUtil.getCurrentTime() / 1000L);
        // RequestParams drops entries whose value is null, so a null device ID is left out of the
        // URL rather than sent.
        RequestParams requestParams = new RequestParams(params);
        String url = appendParams(uri, requestParams);
        String buffer = "url -> " + url;
        LogHelper.infoLog(false, TAG_LOG, buffer);
        return url;
    }

    public static Request buildPostRequest(String uri, String type, RequestParams requestParams) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null requestParams gives a POST with an empty form body.
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.headers.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody body = builder.build();
        return new Request.Builder().post(body).url(buildUrl(uri, type)).build();
    }

    public static String appendParams(String url, RequestParams requestParams) {
        if (requestParams != null) {
            StringBuilder sb = new StringBuilder(url);
            // The separator goes before the first pair and after each one, then the last character
            // is cut. With no entries the URL comes back unchanged; "h?a=1" plus {k: "v w"} gives
            // "h?a=1&k=v%20w".
            sb.append("&");
            for (Map.Entry<String, String> entry : requestParams.headers.entrySet()) {
                sb.append(entry.getKey()).append("=").append(Uri.encode(entry.getValue())).append("&");
            }
            url = sb.substring(0, sb.length() - 1);
        }
        return url;
    }
}
