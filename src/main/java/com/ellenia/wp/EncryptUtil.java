/*
 * Adds signature headers to outgoing HTTP calls and sets up the shared key holder that those
 * signatures depend on. initWithUrl must run first: it stores a single EncryptKey in
 * WPFEncrypt.encryptor and records WPFEncrypt.encryptTime. The Request overload collects query and
 * body parameters, strips the scheme and query from the URL, and hands them to the map overload.
 * The map overload re-checks the key at most every ten seconds, asks NativeManager for a signature
 * string and splits it into headers. reset clears the stored key material and expiry values so
 * that a new key has to be fetched.
 */
package com.ellenia.wp;

import util.EncryptedPrefs;

import util.StringConstants;

import orderNo.EncryptKey;

import network.SecretKeyHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.inner.WPFEncrypt;
import com.ellenia.wp.listeners.InitListener;
import com.ellenia.wp.listeners.LogListener;
import com.ellenia.wp.manager.NativeManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

import okio.Buffer;

public class EncryptUtil {

    /**
     * 生成签名header
     *
     * @param method       请求方法，用于签名时拼url
     * @param url          请求URL，用于签名时拼url
     * @param params       请求参数，参与签名
     * @param timestamp    时间戳，参与签名
     * @param canDowngrade 是否允许降级
     * @param secretId     密钥ID
     * @return 签名后的header
     */
    public synchronized static HashMap<String, String> genSignature2(Context context,
                                                                     String method, String url,
                                                                     HashMap<String, String> params,
                                                                     String timestamp, boolean canDowngrade, String secretId) {
        // Paired with AppMethodBeat.o in the finally block, so the exit call runs on every return
        // path, including the early return for an empty secretId.
        AppMethodBeat.i(4836594);
        try {
            // The method is already synchronized on EncryptUtil.class; this second lock on
            // WPFEncrypt.class guards encryptor and encryptTime, which are shared static state.
            synchronized (WPFEncrypt.class) {
                HashMap<String, String> headers = new HashMap<>();
                // An empty secretId produces an empty map, so the Request overload leaves the
                // request unchanged.
                if (TextUtils.isEmpty(secretId)) {
                    Foundation.getUniLog().radar("encrypt_secretid_empty","secretid is empty");
                    return headers;
                }
                // 每10秒最多检查一次密钥是否可用，不可用时重新获取
                if ((SystemClock.elapsedRealtime() - WPFEncrypt.encryptTime) > 10 * 1000) {
                    WPFEncrypt.encryptTime = SystemClock.elapsedRealtime();
                    if (WPFEncrypt.encryptor != null) {
                        if (!WPFEncrypt.encryptor.isSecretKeyValid(context, false)) {
                            WPFEncrypt.encryptor.requestSecretKey(context);
                        }
                    }
                }
                String serviceUrl = url;
                if (url.startsWith("http://")) {
                    serviceUrl = url.substring(url.indexOf("http://") + 7, url.indexOf("?") != -1 ? url.indexOf("?") : url.length());
                } else if (url.startsWith("https://")) {
                    serviceUrl = url.substring(url.indexOf("https://") + 8, url.indexOf("?") != -1 ? url.indexOf("?") : url.length());
                }
                // The method name is joined directly to the host and path, for example
                // "GETa.com/p". Long.parseLong throws NumberFormatException if the timestamp is
                // not a decimal number.
                String signature = NativeManager.genSignature(context, method + serviceUrl, params, secretId, Long.parseLong(timestamp), canDowngrade);
                HashMap<String, String> parsedSignature = parseSignature2(signature);
                headers.putAll(parsedSignature);
                return headers;
            }
        } finally {
            AppMethodBeat.o(4836594);
        }
    }

    /**
     * Turns the native result into header pairs. It drops the first character, splits the rest on
     * "&" and cuts each piece at its first "=", adding StringConstants.text before the key. For
     * example, "Xa=1&b=2" gives the keys a and b, each with the prefix, and the values 1 and 2.
     */
    private static HashMap<String, String> parseSignature2(String authorization) {
        // An empty or null signature gives no headers.
        if (TextUtils.isEmpty(authorization)) return new HashMap<>();
        HashMap<String, String> authorizationMap = new HashMap<>();
        String headers = authorization.substring(1);
        String[] split = headers.split("&");
        for (String header : split) {
            String key = header.substring(0, header.indexOf("="));
            String value = header.substring(header.indexOf("=") + 1);
            authorizationMap.put(StringConstants.text+key, value);
        }
        return authorizationMap;
    }

