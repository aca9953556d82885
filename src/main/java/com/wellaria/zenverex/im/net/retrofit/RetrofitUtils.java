/*
 * Builds and holds one Retrofit instance for the chat services, which init configures with Gson
 * conversion, RxJava 2 call adapters and either a given OkHttpClient or a default one. Service
 * proxies are created lazily from that instance and cached per interface, so the service getters
 * return null until init has run. init also installs a process-wide RxJava error handler unless
 * one is already set. Static TLS helpers build a socket factory and trust manager that pass every
 * certificate check to the platform's default trust manager.
 */
package com.wellaria.zenverex.im.net.retrofit;

import android.util.Log;

import com.wellaria.zenverex.im.mvp.model.C2cChatService;
import com.wellaria.zenverex.im.mvp.model.CommonChatService;
import com.wellaria.zenverex.im.mvp.model.GroupChatService;
import com.wellaria.zenverex.im.net.interceptors.EncryptInterceptor;
import com.wellaria.zenverex.im.net.okhttputil.intercepter.OkHeaderIntercepter;
import com.wellaria.zenverex.im.net.okhttputil.intercepter.OkLogIntercepter;
import com.wellaria.zenverex.im.net.okhttputil.intercepter.OkRequestMapIntercepter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static RetrofitUtils retrofitUtils;
    /**
     * Okhttp请求客户端
     */
    private static OkHttpClient sOkHttpClient;
    /**
     * Set by the first init call only; later init calls keep it, so the first base URL and client
     * stay in use.
     */
    private Retrofit sRetrofit;
    /**
     * Service proxies keyed by the interface's canonical name, filled on demand by getService.
     */
    private Map<String, Object> services;

    /**
     * Returns a TLS socket factory that uses getTrustManager and no client key managers, or null
     * if the context cannot be created or initialised, so callers must handle null.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        AppMethodBeat.i(300059839);
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{getTrustManager()},
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        AppMethodBeat.o(300059839);
        return sSLSocketFactory;
    }

    /**
     * @return okhttpclient
     */
    private static synchronized OkHttpClient getHttpClient() {
        return sOkHttpClient;
    }

    public static RetrofitUtils getInstance() {
        AppMethodBeat.i(4348286);
        // Creates the instance on the first call and returns that same object on every later call.
        if (retrofitUtils == null) {
            retrofitUtils = new RetrofitUtils();
        }
        RetrofitUtils instance = retrofitUtils;
        AppMethodBeat.o(4348286);
        return instance;
    }

    private <T> T getService(Class<T> cls) {
        AppMethodBeat.i(1855556919);
        // The cache map is created on the first lookup.
        if (services == null) {
            services = new HashMap();
        }
        String canonicalName = cls.getCanonicalName();
        T t = (T) services.get(canonicalName);
        // On a cache miss before init, null is returned and nothing is stored, so a call made
        // after init still creates and caches the proxy.
        if (t == null) {
            Retrofit retrofit = sRetrofit;
            if (retrofit != null) {
                t = retrofit.create(cls);
                services.put(canonicalName, t);
            }
        }
        AppMethodBeat.o(1855556919);
        return t;
    }

    /**
     * 获取系统默认的证书校验器，获取失败时返回null
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificate
            // store.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found, or null if there is none or the factory
            // lookup or init throws.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ignored) {
        }
        return null;
    }

    /**
     * 按系统默认信任的证书校验
     */
    public static X509TrustManager getTrustManager() {
        AppMethodBeat.i(908072549);
        // Looked up once and captured by the wrapper, so all three methods use the same delegate.
        final X509TrustManager defaultTrustManager = getDefaultTrustManager();
        X509TrustManager trustManager = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
                // With no default manager every check throws, so handshakes fail rather than
                // passing unchecked.
                if (defaultTrustManager == null) {
                    throw new CertificateException("No default trust manager");
                }
                defaultTrustManager.checkClientTrusted(x509CertificateArr, str);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
                if (defaultTrustManager == null) {
                    throw new CertificateException("No default trust manager");
                }
                defaultTrustManager.checkServerTrusted(x509CertificateArr, str);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                if (defaultTrustManager == null) {
                    // Returns an empty array rather than null when there is no delegate.
                    return new X509Certificate[0];
                }
                return defaultTrustManager.getAcceptedIssuers();
            }
        };
        AppMethodBeat.o(908072549);
        return trustManager;
    }

    private void setRxJavaErrorHandler() {
        AppMethodBeat.i(1997505452);
        // A handler that is already installed, here or elsewhere, is kept, so repeated init calls
        // install this one at most once.
        if (RxJavaPlugins.getErrorHandler() != null) {
            // o is called before the early return so the i/o pair for this id stays matched on
            // both paths.
            AppMethodBeat.o(1997505452);
            return;
        }
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) {
                AppMethodBeat.i(826117531);
                handleError(th);
                AppMethodBeat.o(826117531);
            }

            private void handleError(Throwable th) {
                AppMethodBeat.i(4819796);
                // Logs only the wrapped cause of an error RxJava could not deliver to a
                // subscriber.
                if (th instanceof UndeliverableException) {
                    Throwable cause = th.getCause();
                    Log.d("rxerror", "UndeliverableException=" + cause);
                    AppMethodBeat.o(4819796);
                } else if (th instanceof IOException) {
                    AppMethodBeat.o(4819796);
                } else if (th instanceof InterruptedException) {
                    AppMethodBeat.o(4819796);
                } else if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException)) {
                    Thread currentThread = Thread.currentThread();
                    currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
                    AppMethodBeat.o(4819796);
                } else if (th instanceof IllegalStateException) {
                    Thread currentThread = Thread.currentThread();
                    currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
                    AppMethodBeat.o(4819796);
                } else {
                    Log.d("rxerror", "unknown exception=" + th);
                    AppMethodBeat.o(4819796);
                }
            }
        });
        AppMethodBeat.o(1997505452);
    }

    public C2cChatService getC2cChatService() {
        AppMethodBeat.i(4555139);
        // Null until init has built the Retrofit instance.
        C2cChatService c2cChatService = (C2cChatService) getService(C2cChatService.class);
        AppMethodBeat.o(4555139);
        return c2cChatService;
    }

    public CommonChatService getCommonChatService() {
        AppMethodBeat.i(1186642504);
        CommonChatService commonChatService = (CommonChatService) getService(CommonChatService.class);
        AppMethodBeat.o(1186642504);
        return commonChatService;
    }

    public GroupChatService getGroupChatService() {
        AppMethodBeat.i(1772148297);
        GroupChatService groupChatService = (GroupChatService) getService(GroupChatService.class);
        AppMethodBeat.o(1772148297);
        return groupChatService;
    }

    public HostnameVerifier getHostnameVerifier() {
        AppMethodBeat.i(4470060);
        // The platform's default verifier, which matches the requested host name against the
        // server certificate.
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        AppMethodBeat.o(4470060);
        return verifier;
    }

    /**
     * Returns the instance built by init, or null before init; neither argument is read.
     */
    public synchronized Retrofit getRetrofit(OkHttpClient okHttpClient, int i) {
        return sRetrofit;
    }

    public synchronized void init(OkHttpClient okHttpClient, int i, String str) {
        AppMethodBeat.i(1206560161);
        // In the default client, requests pass through the interceptors in the order they are
        // added and responses pass back in reverse, so the logger sees each request before
        // EncryptInterceptor handles it and each response after EncryptInterceptor returns it;
        // read and write timeouts are 30 seconds each.
        if (okHttpClient == null) {
            OkLogIntercepter okLogIntercepter = new OkLogIntercepter();
            okLogIntercepter.setLevel(OkLogIntercepter.Level.BODY);
            okHttpClient = new OkHttpClient.Builder().addInterceptor(new OkHeaderIntercepter()).addInterceptor(new OkRequestMapIntercepter()).addInterceptor(okLogIntercepter).addInterceptor(new EncryptInterceptor()).writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
        }
        // Only the first call builds the instance, so a client or URL passed to a later call has
        // no effect; Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot parse.
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder().baseUrl(str).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        // Runs on every init call; setRxJavaErrorHandler returns early once a handler exists.
        setRxJavaErrorHandler();
        AppMethodBeat.o(1206560161);
    }
}
