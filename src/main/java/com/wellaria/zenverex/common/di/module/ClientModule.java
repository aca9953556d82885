/*
 * Static builders for the network stack. provideClient sets the timeouts, the logging network
 * interceptor, the optional global handler, the app's interceptors and a dispatcher on the given
 * executor, then applies the configuration. provideRetrofit puts Retrofit over that client with
 * RxJava2 calls and Gson conversion. The remaining methods make the RxCache, its folder and the
 * RxErrorHandler.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.http.GlobalHttpHandler;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rxcache.RxCache;

/**
 * The OkHttp client, Retrofit, RxCache and the RxErrorHandler, each set up as GlobalConfigModule
 * and the ConfigModules ask.
 */
public final class ClientModule {
    /**
     * In seconds; used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
            Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // The defaults go on first, and the configuration then works on the same builder, so it
        // sees and can add to them.
        builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    /**
     * The handler, when there is one, sees each request before the app's interceptors and each
     * response after them.
     */
    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
            OkHttpClient.Builder builder, Interceptor intercept, @Nullable List<Interceptor> interceptors,
            @Nullable GlobalHttpHandler handler, ExecutorService executorService) {
        // As a network interceptor the logger runs for each request that goes to the network,
        // redirects and retries included, and sees the headers OkHttp adds.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        if (handler != null) {
            builder.addInterceptor(chain -> handler.onHttpResultResponse(chain,
                    chain.proceed(handler.onHttpRequestBefore(chain, chain.request()))));
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Calls run on the given executor instead of OkHttp's own.
        builder.dispatcher(new Dispatcher(executorService));
        if (configuration != null) {
            // Runs after every default above, on the same builder, so the timeouts and
            // interceptors are already in place.
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    public static RxCache provideRxCache(Application application, @Nullable RxCacheConfiguration configuration, File cacheDirectory) {
        RxCache.Builder builder = new RxCache.Builder();
        if (configuration != null) {
            // A non-null result is used as it is; null falls through to persist the builder the
            // configuration may have adjusted.
            RxCache rxCache = configuration.configRxCache(application, builder);
            if (rxCache != null) {
                return rxCache;
            }
        }
        // The default cache persists into the given folder.
        return builder.persistence(cacheDirectory);
    }

    /**
     * The "RxCache" folder under the app's cache folder.
     */
    public static File provideRxCacheDirectory(File cacheDir) {
        File cacheDirectory = new File(cacheDir, "RxCache");
        // mkdirs also makes any missing parent folders; an existing folder is left untouched.
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        return cacheDirectory;
    }

    public static RxErrorHandler proRxErrorHandler(Application application, ResponseErrorListener listener) {
        // Errors from Rx streams go to the listener, which by default is
        // ResponseErrorListener.EMPTY.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Returns the RxCache to use, or null to have the builder persist in the default folder. */
    public interface RxCacheConfiguration {
        /**
         * Gets the prepared builder so it can either change it or build a cache of its own.
         */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
