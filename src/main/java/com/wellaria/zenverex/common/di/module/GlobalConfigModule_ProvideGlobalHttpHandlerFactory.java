/*
 * Exposes the GlobalHttpHandler held by a GlobalConfigModule as a Dagger Factory. Each get call
 * goes through getProvided and re-invokes the module, and proxyProvideGlobalHttpHandler offers the
 * same lookup on any module without building a factory. Null from the module is returned
 * unchanged, matching the nullable annotations.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.http.GlobalHttpHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory {
    /**
     * Stored by the constructor and never replaced, so one factory always reads the same module.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1871626081);
        GlobalConfigModule_ProvideGlobalHttpHandlerFactory globalConfigModule_ProvideGlobalHttpHandlerFactory = new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(globalConfigModule);
        AppMethodBeat.o(1871626081);
        return globalConfigModule_ProvideGlobalHttpHandlerFactory;
    }

    /**
     * Static, so it can serve a module that no factory wraps.
     */
    @Nullable
    public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4826587);
        GlobalHttpHandler provideGlobalHttpHandler = globalConfigModule.provideGlobalHttpHandler();
        AppMethodBeat.o(4826587);
        return provideGlobalHttpHandler;
    }

    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(4609284);
        GlobalHttpHandler provided = getProvided();
        AppMethodBeat.o(4609284);
        return provided;
    }

    /**
     * No null check: whatever the module returns, including null, goes back to the caller.
     */
    @Nullable
    public GlobalHttpHandler getProvided() {
        AppMethodBeat.i(4824889);
        GlobalHttpHandler provideGlobalHttpHandler = this.module.provideGlobalHttpHandler();
        AppMethodBeat.o(4824889);
        return provideGlobalHttpHandler;
    }
}
