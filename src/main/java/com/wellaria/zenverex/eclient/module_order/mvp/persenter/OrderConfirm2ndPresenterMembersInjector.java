package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

/**
 * Writes the presenter's two error handler fields: rxErrorHandler and mErrorHandler, the name that its
 * photo upload reads. Passing null leaves them null.
 */
public final class OrderConfirm2ndPresenterMembersInjector implements Holder<OrderConfirm2ndPresenter> {
  public static void injectErrorHandler(OrderConfirm2ndPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
    instance.mErrorHandler = errorHandler;
  }
}
