/*
 * Only a static helper, with a private constructor: injectMErrorHandler writes the given handler
 * straight into the presenter's field, so the presenter must already exist when it runs.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Puts the app's RxErrorHandler into HomeFragmentPresenter's @Inject field (DaggerHomeFragmentComponent).
 */
public final class HomeFragmentPresenter_MembersInjector {
    private HomeFragmentPresenter_MembersInjector() {
    }

    public static void injectMErrorHandler(HomeFragmentPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
