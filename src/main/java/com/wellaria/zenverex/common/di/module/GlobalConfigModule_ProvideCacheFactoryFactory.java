/*
 * Supplies a Cache.Factory to Dagger from the module's provideCacheFactory, which needs the
 * Application. get pulls the Application from its Provider at call time and passes it in.
 * proxyProvideCacheFactory instead takes the module and the Application as plain arguments. Both
 * paths throw NullPointerException if the module returns null, and each wraps its work in
 * AppMethodBeat enter and exit calls that share one id.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;

import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link Cache.Factory} that the {@link
 * GlobalConfigModule#provideCacheFactory} method creates.
 */
public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<Cache.Factory> {
    private final GlobalConfigModule module;
    /**
     * This is read inside each get call, not in the constructor, so the Application need not be
     * available when the factory is built.
     */
    private final Provider<Application> applicationProvider;

    public GlobalConfigModule_ProvideCacheFactoryFactory(
            GlobalConfigModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache.Factory get() {
        AppMethodBeat.i(1702051444);
        // The Application is fetched first and then handed to the module, so a null result fails
        // here rather than at the injection site.
        Cache.Factory factory = Preconditions.checkNotNull(
                module.provideCacheFactory(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1702051444);
        return factory;
    }

    public static GlobalConfigModule_ProvideCacheFactoryFactory create(
            GlobalConfigModule module, Provider<Application> applicationProvider) {
        AppMethodBeat.i(4773653);
        GlobalConfigModule_ProvideCacheFactoryFactory cacheFactoryModule_ProvideCacheFactoryFactory =
                new GlobalConfigModule_ProvideCacheFactoryFactory(module, applicationProvider);
        AppMethodBeat.o(4773653);
        return cacheFactoryModule_ProvideCacheFactoryFactory;
    }

    public static Cache.Factory proxyProvideCacheFactory(GlobalConfigModule instance, Application application) {
        AppMethodBeat.i(4491957);
        Cache.Factory factory = Preconditions.checkNotNull(
                instance.provideCacheFactory(application), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4491957);
        return factory;
    }
}
