package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

/**
 * Writes only the rxErrorHandler field. Passing null leaves the field null.
 */
public final class OrderConfirm2ndPresenterMembersInjector implements Holder<OrderConfirm2ndPresenter> {
  public static void injectErrorHandler(OrderConfirm2ndPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
