/*
 * Creates Retrofit service proxies for the report endpoint. Replies are converted by Gson and
 * returned as RxJava 2 Observables. One static builder is configured once at class load. Each
 * createReportService call then sets the fixed base URL and a fresh OkHttp client on it and builds
 * a new Retrofit instance.
 */
package com.wellaria.zenverex.common.mtc;

import com.wellaria.zenverex.common.data.net.RetrofitUrlManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestServiceGenerator {

    /**
     * Shared across calls; baseUrl and client are set on it again on every createReportService
     * call.
     */
    private static final Retrofit.Builder builder;

    static {
        AppMethodBeat.i(4482023);
        builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        AppMethodBeat.o(4482023);
    }

    public static <S> S createReportService(Class<S> serviceClass) {
        AppMethodBeat.i(1827764803);
        // The client is a new OkHttpClient with 15-second connect and read timeouts, routed
        // through RetrofitUrlManager's with(...) before build. Callers passing a full URL to an
        // @Url method bypass the base URL.
        Retrofit retrofit = builder.baseUrl("https://report-ws.example").client(
                RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                        .readTimeout(15, TimeUnit.SECONDS)
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .build()).build();
        // Retrofit builds a dynamic proxy for the interface, so serviceClass must be an interface
        // with Retrofit annotations, such as TestApiService.
        S t = retrofit.create(serviceClass);
        AppMethodBeat.o(1827764803);
        return t;
    }
}
