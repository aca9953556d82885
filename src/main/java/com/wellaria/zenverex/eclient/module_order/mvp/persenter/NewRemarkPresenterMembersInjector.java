package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

/**
 * Writes only the rxErrorHandler field. Passing null leaves the field null.
 */
public final class NewRemarkPresenterMembersInjector implements Holder<NewRemarkPresenter> {
  public static void injectErrorHandler(NewRemarkPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
