/*
 * OkHttp interceptor that rebuilds each request's headers once the SDK is initialized. getHeaders
 * merges the request's own headers with the token and client type from the app parameter provider,
 * fixed SDK and device headers, and headers from the configured provider. intercept passes the
 * URL, its query map and those merged headers to OblaVexManager.onHttpRequest, then sets both the
 * returned signing headers and the merged headers on the request. The x-hll-gray-version header is
 * logged before and after the rebuild to trace how its value changes.
 */
package com.wellaria.zenverex.im.net.okhttputil.intercepter;

import android.os.Build;
import android.text.TextUtils;

import com.zenverex.oblavex.OblaVexManager;
import com.wellaria.zenverex.im.AppParaProvider;
import com.wellaria.zenverex.im.HeadersProvider;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.SdkInitHelper;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.utils.DeviceUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *   ①设置公共请求头
 *   ②通过 URL 参数及请求头获取签名头，与公共请求头一起加入请求
 * </pre>
 */

public final class OkHeaderIntercepter implements Interceptor {
    /**
     * Not set here; its value can come from the request, a headers provider or the signing result.
     */
    private static final String HEADER_GRAY_VERSION = "x-hll-gray-version";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static HashMap<String, String> getHeaders(Request request){
        AppMethodBeat.i(4835312);
        // Returns null when there is no request or no IMConfig, so no headers are merged in either
        // case.
        if(null == request){
            AppMethodBeat.o(4835312);
            return null;
        }

        IMConfig imConfig = HllChatHelper.get().getConfig();
        if(null == imConfig){
            AppMethodBeat.o(4835312);
            return null;
        }

        AppParaProvider appParaProvider= imConfig.getAppParaProviderProxy();
        // Both stay empty strings when there is no provider or its map is null; a map without the
        // key yields null instead.
        String token = "";
        String cientType = "";
        if(null != appParaProvider){
            java.util.Map<String, String> map = appParaProvider.providerMutablePara();
            if(null != map){
                token = map.get("token");
            }

            map = appParaProvider.providerUnMutablePara();
            if(null != map){
                cientType = map.get("clientType");
            }
        }

        HashMap<String, String> headers = new HashMap<>();

        RetrofitCustomTag tag = request.tag(RetrofitCustomTag.class);
        // Applies only to this one path value with a non-empty bizSrc. bizType "a" and bizSrc "b"
        // give "a-b", and a null bizType gives "null-b".
        if (tag != null && Objects.equals(tag.getPathValue(), "account.batchQueryAccountInfo.v2") && !TextUtils.isEmpty(tag.getBizSrc())) {
            headers.put("im-sdk-biz-src", tag.getBizType() + "-" + tag.getBizSrc());
        }

        //token
        headers.put("user_token",token);
        headers.put("user-token",token);
        headers.put("sdk-version", "24");
        headers.put("x-hll-current-imsdk-version","24");
        //ClientType
        headers.put("client-type",cientType);
        headers.put("biz-type", UserInfoManager.getBizType());

        //headers
        headers.put("x-hll-version", DeviceUtils.getSDKVersionName());
        headers.put("x-hll-revision","0");
        headers.put("x-hll-os", "android");
        headers.put("x-hll-brand", Build.BRAND);
        headers.put("x-hll-device-type","android");
        headers.put("x-hll-device-id", DeviceUtils.getAndroidID());

        HeadersProvider headersProvider = imConfig.getHeadersProviderProxy();
        // Provider headers are merged after the built-in ones, and the unmutable map after the
        // mutable one, so on an equal key the later map's value wins.
        if(null != headersProvider){
            java.util.Map<String, String> map = headersProvider.providerMutableHeaders();
            if(null != map){
                headers.putAll(map);
            }

            map = headersProvider.providerUnMutableHeaders();
            if(null != map){
                headers.putAll(map);
            }
        }

        // Request headers are copied first, with repeated values joined by commas: two Accept
        // values "a" and "b" become "a,b". putAll then lets computed headers replace any entry
        // with the exact same name.
        HashMap<String, String> oriHeaders = new HashMap<>(16);
        try{
            Headers oriHead = request.headers();
            if (oriHead != null) {
                for (String name : oriHead.names()) {
                    List<String> values = oriHead.values(name);
                    if (values.size() > 1) {
                        StringBuilder value = new StringBuilder();
                        for (int i = 0; i < values.size(); i++) {
                            if (i > 0) {
                                value.append(',');
                            }
                            value.append(values.get(i));
                        }
                        oriHeaders.put(name, value.toString());
                    } else if (values.size() == 1) {
                        oriHeaders.put(name, values.get(0));
                    }
                }
            }
            oriHeaders.putAll(headers);

        }catch(Exception e){
            e.printStackTrace();
        }

        AppMethodBeat.o(4835312);
        return oriHeaders;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4584818);
        Request request = chain.request();
        // Before SDK initialization the request passes through untouched, with no signing or
        // header changes.
        if(SdkInitHelper.getInstance().checkNotInited("OkHeaderIntercepter intercept")){
            Response response = chain.proceed(request);
            AppMethodBeat.o(4584818);
            return response;
        }
        HttpUrl httpUrl = request.url();

