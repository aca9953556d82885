/*
 * OkHttp interceptor that logs each outgoing request under the tag DefReqInterceptor when the
 * shared NetworkConfig enables logging. It then passes the request down the chain unchanged.
 */
package app.interceptor;

import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import app.config.NetworkConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestLogInterceptor implements Interceptor {

    public final NetworkConfig config;

    public RequestLogInterceptor(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4774498);
        // The builder copies the request without changing it, so what is sent matches what gets
        // logged.
        Request.Builder request = chain.request().newBuilder();
        if (config.isLogEnabled()) {
            Log.d("DefReqInterceptor", chain.request().toString());
        }
        // Logging happens before proceed, so the request is logged even if the call then fails.
        Response response = chain.proceed(request.build());
        AppMethodBeat.o(4774498);
        return response;
    }
}
