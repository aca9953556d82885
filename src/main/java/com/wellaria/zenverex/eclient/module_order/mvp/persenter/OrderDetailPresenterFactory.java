/*
 * Creates OrderDetailPresenter objects by pulling a model and a view from their providers for the
 * constructor. It then injects the RxErrorHandler field through
 * OrderDetailPresenterMembersInjector. Every get call passes through newPresenter and returns a
 * new instance, and the factory holds no state other than its three providers.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.OrderDetailModelContract;
import order.contract.OrderDetailViewContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterFactory implements Factory {
  public final Provider<OrderDetailModelContract> modelProvider;

  public final Provider<OrderDetailViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailModelContract> modelProvider,
      Provider<OrderDetailViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4604586);
    // The return is typed as Object because the class implements the raw Factory interface.
    OrderDetailPresenter presenter = newPresenter();
    AppMethodBeat.o(4604586);
    return presenter;
  }

  public static OrderDetailPresenterFactory create(Provider<OrderDetailModelContract> modelProvider,
      Provider<OrderDetailViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(4491016);
    OrderDetailPresenterFactory factory = new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    AppMethodBeat.o(4491016);
    return factory;
  }

  public OrderDetailPresenter newPresenter() {
    AppMethodBeat.i(4504416);
    OrderDetailPresenter presenter = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // This must come after construction, because until this line the presenter's errorHandler is
    // null, and a null from the provider leaves it null.
    OrderDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AppMethodBeat.o(4504416);
    return presenter;
  }
}
