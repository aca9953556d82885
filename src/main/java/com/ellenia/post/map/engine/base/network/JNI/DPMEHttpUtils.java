/*
 * Static TLS helpers: a socket factory builder, an X509TrustManager implementation and a hostname
 * verifier that defers to the platform default.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.annotation.SuppressLint;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class DPMEHttpUtils {

  /**
   * Passing null key and trust managers to init makes the context use the platform defaults; any
   * exception is swallowed and null is returned, so callers must check for null.
   */
  public static SSLSocketFactory createSslSocketFactory() {
    AppMethodBeat.i(4611899);
    SSLSocketFactory socketFactory = null;
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // system default trust managers
      sslContext.init(null, null, new SecureRandom());
      socketFactory = sslContext.getSocketFactory();
    } catch (Exception e) {
    }
    AppMethodBeat.o(4611899);
    return socketFactory;
  }

  @SuppressLint("CustomX509TrustManager")
  public static class TrustAllManager implements X509TrustManager {
    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {

    }

    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {

    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }

  public static class TrustAllHostnameVerifier implements HostnameVerifier {

    @SuppressLint("BadHostnameVerifier")
    @Override
    public boolean verify(String hostname, SSLSession session) {
      // Delegates to HttpsURLConnection's default verifier, so each hostname and session gets the
      // platform default's answer.
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
  }
}
