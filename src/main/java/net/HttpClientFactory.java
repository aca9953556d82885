/*
 * Builds a new OkHttpClient on each call. Its requests run on the shared IoExecutor thread pool,
 * use the platform's default HTTPS hostname verifier, and have 20-second connect and read
 * timeouts.
 */
package net;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static OkHttpClient createClient() {
        AppMethodBeat.i(4795785);
        OkHttpClient httpClient;
        try {
            OkHttpClient.Builder xBuilder = new OkHttpClient.Builder();
            // IoExecutor is a process-wide singleton, so every client built here shares one pool
            // of threads.
            xBuilder.dispatcher(new Dispatcher(IoExecutor.getInstance().getExecutor()));
            xBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            xBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            xBuilder.readTimeout(20L, TimeUnit.SECONDS);
            httpClient = xBuilder.build();
        } catch (Exception e) {
            // Any build failure is rethrown unchecked after closing the trace section, so callers
            // need no checked-exception handling.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(4795785);
            throw runtimeException;
        }
        AppMethodBeat.o(4795785);
        return httpClient;
    }


}
