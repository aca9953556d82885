/*
 * Assigns the RxErrorHandler field on an OrderConfirm2ndPresenter. It is the same field-injection
 * step as the other members injectors.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import injection.InstanceInjector;

public final class PerfEventListener implements InstanceInjector<OrderConfirm2ndPresenter> {
  public static void injectErrorHandler(OrderConfirm2ndPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
