/*
 * Supplies a File to Dagger from the module's provideCacheFile, which builds it from the
 * Application. get fetches the Application through its Provider on each call and passes it on.
 * proxyProvideCacheFile skips the Provider and uses the Application it is given. On both paths a
 * null File from the module becomes a NullPointerException.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link File} that the {@link GlobalConfigModule#provideCacheFile} method creates.
 */
public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
    private final GlobalConfigModule module;
    /**
     * Queried on every get call, so each call passes whatever Application the provider returns at
     * that moment.
     */
    private final Provider<Application> applicationProvider;

    public GlobalConfigModule_ProvideCacheFileFactory(
            GlobalConfigModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public File get() {
        AppMethodBeat.i(4513541);
        File file = Preconditions.checkNotNull(
                module.provideCacheFile(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4513541);
        return file;
    }

    /**
     * Builds an instance holding the same module and provider and no other state.
     */
    public static GlobalConfigModule_ProvideCacheFileFactory create(
            GlobalConfigModule module, Provider<Application> applicationProvider) {
        AppMethodBeat.i(1442024751);
        GlobalConfigModule_ProvideCacheFileFactory cacheFileModule_ProvideCacheFileFactory =
                new GlobalConfigModule_ProvideCacheFileFactory(module, applicationProvider);
        AppMethodBeat.o(1442024751);
        return cacheFileModule_ProvideCacheFileFactory;
    }

    public static File proxyProvideCacheFile(GlobalConfigModule instance, Application application) {
        AppMethodBeat.i(4571148);
        File file = Preconditions.checkNotNull(
                instance.provideCacheFile(application), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4571148);
        return file;
    }
}
