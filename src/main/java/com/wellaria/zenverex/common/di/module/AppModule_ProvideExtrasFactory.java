/*
 * Supplies the extras Cache<String, Object> to a dagger.internal.Factory caller by passing the
 * Cache.Factory taken from its provider to AppModule.provideExtras and rejecting a null result.
 * Instances come from create, and the static proxyProvideExtras does the same work with a factory
 * the caller already holds.
 */
package com.wellaria.zenverex.common.di.module;

import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExtrasFactory implements dagger.internal.Factory {
  /**
   * Resolved again on every getExtras call; this class stores neither the factory nor the cache it
   * builds.
   */
  private final Provider<Cache.Factory> cacheFactoryProvider;

  public AppModule_ProvideExtrasFactory(Provider<Cache.Factory> cacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(26829416);
    Cache<String, Object> cache = getExtras();
    AppMethodBeat.o(26829416);
    return cache;
  }

  public Cache<String, Object> getExtras() {
    AppMethodBeat.i(4794416);
    // checkNotNull throws NullPointerException with this message if provideExtras returns null, so
    // callers never receive null.
    Cache<String, Object> cache = Preconditions.checkNotNull(AppModule.provideExtras(cacheFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4794416);
    return cache;
  }

  public static AppModule_ProvideExtrasFactory create(
      Provider<Cache.Factory> cacheFactoryProvider) {
    AppMethodBeat.i(4377111);
    AppModule_ProvideExtrasFactory factory = new AppModule_ProvideExtrasFactory(cacheFactoryProvider);
    AppMethodBeat.o(4377111);
    return factory;
  }

  public static Cache<String, Object> proxyProvideExtras(Cache.Factory cacheFactory) {
    AppMethodBeat.i(4484970);
    Cache<String, Object> cache = Preconditions.checkNotNull(AppModule.provideExtras(cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4484970);
    return cache;
  }
}
