/*
 * Builds an AddExtraCostPresenter on demand from three providers. The model and view go to its
 * constructor, and the RxErrorHandler is set on a field afterwards. create only wraps the
 * providers in a factory, and get and newPresenter each build a new presenter, so nothing is
 * cached between calls.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.AddExtraCostModelContract;
import order.contract.AddExtraCostViewContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddExtraCostPresenterFactory implements Factory {
  public final Provider<AddExtraCostModelContract> modelProvider;

  public final Provider<AddExtraCostViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public AddExtraCostPresenterFactory(Provider<AddExtraCostModelContract> modelProvider,
      Provider<AddExtraCostViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4832602);
    // The declared return type is Object because the class implements the raw Factory type.
    AddExtraCostPresenter presenter = newPresenter();
    AppMethodBeat.o(4832602);
    return presenter;
  }

  public static AddExtraCostPresenterFactory create(
      Provider<AddExtraCostModelContract> modelProvider,
      Provider<AddExtraCostViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(19561323);
    AddExtraCostPresenterFactory factory = new AddExtraCostPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    AppMethodBeat.o(19561323);
    return factory;
  }

  public AddExtraCostPresenter newPresenter() {
    AppMethodBeat.i(1663940);
    AddExtraCostPresenter presenter = new AddExtraCostPresenter(modelProvider.get(), viewProvider.get());
    // This runs only after the constructor returns, so errorHandler is still null inside the
    // AddExtraCostPresenter constructor, and a null from the provider is stored as it is.
    AddExtraCostPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AppMethodBeat.o(1663940);
    return presenter;
  }
}
