/*
 * Sets the given RxErrorHandler directly on a MainTabPresenter's errorHandler field as a static
 * member-injection helper.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class MainTabPresenterMembersInjector implements Holder<MainTabPresenter> {

  public static void injectErrorHandler(MainTabPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
