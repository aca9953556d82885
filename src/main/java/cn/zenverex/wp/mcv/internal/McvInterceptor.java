/*
 * Adds an OkHttp application interceptor to a client builder at most once. For each call it routes
 * the request and response through a ShortConnectionProcessor obtained from the given factory. The
 * processor may rewrite the request before it goes down the chain and may replace the response
 * before it is returned to the caller.
 */
package cn.zenverex.wp.mcv.internal;

import cn.zenverex.wp.mcv.internal.connection.s.ShortConnectionProcessor;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class McvInterceptor implements Interceptor {

    public final ShortConnectionProcessor.Factory factory;

    public McvInterceptor(ShortConnectionProcessor.Factory factory) {
        this.factory = factory;
    }

    public static OkHttpClient.Builder addIfNeeded(
            OkHttpClient.Builder builder, ShortConnectionProcessor.Factory factory) {
        AppMethodBeat.i(4461802, "cn.zenverex.wp.mcv.internal.McvInterceptor.addIfNeeded");
        // Only application interceptors are checked, not network ones. If an McvInterceptor is
        // already present, the builder comes back unchanged and the factory passed here is not
        // used.
        for (Interceptor interceptor : builder.interceptors()) {
            if (interceptor instanceof McvInterceptor) {
                AppMethodBeat.o(4461802, "cn.zenverex.wp.mcv.internal.McvInterceptor.addIfNeeded (Lokhttp3.OkHttpClient$Builder;Lcn.zenverex.wp.mcv.internal.connection.s.ShortConnectionProcessor$Factory;)Lokhttp3.OkHttpClient$Builder;");
                return builder;
            }
        }
        OkHttpClient.Builder builder1 = builder.addInterceptor(new McvInterceptor(factory));
        AppMethodBeat.o(4461802, "cn.zenverex.wp.mcv.internal.McvInterceptor.addIfNeeded (Lokhttp3.OkHttpClient$Builder;Lcn.zenverex.wp.mcv.internal.connection.s.ShortConnectionProcessor$Factory;)Lokhttp3.OkHttpClient$Builder;");
        return builder1;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4503505, "cn.zenverex.wp.mcv.internal.McvInterceptor.intercept");
        // The factory is asked on every call; with ModuleManager as the factory, each call gets a
        // new processor instance.
        ShortConnectionProcessor processor = factory.create();
        Request originalRequest = chain.request();
        Request request = processor.onRequestArrive(originalRequest);
        // If proceed throws IOException it propagates to the caller, and onResponseReceive is not
        // called for this request.
        Response originResp = chain.proceed(request);
        Response newResp = processor.onResponseReceive(originResp);
        AppMethodBeat.o(4503505, "cn.zenverex.wp.mcv.internal.McvInterceptor.intercept (Lokhttp3.Interceptor$Chain;)Lokhttp3.Response;");
        return newResp;
    }
}
