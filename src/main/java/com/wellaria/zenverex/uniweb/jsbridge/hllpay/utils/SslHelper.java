/*
 * Builds a TLS socket factory that trusts only the certificates passed to createTrustManagers, and
 * can also present client keys from a BKS keystore, then caches it in a static holder.
 * getSslSettings and createSslSettings lead into initSslSettings, which combines
 * createTrustManagers, createKeyManagers and findX509TrustManager into an SSLContext. Once the
 * holder's socketFactory is set, later calls return it; while it is null, the next call rebuilds
 * everything. Failures are printed and become null results, not exceptions.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {
    /**
     * Trust store that createTrustManagers replaces on each run, even one that later fails;
     * initSslSettings copies it into the holder. createKeyManagers uses its own local KeyStore,
     * not this field.
     */
    public static KeyStore keyStore;
    /**
     * Shared cache, treated as ready only when socketFactory is non-null; createSslSettings,
     * getSslSettings and initSslSettings all check this first.
     */
    public static SslSettings sslSettings;

    /**
     * keyManagers stays null when no client keystore was given, and the other fields stay null if
     * building the context failed.
     */
    public static class SslSettings {
        public KeyStore keyStore;
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
        public KeyManager[] keyManagers;

    }



    public static SslSettings createSslSettings(Context context, InputStream keystoreInputStream, String passphrase) {

        AppMethodBeat.i(4817496);
        if(sslSettings != null && sslSettings.socketFactory != null) {
            AppMethodBeat.o(4817496);
            return sslSettings;
        }
        BufferedInputStream pem = null;
        BufferedInputStream crt = null;
        try {
            // The certificate is opened before the key file, so if the first open throws, both
            // streams stay null. The nulls are still passed on, and array position fixes the
            // aliases: crt becomes "0" and pem becomes "1".
            crt = new BufferedInputStream(context.getApplicationContext().getAssets().open("zenverex.cn.crt"));
            pem = new BufferedInputStream(context.getApplicationContext().getAssets().open("zenverex.cn.pem"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This local variable shadows the static field; the static one is assigned inside
        // initSslSettings.
        SslSettings sslSettings = initSslSettings(new InputStream[] {
                crt,
                pem
        }, keystoreInputStream, passphrase);
        AppMethodBeat.o(4817496);
        return sslSettings;
    }

    /**
     * Returns the first X509TrustManager in array order, or null if there is none. A null array
     * makes the loop throw NullPointerException, which initSslSettings catches.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager tm : trustManagers) {
            if(tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    public static SslSettings getSslSettings(Context context){
        AppMethodBeat.i(4442301);
        if(sslSettings != null && sslSettings.socketFactory != null) {
            AppMethodBeat.o(4442301);
            return sslSettings;
        }
        // With a null stream and passphrase, createKeyManagers returns null, so the context is
        // initialized without client key managers of its own.
        SslSettings sslSettings = createSslSettings(context, null, null);
        AppMethodBeat.o(4442301);
        return sslSettings;
    }

    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        AppMethodBeat.i(4492760);
        if(certificates == null || certificates.length <1) {
            AppMethodBeat.o(4492760);
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store; entries cannot be added before some load
            // call.
            keyStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Each alias is the stream's position, so two streams give "0" and "1". Every
                // stream is closed right after its certificate is read.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException ignored) {
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory trusts exactly the certificates put in keyStore above, not the
            // platform's default roots.
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            AppMethodBeat.o(4492760);
            return trustManagers;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4492760);
        // Any exception, including one from a null or unreadable stream, ends here with null, and
        // streams after the failing one stay open.
        return null;
    }

    public static SslSettings initSslSettings(InputStream[] certificates, InputStream keyStoreStream, String keyStorePassphrase) {
        AppMethodBeat.i(4491489);
        if(sslSettings != null && sslSettings.socketFactory != null) {
            AppMethodBeat.o(4491489);
            return sslSettings;
        }
        // The holder is replaced before building, so a failure below leaves socketFactory null and
        // the next call starts over.
        sslSettings = new SslSettings();
        TrustManager[] trustManagers = createTrustManagers(certificates);

        sslSettings.keyManagers = createKeyManagers(keyStoreStream,keyStorePassphrase);
        try {
            X509TrustManager trustManager = findX509TrustManager(trustManagers);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets SSLContext pick its default source.
            sslContext.init(sslSettings.keyManagers, new TrustManager[] { trustManager }, null);
            sslSettings.socketFactory = sslContext.getSocketFactory();
            sslSettings.trustManager = trustManager;
            sslSettings.keyStore = keyStore;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {

        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4491489);
        return sslSettings;
    }


    public static KeyManager[] createKeyManagers(InputStream keyStoreStream, String keyStorePassphrase) {
        AppMethodBeat.i(4611667);
        if(keyStoreStream == null || keyStorePassphrase == null) {
            AppMethodBeat.o(4611667);
            return null;
        }
        try {
            // The keystore must be in BKS format, and the one passphrase unlocks both the store
            // and its keys. The stream is read but not closed here.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreStream, keyStorePassphrase.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, keyStorePassphrase.toCharArray());
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            AppMethodBeat.o(4611667);
            return keyManagers;
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4611667);
        return null;
    }
}
