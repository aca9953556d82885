/*
 * Writes the given RxErrorHandler directly into the mErrorHandler field of a
 * MineFragmentPresenter, replacing any value it held.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class MineFragmentPresenterMembersInjector implements Holder<MineFragmentPresenter> {
  public static void injectErrorHandler(MineFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
