/*
 * Adds security headers to an OkHttp request by passing the full URL string, the query parameters
 * and the current headers, each query and header set as a HashMap, to OblaVexManager.onHttpRequest
 * through a reflective HllPrivacyManager.invoke call. Every header pair it returns is appended to
 * a rebuilt request. Any failure is logged through SenseIDManager and the request goes on
 * unchanged, so injection never stops a request from being sent.
 */
package com.wellaria.zenverex.sensetime;

import com.zenverex.oblavex.OblaVexManager;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * SenseTime 网络请求 Header 注入
 * 调用 OblaVexManager.onHttpRequest() 获取安全头
 * 入口：UPloadDataToServerManager 的 OkHttp interceptor
 */
final class SenseTimeHeaderInjector {

    private static final String TAG = "ST-HeaderInjector";

    private static void logFlow(String msg) {
        // Logging errors are swallowed so that logging can never break the request path.
        try { SenseIDManager.getInstance().logForOwner("[HeaderInjector] " + msg); } catch (Throwable ignored) {}
    }

    /**
     * 在 OkHttp Interceptor 中调用，注入 SenseTime 安全头
     * request  原始请求
     * 返回处理后的请求（出错时原样返回）
     */
    public static Request onHttpRequest(Request request) {
        // A null request yields null without calling the SDK.
        if (request == null) return null;
        try {
            // 把 URL 的 query 参数转成 Map，缺值的参数记为空字符串
            java.util.HashMap<String, String> queryParams = new java.util.HashMap<>();
            okhttp3.HttpUrl url = request.url();
            String urlStr = url.toString();

            // queryParameter returns only the first value of a repeated name, so "?a=1&a=2" maps a
            // to "1".
            for (String name : url.queryParameterNames()) {
                String value = url.queryParameter(name);
                queryParams.put(name, value != null ? value : "");
            }

            // 把 header 转成 Map
            java.util.HashMap<String, String> headers = new java.util.HashMap<>();
            Headers okHeaders = request.headers();
            for (String name : okHeaders.names()) {
                List<String> values = okHeaders.values(name);
                // Repeated headers collapse into one entry: two Accept values "x" and "y" become
                // "x,y", and names with no values are left out.
                if (values.size() > 1) {
                    // 多个值用逗号连接
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        if (i > 0) sb.append(',');
                        sb.append(values.get(i));
                    }
                    headers.put(name, sb.toString());
                } else if (values.size() == 1) {
                    headers.put(name, values.get(0));
                }
            }
            try {
                int appId = OblaVexManager.OBLAVEX_ANDROID_APPID_DRIVER;
                // The lookup needs a public method with exactly these three parameter types; null
                // is passed as the target, as for a static method.
                java.lang.reflect.Method m = OblaVexManager.class.getMethod(
                        "onHttpRequest",
                        String.class, java.util.HashMap.class, java.util.HashMap.class);
                java.lang.Object result = HllPrivacyManager.invoke(m,null, urlStr, queryParams, headers);
                // The cast is unchecked, so a result that is not a HashMap fails here and is
                // caught below, leaving the original request.
                java.util.HashMap<String, String> headValues = (java.util.HashMap<String, String>) result;
                // SDK 返回需要设置回 request header 的安全头
                if (headValues != null && !headValues.isEmpty()) {
                    Request.Builder builder = request.newBuilder();
                    for (java.util.Map.Entry<String, String> e : headValues.entrySet()) {
                        if (e.getKey() != null && e.getValue() != null) {
                            // addHeader appends rather than replaces, so a returned name already
                            // on the request ends up with two values.
                            builder.addHeader(e.getKey(), e.getValue());
                        }
                    }
                    request = builder.build();
                }
            } catch (Throwable e) {
                // Catching Throwable covers linkage errors as well as failures inside the
                // reflective call, and the request is still sent without the extra headers.
                logFlow("OblaVex reflection error: " + e);
            }
        } catch (Exception e) {
            // 拦截器内异常不应影响正常请求，吞掉异常直接返回原始请求
            logFlow("inject error: " + e);
        }
        // This is either the rebuilt request or the untouched original.
        return request;
    }

    /**
     * Only static use is allowed.
     */
    private SenseTimeHeaderInjector() {}
}
