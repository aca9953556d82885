/*
 * Assigns an RxErrorHandler straight into the errorHandler field of an AccountBindManagerPresenter
 * that has already been constructed.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class AccountBindManagerPresenterMembersInjector implements Holder<AccountBindManagerPresenter> {
  public static void injectErrorHandler(AccountBindManagerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
