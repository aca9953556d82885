/*
 * OkHttp interceptor that forwards the request untouched and, when NetworkConfig enables logging,
 * logs the response it gets back under the tag DefRspInterceptor.
 */
package app.interceptor;

import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import app.config.NetworkConfig;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseLogInterceptor implements Interceptor {

    public final NetworkConfig config;

    public ResponseLogInterceptor(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4615547);
        // If proceed throws, nothing is logged, because the log call runs only after a response
        // arrives.
        Response response = chain.proceed(chain.request());
        if (config.isLogEnabled()) {
            // Response.toString shows only metadata such as the status and URL, so the body stays
            // unread for later consumers.
            Log.d("DefRspInterceptor", response.toString());
        }
        AppMethodBeat.o(4615547);
        return response;
    }
}
