/*
 * Builds and caches one OkHttpClient for the whole process and sends every request through it
 * asynchronously. The client comes from one of three places. The first is init, which can add an
 * SSL factory, a trust manager and an executor. The second, on first use, is a registered provider
 * callback that is handed a preset builder. Otherwise the preset builder is built as it is. Every
 * path starts from the same 5-second connect, read and write timeouts with redirects followed.
 * Once mClient is set, a callback registered later is never consulted.
 */
package com.wellaria.zenverex.hllpaykit.kit;

import com.wellaria.zenverex.hllpaykit.callback.OkHttpClientProviderCallback;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 相同http参数共享okhttpclient下，节约资源。
 */

public class CommonOkHttpClient {
    private static final String TAG = CommonOkHttpClient.class.getSimpleName();
    private static OkHttpClient mClient;
    private static boolean mHasInit = false;
    private static OkHttpClientProviderCallback sClientProviderCallback;

    /**
     * Returns the cached client when there is one. Otherwise it offers the provider callback a
     * fresh preset builder, and falls back to building that preset directly when there is no
     * callback or the callback returns null. The result is therefore never null.
     */
    private static OkHttpClient getClient() {
        if (mClient != null) {
            return mClient;
        }

        if (sClientProviderCallback != null) {
            LogUtil.i(TAG + " create client by callback");
            mClient = sClientProviderCallback.create(getClientBuilder());
        }

        if (mClient == null){
            mClient = getClientBuilder().build();
            LogUtil.e(TAG + " create error client " );
        }

        return mClient;
    }

    private static OkHttpClient.Builder getClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);//连接超时
        builder.readTimeout(5, TimeUnit.SECONDS);//读数据超时
        builder.writeTimeout(5, TimeUnit.SECONDS);//写数据超时
        builder.followRedirects(true);
        return builder;
    }

    public static void init(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager,
                            ExecutorService executorService) {
        // Returns early only when init has already run and a client exists. A client created
        // lazily by getClient before the first init is still replaced by this call.
        if (mHasInit && mClient != null) return;
        mHasInit = true;
        final OkHttpClient.Builder builder = getClientBuilder();
        // Hostname checks go through verifyHost, which defers to the platform's default
        // HttpsURLConnection verifier.
        builder.hostnameVerifier((hostname, session) -> verifyHost(hostname, session));
        // A trust manager is used only together with a factory; one passed without a factory is
        // ignored. A factory alone uses the single-argument overload.
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        } else if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        if (executorService != null) {
            // Enqueued calls then run on the caller's executor instead of OkHttp's own default
            // pool.
            builder.dispatcher(new Dispatcher(executorService));
        }
        mClient = builder.build();
        LogUtil.i("CommonOkHttpClient.init");
    }

    public static boolean isClientReady() {
        // getClient never returns null, so this is true on every call. As a side effect, the first
        // call creates the client.
        return getClient() != null;
    }

    public static Call sendRequest(Request request, Callback callback) {
        // enqueue returns at once and the callback runs later on a dispatcher thread. The returned
        // Call lets the caller cancel it.
        Call call = getClient().newCall(request);
        call.enqueue(callback);
        return call;
    }

    private static boolean verifyHost(String hostname, SSLSession ssl) {
        final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return hostnameVerifier.verify(hostname, ssl);
    }

    public static void setOkHttpClientProviderCallback(OkHttpClientProviderCallback callback){
        sClientProviderCallback = callback;
    }
}
