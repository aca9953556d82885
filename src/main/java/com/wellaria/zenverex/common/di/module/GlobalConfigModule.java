/*
 * Supplies the fixed default for every option the component reads. The Builder holds no fields and
 * the constructor ignores it, so every built module returns the same values. Most options default
 * to null, meaning no extra configuration, while the base URL, log level, printer, cache factory
 * and executor get concrete values.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.http.GlobalHttpHandler;
import com.wellaria.zenverex.common.http.imageloader.BaseImageLoaderStrategy;
import com.wellaria.zenverex.common.http.log.DefaultFormatPrinter;
import com.wellaria.zenverex.common.http.log.FormatPrinter;
import com.wellaria.zenverex.common.http.log.RequestInterceptor;
import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.cache.LruCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The network and cache options that ConfigModules may set in applyOptions; each provide method
 * gives the default for an option that none sets. The base URL comes from the system property
 * "zenverex.api.baseurl".
 */
public class GlobalConfigModule {
    /**
     * JVM system property checked for the API base URL.
     */
    static final String BASE_URL_PROPERTY = "zenverex.api.baseurl";

    private GlobalConfigModule(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    List<Interceptor> provideInterceptors() {
        return null;
    }

    HttpUrl provideBaseUrl() {
        // Falls back to localhost port 8080 when the property is unset; HttpUrl.parse returns null
        // for a value that is not an http or https URL.
        return HttpUrl.parse(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"));
    }

    BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return null;
    }

    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler() {
        return null;
    }

    @Nullable
    GNetGlobalHttpHandler provideGNetGlobalHttpHandler() {
        // Unlike the OkHttp handler, which defaults to null, the GNet path gets a handler by
        // default.
        return new GNetGlobalHttpHandlerImpl();
    }

    ResponseErrorListener provideResponseErrorListener() {
        return ResponseErrorListener.EMPTY;
    }

    /** The app's cache folder. */
    File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    @Nullable
    ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return null;
    }

    @Nullable
    ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return null;
    }

    @Nullable
    ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return null;
    }

    @Nullable
    AppModule.GsonConfiguration provideGsonConfiguration() {
        return null;
    }

    RequestInterceptor.Level providePrintHttpLogLevel() {
        // Logs requests and responses at the ALL level unless changed.
        return RequestInterceptor.Level.ALL;
    }

    FormatPrinter provideFormatPrinter() {
        return new DefaultFormatPrinter();
    }

    /** Each cache type gets an LRU cache of the size the type gives for this device. */
    Cache.Factory provideCacheFactory(Application application) {
        // Each build call makes a new LruCache, sized by the cache type for this application.
        return type -> new LruCache<>(type.calculateCacheSize(application));
    }

    ExecutorService provideExecutorService() {
        // With no core threads and a SynchronousQueue, each task goes to an idle thread or a new
        // one, with no cap; a thread idle for 60 seconds exits, so an app with no traffic keeps
        // none.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static final class Builder {
        private Builder() {
        }

        public GlobalConfigModule build() {
            // The module takes nothing from the builder.
            return new GlobalConfigModule(this);
        }
    }
}
