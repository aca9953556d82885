package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets OrderHomePresenter's injected field, as Dagger writes it (di/component/DaggerOrderHomeComponent).
 */
public final class OrderHomePresenter_MembersInjector {

  private OrderHomePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(OrderHomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
