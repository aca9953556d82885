/*
 * Hands a GNetGlobalHttpHandler from a GlobalConfigModule to Dagger through the Factory interface.
 * get delegates to getProvided, which asks the held module again on each call, and the static
 * proxy method does the same for a module passed in, so nothing is cached here. A null result
 * passes straight through on all paths.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory implements Factory {
    /**
     * Fixed at construction; every get reads from this module.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    /**
     * Same as calling the constructor; a null module is stored as is and only fails with
     * NullPointerException on the first lookup.
     */
    public static GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1659521);
        GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory globalConfigModule_ProvideGNetGlobalHttpHandlerFactory = new GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory(globalConfigModule);
        AppMethodBeat.o(1659521);
        return globalConfigModule_ProvideGNetGlobalHttpHandlerFactory;
    }

    @Nullable
    public static GNetGlobalHttpHandler proxyProvideGNetGlobalHttpHandler(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4521194);
        GNetGlobalHttpHandler provideGNetGlobalHttpHandler = globalConfigModule.provideGNetGlobalHttpHandler();
        AppMethodBeat.o(4521194);
        return provideGNetGlobalHttpHandler;
    }

    /**
     * The raw Factory makes the return type Object, so callers cast it to GNetGlobalHttpHandler.
     */
    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(4464558);
        GNetGlobalHttpHandler provided = getProvided();
        AppMethodBeat.o(4464558);
        return provided;
    }

    @Nullable
    public GNetGlobalHttpHandler getProvided() {
        AppMethodBeat.i(4844168);
        GNetGlobalHttpHandler provideGNetGlobalHttpHandler = this.module.provideGNetGlobalHttpHandler();
        AppMethodBeat.o(4844168);
        return provideGNetGlobalHttpHandler;
    }
}
