/*
 * Writes the given RxErrorHandler directly into the mErrorHandler field of an
 * EdittextNamePersenter, replacing any earlier value.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class EdittextNamePresenterMembersInjector implements Holder<EdittextNamePersenter> {
  public static void injectErrorHandler(EdittextNamePersenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
