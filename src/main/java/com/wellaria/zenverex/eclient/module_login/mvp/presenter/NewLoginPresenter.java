package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.module_login.common.WxLoginResultHandler;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the one-key login screen: signs in with a WeChat auth code.
 */
public class NewLoginPresenter extends LoginCommonPresenter {
    public RxErrorHandler mErrorHandler;

    public NewLoginPresenter(JsonDataModel model, PlainView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the WeChat auth code; the answer goes through the WeChat result handler (bound: signed
     * in, unbound: on to phone binding).
     */
    public void loginWithAuthCode(String code) {
        mRootView.showLoading();
        WxLoginResultHandler handler = new WxLoginResultHandler((LoginModuleBaseActivity<?>) mRootView);
        LoginApiUtils.verifyCode(code).subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
            @Override
            public void onNext(JsonObject result) {
                try {
                    handler.accept(result);
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }
}
