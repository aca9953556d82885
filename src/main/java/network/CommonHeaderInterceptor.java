/*
 * OkHttp interceptor that hands each outgoing request to the Foundation request helper to add
 * common headers, then continues the chain with the request it returns.
 */
package network;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4844161);
        Response response = chain.proceed(Foundation.getWPFRequest().addCommonHeaders(chain.request()));//公共header
        AppMethodBeat.o(4844161);
        return response;
    }
}
