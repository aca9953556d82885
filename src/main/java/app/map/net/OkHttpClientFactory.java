/*
 * Builds and caches one process-wide OkHttpClient with 15 second connect, write and read timeouts.
 * The first getClient call reads the app source from the configured delegate, defaulting to 1 when
 * there is no delegate. It combines that source with the debug flag and a remote signature switch
 * to choose interceptors; later calls return the cached client unchanged. Debug builds also get
 * body logging, optional extra interceptors, and TLS settings whose trust manager and hostname
 * verifier defer to the platform defaults.
 */
package app.map.net;

import apiconfig.ApiConfig;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.net.OblaVexInterceptor;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.ReflectUtil;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import map.sdk.ControlManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Unified processing network
 */
public class OkHttpClientFactory {

    /**
     * 15 seconds as 15000 ms, applied to each of the three timeouts.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(15);
    /**
     * Assigned only inside the synchronized getClient in this class, on its first call.
     */
    public static OkHttpClient client;

    /**
     * Wraps a TrustAllManager in a TLS SSLContext. Any setup exception, including the trust
     * manager's IllegalStateException, is printed and yields null.
     */
    @Nullable
    public static SSLSocketFactory createTrustAllSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        SSLContext trustAllSslContext;
        try {
            TrustAllManager trustAllManager = new TrustAllManager();
            trustAllSslContext = SSLContext.getInstance("TLS");
            trustAllSslContext.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            ssfFactory = trustAllSslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * Synchronized so that concurrent first calls build only one client; the config read here
     * takes effect only when the client is first built.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
            int appSource = 1;
            if (baseDelegate != null) {
                appSource = baseDelegate.getAppSource();
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder
                    .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);

            // Release builds get none of these interceptors or TLS settings.
            if (AppVersionUtil.isDebug()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);

                // Extension 0 from the delegate is added only for app source 1, and only if it is
                // an Interceptor; any other result is ignored.
                if (baseDelegate != null && appSource == 1) {
                    Object variant = baseDelegate.onExtension(0);
                    if (variant instanceof Interceptor) {
                        builder.addInterceptor((Interceptor) variant);
                    }
                }

                // The debug interceptor is looked up by reflection. Any failure, including an
                // absent class, is printed and skipped, and a null result adds nothing.
                try {
                    Interceptor interceptor = (Interceptor) ReflectUtil.on("com.wellaria.zenverex.debugmonitor.mock.MockHelper")
                            .call("getDebugInterceptor")
                            .get();
                    if (interceptor != null) {
                        builder.addInterceptor(interceptor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Debug builds validate certificates with the platform's default trust store.
                builder.sslSocketFactory(createTrustAllSslSocketFactory(), new TrustAllManager());
                builder.hostnameVerifier(new PeerHostnameVerifier());
            }

            boolean signSwitch = ControlManager.getInstance().getControlConfig("mapsdk_signature_switch", Boolean.class, true);
            // App source 5 gets PathFilterInterceptor regardless of the switch. Source 1 gets
            // HeaderSignInterceptor only while the switch, default true, is on; other sources get
            // neither.
            if (appSource == 5) {
                builder.addInterceptor(new PathFilterInterceptor());
            } else if (appSource == 1 && signSwitch) {
                builder.addInterceptor(new HeaderSignInterceptor());
            }
            // Added as a network interceptor for every client, after all the application
            // interceptors above.
            builder.addNetworkInterceptor(new OblaVexInterceptor());
            client = builder.build();
        }

        return client;
    }

    // Validates certificate chains with the platform's default trust manager
    public static class TrustAllManager implements X509TrustManager {
        /**
         * Resolved once per instance at construction, so construction throws IllegalStateException
         * when no default X509 trust manager can be obtained.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                // Initializing with a null KeyStore loads the platform's default trust anchors,
                // and the first X509TrustManager returned is used.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    // Accepts the host only if the platform's default verifier matches it against the session's certificate
    public static class PeerHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostName, SSLSession session) {
            // A null host or session is rejected before the default verifier is called.
            if (hostName == null || session == null) {
                return false;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
        }
    }
}
