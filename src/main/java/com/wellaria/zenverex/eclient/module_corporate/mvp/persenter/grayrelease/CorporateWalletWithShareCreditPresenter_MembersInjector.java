package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.grayrelease;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's members injector of the presenter: sets its package-private errorHandler after it is
 * constructed.
 */
public final class CorporateWalletWithShareCreditPresenter_MembersInjector {
    private CorporateWalletWithShareCreditPresenter_MembersInjector() {
    }

    public static void injectErrorHandler(CorporateWalletWithShareCreditPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
