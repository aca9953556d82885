/*
 * Dagger Factory that builds NewRemarkPresenter from three providers. The model and view go to the
 * constructor, then the error handler is set on the instance. get delegates to createPresenter, so
 * each call builds a new presenter. Both create and createPresenter are bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with matching ids.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.RemarkView;
import order.contract.RemarkDataModelContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewRemarkPresenterFactory implements Factory<NewRemarkPresenter> {
  public final Provider<RemarkDataModelContract> remarkDataModelProvider;

  public final Provider<RemarkView> remarkViewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public NewRemarkPresenterFactory(Provider<RemarkDataModelContract> remarkDataModelProvider,
      Provider<RemarkView> remarkViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.remarkDataModelProvider = remarkDataModelProvider;
    this.remarkViewProvider = remarkViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public NewRemarkPresenter get() {
    return createPresenter();
  }

  public static NewRemarkPresenterFactory create(
      Provider<RemarkDataModelContract> remarkDataModelProvider,
      Provider<RemarkView> remarkViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Static entry point that wraps the three providers in a new factory. It builds nothing until
    // get is called.
    AppMethodBeat.i(4508410);NewRemarkPresenterFactory presenterFactory = new NewRemarkPresenterFactory(remarkDataModelProvider, remarkViewProvider, rxErrorHandlerProvider);
    AppMethodBeat.o(4508410);return presenterFactory;
  }

  public NewRemarkPresenter createPresenter() {
    AppMethodBeat.i(4849787);
    // The error handler is injected only after construction. It must be set before the presenter
    // is returned, because every request method builds its subscriber from that field.
    NewRemarkPresenter newRemarkPresenter = new NewRemarkPresenter(remarkDataModelProvider.get(), remarkViewProvider.get());
    NewRemarkPresenterMembersInjector.injectErrorHandler(newRemarkPresenter, rxErrorHandlerProvider.get());
    AppMethodBeat.o(4849787);
    return newRemarkPresenter;
  }
}
