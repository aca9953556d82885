/*
 * Assigns the RxErrorHandler field on an ExtraPayPresenter, the dependency its request subscribers
 * are later built with.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import injection.InstanceInjector;

public final class ExtraPayPresenterMembersInjector implements InstanceInjector<ExtraPayPresenter> {
  public static void injectErrorHandler(ExtraPayPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
