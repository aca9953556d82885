/*
 * Builds the TLS pieces for the GRS client. A StrictHostnameVerifier is created once in the static
 * initializer and shared through a(). a(Context) builds a new SSLSocketFactory on each call,
 * trusting the BKS trust store it reads from the app's assets under a brand prefix.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a {
    private static final HostnameVerifier a;

    static {
        AppMethodBeat.i(2040538253);
        a = new StrictHostnameVerifier();
        AppMethodBeat.o(2040538253);
    }

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        AppMethodBeat.i(4804253);
        SSLSocketFactory sSLSocketFactory;
        try {
            // The trust store is a brand-specific asset, e.g. "<brand>/grs_sp.bks".
            InputStream stream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            SecureX509TrustManager secureX509TrustManager = new SecureX509TrustManager(stream, "");
            sSLSocketFactory = new SecureSSLSocketFactoryNew(secureX509TrustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any failure to open the asset or set up TLS is rethrown as an unchecked
            // AssertionError that wraps the cause, so callers never receive a null factory or a
            // checked exception.
            AssertionError error = new AssertionError(e);
            // The closing o call runs before the throw, so this exit is paired with the opening i
            // call just like the normal return.
            AppMethodBeat.o(4804253);
            throw error;
        }
        AppMethodBeat.o(4804253);
        return sSLSocketFactory;
    }
}
