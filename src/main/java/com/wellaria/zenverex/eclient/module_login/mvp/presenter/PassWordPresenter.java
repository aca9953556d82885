/*
 * Sends SMS codes and submits password resets and changes, all through one private request helper
 * that reads each reply as an HttpResult. A nonzero ret shows an error with the server's message,
 * or the network-error text when the message is empty. A zero ret either ends the screen after a
 * success toast, for password calls, or signals that the code was sent, for SMS calls. A failed
 * request shows the network-error text with code -1.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import app.res.StringIds;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ResUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;

import distribution.mvp.DataModel;
import distribution.mvp.LoadingView;

import io.reactivex.Observable;

import java.util.Map;

import loginapi.LoginApiService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the set-password screen. The screen reads its LoadingView calls as: hideLoading3,
 * the code was sent; showLoading3, the password was changed; getPageTitle, the number typed.
 */
public class PassWordPresenter extends BasePresenter<DataModel, LoadingView> {
    /**
     * Read when request builds its subscriber, so it must be set before any of the three public
     * calls.
     */
    public RxErrorHandler errorHandler;

    public PassWordPresenter(DataModel model, LoadingView rootView) {
        super(model, rootView);
    }

    /** Sends a code of the given type (3: forgotten password, 5: change while signed in) to the number typed. */
    public void sendSmsCode(int smsType) {
        // Only the SMS call shows loading here, but every reply and every error calls hideLoading.
        mRootView.showLoading();
        request(LoginApiUtils.sendSmsCode(mRootView.getPageTitle(), smsType), false);
    }

    public void resetPassword(Map<String, Object> params, String phone) {
        request(EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService.class).resetPassword(params), true);
    }

    public void changePassword(Map<String, Object> params, String phone) {
        request(EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService.class).changePassword(params), true);
    }

    private void request(Observable<JsonObject> observable, boolean passwordChange) {
        // The scheduler transformer is bound to the root view, and the reply is handled in the
        // subscriber below.
        observable.compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Cleared before branching, so every reply, success or not, ends the
                        // loading state.
                        mRootView.hideLoading();
                        // Parsed with the raw HttpResult class, since only ret and msg are read.
                        // For example, ret 1001 with an empty msg gives showRequestError(1001,
                        // network-error text).
                        HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
                        if (result.getRet() != 0) {
                            mRootView.showRequestError(result.getRet(), EStringUtil.isEmpty(result.getMsg())
                                    ? ResUtil.getString(StringIds.network_error) : result.getMsg());
                        } else if (passwordChange) {
                            HllToast.showSuccessToast(ResUtil.getString(StringIds.login_str_successfully_modified));
                            mRootView.showLoading3();
                            // Finish comes after showLoading3, so the screen acts on the change
                            // before it closes.
                            mRootView.getActivity().finish();
                        } else {
                            // SMS path with ret 0: the screen takes this as "code sent".
                            mRootView.hideLoading3();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber reports the error to errorHandler before the screen
                        // shows its own message.
                        super.onError(t);
                        mRootView.hideLoading();
                        // Errors from the stream show the code -1, unlike server failures, which
                        // show the server's ret.
                        mRootView.showRequestError(-1, ResUtil.getString(StringIds.network_error));
                    }
                });
    }
}
