/*
 * Supplies the base HttpUrl to Dagger by calling the module's provideBaseUrl and turning a null
 * result into a NullPointerException. get serves injection through an instance built by create or
 * the constructor. proxyProvideBaseUrl runs the same call and check on a module passed in
 * directly. Both wrap their work in AppMethodBeat enter and exit calls that share one id.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * A {@link Factory} for the {@link HttpUrl} that the {@link
 * GlobalConfigModule#provideBaseUrl} method creates.
 */
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
    /**
     * The factory keeps no result, so get calls provideBaseUrl again on every request.
     */
    private final GlobalConfigModule module;

    public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
        this.module = module;
    }

    @Override
    public HttpUrl get() {
        AppMethodBeat.i(4513115);
        HttpUrl httpUrl = Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4513115);
        return httpUrl;
    }

    public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
        AppMethodBeat.i(1518891);
        GlobalConfigModule_ProvideBaseUrlFactory httpUrlModule_ProvideBaseUrlFactory = new GlobalConfigModule_ProvideBaseUrlFactory(module);
        AppMethodBeat.o(1518891);
        return httpUrlModule_ProvideBaseUrlFactory;
    }

    /**
     * Same null check as get, but on a module the caller supplies, with no Factory instance
     * needed.
     */
    public static HttpUrl proxyProvideBaseUrl(GlobalConfigModule instance) {
        AppMethodBeat.i(4786188);
        HttpUrl httpUrl = Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4786188);
        return httpUrl;
    }
}
