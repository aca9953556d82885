/*
 * Assigns the given handler to OrderDetailPresenter.errorHandler with no null check, and a later
 * call replaces the earlier value.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class OrderDetailPresenterMembersInjector implements Holder<OrderDetailPresenter> {
  public static void injectErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
