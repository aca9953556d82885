/*
 * Fetches an MQTT token configuration from a server over HTTP, caches it in memory and in
 * MqttSharedPreferences, and decides whether a cached configuration can still be used.
 * loadTokenConfig builds a signed URL through getConfigUrl and sends it asynchronously with
 * OkHttp. On a usable response it stores the parsed config under the key from getTokenKey, in both
 * the synchronized map and persistent storage, before notifying the listener.
 * getLastTokenConfigResult reads that key from memory first, then storage, and checks it with
 * isValidly, clearing it when the check fails. A lookup only hits when the key is built from the
 * same arguments the load used.
 */
package com.ellenia.wp.lib.mqtt.token;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.utils.NtpUtil;
import com.ellenia.wp.lib.gpush.common.utils.SignUtils;
import com.ellenia.wp.lib.gpush.common.utils.UniqueIdUtil;
import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 拉取 token 配置的管理模块
 *
 */
public class TokenConfigManager {

    /**
     * Optional injected client; while it is null, getOkHttpClient builds a new client on every
     * call.
     */
    private OkHttpClient okHttpClient;
    /**
     * Synchronized because the OkHttp callback writes here on a dispatcher thread while callers
     * read from their own threads. Cleared keys keep a null value instead of being removed, so get
     * returns null both for missing and for cleared keys.
     */
    private Map<String, TokenConfigResult> configResults;

