/*
 * Exposes the ClientModule.RetrofitConfiguration of a GlobalConfigModule to Dagger as a Factory.
 * Control flows from get into getProvided and on to the module, which is asked anew for each
 * request. The static proxy reaches the module directly without a factory instance. A null
 * configuration passes through unchecked on every path.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRetrofitConfigurationFactory implements Factory {
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideRetrofitConfigurationFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    /**
     * Equivalent to the constructor; the module reference is kept as given, null included.
     */
    public static GlobalConfigModule_ProvideRetrofitConfigurationFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4499097);
        GlobalConfigModule_ProvideRetrofitConfigurationFactory globalConfigModule_ProvideRetrofitConfigurationFactory = new GlobalConfigModule_ProvideRetrofitConfigurationFactory(globalConfigModule);
        AppMethodBeat.o(4499097);
        return globalConfigModule_ProvideRetrofitConfigurationFactory;
    }

    @Nullable
    public static ClientModule.RetrofitConfiguration proxyProvideRetrofitConfiguration(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4831732);
        ClientModule.RetrofitConfiguration provideRetrofitConfiguration = globalConfigModule.provideRetrofitConfiguration();
        AppMethodBeat.o(4831732);
        return provideRetrofitConfiguration;
    }

    /**
     * The Object return comes from the raw Factory; getProvided returns the typed configuration.
     */
    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(4456973);
        ClientModule.RetrofitConfiguration provided = getProvided();
        AppMethodBeat.o(4456973);
        return provided;
    }

    /**
     * Nullable because no check sits between the module and the caller.
     */
    @Nullable
    public ClientModule.RetrofitConfiguration getProvided() {
        AppMethodBeat.i(137834494);
        ClientModule.RetrofitConfiguration provideRetrofitConfiguration = this.module.provideRetrofitConfiguration();
        AppMethodBeat.o(137834494);
        return provideRetrofitConfiguration;
    }
}
