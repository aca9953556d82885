/*
 * Makes a new ExtraPayPresenter for each request. The model and view providers feed its
 * constructor, and then the error handler provider feeds its errorHandler field through
 * ExtraPayPresenterMembersInjector. The static create only stores the three providers, and no
 * provider is called until get or newPresenter runs.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.ExtraPayModelContract;
import order.contract.ExtraPayViewContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExtraPayPresenterFactory implements Factory {
  public final Provider<ExtraPayModelContract> modelProvider;

  public final Provider<ExtraPayViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ExtraPayPresenterFactory(Provider<ExtraPayModelContract> modelProvider,
      Provider<ExtraPayViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4613458);
    // get adds nothing to newPresenter except the paired timing calls, so both build one new
    // presenter each time.
    ExtraPayPresenter presenter = newPresenter();
    AppMethodBeat.o(4613458);
    return presenter;
  }

  public static ExtraPayPresenterFactory create(Provider<ExtraPayModelContract> modelProvider,
      Provider<ExtraPayViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(4590120);
    ExtraPayPresenterFactory factory = new ExtraPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    AppMethodBeat.o(4590120);
    return factory;
  }

  public ExtraPayPresenter newPresenter() {
    AppMethodBeat.i(4567901);
    // The model is fetched before the view, and the handler after both. Each call asks every
    // provider again, so the result depends on what those providers return at that moment.
    ExtraPayPresenter presenter = new ExtraPayPresenter(modelProvider.get(), viewProvider.get());
    ExtraPayPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AppMethodBeat.o(4567901);
    return presenter;
  }
}
