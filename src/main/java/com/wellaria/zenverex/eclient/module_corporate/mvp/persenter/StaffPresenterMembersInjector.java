/*
 * Writes the given RxErrorHandler straight into StaffPresenter.mErrorHandler;
 * StaffPresenterFactory calls it right after it builds each presenter.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class StaffPresenterMembersInjector implements Holder<StaffPresenter> {

    public static void injectErrorHandler(StaffPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

}