    private TokenConfigManager() {
        AppMethodBeat.i(4497329);
        configResults = Collections.synchronizedMap(new HashMap<String, TokenConfigResult>(1));
        AppMethodBeat.o(4497329);
    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches Inner, and JVM
     * class initialization runs only once even with concurrent callers.
     */
    public static class Inner {
        private static TokenConfigManager instance;

        static {
            AppMethodBeat.i(4441290);
            instance = new TokenConfigManager();
            AppMethodBeat.o(4441290);
        }
    }

    public static TokenConfigManager getInstance() {
        AppMethodBeat.i(736782177);
        TokenConfigManager manager = Inner.instance;
        AppMethodBeat.o(736782177);
        return manager;
    }

    /**
     * Set this before loadTokenConfig if requests should share this client's settings.
     */
    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * The fallback client is not stored back into the field, so each call without an injected
     * client builds another one.
     */
    private OkHttpClient getOkHttpClient() {
        AppMethodBeat.i(1495829465);
        OkHttpClient client = okHttpClient;
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        AppMethodBeat.o(1495829465);
        return client;
    }

    /**
     * synchronized covers only building and enqueuing the request; responses arrive later on an
     * OkHttp thread, so two loads may finish in either order. listener must be non-null because
     * configStart is called on it unconditionally, and clientId must be non-null because of the
     * equals call below.
     */
    public synchronized void loadTokenConfig(Context context, String serverHostReal, String env, String clientId, String oldClientId,
                                             String channel, String accessToken, boolean enableSsl, final TokenListener listener) {
        AppMethodBeat.i(4455085);
        // Fires before any validation, so an empty host still produces configStart followed by
        // configFailed.
        listener.configStart();

        if (TextUtils.isEmpty(serverHostReal)) {
            Exception exception = new Exception("token config serverHostReal cannot be empty!!!");
            listener.configFailed(exception);

            AppMethodBeat.o(4455085);
            return;
        }

        OkHttpClient okHttpClient = getOkHttpClient();
        final int versionCode = UniqueIdUtil.getVersionCode(context);
        String versionName = UniqueIdUtil.getVersionName(context);
        final int osVersionCode = Build.VERSION.SDK_INT;
        final String osVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String oldClientId2 = null;
        // oldClientId is sent only when it differs from clientId and is not already recorded under
        // clientId. Example: clientId "B", oldClientId "A": if storage holds "A" for "B", nothing
        // is sent; if storage is empty, "A" is sent and recorded after success.
        if (!clientId.equals(oldClientId)) {
            // 先本地读取缓存的旧clientId
            String cachedOldClientId = MqttSharedPreferences.readObject(context, clientId, String.class);
            if (TextUtils.isEmpty(cachedOldClientId) || !cachedOldClientId.equals(oldClientId)) {
                oldClientId2 = oldClientId;
            }
        }

        // getConfigUrl returns null when any step of building the URL throws; that case is
        // reported as a failure here.
        final String url = getConfigUrl(serverHostReal, env, clientId, oldClientId2, versionCode, accessToken, enableSsl);
        if (TextUtils.isEmpty(url)) {
            Exception exception = new Exception("token config url cannot be empty!!!");
            listener.configFailed(exception);
            AppMethodBeat.o(4455085);
            return;
        }

        final String channels;
        // A null or empty channel is sent as "default".
        if (TextUtils.isEmpty(channel)) {
            channels = "default";
        } else {
            channels = channel;
        }

        Request.Builder builder = new Request.Builder();
        Request request = builder.get()
                .url(url)
                .addHeader("app-version", versionName) // app版本号
                .addHeader("app-version-code", versionCode + "") // app版本号
                .addHeader("app-channel", channels) // 渠道
                .addHeader("os-version", osVersion) // 手机系统版本号
                .addHeader("os-version-code", osVersionCode + "") // 手机系统版本号
                .addHeader("manufacturer", manufacturer) // 手机厂商
                .build();

        // If adding the common headers throws, the failure is logged and the request goes out
        // without them.
        try {//增加全局公共请求头
            request = Foundation.getWPFRequest().addCommonHeaders(request);
        } catch (Throwable t) {
            MqttLogger.e(LogLevel.high, "loadTokenConfig() add common header info error=" + t.getMessage());
        }

        // Headers are flattened onto one line for the logs below.
        final String headerInfo = "header:" + request.headers().toString().replaceAll("\n", ",");
        // Final copies are captured by the anonymous callback; tmpOldClientId holds the filtered
        // value oldClientId2, not the raw argument.
        final Context tmpContext = context;
        final String tmpServerHostReal = serverHostReal;
        final String tmpEnv = env;
        final String tmpClientId = clientId;
        final String tmpOldClientId = oldClientId2;
        final String tmpAccessToken = accessToken;
        final boolean enableSslFlag = enableSsl;
        // enqueue returns at once, so the log after this block runs before any response arrives.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppMethodBeat.i(4855143);
                // Connection, timeout and cancellation errors land here; the listener gets the
                // IOException unchanged.
                MqttLogger.e(LogLevel.high, "loadTokenConfig() " + headerInfo + " onFailure error:url= " + url, e);
                if (listener != null) {
                    listener.configFailed(e);
                }
                AppMethodBeat.o(4855143);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AppMethodBeat.i(4614847);
                try {
                    // A non-2xx status or a missing body falls through to the generic failure
                    // after these checks.
                    if (response.isSuccessful() && response.body() != null) {
                        String json = response.body().string();
                        MqttLogger.d(LogLevel.high, "loadTokenConfig() headerInfo=" + headerInfo + ",onResponse url=" + url);

                        Gson gson = new Gson();
                        TokenResponseResult<TokenConfigResult> responseResult = gson.fromJson(
                                json, new TypeToken<TokenResponseResult<TokenConfigResult>>() {
                                }.getType());
                        if (responseResult != null) {
                            // The server time is passed on before ret is checked, so the listener
                            // receives it even with the expired-token response.
                            if (responseResult.data != null && responseResult.data.serverTimestamp > 0) {
                                if (listener != null) {
                                    listener.obtainServerTimestamp(responseResult.data.serverTimestamp);
                                }
                            }

                            // Returning here skips caching and configSuccess; the finally block
                            // still closes the response.
                            if (responseResult.ret == 10004) { //accessToken过期了
                                if (listener != null) {
                                    listener.accessTokenInvalid(responseResult.ret, tmpAccessToken);
                                }

                                return;
                            }

                            // Any ret other than 10004 with non-null data counts as success; ret
                            // is not otherwise checked.
                            if (responseResult.data != null) {
                                // Uses the raw clientId and the same host, env and token as the
                                // request, so getLastTokenConfigResult called with those values
                                // finds this entry.
                                String tokenKey = getTokenKey(tmpContext, tmpServerHostReal, tmpClientId, tmpEnv, tmpAccessToken);
                                // Stamped with the boot clock so isValidly can spot a reboot.
                                // Example: stamped at 5,000,000 ms; after a reboot elapsedRealtime
                                // reads 120,000, the difference is negative, and the config is
                                // rejected.
                                responseResult.data.localTimestampSinceBoot = SystemClock.elapsedRealtime();
                                // Overwrites any server value with the requested flag, so
                                // isValidly compares against what the caller asked for.
                                responseResult.data.enableSsl = enableSslFlag;
                                MqttSharedPreferences.writeObject(tokenKey, responseResult.data);
                                // Records oldClientId under clientId so that the next load with
                                // the same pair does not send it again.
                                if (!TextUtils.isEmpty(tmpOldClientId)) {
                                    MqttSharedPreferences.writeObject(tmpClientId, tmpOldClientId);
                                }
                                configResults.put(tokenKey, responseResult.data);
                                // Logging only; it has no effect on the result.
                                if (responseResult.data.expireAt >= 0) {
                                    Date expireAtDate = new Date(responseResult.data.expireAt);
                                    Date nowDate = new Date(NtpUtil.aerialNow());
                                    MqttLogger.d(LogLevel.normal, "configResult.expireAt:" + expireAtDate.toString() + ",now=" + nowDate.toString());
                                }
                                if (listener != null) {
                                    listener.configSuccess(responseResult.data);
                                }
                                return;
                            }

                        }
                    }
                    // Reached for an unsuccessful status, a null body, a null parse result, or
                    // null data.
                    Exception exception = new Exception("onResponseResult token result is null");
                    if (listener != null) {
                        listener.configFailed(exception);
                    }
                } catch (Throwable e) {
                    MqttLogger.e(LogLevel.high, "loadTokenConfig() url=" + url + ",onResponse error: " + e);
                    Exception exception = new Exception(e.getMessage());
                    if (listener != null) {
                        listener.configFailed(exception);
                    }
                } finally {
                    // Runs on every path, including the early returns, releasing the connection.
                    response.close();
                    AppMethodBeat.o(4614847);
                }
            }
        });

        MqttLogger.d(LogLevel.high, "loadTokenConfig() url=" + url + ",headerInfo=" + headerInfo);

        AppMethodBeat.o(4455085);
    }


    private String getConfigChannel(String serverHost) {
        AppMethodBeat.i(4468628);
        String url = serverHost;
        // 兼容带斜杠的格式
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }

        AppMethodBeat.o(4468628);
        return url;
    }


    public String getURL(String url) {
        AppMethodBeat.i(4537259);
        if (TextUtils.isEmpty(url)) {
            IllegalArgumentException e = new IllegalArgumentException("serverHost cannot be empty!!!");
            AppMethodBeat.o(4537259);
            throw e;
        }
        url = getConfigChannel(url) + "/api?name=center.getConfigInfo";

        AppMethodBeat.o(4537259);
        return url;
    }

    /**
     * 判断 token是否可用
     */
    public boolean isValidly(TokenConfigResult configResult, boolean enableSsl) {
        AppMethodBeat.i(1833354203);
        // A config stored for one SSL setting is never reused for the other.
        if (configResult == null || configResult.enableSsl != enableSsl) {
            AppMethodBeat.o(1833354203);
            return false;
        }

        // The config needs a host, a token, a positive port and positive timestamps, and the boot
        // clock must not have gone backwards since it was saved, which happens after a reboot.
        boolean result = !TextUtils.isEmpty(configResult.host)
                && !TextUtils.isEmpty(configResult.token)
                && configResult.port > 0 && configResult.serverTimestamp > 0
                && configResult.localTimestampSinceBoot > 0
                && (SystemClock.elapsedRealtime() - configResult.localTimestampSinceBoot) >= 0;// 确保 uptime不出现异常

        if (!result) {
            AppMethodBeat.o(1833354203);
            return false;
        }

        // Current time from NtpUtil.aerialNow, in the same millisecond units as expireAt, since
        // both are fed to Date.
        long realTime = NtpUtil.aerialNow();

        if (configResult.expireAt >= 0) {
            Date expireAtDate = new Date(configResult.expireAt);
            Date nowDate = new Date(realTime);
            MqttLogger.d(LogLevel.normal, "configResult.expireAt:" + expireAtDate.toString() + ",now=" + nowDate.toString());
        }

        // Valid while expiry is at or after now; for example, expireAt one second ahead gives
        // true, one second behind gives false.
        result = configResult.expireAt >= realTime;

        AppMethodBeat.o(1833354203);
        return result;
    }

    /**
     * An empty key returns null without touching either cache. A valid persisted config is
     * promoted into memory; an invalid or missing one is cleared from both stores.
     */
    public TokenConfigResult getLastTokenConfigResult(Context context, String tokenKey, final boolean enableSsl) {
        AppMethodBeat.i(4764396);
        MqttLogger.d(LogLevel.normal, "getLastTokenConfigResult() tokenKey= " + tokenKey + ",enableSsl=" + enableSsl);
        if (!TextUtils.isEmpty(tokenKey)) {
            TokenConfigResult tokenConfig = configResults.get(tokenKey);
            if (tokenConfig == null) {
                tokenConfig = readTokenConfigFromPersistent(context, tokenKey);
                MqttLogger.d(LogLevel.normal, "readTokenConfigFromPersistent() cached tokenConfig= " + tokenConfig);
            }

            boolean cachedFlag = isValidly(tokenConfig, enableSsl);
            MqttLogger.d(LogLevel.normal, "getLastTokenConfigResult() cached isValid= " + cachedFlag);
            if (cachedFlag) {
                configResults.put(tokenKey, tokenConfig);
                AppMethodBeat.o(4764396);
                return tokenConfig;
            } else {
                // Runs even when nothing was found, writing null entries for the key.
                clearTokenConfig(context, tokenKey);
            }
        }
        AppMethodBeat.o(4764396);
        return null;
    }

    /**
     * Returns null for a null context or an empty key.
     */
    private TokenConfigResult readTokenConfigFromPersistent(Context context, String tokenKey) {
        AppMethodBeat.i(1037488490);
        TokenConfigResult configResult = null;
        if (context != null && !TextUtils.isEmpty(tokenKey)) {
            configResult = MqttSharedPreferences.readObject(context, tokenKey, TokenConfigResult.class);
        }
        AppMethodBeat.o(1037488490);
        return configResult;
    }

    /**
     * Passes null to both stores instead of removing the key; a null context or empty key makes
     * this a no-op.
     */
    public void clearTokenConfig(Context applicationContext, String tokenKey) {
        AppMethodBeat.i(4818081);
        if (TextUtils.isEmpty(tokenKey) || applicationContext == null) {
            AppMethodBeat.o(4818081);
            return;
        }
        configResults.put(tokenKey, null);
        MqttSharedPreferences.writeObject(tokenKey, null);
        AppMethodBeat.o(4818081);
    }

    /**
     * Builds the data JSON and its signature. The signature covers only clientId, ctime,
     * accessToken and oldClientId; env and enableSsl travel in data without being signed.
     */
    private String getConfigUrl(String serverHostReal, String env, String clientId, String oldClientId, int versionCode, String accessToken, boolean enableSsl) {
        AppMethodBeat.i(4465968);
        // The same timestamp goes into both the payload and the signature, so the two agree.
        long timestamp = NtpUtil.aerialNow();
        String url = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientId", clientId);
            if (!TextUtils.isEmpty(oldClientId)) {
                jsonObject.put("oldClientId", oldClientId);
            }
            jsonObject.put("ctime", timestamp);
            if (!TextUtils.isEmpty(env)) {
                jsonObject.put("env", env);
            }
            if (!TextUtils.isEmpty(accessToken)) {
                jsonObject.put("accessToken", accessToken);
            }
            jsonObject.put("enableSsl", enableSsl);

            //计算签名
            Map signMap = new HashMap();
            // Optional fields are added to the signature under the same emptiness rules as the
            // payload.
            signMap.put("clientId", clientId);
            signMap.put("ctime", timestamp);
            if (!TextUtils.isEmpty(accessToken)) {
                signMap.put("accessToken", accessToken);
            }
            if (!TextUtils.isEmpty(oldClientId)) {
                signMap.put("oldClientId", oldClientId);
            }
            // The JSON is URL-encoded so that it can sit in a query parameter; the sign value is
            // appended without encoding.
            String data = urlEncode(jsonObject.toString());
            String sign = SignUtils.buildSign(signMap);

            String configUrl = getURL(serverHostReal) + "&data=" + data + "&sign=" + sign + "&reversion=" + versionCode + "&sdkversion=1";
            MqttLogger.d(LogLevel.normal, "getConfigUrl() token url: " + configUrl);
            url = configUrl;
        } catch (Throwable e) {
            e.printStackTrace();
            MqttLogger.e(LogLevel.normal, "getConfigUrl() error: " + e.getMessage());
        }

        AppMethodBeat.o(4465968);
        return url;
    }

    /**
     * Returns "" for null or empty input and also when encoding throws; URLEncoder turns spaces
     * into "+".
     */
    private static String urlEncode(String str) {
        AppMethodBeat.i(2011002744);
        if (str == null || str.equals("")) {
            AppMethodBeat.o(2011002744);
            return "";
        }

        try {
            String encode = URLEncoder.encode(new String(str.getBytes(), "UTF-8"), "UTF-8");
            AppMethodBeat.o(2011002744);
            return encode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2011002744);
        return "";
    }

    /**
     * The key has the form env_version_accessToken_host followed directly by clientId, with no
     * separator; null parts appear as "null". Example: "prod", 12, "t", "h", "c" gives
     * "prod_12_t_hc". Because it includes the app version code, configs cached before an app
     * upgrade are no longer found.
     */
    public String getTokenKey(Context context, String serverHostReal, String clientId, String env, String accessToken) {
        AppMethodBeat.i(475200634);
        StringBuilder builder = new StringBuilder();
        int versionCode = UniqueIdUtil.getVersionCode(context);
        builder.append(env).append("_").append(versionCode).append("_").append(accessToken).append("_").append(serverHostReal).append(clientId);
        String key = builder.toString();
        // Capped at 300 characters, so keys that share their first 300 characters refer to the
        // same entry.
        if (key.length() > 300) {
            key = key.substring(0, 300);
        }
        AppMethodBeat.o(475200634);
        return key;
    }
}
