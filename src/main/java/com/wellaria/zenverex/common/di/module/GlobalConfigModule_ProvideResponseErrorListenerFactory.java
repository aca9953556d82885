/*
 * Provides the ResponseErrorListener from a GlobalConfigModule as a Dagger Factory. get goes
 * through getProvided, which calls the module on each request and passes the result to
 * Preconditions.checkNotNull. The static proxy applies the same check to a module supplied by the
 * caller. The listener is thus never null when returned.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory {
    /**
     * Sole state, set by the constructor.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideResponseErrorListenerFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4451194);
        GlobalConfigModule_ProvideResponseErrorListenerFactory globalConfigModule_ProvideResponseErrorListenerFactory = new GlobalConfigModule_ProvideResponseErrorListenerFactory(globalConfigModule);
        AppMethodBeat.o(4451194);
        return globalConfigModule_ProvideResponseErrorListenerFactory;
    }

    /**
     * A null listener ends the call with NullPointerException carrying the quoted message; nothing
     * is returned.
     */
    public static ResponseErrorListener proxyProvideResponseErrorListener(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1691888000);
        ResponseErrorListener responseErrorListener = Preconditions.checkNotNull(globalConfigModule.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(1691888000);
        return responseErrorListener;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(780109229);
        ResponseErrorListener provided = getProvided();
        AppMethodBeat.o(780109229);
        return provided;
    }

    /**
     * Typed form of get, with the identical null check.
     */
    public ResponseErrorListener getProvided() {
        AppMethodBeat.i(4475946);
        ResponseErrorListener responseErrorListener = Preconditions.checkNotNull(this.module.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4475946);
        return responseErrorListener;
    }
}
