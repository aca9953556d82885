/*
 * Requests a type-1 login code for a number. On ret 0 it opens the code-input screen with fromPage
 * "NewLoginOtherNumActivity", which NewLoginInputCodeActivity handles as a plain sign-in. The view
 * shows loading until the request either answers or fails.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import app.res.StringIds;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ResUtil;
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the code-login screen: asks the API to send a login code to the number, then opens
 * the code-input screen.
 */
public class NewLoginOtherNumPresenter extends LoginCommonPresenter {
    /**
     * The subscriber gets this field, not the inherited errorHandler.
     */
    public RxErrorHandler mErrorHandler;

    public NewLoginOtherNumPresenter(JsonDataModel model, PlainView rootView) {
        super(model, rootView);
    }

    public void requestSmsCode(String phone, boolean agreementChecked) {
        mRootView.showLoading();
        LoginApiUtils.requestSmsCode(phone, 1, agreementChecked).subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                mRootView.hideLoading();
                HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                if (result.getRet() == 0) {
                    // The agreement state is passed along to the code-input screen.
                    LoginNavigation.jumpSmsCodeInputActivity("NewLoginOtherNumActivity", phone, agreementChecked);
                } else if (result.getRet() != 50001) {
                    // As on the one-key screen: 50001 shows nothing, others the API's message.
                    HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? ResUtil.getString(StringIds.network_error) : result.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // After the handler has run, this only hides the loading. No toast is shown here.
                mRootView.hideLoading();
            }
        });
    }
}
