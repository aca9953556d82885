package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import com.wellaria.zenverex.common.mvp.BasePresenter;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Base of the new login screens' presenters: the account model, the screen, and the app's error
 * handler that LoginCommonPresenterMembersInjector fills.
 */
public class LoginCommonPresenter extends BasePresenter<JsonDataModel, PlainView> {
    public RxErrorHandler errorHandler;

    public LoginCommonPresenter(JsonDataModel model, PlainView rootView) {
        super(model, rootView);
    }
}
