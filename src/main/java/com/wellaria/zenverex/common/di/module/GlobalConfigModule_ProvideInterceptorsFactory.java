/*
 * Provides the list of OkHttp Interceptor objects held by a GlobalConfigModule via Dagger's
 * Factory. get forwards to getProvided, which reads the module on each call, and the static proxy
 * does the same for a caller-supplied module. The list may be null, and this factory makes no copy
 * and no check, so callers see whatever list object the module returns.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import dagger.internal.Factory;
import okhttp3.Interceptor;

public final class GlobalConfigModule_ProvideInterceptorsFactory implements Factory {
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule globalConfigModule) {
        this.module = globalConfigModule;
    }

    public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(450388082);
        GlobalConfigModule_ProvideInterceptorsFactory globalConfigModule_ProvideInterceptorsFactory = new GlobalConfigModule_ProvideInterceptorsFactory(globalConfigModule);
        AppMethodBeat.o(450388082);
        return globalConfigModule_ProvideInterceptorsFactory;
    }

    @Nullable
    public static List<Interceptor> proxyProvideInterceptors(GlobalConfigModule globalConfigModule) {
        AppMethodBeat.i(1658792181);
        List<Interceptor> provideInterceptors = globalConfigModule.provideInterceptors();
        AppMethodBeat.o(1658792181);
        return provideInterceptors;
    }

    /**
     * Yields Object under the raw Factory; cast to a List of Interceptor, or use getProvided for
     * the typed list.
     */
    @Override
    @Nullable
    public Object get() {
        AppMethodBeat.i(4600107);
        List<Interceptor> provided = getProvided();
        AppMethodBeat.o(4600107);
        return provided;
    }

    @Nullable
    public List<Interceptor> getProvided() {
        AppMethodBeat.i(4510227);
        List<Interceptor> provideInterceptors = this.module.provideInterceptors();
        AppMethodBeat.o(4510227);
        return provideInterceptors;
    }
}
