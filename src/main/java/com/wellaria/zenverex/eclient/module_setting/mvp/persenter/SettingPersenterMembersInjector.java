/*
 * Assigns the given RxErrorHandler to an existing SettingPersenter's mErrorHandler field, checking
 * neither argument.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class SettingPersenterMembersInjector implements Holder<SettingPersenter> {
    public static void injectErrorHandler(SettingPersenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
