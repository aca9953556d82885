/*
 * Static setters that write RepositoryManager's injected fields one at a time. The Retrofit and
 * RxCache fields hold a reference to Lazy.get, so nothing is built until that is first called, and
 * Dagger's Lazy then returns the same instance each time.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;

import com.wellaria.zenverex.common.integration.cache.Cache;

import dagger.Lazy;
import retrofit2.Retrofit;
import rxcache.RxCacheStore;

/**
 * Sets RepositoryManager's injected fields; the Retrofit and RxCache ones are built on first use.
 */
public final class RepositoryManager_MembersInjector {

    /**
     * Only static methods, so no instance is ever made.
     */
    private RepositoryManager_MembersInjector() {
    }

    public static void injectMRetrofit(RepositoryManager instance, Lazy<Retrofit> mRetrofit) {
        instance.mRetrofit = mRetrofit::get;
    }

    public static void injectMRxCache(RepositoryManager instance, Lazy<RxCacheStore> mRxCache) {
        instance.mRxCache = mRxCache::get;
    }

    public static void injectMApplication(RepositoryManager instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMCachefactory(RepositoryManager instance, Cache.Factory mCachefactory) {
        instance.mCachefactory = mCachefactory;
    }
}
