/*
 * Supplies an OkHttpClient.Builder from ClientModule.provideClientBuilder, which needs no inputs,
 * through one shared factory instance. Each get, getClientBuilder or static proxy call goes back
 * to the module and throws NullPointerException if it returns null.
 */
package com.wellaria.zenverex.common.di.module;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements dagger.internal.Factory {

  /**
   * Created in the static block at class load and returned by every create call.
   */
  private static final ClientModule_ProvideClientBuilderFactory INSTANCE;

  static {
    AppMethodBeat.i(1771465876);
    INSTANCE = new ClientModule_ProvideClientBuilderFactory();
    AppMethodBeat.o(1771465876);
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4569023);
    OkHttpClient.Builder builder = getClientBuilder();
    AppMethodBeat.o(4569023);
    return builder;
  }

  public OkHttpClient.Builder getClientBuilder() {
    AppMethodBeat.i(4335449);
    OkHttpClient.Builder builder = Preconditions.checkNotNull(ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4335449);
    return builder;
  }

  public static ClientModule_ProvideClientBuilderFactory create() {
    return INSTANCE;
  }

  /**
   * Static route for callers that want the builder without holding the factory.
   */
  public static OkHttpClient.Builder proxyProvideClientBuilder() {
    AppMethodBeat.i(4504971);
    OkHttpClient.Builder builder = Preconditions.checkNotNull(ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4504971);
    return builder;
  }
}
