/*
 * Builds one OkHttpClient, caches it and returns it. The client dispatches calls on the shared
 * IoThreadPool executor, with 20-second connect and read timeouts and a 30-second whole-call
 * timeout. TLS uses the platform default socket factory and hostname verifier together with
 * CustomX509TrustManager. That trust manager forwards every check to an X509TrustManager taken
 * either from a JKS keystore loaded from a local file or, if the JKS type is unavailable, from the
 * platform default factory. Any failure while building the client reaches the caller as a
 * RuntimeException.
 */
package com.wellaria.zenverex.common.threadpool.helper;

import android.util.Log;

import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class UnsafeHttpClient {
    /**
     * Stays null until a get call succeeds; later calls return the same client without rebuilding
     * it.
     */
    private static OkHttpClient mOkHttpClient;

    private static final int WEB_READ_TIME_OUT = 20;
    private static final int WEB_CONNECT_TIME_OUT = 20;
    private static final int WEB_CALL_TIME_OUT = 30;


    public static OkHttpClient get() {
        AppMethodBeat.i(1581166202);
        if (mOkHttpClient != null) {
            AppMethodBeat.o(1581166202);
            return mOkHttpClient;
        }
        try {
            // Passing the IoThreadPool executor makes OkHttp run its async calls on the shared I/O
            // threads instead of creating a pool of its own.
            Dispatcher dispatcher = new Dispatcher(IoThreadPool.getInstance().getThreadPoolExecutor());
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .sslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory(), new CustomX509TrustManager())
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            builder.connectTimeout(WEB_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(WEB_READ_TIME_OUT, TimeUnit.SECONDS)
                .callTimeout(WEB_CALL_TIME_OUT, TimeUnit.SECONDS);
            mOkHttpClient = builder.build();
            AppMethodBeat.o(1581166202);
            return mOkHttpClient;
        } catch (Exception e) {
            // Wraps the checked exception from the trust manager constructor so that get needs no
            // throws clause; because mOkHttpClient stays null, the next call tries the whole build
            // again.
            AppMethodBeat.o(1581166202);
            throw new RuntimeException(e);
        }
    }

    public static class CustomX509TrustManager implements X509TrustManager {
        public static final String TAG = "CustomX509TrustManager";

        /**
         * Set once by the constructor; the three X509TrustManager methods below forward to it.
         */
        X509TrustManager sunJSSEX509TrustManager;

        public CustomX509TrustManager() throws Exception {
            AppMethodBeat.i(2055235395);
            // create a "default" JSSE X509TrustManager.
            KeyStore ks = null;
            // When the JKS type is unavailable, the exception is only logged, ks stays null, and
            // the else branch falls back to the platform trust store.
            try {
                ks = KeyStore.getInstance("JKS");
            } catch (Exception e) {
                Log.e(TAG, "[" + TAG + "] KeyStore.getInstance Exception:" + e.toString());
            }
            TrustManager tms[] = new TrustManager[0];
            if (ks != null) {
                // The relative path resolves against the process working directory. Any failure in
                // this block, such as a missing file or an unknown provider, is only logged and
                // leaves tms empty, which leads to the exception below.
                try (FileInputStream fis = new FileInputStream("trustedCerts")) {
                    ks.load(fis, "passphrase".toCharArray());

                    // get the TrustManagerFactory that returns the JSSE X509TrustManager
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509", "SunJSSE");
                    tmf.init(ks);
                    tms = tmf.getTrustManagers();
                } catch (Exception e) {
                    Log.e(TAG, "[" + TAG + "] getTrustManagers Exception:" + e.toString());
                }
            } else {
                TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null keystore makes the factory use the platform's default trusted
                // certificates.
                tmf.init((KeyStore) null);
                tms = tmf.getTrustManagers();
            }
            // The first X509TrustManager found is used, and any later entries are ignored.
            for (int i = 0; i < tms.length; i++) {
                if (tms[i] instanceof X509TrustManager) {
                    sunJSSEX509TrustManager = (X509TrustManager) tms[i];
                    AppMethodBeat.o(2055235395);
                    return;
                }
            }
            // Reached when tms is empty or holds no X509TrustManager; get turns this into a
            // RuntimeException.
            Exception e = new Exception("Couldn't initialize");
            AppMethodBeat.o(2055235395);
            throw e;
        }

        /*
         * Delegate to the default trust manager.
         */
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            AppMethodBeat.i(4766177);

            sunJSSEX509TrustManager.checkClientTrusted(chain, authType);
            AppMethodBeat.o(4766177);

        }

        /*
         * Delegate to the default trust manager.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            AppMethodBeat.i(4806339);

            sunJSSEX509TrustManager.checkServerTrusted(chain, authType);
            AppMethodBeat.o(4806339);

        }

        /*
         * Merely pass this through.
         */
        public X509Certificate[] getAcceptedIssuers() {
            AppMethodBeat.i(1348418041);
            // Returns whatever the delegate reports, without copying or filtering it.
            X509Certificate[] acceptedIssuers = sunJSSEX509TrustManager.getAcceptedIssuers();
            AppMethodBeat.o(1348418041);
            return acceptedIssuers;
        }
    }
}
