/*
 * Writes the handler straight into WayBillPresenter.errorHandler, the field that newInstance
 * leaves null, and a null input is stored unchanged.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class WayBillPresenterMembersInjector implements Holder<WayBillPresenter> {
  public static void injectErrorHandler(WayBillPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
