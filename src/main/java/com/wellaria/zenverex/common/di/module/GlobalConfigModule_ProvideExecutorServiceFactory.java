/*
 * Supplies an ExecutorService to Dagger by calling the module's provideExecutorService, and fails
 * with a NullPointerException when that returns null. get is the injection path, through an
 * instance made by create or the constructor. proxyProvideExecutorService runs the same call and
 * check on a module passed in directly.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GlobalConfigModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
    /**
     * The factory caches nothing, so whether get returns one shared executor or a new one each
     * time is decided by provideExecutorService and by any scoping applied around this factory.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideExecutorServiceFactory(GlobalConfigModule module) {
        this.module = module;
    }

    @Override
    public ExecutorService get() {
        AppMethodBeat.i(4361997);
        ExecutorService executorService =
                Preconditions.checkNotNull(
                        module.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4361997);
        return executorService;
    }

    public static GlobalConfigModule_ProvideExecutorServiceFactory create(GlobalConfigModule module) {
        AppMethodBeat.i(1685015370);
        GlobalConfigModule_ProvideExecutorServiceFactory executorServiceModule_ProvideExecutorServiceFactory =
                new GlobalConfigModule_ProvideExecutorServiceFactory(module);
        AppMethodBeat.o(1685015370);
        return executorServiceModule_ProvideExecutorServiceFactory;
    }

    public static ExecutorService proxyProvideExecutorService(GlobalConfigModule instance) {
        AppMethodBeat.i(1622848825);
        ExecutorService executorService =
                Preconditions.checkNotNull(instance.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1622848825);
        return executorService;
    }
}
