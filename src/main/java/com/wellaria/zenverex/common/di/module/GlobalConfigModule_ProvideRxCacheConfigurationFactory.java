/*
 * Hands the ClientModule.RxCacheConfiguration from a GlobalConfigModule to Dagger through Factory.
 * get calls getProvided, and getProvided calls provideRxCacheConfiguration on the stored module
 * every time, so no caching happens in this class. The static proxy repeats that call for a module
 * the caller supplies, and all paths may return null.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRxCacheConfigurationFactory implements Factory {
    /**
     * Final reference fixed in the constructor, so one factory reads one module.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideRxCacheConfigurationFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideRxCacheConfigurationFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4824836);
        GlobalConfigModule_ProvideRxCacheConfigurationFactory globalConfigModule_ProvideRxCacheConfigurationFactory = new GlobalConfigModule_ProvideRxCacheConfigurationFactory(globalConfigModule);
        AppMethodBeat.o(4824836);
        return globalConfigModule_ProvideRxCacheConfigurationFactory;
    }

    /**
     * Lets code holding only a module read the configuration without creating a factory.
     */
    @Nullable
    public static ClientModule.RxCacheConfiguration proxyProvideRxCacheConfiguration(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(544467553);
        ClientModule.RxCacheConfiguration provideRxCacheConfiguration = globalConfigModule.provideRxCacheConfiguration();
        AppMethodBeat.o(544467553);
        return provideRxCacheConfiguration;
    }

    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(695517946);
        ClientModule.RxCacheConfiguration provided = getProvided();
        AppMethodBeat.o(695517946);
        return provided;
    }

    @Nullable
    public ClientModule.RxCacheConfiguration getProvided() {
        AppMethodBeat.i(4459351);
        ClientModule.RxCacheConfiguration provideRxCacheConfiguration = this.module.provideRxCacheConfiguration();
        AppMethodBeat.o(4459351);
        return provideRxCacheConfiguration;
    }
}
