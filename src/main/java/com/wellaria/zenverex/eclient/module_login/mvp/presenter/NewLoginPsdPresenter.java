/*
 * Runs a password login: it shows loading, posts the login parameters built by LoginApiUtils and
 * hands the JSON reply to a PsdLoginResultHandler made for the same phone and password. Any stream
 * error, and any exception thrown while that handler reads the reply, goes through one onError.
 * That onError reports to the RxErrorHandler and then hides loading. This presenter does not hide
 * loading on a reply that is handled without error.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.module_login.common.PsdLoginResultHandler;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the password login screen.
 */
public class NewLoginPsdPresenter extends LoginCommonPresenter {
    /**
     * Passed to the subscriber when passwordLogin runs, so it must be assigned before the first
     * login.
     */
    public RxErrorHandler mErrorHandler;

    public NewLoginPsdPresenter(JsonDataModel model, PlainView rootView) {
        super(model, rootView);
    }

    public void passwordLogin(String phone, String password, boolean agreementChecked) {
        mRootView.showLoading();
        // The cast needs the root view to be a LoginModuleBaseActivity; any other view fails here,
        // after showLoading and before a request is sent.
        PsdLoginResultHandler handler = new PsdLoginResultHandler((LoginModuleBaseActivity<?>) mRootView, phone, password);
        // The agreement box is sent as 1 when ticked and 0 when not.
        LoginApiUtils.postPasswordLogin(LoginApiUtils.buildPasswordLoginParams(1, agreementChecked ? 1 : 0, phone, password, true, ""))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject result) {
                        try {
                            handler.accept(result);
                        } catch (Exception e) {
                            // An exception from the handler is sent to onError, so loading is
                            // still hidden and the error handler still sees it.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports first, then the spinner goes.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
