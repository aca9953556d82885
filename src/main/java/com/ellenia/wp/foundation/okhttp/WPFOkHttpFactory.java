/*
 * Builds one OkHttpClient lazily from settings stored by init, and sends asynchronous requests
 * through it. init only records the settings. The first getOkHttpClient or sendRequest call builds
 * the client under a lock, with 15-second connect, read and write timeouts, redirects followed,
 * and whichever stored SSL, pinning, hostname, executor and interceptor options are non-null. It
 * then clears the stored SSL, pinning, hostname and executor references, so init must run before
 * the first request for its settings to apply.
 */
package com.ellenia.wp.foundation.okhttp;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WPFOkHttpFactory {

    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private CertificatePinner certificatePinner;
    private HostnameVerifier hostnameVerifier;
    private ExecutorService executorService;
    private Interceptor[] interceptors;

    /**
     * volatile, so the unlocked null checks in getOkHttpClient and sendRequest see a client fully
     * built by another thread.
     */
    private volatile OkHttpClient mClient;

    private synchronized void initOkClient(){
        // Second check under the lock: two threads can both see null outside it, and only the
        // first one builds.
        if(mClient != null){
            return;
        }
        AppMethodBeat.i(1111453692);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.followRedirects(true);
        // With a trust manager, OkHttp gets both objects; with only a socket factory, the
        // single-argument overload is used; with neither, the platform default TLS setup stays.
        if(sslSocketFactory != null && trustManager != null){
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }else if(sslSocketFactory != null){
            builder.sslSocketFactory(sslSocketFactory);
        }
        if(certificatePinner != null) {
            builder.certificatePinner(certificatePinner);
        }
        if(hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        if(executorService != null) {
            // The dispatcher runs enqueued calls on the supplied executor instead of OkHttp's own
            // pool.
            builder.dispatcher(new Dispatcher(executorService));
        }
        if(interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        mClient = builder.build();

        // These settings are only read while building, so they are dropped once the client exists;
        // calling init later does not change the built client.
        sslSocketFactory = null;
        trustManager = null;
        certificatePinner = null;
        hostnameVerifier = null;
        executorService = null;

        AppMethodBeat.o(1111453692);
    }

    public OkHttpClient getOkHttpClient(){
        AppMethodBeat.i(184150921);

        if(mClient == null){
            initOkClient();
        }

        AppMethodBeat.o(184150921);

        return mClient;
    }

    public void init(
                     SSLSocketFactory sslSocketFactory,
                     X509TrustManager trustManager,
                     CertificatePinner certificatePinner,
                     HostnameVerifier hostnameVerifier,
                     ExecutorService executorService,
                     Interceptor... interceptors) {

        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        this.certificatePinner = certificatePinner;
        this.hostnameVerifier = hostnameVerifier;
        this.executorService = executorService;
        this.interceptors = interceptors;
    }

    /**
     * Queues the request asynchronously, and the callback runs on a dispatcher thread. The Call is
     * returned so the caller can cancel it.
     */
    public Call sendRequest(Request request, Callback callback) {
        AppMethodBeat.i(4562766);

        if(mClient == null){
            initOkClient();
        }
        Call call = mClient.newCall(request);
        call.enqueue(callback);

        AppMethodBeat.o(4562766);

        return call;
    }
}
