/*
 * Supplies the RequestInterceptor.Level for HTTP logging from a GlobalConfigModule through
 * Dagger's Factory. get passes to getProvided, which calls providePrintHttpLogLevel on the held
 * module each time and rejects a null level with Preconditions.checkNotNull. The static proxy
 * gives the same checked lookup for a module passed in. Callers therefore always receive a level
 * or an exception.
 */
package com.wellaria.zenverex.common.di.module;

import com.wellaria.zenverex.common.http.log.RequestInterceptor;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory {
    /**
     * Held for the factory's lifetime; the level is re-read from it on each request.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4817502);
        GlobalConfigModule_ProvidePrintHttpLogLevelFactory globalConfigModule_ProvidePrintHttpLogLevelFactory = new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(globalConfigModule);
        AppMethodBeat.o(4817502);
        return globalConfigModule_ProvidePrintHttpLogLevelFactory;
    }

    /**
     * A null level makes Preconditions.checkNotNull throw NullPointerException with the quoted message,
     * and the following AppMethodBeat.o never runs.
     */
    public static RequestInterceptor.Level proxyProvidePrintHttpLogLevel(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(4833846);
        RequestInterceptor.Level level = Preconditions.checkNotNull(globalConfigModule.providePrintHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4833846);
        return level;
    }

    /**
     * Not nullable, unlike several other factories here, because getProvided throws instead of
     * returning null.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4812416);
        RequestInterceptor.Level provided = getProvided();
        AppMethodBeat.o(4812416);
        return provided;
    }

    public RequestInterceptor.Level getProvided() {
        AppMethodBeat.i(4478178);
        RequestInterceptor.Level level = Preconditions.checkNotNull(this.module.providePrintHttpLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4478178);
        return level;
    }
}
