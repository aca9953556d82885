/*
 * Sends a user-info update from the name-editing screen and reports the result to its view.
 * submitNameUpdate passes the caller's parameter map to EGNetUtil's POST helper. It also passes
 * createUpdateObservable, which maps the resulting RequestBody onto AccountApi.updateUserInfo. The
 * stream goes through RxUtil's retry2 and applySchedulers transformers, and an
 * ErrorHandleSubscriber then reads the HttpResult.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import android.annotation.SuppressLint;

import api.AccountApi;

import app.mvp.contract.LogoutModel;
import app.mvp.contract.LogoutView;

import app.resource3.StringResources;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EdittextNamePersenter extends BasePresenter<LogoutModel, LogoutView> {
    /**
     * Filled by field injection after construction; the subscriber below is built with it, so
     * super.onError passes failures to this handler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public EdittextNamePersenter(LogoutModel model, LogoutView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void submitNameUpdate(HashMap<String, Object> paras){
        // The method reference supplies the (AccountApi, RequestBody) step, so callers hand over
        // only the plain field map.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(paras, AccountApi.class, EdittextNamePersenter :: createUpdateObservable)
                .compose(RxUtil. retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> response) {
                        // The view may be detached by the time the answer arrives; without this
                        // check the calls below would dereference null.
                        if (mRootView==null)
                            return;
                        // ret 0 counts as success; any other ret shows the server's msg text.
                        if (response.getRet() == 0) {
                            mRootView.onLogoutSuccess();
                        }
                        else
                            mRootView.showRequestError(response.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView==null)
                            return;
                        // Failures show the generic network_error string, not the throwable's own
                        // message.
                        mRootView.showRequestError(mRootView.getActivity().getString
                                (StringResources.network_error));
                    }
                });
    }

    public static Observable createUpdateObservable(AccountApi accountApi, RequestBody paras) {
        return accountApi.updateUserInfo(paras);
    }


}
