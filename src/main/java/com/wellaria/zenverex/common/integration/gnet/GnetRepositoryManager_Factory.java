/*
 * Supplies GnetRepositoryManager instances to Dagger: create wraps the two providers, and each get
 * call goes through newInstance, which asks both providers for values and builds a new manager, so
 * nothing is cached here. Each method body is bracketed by AppMethodBeat.i and AppMethodBeat.o
 * calls carrying the same number.
 */
package com.wellaria.zenverex.common.integration.gnet;

import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class GnetRepositoryManager_Factory implements Factory<GnetRepositoryManager> {
    
    /**
     * Providers are kept unresolved and are only queried when newInstance runs.
     */
    private final Provider<HttpUrl> httpUrlProvider;
    private final Provider<GNetGlobalHttpHandler> gNetGlobalHttpHandlerProvider;

    public GnetRepositoryManager_Factory(Provider<HttpUrl> httpUrlProvider,
                                         Provider<GNetGlobalHttpHandler> gNetGlobalHttpHandlerProvider) {
        this.httpUrlProvider = httpUrlProvider;
        this.gNetGlobalHttpHandlerProvider = gNetGlobalHttpHandlerProvider;
    }

    public static GnetRepositoryManager_Factory create(Provider<HttpUrl> httpUrlProvider,
            Provider<GNetGlobalHttpHandler> gNetGlobalHttpHandlerProvider) {
        AppMethodBeat.i(4467920);
        GnetRepositoryManager_Factory factory = new GnetRepositoryManager_Factory(httpUrlProvider, gNetGlobalHttpHandlerProvider);
        AppMethodBeat.o(4467920);
        return  factory;
    }

    @Override
    public GnetRepositoryManager get() {
        AppMethodBeat.i(4856275);
        // Every call yields a new manager rather than a shared one.
        GnetRepositoryManager newInstance = newInstance();
        AppMethodBeat.o(4856275);
        return newInstance;
    }

    public GnetRepositoryManager newInstance() {
        AppMethodBeat.i(4862536);
        // The URL provider is queried before the handler provider.
        GnetRepositoryManager gnetRepositoryManager = new GnetRepositoryManager(httpUrlProvider.get(), gNetGlobalHttpHandlerProvider.get());
        AppMethodBeat.o(4862536);
        return  gnetRepositoryManager;
    }
}
