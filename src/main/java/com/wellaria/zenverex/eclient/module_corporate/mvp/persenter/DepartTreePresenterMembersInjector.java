/*
 * Sets DepartTreePresenter.errorHandler after construction; the factory calls it once for each new
 * presenter, overwriting whatever value the field held.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class DepartTreePresenterMembersInjector implements Holder<DepartTreePresenter> {

    public static void injectErrorHandler(DepartTreePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
