/*
 * Serves the ClientModule.OkhttpConfiguration stored in a GlobalConfigModule to Dagger. The path
 * runs from get to getProvided to the module's provideOkhttpConfiguration with no caching in
 * between, so every get is a fresh module call. proxyProvideOkhttpConfiguration reaches the same
 * module method statically. A null configuration is allowed on all three paths.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory {
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    /**
     * Factory method equal to the constructor; the module is not checked, so a null one only fails
     * with NullPointerException on first lookup.
     */
    public static GlobalConfigModule_ProvideOkhttpConfigurationFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(2001127231);
        GlobalConfigModule_ProvideOkhttpConfigurationFactory globalConfigModule_ProvideOkhttpConfigurationFactory = new GlobalConfigModule_ProvideOkhttpConfigurationFactory(globalConfigModule);
        AppMethodBeat.o(2001127231);
        return globalConfigModule_ProvideOkhttpConfigurationFactory;
    }

    @Nullable
    public static ClientModule.OkhttpConfiguration proxyProvideOkhttpConfiguration(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1815080747);
        ClientModule.OkhttpConfiguration provideOkhttpConfiguration = globalConfigModule.provideOkhttpConfiguration();
        AppMethodBeat.o(1815080747);
        return provideOkhttpConfiguration;
    }

    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(1670142);
        ClientModule.OkhttpConfiguration provided = getProvided();
        AppMethodBeat.o(1670142);
        return provided;
    }

    /**
     * Typed counterpart of get; it is what get calls.
     */
    @Nullable
    public ClientModule.OkhttpConfiguration getProvided() {
        AppMethodBeat.i(4852701);
        ClientModule.OkhttpConfiguration provideOkhttpConfiguration = this.module.provideOkhttpConfiguration();
        AppMethodBeat.o(4852701);
        return provideOkhttpConfiguration;
    }
}
