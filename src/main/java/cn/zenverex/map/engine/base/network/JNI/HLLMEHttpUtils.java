/*
 * Builds TLS helpers that defer to the platform's own checks. The socket factory comes from a TLS
 * SSLContext initialised with default managers. The X509TrustManager wrapper forwards every check
 * to the default trust manager found through TrustManagerFactory. The hostname verifier forwards
 * to HttpsURLConnection's current default verifier. The pieces share no state.
 */
package cn.zenverex.map.engine.base.network.JNI;

import android.annotation.SuppressLint;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HLLMEHttpUtils {
    /**
     * 创建使用系统默认证书校验的 SSLSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactory() {
        // Entry and exit markers with the same id bracket the body; the exit call runs on both the
        // success path and the caught-exception path.
        AppMethodBeat.i(791772653);
        // Stays null if getInstance or init throws, because the empty catch swallows the
        // exception, so callers receive null rather than an error.
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null 表示使用系统默认的 TrustManager
            sc.init(null, null, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        AppMethodBeat.o(791772653);
        return ssfFactory;
    }

    @SuppressLint("CustomX509TrustManager")
    public static class TrustAllManager
            implements X509TrustManager {

        /**
         * Resolved once per instance at construction. When it is null, both check methods reject
         * every chain and getAcceptedIssuers returns an empty array.
         */
        private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

        private static X509TrustManager findDefaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trusted CA set.
                tmf.init((KeyStore) null);
                // The first X509TrustManager found is used; managers of other types are skipped.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
            }
            // Reached when no X509 manager exists or the lookup threw GeneralSecurityException.
            return null;
        }

        @Override
        public void checkClientTrusted(
                X509Certificate[] certificates,
                String authType)
                throws CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("No default X509TrustManager available");
            }
            defaultTrustManager.checkClientTrusted(certificates, authType);
        }

        @Override
        public void checkServerTrusted(
                X509Certificate[] certificates,
                String authType)
                throws CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("No default X509TrustManager available");
            }
            // The default manager throws CertificateException when the server chain fails its
            // checks.
            defaultTrustManager.checkServerTrusted(certificates, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (defaultTrustManager == null) {
                return new X509Certificate[0];
            }
            return defaultTrustManager.getAcceptedIssuers();
        }
    }

    /**
     * 主机名校验
     */
    public static class TrustAllHostnameVerifier
            implements HostnameVerifier {
        @Override
        public boolean verify(
                String hostname,
                SSLSession session) {
            // Fetched on every call, so a later setDefaultHostnameVerifier change also applies
            // here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
