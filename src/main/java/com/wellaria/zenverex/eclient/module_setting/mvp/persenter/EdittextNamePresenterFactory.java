/*
 * Produces EdittextNamePersenter objects for injection from a LogoutModel provider, a LogoutView
 * provider and an RxErrorHandler provider. get calls createPresenter, which builds a fresh
 * presenter from the first two providers on every call. It then passes the error handler to
 * EdittextNamePresenterMembersInjector, which stores it in mErrorHandler.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.LogoutModel;
import app.mvp.contract.LogoutView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class EdittextNamePresenterFactory implements Factory<EdittextNamePersenter> {
  public final Provider<LogoutModel> firstProvider;

  public final Provider<LogoutView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public EdittextNamePresenterFactory(Provider<LogoutModel> firstProvider,
      Provider<LogoutView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static EdittextNamePresenterFactory create(Provider<LogoutModel> firstProvider,
      Provider<LogoutView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Each AppMethodBeat.i call here is matched by an AppMethodBeat.o call with the same number
    // once the factory object is built.
    AppMethodBeat.i(4786029);
    EdittextNamePresenterFactory factory = new EdittextNamePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    AppMethodBeat.o(4786029);
    return factory;
  }

  @Override
  public EdittextNamePersenter get() {
    AppMethodBeat.i(1649248);
    EdittextNamePersenter result = createPresenter();
    AppMethodBeat.o(1649248);
    return result;
  }

  public EdittextNamePersenter createPresenter() {
    AppMethodBeat.i(4783842);
    // Field injection must come after construction because the presenter has to exist before its
    // mErrorHandler can be written. Until then the field holds no injected handler.
    EdittextNamePersenter edittextNamePersenter = new EdittextNamePersenter(firstProvider.get(), secondProvider.get());
    EdittextNamePresenterMembersInjector.injectErrorHandler(edittextNamePersenter, errorHandlerProvider.get());
    AppMethodBeat.o(4783842);
    return edittextNamePersenter;
  }
}
