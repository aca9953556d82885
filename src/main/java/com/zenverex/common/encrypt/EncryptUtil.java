/*
 * Signs HTTP requests with a secret key that is fetched from a server, cached, and handed to
 * HllEncryptUtil. The init and initWithUrl overloads put the request URL and secret ID into
 * EncryptConfig and start the first key fetch. genSignature then builds a signature string from
 * the method, the host and path, and the parameters. genSignature2 splits that string into header
 * pairs, and its Request overload adds them to an OkHttp request as X-Sign- headers. Key fetches
 * run on a background thread, are throttled through lastFetchTime, and save ttl, keys and expiry
 * through EncryptSupport; the static fields and EncryptConfig are shared process-wide.
 */
package com.zenverex.common.encrypt;

import signsdk.core.internal.support.network.CallbackExecutor;
import signsdk.core.internal.support.network.SecretKeyCallback;
import signsdk.core.internal.support.network.SecretKeyClient;
import signsdk.core.internal.support.network.SecretKeyService;
import signsdk.core.internal.support.util.EncryptConfig;
import signsdk.core.internal.support.util.EncryptSupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EncryptUtil {
    /**
     * Holds SystemClock.elapsedRealtime() in milliseconds from when the last fetch began; 0 means
     * no fetch is pending, which lifts the 10-second throttle in requestSecretKey.
     */
    public static volatile long lastFetchTime = 0;
    public static String sForceIgnoreEmulator = "0";
    /**
     * Set by the first genSignature call; requestSecretKey's success callback passes new keys to
     * HllEncryptUtil.b only once this is true.
     */
    public static volatile boolean initialized = false;

    /**
     * Calls HllEncryptUtil.c with the configured secret ID first. If EncryptSupport reports
     * stored, unexpired keys, it then reads both encrypted strings from the "hll_encrypt"
     * preferences (empty when absent) and passes them to HllEncryptUtil.b in tkey, secret key
     * order. Any Throwable is logged and swallowed, so callers never see a failure.
     */
    public static void restoreSecretKey(final Context context) {
        try {
            HllEncryptUtil.c(EncryptConfig.secretId);
            // 从SharedPreferences获取之前存的密钥
            if(EncryptSupport.hasStoredKeys(context) && EncryptSupport.isKeyUnexpired(context)){
                String encryptedSecretKey = context.getSharedPreferences("hll_encrypt", Context.MODE_PRIVATE).getString("encrypted_secretkey", "");
                String encryptedTKey = context.getSharedPreferences("hll_encrypt", Context.MODE_PRIVATE).getString("encrypted_tkey", "");
                HllEncryptUtil.b(context, encryptedTKey, encryptedSecretKey);
            }
        } catch (Throwable e){
            EncryptSupport.log("EncryptUtil.setSecretId() throws "+e.getMessage());
        }
    }

    public static synchronized String genSignature(Context context, String method, String url,
            HashMap<String,String> params, String uid, boolean ignoreEmulator) {
        String signature = "";
        try {
            // The flag is set before restoreSecretKey runs, so restoration happens only once per
            // process even if it fails.
            if (!initialized) {
                initialized = true;
                restoreSecretKey(context);
            }
            // With missing or expired keys, HllEncryptUtil.b gets empty strings and a fetch is
            // requested; the fetch is asynchronous, so this call goes on and signs without waiting
            // for a new key.
            if (!EncryptSupport.hasStoredKeys(context) || !EncryptSupport.isKeyUnexpired(context)){
                // 密钥未取到
                HllEncryptUtil.b(context,"","");
                // 重新获取秘钥
                requestSecretKey(context);
            }

            if (url.startsWith("http://")) {
                final int begin = url.indexOf("http://") + 7;
                final int end = url.indexOf("?") != -1 ? url.indexOf("?") : url.length();
                url = url.substring(begin, end);
            } else if (url.startsWith("https://")) {
                final int begin = url.indexOf("https://") + 8;
                final int end = url.indexOf("?") != -1 ? url.indexOf("?") : url.length();
                url = url.substring(begin, end);
            }

            // The uid-derived value from HllEncryptUtil.d feeds both ll5 and HllEncryptUtil.a. The
            // method and stripped URL are joined with no separator, and the last argument is "1"
            // or "0" from ignoreEmulator.
            String keyStr = HllEncryptUtil.d(uid);
            String paramStr = HllEncryptUtil.ll5(params, keyStr);
            // 生成签名
            signature = HllEncryptUtil.a(context, method + url, paramStr, keyStr, ignoreEmulator ? "1":"0");
            EncryptSupport.log("genSignature url:" + method + url + ",param:" + paramStr + ",result:" + signature);
        } catch (Throwable e) {
            // Any Throwable ends here and the method returns "", which genSignature2 turns into an
            // empty header map.
            EncryptSupport.log("EncryptUtil.genSignature() throws "+e.getMessage());
        }

        return signature;
    }

    /**
     * Defaults ignoreEmulator to true, unlike the Request overload below, which passes false.
     */
    synchronized public static String genSignature(Context context, String method, String url, HashMap<String,String> params, String uid) {
        return genSignature(context, method, url, params, uid, true);
    }

    synchronized public static HashMap<String,String> genSignature2(Context context, String method, String url, HashMap<String,String> params, String uid) {
        return genSignature2(context, method, url, params, uid, true);
    }

    public static synchronized HashMap<String,String> genSignature2(Context context, String method, String url, HashMap<String,String> params, String uid, boolean ignoreEmulator) {
        String signature = genSignature(context, method, url, params, uid, ignoreEmulator);
        if(TextUtils.isEmpty(signature)){
            return new HashMap<>();
        }

        HashMap<String, String> headers = new HashMap<>();
        // Drops the first character and splits the rest on '&', cutting each item at its first
        // '='; for "?a=1&b=x=y" this yields a to "1" and b to "x=y".
        for(String item: signature.substring(1).split("&")){
            String key = item.substring(0, item.indexOf("="));
            String value = item.substring(item.indexOf("=") + 1);
            headers.put(key, value);
        }
        return headers;
    }

    /**
     * Signs only GET requests and POST requests whose body content subtype contains "json" or
     * "x-www-form-urlencoded". Anything else, including a POST without a body or content type, is
     * returned unchanged.
     */
    synchronized public static Request genSignature2(Context context, Request originRequest, String uid) {
        if(originRequest == null || originRequest.url() == null)
            return originRequest;

        if("GET".equals(originRequest.method())){
            // GET 请求直接签名
        } else if("POST".equals(originRequest.method()) && originRequest.body() != null && originRequest.body().contentType() != null && originRequest.body().contentType().subtype() != null){
            String postBody = originRequest.body().contentType().subtype().toLowerCase();
            boolean isCanSign = postBody.contains("json") || postBody.contains("x-www-form-urlencoded");
            if(!isCanSign)
                return originRequest;
        } else {
            return originRequest;
        }

        HashMap<String,String> params = new HashMap<>();

        HttpUrl httpUrl = originRequest.url();
        // HttpUrl.queryParameter returns the first value for a name, so a repeated query key
        // contributes one entry.
        for (String key : httpUrl.queryParameterNames()) {
            params.put(key, httpUrl.queryParameter(key));
        }
        if ("POST".equals(originRequest.method())) {
            // The body is written into an okio Buffer and read as UTF-8; on IOException it stays
            // null and no post_body entry is added.
            String postBody = null;
            try {
                Request clone = originRequest.newBuilder().build();
                Buffer buffer = new Buffer();
                clone.body().writeTo(buffer);
                postBody = buffer.readUtf8();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(!TextUtils.isEmpty(postBody)){
                try {
                    // The URL-decoded body joins the signed parameters under "post_body"; if
                    // decoding throws, the body is left out of the signature.
                    postBody = URLDecoder.decode(postBody, "utf-8");
                    params.put("post_body",postBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Strips scheme and query here as well, so genSignature receives host and path and finds
        // no scheme prefix to remove.
        String urlWithoutParams = httpUrl.toString();
        if (urlWithoutParams != null) {
            if (urlWithoutParams.startsWith("https://")) {
                urlWithoutParams = urlWithoutParams.substring(8);
            } else if (urlWithoutParams.startsWith("http://")) {
                urlWithoutParams = urlWithoutParams.substring(7);
            }
            int idx = urlWithoutParams.indexOf("?");
            if (idx >= 0) urlWithoutParams = urlWithoutParams.substring(0, idx);
        }

        // ignoreEmulator is fixed to false for requests signed through this overload.
        HashMap<String, String> headers = genSignature2(context, originRequest.method(), urlWithoutParams, params, uid, false);

        if(!headers.isEmpty()){
            Request.Builder newBuilder = originRequest.newBuilder();
            for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                // addHeader appends rather than replaces, so each returned pair becomes one
                // X-Sign-<key> header next to any existing headers of that name.
                newBuilder.addHeader("X-Sign-"+stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            originRequest = newBuilder.build();
        }

        return originRequest;
    }

    /**
     * Clears the cached Retrofit service so the next fetch rebuilds it from the current
     * EncryptConfig.requestUrl, and zeroes lastFetchTime so the throttle no longer blocks. It also
     * zeroes ttl and expire_time and empties both encrypted key strings, but leaves initialized
     * and EncryptConfig.secretId as they are.
     */
    public static void reset(Context context){
        SecretKeyClient.service = null;
        lastFetchTime = 0;
        EncryptSupport.save(context, "ttl", 0L);

        SharedPreferences sharedPreferences1 = context.getSharedPreferences("hll_encrypt", Context.MODE_PRIVATE);
        sharedPreferences1.edit().putString( "encrypted_secretkey", "").apply();
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("hll_encrypt", Context.MODE_PRIVATE);
        sharedPreferences2.edit().putString( "encrypted_tkey", "").apply();

        EncryptSupport.save(context, "expire_time", 0L);
    }

    /**
     * Sets the debug flag and log listener as static state on EncryptSupport.
     */
    public static void setLogConfig(boolean debug, LogListener logListener) {
        EncryptSupport.debug = debug;
        EncryptSupport.logListener = logListener;
    }

    public static synchronized void requestSecretKey(final Context context) {
        // 10 秒内不重复请求
        if (SystemClock.elapsedRealtime() - lastFetchTime <= 10000) return;
        lastFetchTime = SystemClock.elapsedRealtime();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SecretKeyClient.Listener listener = new SecretKeyClient.Listener() {
                    @Override
                    public void onSuccess(String secretKey, String tKey, long ttl) {
                        EncryptSupport.log("getSecretKey onSuccess,ttl:" + ttl);
                        lastFetchTime = 0;
                        // Nothing is stored unless both keys are non-empty and ttl is not
                        // negative. Expiry is wall-clock time plus ttl seconds, so a ttl of 3600
                        // gives now plus 3,600,000 ms.
                        if (!TextUtils.isEmpty(secretKey) && !TextUtils.isEmpty(tKey) && ttl >= 0) {
                            EncryptSupport.save(context, "ttl", Long.valueOf(ttl));
                            EncryptSupport.save(context, "encrypted_secretkey", secretKey);
                            EncryptSupport.save(context, "encrypted_tkey", tKey);
                            long expireTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(ttl);
                            EncryptSupport.save(context, "expire_time", Long.valueOf(expireTime));

                            // 存储密钥
                            if (initialized) {
                                try {
                                    HllEncryptUtil.b(context, tKey, secretKey);
                                } catch (Throwable e) {
                                    EncryptSupport.log("EncryptUtil.reqSecretKey() throws " + e.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        EncryptSupport.log("getSecretKey onFailed,errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                        lastFetchTime = 0;
                    }
                };
                try {
                    // Without a secret ID no request is sent and lastFetchTime stays set, so the
                    // next attempt waits out the 10-second window; the same holds when an
                    // exception is caught below.
                    if (!TextUtils.isEmpty(EncryptConfig.secretId)) {
                        // The service is built once and cached in SecretKeyClient.service with the
                        // base URL current at that time, so a later change to
                        // EncryptConfig.requestUrl takes effect only after reset.
                        if (SecretKeyClient.service == null) {
                            SecretKeyClient.service = new Retrofit.Builder()
                                    .baseUrl(EncryptConfig.requestUrl)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .callbackExecutor(new CallbackExecutor())
                                    .build()
                                    .create(SecretKeyService.class);
                        }
                        JsonObject argsJson = new JsonObject();
                        argsJson.addProperty("secretId", EncryptConfig.secretId);
                        // Sends two form fields, "_m" and "args", where args is a JSON object
                        // holding secretId; each becomes a multipart/form-data part, with a null
                        // value sent as "".
                        HashMap<String, String> map = new HashMap<>();
                        map.put("_m", "get_secret_key");
                        map.put("args", argsJson.toString());
                        final HashMap<String, RequestBody> hashMap = new HashMap<>();
                        for (String tmp : map.keySet()) {
                            hashMap.put(tmp, RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    map.get(tmp) == null ? "" : map.get(tmp)));
                        }
                        // enqueue returns at once; the result reaches the listener above through
                        // SecretKeyCallback.
                        SecretKeyClient.service.fetchSecretKey(hashMap).enqueue(new SecretKeyCallback(listener));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.setName("Encrypt-Thread");
        thread.start();
    }

    /**
     * Defaults ignoreEmulator to false.
     */
    public static void init(Context context, String secretId, EncryptHostEnum hostEnum, String path, InitListener listener) {
        init(context, secretId, hostEnum, path, false, listener);
    }

    public static void init(Context context, String secretId, EncryptHostEnum hostEnum, String path, boolean ignoreEmulator, InitListener listener) {
        // A null hostEnum only writes a log entry: no fetch starts and the listener is not called.
        if (hostEnum == null) {
            String errMsg = "init params illegal： hostEnum is null";
            EncryptSupport.log(errMsg);
        } else {
            if (TextUtils.isEmpty(path)) {
                path = "";
            }
            // The host string from hostEnum is used as a format pattern with path substituted, and
            // a null or empty path becomes "".
            String host = String.format(hostEnum.getHost(), path);
            initWithUrl(context, secretId, host, ignoreEmulator, listener);
        }
    }

    /**
     * Uses EncryptHostEnum.DOMESTIC as the host.
     */
    public static void init(Context context, String secretId, String path, InitListener listener) {
        init(context, secretId, EncryptHostEnum.DOMESTIC, path, listener);
    }

    public static void init(Context context, String secretId, String path,  boolean ignoreEmulator, InitListener listener) {
        init(context, secretId, EncryptHostEnum.DOMESTIC, path, ignoreEmulator, listener);
    }

    public static void initWithUrl(Context context, String secretId, String url, InitListener listener) {
        initWithUrl(context, secretId, url, false, listener);
    }

    public static void initWithUrl(Context context, String secretId, String url, boolean ignoreEmulator, InitListener listener) {
        String errMsg;
        // Invalid input only logs the arguments; no state changes and the listener is not called.
        if (context == null || TextUtils.isEmpty(secretId) || TextUtils.isEmpty(url)) {
            errMsg = "init params illegal： context : " + context + ", secretId : " + secretId + ", url :" + url;
        } else {
            sForceIgnoreEmulator = ignoreEmulator ? "1" : "0";

            EncryptConfig.requestUrl = url;
            setSecretId(context, secretId);
            requestSecretKey(context);
            // The listener is called right after the fetch is scheduled, before any key has
            // arrived.
            if (listener != null) {
                listener.onInitFinished();
            }
            errMsg = "init reqUrl:" + EncryptConfig.requestUrl;
        }
        EncryptSupport.log(errMsg);
    }

    public static void setSecretId(Context context, String secretId) {
        // A null context, an empty ID, or an ID equal to the current one leaves EncryptConfig
        // unchanged.
        if (context == null || TextUtils.isEmpty(secretId) || secretId.equals(EncryptConfig.secretId)) {
            return;
        }
        EncryptConfig.secretId = secretId;
    }
}
