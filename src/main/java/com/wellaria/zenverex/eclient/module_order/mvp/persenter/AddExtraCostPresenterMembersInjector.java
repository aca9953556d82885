/*
 * Sets the presenter's errorHandler field directly with no check, so a null handler is stored and
 * a repeated call overwrites the earlier value.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class AddExtraCostPresenterMembersInjector implements Holder<AddExtraCostPresenter> {
  public static void injectErrorHandler(AddExtraCostPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
