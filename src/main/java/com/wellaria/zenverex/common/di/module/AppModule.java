/*
 * Static providers for the objects that need no network: a Gson, the extras cache and an empty
 * list for fragment lifecycles. It keeps no state, and the private constructor prevents instances.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.cache.CacheType;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide objects that don't depend on the network: Gson, the extras cache and the list of
 * FragmentLifecycleCallbacks that the ConfigModules fill.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * A configuration works on a plain GsonBuilder before create; with none, Gson's defaults
     * apply.
     */
    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    public static Cache<String, Object> provideExtras(Cache.Factory cacheFactory) {
        // Asks the factory for the cache type EXTRAS, so its size is whatever that type works out
        // for the app.
        return cacheFactory.build(CacheType.EXTRAS);
    }

    public static List<FragmentManager.FragmentLifecycleCallbacks> provideFragmentLifecycles() {
        // A new mutable list on every call; the component keeps one and lets the ConfigModules add
        // to it.
        return new ArrayList<>();
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
