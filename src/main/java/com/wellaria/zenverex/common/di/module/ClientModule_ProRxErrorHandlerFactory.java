/*
 * Builds an RxErrorHandler by handing the Application and ResponseErrorListener from two providers
 * to ClientModule.proRxErrorHandler. get routes through getRxErrorHandler, which resolves both
 * providers on every call and stores nothing, so any reuse depends on the providers or
 * ClientModule. The static proxyProRxErrorHandler takes the two values directly, and both paths
 * throw NullPointerException with the same message if the module returns null.
 */
package com.wellaria.zenverex.common.di.module;

import android.app.Application;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProRxErrorHandlerFactory implements dagger.internal.Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ResponseErrorListener> listenerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get or getRxErrorHandler runs.
   */
  public ClientModule_ProRxErrorHandlerFactory(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4797416);
    RxErrorHandler rxErrorHandler = getRxErrorHandler();
    AppMethodBeat.o(4797416);
    return rxErrorHandler;
  }

  /**
   * Unlike the no-argument factories in this package, this one has inputs, so each call allocates
   * a new factory.
   */
  public static ClientModule_ProRxErrorHandlerFactory create(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    AppMethodBeat.i(4630630);
    ClientModule_ProRxErrorHandlerFactory clientModule_ProRxErrorHandlerFactory = new ClientModule_ProRxErrorHandlerFactory(applicationProvider, listenerProvider);
    AppMethodBeat.o(4630630);
    return clientModule_ProRxErrorHandlerFactory;
  }

  public static RxErrorHandler proxyProRxErrorHandler(Application application, ResponseErrorListener responseErrorListener) {
    AppMethodBeat.i(4580231);
    RxErrorHandler proRxErrorHandler = ClientModule.proRxErrorHandler(application, responseErrorListener);
    RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(proRxErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4580231);
    return rxErrorHandler;
  }

  public RxErrorHandler getRxErrorHandler() {
    AppMethodBeat.i(4472143);
    // Arguments are evaluated left to right, so the application provider is asked before the
    // listener provider.
    RxErrorHandler proRxErrorHandler = ClientModule.proRxErrorHandler(applicationProvider.get(), listenerProvider.get());
    RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(proRxErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4472143);
    return rxErrorHandler;
  }
}
