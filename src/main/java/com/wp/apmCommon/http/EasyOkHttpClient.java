/*
 * Lazily sets up one shared OkHttp client through the Foundation manager and sends requests on it
 * with Foundation's common headers added. configure must run before the first getClient or enqueue
 * call, because initFactory reads the stored SSL factory, trust manager and executor only once,
 * guarded by initialized. Later configure calls leave the built factory as it is.
 */
package com.wp.apmCommon.http;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.exception.FoundationException;
import com.ellenia.wp.foundation.okhttp.WPFOkHttpFactory;

import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class EasyOkHttpClient {
    private static final String HADES_ADAPTER_FACTORY_KEY = "EasyOkHttpClient";
    public static SSLSocketFactory sslSocketFactory;
    public static X509TrustManager trustManager;
    public static ExecutorService executorService;
    public static WPFOkHttpFactory okHttpFactory;
    public static volatile boolean initialized;

    public static void configure(SSLSocketFactory sslFactory, X509TrustManager manager, ExecutorService es) {
        sslSocketFactory = sslFactory;
        trustManager = manager;
        executorService = es;
    }

    public static OkHttpClient getClient() {
        // getClient is not synchronized but initFactory is, so concurrent first callers queue
        // inside initFactory and the flag stops a second setup.
        if (okHttpFactory == null) {
            initFactory();
        }
        return okHttpFactory.getOkHttpClient();
    }

    public static synchronized Call enqueue(Request request, Callback callback) {
        if (okHttpFactory == null) {
            initFactory();
        }
        // The request returned by Foundation, with common headers added, is the one sent, so
        // callers pass the bare request.
        Request wpfRequest = Foundation.getWPFRequest().addCommonHeaders(request);
        Call call = okHttpFactory.getOkHttpClient().newCall(wpfRequest);
        call.enqueue(callback);
        return call;
    }

    public static synchronized void initFactory() {
        if (!initialized) {
            // Host names are checked by the platform's default HTTPS verifier through
            // verifyHostname.
            HostnameVerifier hostnameVerifier = (hostname, session) -> verifyHostname(hostname, session);
            try {
                Foundation.getWPFOkHttpManager().initWPFOkHttpFactory(HADES_ADAPTER_FACTORY_KEY,
                        sslSocketFactory,
                        trustManager,
                        null,
                        hostnameVerifier,
                        executorService);
            } catch (FoundationException e) {
                // A setup failure is only printed; the factory is still looked up and initialized
                // is set, so initFactory does not try again.
                e.printStackTrace();
            }
            okHttpFactory = Foundation.getWPFOkHttpManager().getWPFOkHttpFactory(HADES_ADAPTER_FACTORY_KEY);
            initialized = true;
        }
    }

    public static boolean verifyHostname(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
