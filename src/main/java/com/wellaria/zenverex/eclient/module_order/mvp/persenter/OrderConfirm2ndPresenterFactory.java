/*
 * Supplies OrderConfirm2ndPresenter instances from three providers. Construction takes the model
 * and view, and OrderConfirm2ndPresenterMembersInjector sets the RxErrorHandler afterwards. create
 * and the constructor only keep the providers, and the work happens when get delegates to
 * newPresenter.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.OrderConfirm2ndModelContract;
import order.contract.OrderConfirm2ndViewContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderConfirm2ndPresenterFactory implements Factory {
  public final Provider<OrderConfirm2ndModelContract> modelProvider;

  public final Provider<OrderConfirm2ndViewContract> viewProvider;

  /**
   * Read only in newPresenter, after the presenter already exists.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public OrderConfirm2ndPresenterFactory(Provider<OrderConfirm2ndModelContract> modelProvider,
      Provider<OrderConfirm2ndViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(1910853550);
    OrderConfirm2ndPresenter presenter = newPresenter();
    AppMethodBeat.o(1910853550);
    return presenter;
  }

  public static OrderConfirm2ndPresenterFactory create(
      Provider<OrderConfirm2ndModelContract> modelProvider,
      Provider<OrderConfirm2ndViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(1828451183);
    // create is the same as calling the constructor, with only the paired timing calls added
    // around it.
    OrderConfirm2ndPresenterFactory factory = new OrderConfirm2ndPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    AppMethodBeat.o(1828451183);
    return factory;
  }

  public OrderConfirm2ndPresenter newPresenter() {
    AppMethodBeat.i(4831823);
    // No instance is cached, so two get calls give two separate presenters.
    OrderConfirm2ndPresenter presenter = new OrderConfirm2ndPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the OrderConfirm2ndPresenter constructor sees its
    // error handler as null.
    OrderConfirm2ndPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AppMethodBeat.o(4831823);
    return presenter;
  }
}
