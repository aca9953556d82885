/*
 * Stores the given RxErrorHandler into the errorHandler field of an already constructed
 * MyDriversPresenter, overwriting any earlier value.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class MyDriversPresenterMembersInjector implements Holder<MyDriversPresenter> {
  public static void injectErrorHandler(MyDriversPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
