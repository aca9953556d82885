/*
 * Supplies a non-null BaseImageLoaderStrategy from a GlobalConfigModule through Dagger's Factory.
 * get relies on getProvided, which calls the module on every request and passes the result through
 * Preconditions.checkNotNull. The static proxy applies the same check to a module given by the
 * caller. A missing strategy therefore shows up as an exception at lookup time rather than as a
 * null handed to dependents.
 */
package com.wellaria.zenverex.common.di.module;

import com.wellaria.zenverex.common.http.imageloader.BaseImageLoaderStrategy;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideImageLoaderStrategyFactory implements Factory {
    /**
     * Final and set once in the constructor; it is the sole source of the strategy.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideImageLoaderStrategyFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideImageLoaderStrategyFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1615174762);
        GlobalConfigModule_ProvideImageLoaderStrategyFactory globalConfigModule_ProvideImageLoaderStrategyFactory = new GlobalConfigModule_ProvideImageLoaderStrategyFactory(globalConfigModule);
        AppMethodBeat.o(1615174762);
        return globalConfigModule_ProvideImageLoaderStrategyFactory;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message on null, so
     * AppMethodBeat.o is skipped on that path.
     */
    public static BaseImageLoaderStrategy proxyProvideImageLoaderStrategy(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1510544831);
        BaseImageLoaderStrategy baseImageLoaderStrategy = Preconditions.checkNotNull(globalConfigModule.provideImageLoaderStrategy(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1510544831);
        return baseImageLoaderStrategy;
    }

    /**
     * No annotation marks this nullable, because the check inside getProvided means it either
     * returns a strategy or throws.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(1702709838);
        BaseImageLoaderStrategy provided = getProvided();
        AppMethodBeat.o(1702709838);
        return provided;
    }

    public BaseImageLoaderStrategy getProvided() {
        AppMethodBeat.i(1255832385);
        // Same check and message as the static proxy, so both paths reject null alike.
        BaseImageLoaderStrategy baseImageLoaderStrategy = Preconditions.checkNotNull(this.module.provideImageLoaderStrategy(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1255832385);
        return baseImageLoaderStrategy;
    }
}
