/*
 * Passes each outgoing request through Foundation's common-header step, logs the resulting headers
 * under the UniLog tag, and sends the rebuilt request on down the OkHttp chain.
 */
package com.ellenia.wp.lib.unilog.network;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
    	AppMethodBeat.i(1067436500);
        // The request returned here, not the original chain request, is the one that is proceeded
        // with.
        Request requestWithTag =
                Foundation.getWPFRequest()
                        .addCommonHeaders(chain.request());

        if (requestWithTag.headers() != null) {
            // OkHttp prints one header per line; replacing newlines with commas keeps the log
            // entry on one line, e.g. "A: 1,B: 2,".
            Foundation.getLog().offlineI("UniLog",
                    "RequestHeaderInterceptor(),header = " + requestWithTag.headers().toString().replaceAll("\n", ","));

        }
        Response response = chain.proceed(requestWithTag);
        AppMethodBeat.o(1067436500);
        return response;
    }

}
