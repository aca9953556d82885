/*
 * Builds RepositoryManager objects for Dagger. create() captures five providers, and each get()
 * goes through get_2(). get_2() passes the GNET manager to the constructor, then fills the four
 * injected fields. Retrofit and RxCacheStore are wrapped with DoubleCheck.lazy, so each provider
 * is called at most once, when the manager first reads that value. Application and Cache.Factory
 * are fetched at once. Nothing here stores the result, so each get() yields a separate instance.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;

import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.gnet.GnetRepositoryManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import rxcache.RxCacheStore;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory
        implements Factory<RepositoryManager> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Cache.Factory> mCachefactoryProvider;
    private final Provider<GnetRepositoryManager> gnetRepositoryManagerProvider;
    private final Provider<Retrofit> mRetrofitProvider;
    private final Provider<RxCacheStore> mRxCacheProvider;

    /**
     * The parameter order differs from the field order; create() forwards the arguments in this
     * same constructor order.
     */
    public RepositoryManager_Factory(
            Provider<GnetRepositoryManager> gnetRepositoryManagerProvider,
            Provider<Retrofit> mRetrofitProvider,
            Provider<RxCacheStore> mRxCacheProvider,
            Provider<Application> mApplicationProvider,
            Provider<Cache.Factory> mCachefactoryProvider) {
        this.gnetRepositoryManagerProvider = gnetRepositoryManagerProvider;
        this.mRetrofitProvider = mRetrofitProvider;
        this.mRxCacheProvider = mRxCacheProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mCachefactoryProvider = mCachefactoryProvider;
    }

    public static RepositoryManager_Factory create(
            Provider<GnetRepositoryManager> gnetRepositoryManagerProvider,
            Provider<Retrofit> mRetrofitProvider,
            Provider<RxCacheStore> mRxCacheProvider,
            Provider<Application> mApplicationProvider,
            Provider<Cache.Factory> mCachefactoryProvider) {
        AppMethodBeat.i(4792566);
        RepositoryManager_Factory repositoryManager_Factory = new RepositoryManager_Factory(
                gnetRepositoryManagerProvider, mRetrofitProvider, mRxCacheProvider,
                mApplicationProvider, mCachefactoryProvider);
        AppMethodBeat.o(4792566);
        return repositoryManager_Factory;
    }

    /**
     * Builds a manager through the constructor only. Its injected fields stay null until members
     * injection sets them, so it cannot serve lookups before that.
     */
    public static RepositoryManager newRepositoryManager(GnetRepositoryManager gnetRepositoryManager) {
        AppMethodBeat.i(246473225);
        RepositoryManager repositoryManager = new RepositoryManager(gnetRepositoryManager);
        AppMethodBeat.o(246473225);
        return repositoryManager;
    }

    @Override
    public RepositoryManager get() {
        AppMethodBeat.i(4853651);
        RepositoryManager repositoryManager = get_2();
        AppMethodBeat.o(4853651);
        return repositoryManager;
    }

    public RepositoryManager get_2() {
        AppMethodBeat.i(1726584331);
        // The constructor runs first because it needs the GNET manager, and the injected fields
        // are set only after it. All four are assigned before returning, so callers of get() never
        // see them null.
        RepositoryManager repositoryManager = new RepositoryManager(
                gnetRepositoryManagerProvider.get());
        RepositoryManager_MembersInjector.injectMRetrofit(repositoryManager,
                DoubleCheck.lazy(mRetrofitProvider));
        RepositoryManager_MembersInjector.injectMRxCache(repositoryManager,
                DoubleCheck.lazy(mRxCacheProvider));
        RepositoryManager_MembersInjector.injectMApplication(repositoryManager,
                mApplicationProvider.get());
        RepositoryManager_MembersInjector.injectMCachefactory(repositoryManager,
                mCachefactoryProvider.get());
        AppMethodBeat.o(1726584331);
        return repositoryManager;
    }
}
