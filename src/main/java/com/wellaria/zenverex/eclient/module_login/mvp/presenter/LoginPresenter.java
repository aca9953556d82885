/*
 * Runs the code request and the two sign-in requests of the code-and-password screen and routes
 * each answer to the view. smsLogin and passLogin build their parameters with LoginApiUtils and
 * share login(). login() shows loading, reads ret and data, and picks the view call. handleLogin
 * then stores an accepted sign-in. Errors first reach the RxErrorHandler through super.onError,
 * and then failed() hides loading and shows the network-error text.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import app.res.StringIds;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ResUtil;
import com.wellaria.zenverex.eclient.module_login.constants.LoginRetConstant;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.LoginContract;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the code and password login screen. A sign-in that the API accepts is kept
 * (LoginApiUtils.handleLoginResult) and opens the home, or, for an account whose information is
 * not complete, the page that completes it; 20001 fills in the number that the API names, 20000
 * asks for the agreements to be confirmed.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be set before any request starts.
     */
    public RxErrorHandler mErrorHandler;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void apiSmsCode() {
        mRootView.showLoading();
        // The number is read from the view at call time.
        mModel.sendSmsCode(mRootView.getUserName()).subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                mRootView.hideLoading();
                HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                // Ret 0 reports success. Any other ret shows the API's message, or the fallback
                // text when that message is empty.
                if (result.getRet() == LoginRetConstant.INSTANCE.getRET_CODE_0()) {
                    mRootView.getSmsCodeSuccess();
                } else {
                    mRootView.showRequestError(message(result));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                failed();
            }
        });
    }

    /**
     * @param confirmAgree 1 from the login button, 2 once the agreements are confirmed
     */
    public void smsLogin(int confirmAgree, int isAgreement) {
        String phone = mRootView.getUserName();
        // isSmsLogin is true, so a 20000 answer tells the view that the agreement prompt came from
        // code login.
        login(mModel.smsLogin(LoginApiUtils.buildRegisterParams(confirmAgree, isAgreement, phone,
                mRootView.getSmsCode(), 1, true, "", true)), "sms_login", true);
    }

    public void passLogin(int confirmAgree, int isAgreement) {
        String phone = mRootView.getUserName();
        // Password sign-in shares login() with the type "pwd_login" and isSmsLogin false.
        login(mModel.passLogin(LoginApiUtils.buildPasswordLoginParams(confirmAgree, isAgreement, phone,
                mRootView.getPassWorld(), true, "")), "pwd_login", false);
    }

    /** Keeps the sign-in and opens the home. */
    public void handleLogin(JsonObject jsonObject, String loginType) {
        if (jsonObject == null) {
            return;
        }
        JsonObject data = jsonObject.getAsJsonObject("data");
        // True only when data holds is_new_reg_ep equal to "1". A missing data object or key gives
        // false. The value is computed before the lambda because the lambda needs an effectively
        // final value.
        boolean firstRealName = data != null && data.has("is_new_reg_ep")
                && "1".equals(data.get("is_new_reg_ep").getAsString());
        // The home screen opens from the callback that handleLoginResult runs, not directly from
        // here.
        LoginApiUtils.handleLoginResult(jsonObject, loginType, mRootView.getUserName(),
                () -> mRootView.IntentHomeActivity(firstRealName));
    }

    private void login(Observable<JsonObject> request, String loginType, boolean isSmsLogin) {
        mRootView.showLoading();
        request.subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                mRootView.hideLoading();
                HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                // A missing or non-object data becomes an empty object, so the has() checks below
                // return false instead of throwing.
                JsonObject data = jsonObject.has("data") && jsonObject.get("data").isJsonObject()
                        ? jsonObject.getAsJsonObject("data") : new JsonObject();
                int ret = result.getRet();
                if (ret == LoginRetConstant.INSTANCE.getRET_CODE_0()) {
                    // Only is_perfect "1" signs in directly. Any other value, such as "0", or a
                    // missing key opens the web page with the whole answer.
                    if (data.has("is_perfect") && "1".equals(data.get("is_perfect").getAsString())) {
                        handleLogin(jsonObject, loginType);
                    } else {
                        mRootView.IntentWebViewActivity(jsonObject, loginType);
                    }
                } else if (ret == LoginRetConstant.INSTANCE.getRET_CODE_20001() && data.has("phone_no")) {
                    mRootView.toastJudge(data.get("phone_no").getAsString());
                } else if (ret == LoginRetConstant.INSTANCE.getRET_CODE_20000()) {
                    mRootView.loginAgreementTips(isSmsLogin);
                } else {
                    mRootView.showRequestError(message(result));
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error handler sees the error first, and failed() then resets the view.
                super.onError(t);
                failed();
            }
        });
    }

    private void failed() {
        // Skipped when the view is already null.
        if (mRootView != null) {
            mRootView.hideLoading();
            mRootView.showRequestError(ResUtil.getString(StringIds.network_error));
        }
    }

    private static String message(HttpResult<?> result) {
        // An empty msg gives the network-error text instead.
        return EStringUtil.isEmpty(result.getMsg()) ? ResUtil.getString(StringIds.network_error) : result.getMsg();
    }
}
