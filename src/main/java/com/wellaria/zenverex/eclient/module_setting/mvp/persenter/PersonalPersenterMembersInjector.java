/*
 * Writes the given RxErrorHandler straight into an existing PersonalPersenter's errorHandler
 * field, checking neither argument.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class PersonalPersenterMembersInjector implements Holder<PersonalPersenter> {
    public static void injectErrorHandler(PersonalPersenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
