/*
 * Supplies a Retrofit.Builder from ClientModule.provideRetrofitBuilder through a single shared
 * factory, since the module method takes no inputs. get delegates to getRetrofitBuilder, and it
 * and the static proxy each call the module afresh and reject a null result with
 * NullPointerException.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements dagger.internal.Factory {

    /**
     * Assigned once in the static initializer; create returns this object rather than building a
     * new one.
     */
    private static final ClientModule_ProvideRetrofitBuilderFactory INSTANCE;

    static {
        AppMethodBeat.i(1583835151);
        INSTANCE = new ClientModule_ProvideRetrofitBuilderFactory();
        AppMethodBeat.o(1583835151);
    }

    @Override
    public Object get() {
        AppMethodBeat.i(4470625);
        Retrofit.Builder builder = getRetrofitBuilder();
        AppMethodBeat.o(4470625);
        return builder;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        AppMethodBeat.i(4789205);
        Retrofit.Builder builder = Preconditions.checkNotNull(ClientModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4789205);
        return builder;
    }

    public static ClientModule_ProvideRetrofitBuilderFactory create() {
        return INSTANCE;
    }

    /**
     * Same call and null check as getRetrofitBuilder, without a factory instance.
     */
    public static Retrofit.Builder proxyProvideRetrofitBuilder() {
        AppMethodBeat.i(4802329);
        Retrofit.Builder builder = Preconditions.checkNotNull(ClientModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
        AppMethodBeat.o(4802329);
        return builder;
    }
}