        // Null when the URL has no query, and passed to the signer as such.
        HashMap<String, String> param = getParamsFromUrl(httpUrl);
        HashMap<String, String> headers = getHeaders(request);
        // Signing uses the full URL string, the query map and the merged headers, so any header
        // change above alters the signing input.
        java.util.HashMap<String,String> signParas = OblaVexManager.onHttpRequest(httpUrl.url().toString(),param,headers);
        logGrayHeaderState("before_build", request, headers, signParas);

        Request.Builder requestBuilder = request.newBuilder();
        // OkHttp removes headers case-insensitively. This loop covers every merged name, including
        // those copied from the request, so each name afterwards carries exactly the value from
        // the map, joined where it was repeated.
        for (String name : headers.keySet()) {
            requestBuilder.removeHeader(name);
        }


        // Signature headers are added first, then the merged headers. The merged header names were
        // removed above, so their old values are replaced; addHeader still appends to any other
        // header the request already holds.
        Iterator keyIter =  signParas.keySet().iterator();
        String key;
        String value;
        while (keyIter.hasNext()) {
            key = (String) keyIter.next();
            value = signParas.get(key);
            requestBuilder.addHeader(key, value);
        }

        // Added after the signing headers, so a name present in both maps carries two values.
        keyIter =  headers.keySet().iterator();
        while (keyIter.hasNext()) {
            key = (String) keyIter.next();
            value = headers.get(key);
            requestBuilder.addHeader(key, value);
        }

        Request request1 = requestBuilder.build();
        logFinalGrayHeaderState(request1);
        Response response = chain.proceed(request1);
        AppMethodBeat.o(4584818);
        return response;
    }

    /**
     * URL 中的查询参数，没有参数时返回 null
     * @param httpUrl
     */
    private HashMap getParamsFromUrl(HttpUrl httpUrl) {
        AppMethodBeat.i(4494854);
        if(null == httpUrl){
            AppMethodBeat.o(4494854);
            return null;
        }

        // A null or empty set of names yields null rather than an empty map, and each name keeps
        // only its first value.
        Set<String> keys = httpUrl.queryParameterNames();
        if(null != keys && keys.size() != 0){
            HashMap<String,String> map = new HashMap<>(keys.size());
            for (String key : keys) {
                map.put(key,httpUrl.queryParameter(key));
            }
            AppMethodBeat.o(4494854);
            return  map;
        }
        AppMethodBeat.o(4494854);
        return null;
    }

    private void logGrayHeaderState(String stage, Request request,
                                    HashMap<String, String> headers,
                                    HashMap<String, String> signParas) {
        AppMethodBeat.i(4757015);
        // Logging failures are caught so they cannot stop the request; null maps log as null.
        try {
            List<String> beforeValues = request.headers(HEADER_GRAY_VERSION);
            String headerValue = headers == null ? null : headers.get(HEADER_GRAY_VERSION);
            String signedValue = signParas == null ? null : signParas.get(HEADER_GRAY_VERSION);
            LogUtils.i("OkHeaderIntercepter",
                    "grayHeader stage=" + stage
                            + " raw=" + beforeValues
                            + " merged=" + headerValue
                            + " attachment=" + signedValue);
        } catch (Exception e) {
            LogUtils.e("OkHeaderIntercepter", "grayHeader log exp:" + e);
        }
        AppMethodBeat.o(4757015);
    }

    private void logFinalGrayHeaderState(Request request) {
        AppMethodBeat.i(4490643);
        // Reads the built request, so it shows every value that will actually be sent.
        try {
            LogUtils.i("OkHeaderIntercepter",
                    "grayHeader stage=after_build final=" + request.headers(HEADER_GRAY_VERSION));
        } catch (Exception e) {
            LogUtils.e("OkHeaderIntercepter", "grayHeader final log exp:" + e);
        }
        AppMethodBeat.o(4490643);
    }

}
