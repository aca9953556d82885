/*
 * Keeps one signing key for a secret id in step with a remote key service. requestSecretKey posts
 * a multipart get_secret_key call through a Retrofit service shared in SecretKeyHolder. The
 * listener it hands to the callback reports back through onKey or onKeyError on this object. onKey
 * stores the key pair, ttl and an absolute expiry, then passes both keys to NativeManager.safeB,
 * and isSecretKeyValid reads the pair and expiry back. lastFetchTime is the state these paths
 * share: a request sets it to throttle repeats, and either reply clears it.
 */
package orderNo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.ellenia.wp.manager.NativeManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network.SecretKeyCallback;
import network.SecretKeyHolder;
import network.SecretKeyService;
import network.impl.SecretKeyListenerImpl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.EncryptedPrefs;

/**
 * The signing key of one secret id: fetched from the key service at url, kept in the "ud_encrypt"
 * preferences (encrypted_secretkey, encrypted_tkey, ttl, expire_time) and handed to the native
 * signer.
 */
public class EncryptKey {
    private static final String PREFS = "ud_encrypt";

    private final String secretId;
    private final String url;
    /**
     * elapsedRealtime of the last request started; volatile because onKey and onKeyError clear it
     * outside requestSecretKey's lock.
     */
    private volatile long lastFetchTime;

    public EncryptKey(Context context, String secretId, String url) {
        this.secretId = secretId;
        this.url = url;
    }

    /** True while a stored key exists and its expiry lies ahead. */
    public boolean isSecretKeyValid(Context context, boolean ignoreExpiry) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing or empty entry for either half of the pair means no usable key, whatever the
        // expiry says.
        if (TextUtils.isEmpty(sp.getString("encrypted_secretkey", ""))
                || TextUtils.isEmpty(sp.getString("encrypted_tkey", ""))) {
            return false;
        }
        // expire_time is in epoch milliseconds; with no entry it reads 0, which is always in the
        // past, so only ignoreExpiry can pass.
        return ignoreExpiry || System.currentTimeMillis() < sp.getLong("expire_time", 0L);
    }

    /** Asks the key service for a new key, at most once every 10 s; the reply is stored by onKey. */
    public synchronized void requestSecretKey(Context context) {
        // The throttle runs on the monotonic clock: a second call 9,000 ms after the first is
        // dropped, and one at 10,001 ms goes out.
        if (SystemClock.elapsedRealtime() - lastFetchTime <= 10000) {
            return;
        }
        // The stamp is set before the call is built, so a request that throws below still blocks
        // retries for 10 s.
        lastFetchTime = SystemClock.elapsedRealtime();
        final Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        try {
            if (SecretKeyHolder.service == null) {
                // The service is built once per process and shared by every instance, so the base
                // url comes from the first instance that requests; Retrofit requires it to end
                // with a slash.
                SecretKeyHolder.service = new Retrofit.Builder()
                        .baseUrl(url.endsWith("/") ? url : url + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(SecretKeyService.class);
            }
            JsonObject args = new JsonObject();
            args.addProperty("secretId", secretId);
            Map<String, RequestBody> params = new HashMap<>();
            // Two form parts are sent: _m names the server method and args carries the JSON
            // {"secretId": id}.
            params.put("_m", RequestBody.create(MediaType.parse("multipart/form-data"), "get_secret_key"));
            params.put("args", RequestBody.create(MediaType.parse("multipart/form-data"), args.toString()));
            SecretKeyHolder.service.requestSecretKey(params)
                    .enqueue(new SecretKeyCallback(new SecretKeyListenerImpl(this, appContext)));
        } catch (Exception e) {
            // Errors are only logged; no reply will arrive, so lastFetchTime stays set until the
            // throttle lapses.
            log("requestSecretKey throws " + e.getMessage());
        }
    }

    /** Stores a fetched key; an empty key or a negative ttl keeps the previous one. */
    public void onKey(Context context, String secretKey, String decryptKey, long ttl) {
        // Any reply, even a rejected one, lets the next requestSecretKey go out at once.
        lastFetchTime = 0;
        // A ttl of 0 passes this check and sets expire_time to the current time.
        if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(decryptKey) || ttl < 0) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("encrypted_secretkey", secretKey)
                .putString("encrypted_tkey", decryptKey)
                .apply();
        EncryptedPrefs.saveLong(context, "ttl", ttl);
        // ttl is in seconds: 3600 gives now + 3,600,000 ms.
        EncryptedPrefs.saveLong(context, "expire_time", System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(ttl));
        NativeManager.safeB(decryptKey, secretKey);
    }

    public void onKeyError(int code, String message) {
        lastFetchTime = 0;
        log("getSecretKey failed, code:" + code + ", msg:" + message);
    }

    private static void log(String msg) {
        if (EncryptedPrefs.enabled) {
            Log.i("WPFEncrypt", msg);
        }
        if (EncryptedPrefs.logListener != null) {
            EncryptedPrefs.logListener.log("WPFEncrypt", msg);
        }
    }
}
