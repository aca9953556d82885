/*
 * Gives Dagger the AppModule.GsonConfiguration from a GlobalConfigModule. get wraps getProvided,
 * and getProvided calls the module each time. The static create and proxyProvideGsonConfiguration
 * methods let callers build a factory or read the value with no factory at all. Null results are
 * allowed and passed on untouched.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory {
    /**
     * The only state; the factory adds no caching, so repeated get calls repeat the module call.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideGsonConfigurationFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1517221);
        GlobalConfigModule_ProvideGsonConfigurationFactory globalConfigModule_ProvideGsonConfigurationFactory = new GlobalConfigModule_ProvideGsonConfigurationFactory(globalConfigModule);
        AppMethodBeat.o(1517221);
        return globalConfigModule_ProvideGsonConfigurationFactory;
    }

    @Nullable
    public static AppModule.GsonConfiguration proxyProvideGsonConfiguration(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1652400);
        AppModule.GsonConfiguration provideGsonConfiguration = globalConfigModule.provideGsonConfiguration();
        AppMethodBeat.o(1652400);
        return provideGsonConfiguration;
    }

    /**
     * Returns Object for the raw Factory type; a caller wanting GsonConfiguration should cast, or
     * call getProvided for the typed value.
     */
    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(1322025213);
        AppModule.GsonConfiguration provided = getProvided();
        AppMethodBeat.o(1322025213);
        return provided;
    }

    @Nullable
    public AppModule.GsonConfiguration getProvided() {
        AppMethodBeat.i(4479008);
        AppModule.GsonConfiguration provideGsonConfiguration = this.module.provideGsonConfiguration();
        AppMethodBeat.o(4479008);
        return provideGsonConfiguration;
    }
}
