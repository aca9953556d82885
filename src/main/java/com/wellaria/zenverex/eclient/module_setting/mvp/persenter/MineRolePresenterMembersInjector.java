/*
 * Sets the errorHandler field of an existing MineRolePresenter to the given RxErrorHandler,
 * replacing whatever it held.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class MineRolePresenterMembersInjector implements Holder<MineRolePresenter> {
  public static void injectErrorHandler(MineRolePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
