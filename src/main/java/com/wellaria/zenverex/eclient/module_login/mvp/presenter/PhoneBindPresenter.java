/*
 * Runs two login-module network requests through the model and reports each outcome to the view: a
 * third-party bind status query and a request for a bind SMS code. Both requests follow the same
 * path: show loading, retry through RxUtil.retry2, schedule with RxUtil.applySchedulers tied to
 * the view, then subscribe with the injected errorHandler. On a response, each request hides
 * loading, parses the JSON into HttpResult with the empty Gson and branches on ret == 0. On
 * failure, each lets the error handler run first, then reports code -1 with the network error
 * text.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import app.res.StringIds;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.ResUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PhoneBindPresenter extends BasePresenter<PhoneBindContract.Model, PhoneBindContract.View> {
    /**
     * Dagger sets this field only after the constructor returns, but both request methods build
     * their subscribers from it, so it must be set before either request is made.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public PhoneBindPresenter(PhoneBindContract.Model model, PhoneBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求获取绑定状态
     *
     */

    public void queryThirdBind(String thirdCode) {
        AppMethodBeat.i(1957092263);
        // Every response path, onNext or onError, calls hideLoading, so the loading indicator is
        // paired with each request.
        mRootView.showLoading();
        mModel.thirdBindQuery(thirdCode)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                @Override
                public void onNext(JsonObject bindQueryObject) {
                    AppMethodBeat.i(601479819);
                    mRootView.hideLoading();
                    Gson mEmptyGson = EGsonUtil.getEmptyGson();
                    // Only ret and msg are taken from HttpResult; the raw JsonObject is kept
                    // because the payload under data is read from it directly.
                    HttpResult httpResult = mEmptyGson.fromJson(bindQueryObject, HttpResult.class);
                    if (httpResult.getRet() == 0) {
                        // The value at data.isBind is read as an int and passed to the view
                        // unchanged, with no mapping to a boolean.
                        int isBind = bindQueryObject.get("data").getAsJsonObject().get("isBind").getAsInt();
                        mRootView.bindStatusResult(isBind);
                    } else {
                        // Unlike requestWxBindSmsCode, the server message is passed as-is here,
                        // even when it is empty.
                        mRootView.showRequestError(httpResult.getRet(), httpResult.getMsg());
                    }
                    AppMethodBeat.o(601479819);
                }

                @Override
                public void onError(Throwable t) {
                    AppMethodBeat.i(1391079818);
                    // super.onError hands the throwable to RxErrorHandler before the view gets its
                    // own generic error.
                    super.onError(t);
                    mRootView.hideLoading();
                    // The -1 code marks a transport failure, as distinct from a non-zero ret sent
                    // by the server.
                    mRootView.showRequestError(-1, ZenverexUtils.getContext().getString(StringIds.network_error));
                    AppMethodBeat.o(1391079818);
                }

            });
        AppMethodBeat.o(1957092263);
    }

    /**
     * 请求微信绑定的短信验证码
     */
    public void requestWxBindSmsCode(String phoneNum, int appId) {
        AppMethodBeat.i(348652045);
        mRootView.showLoading();
        mModel.getWxBindSmsCode(phoneNum, appId)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject smsBindObject) {
                        AppMethodBeat.i(4790409);
                        mRootView.hideLoading();
                        Gson mEmptyGson = EGsonUtil.getEmptyGson();
                        HttpResult httpResult = mEmptyGson.fromJson(smsBindObject, HttpResult.class);
                        if (httpResult.getRet() == 0) {
                            // On success the response body is not read further; the view is only
                            // told that the code was sent.
                            mRootView.onSmsWxCodeSuccess();
                        } else {
                            // An empty server message falls back to the network error string, so
                            // the view always gets text to show.
                            mRootView.showRequestError(httpResult.getRet(), !EStringUtil.isEmpty(httpResult.getMsg()) ?
                                            httpResult.getMsg() : ResUtil.getString(StringIds.network_error));
                        }
                        AppMethodBeat.o(4790409);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4830409);
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showRequestError(-1, ResUtil.getString(StringIds.network_error));
                        AppMethodBeat.o(4830409);
                    }
                });
        AppMethodBeat.o(348652045);
    }

}