    /**
     * 为GET请求及json/表单类型的POST请求添加签名header
     */
    public synchronized static Request genSignature2(Context context, Request request, String timestamp, boolean canDowngrade, String secretId) {
        AppMethodBeat.i(403306513);
        if (request == null || request.url() == null) {
            AppMethodBeat.o(403306513);
            return request;
        }

        // Only GET requests, and POST requests whose body subtype contains json or
        // x-www-form-urlencoded, are signed; any other request is returned as it is.
        boolean processable = "GET".equals(request.method());
        if (!processable && "POST".equals(request.method()) && request.body() != null && request.body().contentType() != null && request.body().contentType().subtype() != null) {
            String mediaType = request.body().contentType().subtype().toLowerCase();
            processable = mediaType.contains("json") || mediaType.contains("x-www-form-urlencoded");
        }
        if (!processable) {
            AppMethodBeat.o(403306513);
            return request;
        }

        HashMap<String, String> params = new HashMap<>();
        HttpUrl url = request.url();
        // Each query name is mapped to url.queryParameter, which is the first value when a name
        // appears more than once.
        for (String key : url.queryParameterNames()) {
            params.put(key, url.queryParameter(key));
        }

        if ("POST".equals(request.method())) {
            String postBody = null;
            try {
                Request build = request.newBuilder().build();
                Buffer buffer = new Buffer();
                // The body is written out from a copy of the request into an okio Buffer and read
                // back as UTF-8, so it can be signed as the "post_body" parameter.
                build.body().writeTo(buffer);
                postBody = buffer.readUtf8();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(postBody)) {
                try {
                    // With canDowngrade set, a form-encoded body such as "a=%20" is signed in
                    // decoded form, "a= ". A decode failure leaves post_body out.
                    if (canDowngrade) {
                        postBody = URLDecoder.decode(postBody, "utf-8");
                    }
                    params.put("post_body", postBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String caleUrl;
        String toServiceUrl = url.toString();
        if (toServiceUrl == null) {
            caleUrl = null;
        } else {
            // Repeats the scheme and query stripping, so the map overload receives a URL with
            // neither.
            if (toServiceUrl.startsWith("https://")) {
                toServiceUrl = toServiceUrl.substring("https://".length());
            } else if (toServiceUrl.startsWith("http://")) {
                toServiceUrl = toServiceUrl.substring("http://".length());
            }

            int firstQuestionIndex = toServiceUrl.indexOf("?");
            if (firstQuestionIndex >= 0) {
                caleUrl = toServiceUrl.substring(0, firstQuestionIndex);
            } else {
                caleUrl = toServiceUrl;
            }
        }

        // canDowngrade is passed as false here; in this method it only controls whether the POST
        // body is URL-decoded.
        HashMap<String, String> signatureHeaders = genSignature2(context, request.method(), caleUrl, params, timestamp, false, secretId);
        if (!signatureHeaders.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> e : signatureHeaders.entrySet()) {
                // addHeader appends, so any header with the same name already on the request is
                // kept as well.
                builder.addHeader(e.getKey(), e.getValue());
            }
            request = builder.build();
        }
        AppMethodBeat.o(403306513);
        return request;
    }


    /**
     * 初始化加密模块
     *
     * @param context  上下文
     * @param aId      密钥ID（secretId）
     * @param ownerApp 服务地址（url）
     */
    public static void initWithUrl(Context context, final String aId, final String ownerApp) {
        AppMethodBeat.i(4459309);
        // initTTL is passed as true, but the five-argument overload does not read it.
        initWithUrl(context, aId, ownerApp, true, null);
        AppMethodBeat.o(4459309);
    }

    /**
     * 初始化加密模块
     *
     * @param context  上下文
     * @param aId      密钥ID（secretId）
     * @param ownerApp 服务地址（url）
     * @param listener 初始化完成后回调
     */
    public static void initWithUrl(Context context, final String aId, final String ownerApp, InitListener listener) {
        AppMethodBeat.i(4782496);
        initWithUrl(context, aId, ownerApp, true, listener);
        AppMethodBeat.o(4782496);
    }

    /**
     * 初始化加密模块
     *
     * @param context      上下文
     * @param aId          密钥ID（secretId）
     * @param ownerApp     服务地址（url）
     * @param initListener 初始化完成后回调
     */
    public static void initWithUrl(Context context, final String aId, final String ownerApp, boolean initTTL, final InitListener initListener) {
        AppMethodBeat.i(4592482);
        // Bad arguments are only logged; no exception is thrown.
        if (context == null || TextUtils.isEmpty(aId) || TextUtils.isEmpty(ownerApp)) {
            String errorMsg = "init params illegal： context : " + context + ", secretId : " + aId + ", url :" + ownerApp;
            if (EncryptedPrefs.enabled) {
                Log.i("WPFEncrypt", errorMsg);
            }
            LogListener logListener = EncryptedPrefs.logListener;
            if (logListener != null) {
                logListener.log("WPFEncrypt", errorMsg);
            }
        } else {
            // The first successful call wins: later calls with a different aId or ownerApp leave
            // the existing encryptor in place.
            if (WPFEncrypt.encryptor == null) {
                WPFEncrypt.encryptor = new EncryptKey(context, aId, ownerApp);
                WPFEncrypt.encryptTime = SystemClock.elapsedRealtime();
            }
        }
        // The listener is called in both branches, even when the arguments were rejected.
        if (initListener != null) {
            initListener.onInitFinished();
        }
        AppMethodBeat.o(4592482);
    }

    public static void openNativeLog(boolean show, boolean ram) {
        AppMethodBeat.i(1165223359);
        NativeManager.setLogEnabled(show, ram);
        AppMethodBeat.o(1165223359);
    }

    public static void setLogConfig(boolean enabled, LogListener logListener) {
        // Read by initWithUrl: enabled controls the Logcat output and logListener receives the
        // same message.
        EncryptedPrefs.enabled = enabled;
        EncryptedPrefs.logListener = logListener;
    }

    public static void reset(Context context) {
        AppMethodBeat.i(733752799);
        // Does not clear WPFEncrypt.encryptor; only the cached service, stored values and expiry
        // times are reset.
        SecretKeyHolder.service = null;

        EncryptedPrefs.saveLong(context, "ttl", 0L);

        SharedPreferences sp = context.getSharedPreferences("ud_encrypt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each of the two keys in "ud_encrypt" is set to an empty string and written with its own
        // asynchronous apply.
        editor.putString("encrypted_secretkey", "");
        editor.apply();

        sp = context.getSharedPreferences("ud_encrypt", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("encrypted_tkey", "");
        editor.apply();

        // An expiry of zero, together with the ttl cleared above, sets both stored time values to
        // zero.
        EncryptedPrefs.saveLong(context, "expire_time", 0L);
        AppMethodBeat.o(733752799);
    }
}
