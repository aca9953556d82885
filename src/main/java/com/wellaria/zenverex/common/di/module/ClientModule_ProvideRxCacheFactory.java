/*
 * Assembles an RxCache from an Application, a ClientModule.RxCacheConfiguration and a cache File,
 * each taken from its own provider, by passing them to ClientModule.provideRxCache. getRxCache
 * resolves all three providers on every call and keeps no result, and get returns whatever it
 * produces. The static proxyProvideRxCache does the same with values the caller supplies, and both
 * fail with NullPointerException if the module returns null.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import rxcache.RxCache;

public final class ClientModule_ProvideRxCacheFactory implements dagger.internal.Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ClientModule.RxCacheConfiguration> configurationProvider;
  /**
   * Its File is handed to provideRxCache as the third argument, paired by position with the
   * application and configuration.
   */
  private final Provider<File> cacheDirectoryProvider;

  public ClientModule_ProvideRxCacheFactory(Provider<Application> applicationProvider, Provider<ClientModule.RxCacheConfiguration> configurationProvider, Provider<File> cacheDirectoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4476245);
    RxCache rxCache = getRxCache();
    AppMethodBeat.o(4476245);
    return rxCache;
  }

  /**
   * Each call allocates a new factory over the given providers; no instance is shared.
   */
  public static ClientModule_ProvideRxCacheFactory create(Provider<Application> applicationProvider, Provider<ClientModule.RxCacheConfiguration> configurationProvider, Provider<File> cacheDirectoryProvider) {
    AppMethodBeat.i(4434018);
    ClientModule_ProvideRxCacheFactory clientModule_ProvideRxCacheFactory = new ClientModule_ProvideRxCacheFactory(applicationProvider, configurationProvider, cacheDirectoryProvider);
    AppMethodBeat.o(4434018);
    return clientModule_ProvideRxCacheFactory;
  }

  public static RxCache proxyProvideRxCache(Application application, ClientModule.RxCacheConfiguration rxCacheConfiguration, File file) {
    AppMethodBeat.i(419309259);
    RxCache provideRxCache = ClientModule.provideRxCache(application, rxCacheConfiguration, file);
    RxCache rxCache = Preconditions.checkNotNull(provideRxCache, "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(419309259);
    return rxCache;
  }

  public RxCache getRxCache() {
    AppMethodBeat.i(4792116);
    // Providers are resolved left to right, application then configuration then directory, before
    // provideRxCache runs.
    RxCache rxCache = Preconditions.checkNotNull(ClientModule.provideRxCache(applicationProvider.get(), configurationProvider.get(), cacheDirectoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4792116);
    return rxCache;
  }
}
