/*
 * Runs each binding request from the model on an I/O thread, takes the answer on the main thread
 * and turns it into one view callback: the list, the bind or unbind result, or a sent SMS code.
 * Every callback first checks that mRootView is still there. Each reads ret and msg through
 * helpers that fall back to -1 and null. A failed request goes to the injected RxErrorHandler and
 * then shows the generic network-error text.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.ThirdPartyBindModel;
import app.mvp.contract.ThirdPartyBindView;
import app.resource3.StringResources;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AccountBindItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The account-binding screen's requests: the list of bound accounts, binding and unbinding WeChat
 * with the code of its sign-in, and the SMS code that unbinding by phone starts with. Each answer
 * goes to the view with the API's ret and msg.
 */
@ActivityScope
public class AccountBindManagerPresenter extends BasePresenter<ThirdPartyBindModel, ThirdPartyBindView> {
    /** The third-party type of WeChat, as AccountBindItem.thirdType holds it. */
    private static final int TYPE_WECHAT = 1;

    /**
     * Filled by injection after the constructor runs; each subscriber is built with it, so a
     * request started before injection gets a null handler.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public AccountBindManagerPresenter(ThirdPartyBindModel model, ThirdPartyBindView view) {
        super(model, view);
    }

    public void queryAll() {
        onMain(mModel.queryThirdBindAll()).subscribe(new ErrorHandleSubscriber<HttpResult<JsonArray>>(errorHandler) {
            @Override
            public void onNext(HttpResult<JsonArray> result) {
                if (mRootView == null) {
                    return;
                }
                if (result.getRet() == 0) {
                    // Data is parsed as a list of AccountBindItem through a TypeToken, which keeps
                    // the element type that erasure would lose. A null data gives null, and the
                    // next line turns that into an empty list, so the view never receives null.
                    List<AccountBindItem> items = result.getData() == null ? null : EGsonUtil.getGson().fromJson(
                            result.getData(), new TypeToken<List<AccountBindItem>>() { }.getType());
                    mRootView.onThirdBindQueryAllSuccess(items == null ? new ArrayList<>() : items);
                } else {
                    mRootView.showRequestError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError lets the error handler deal with the throwable first; whatever the
                // cause, the view then gets the same network-error text.
                super.onError(t);
                showNetworkError();
            }
        });
    }

    public void bindWechat(String code) {
        onMain(mModel.bindAccount(code, TYPE_WECHAT)).subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject result) {
                if (mRootView != null) {
                    mRootView.onThirdBindResult(ret(result), msg(result));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetworkError();
            }
        });
    }

    public void unBindWechat(String code) {
        // The model takes type before code here, unlike bindAccount.
        onMain(mModel.unbindAccount(TYPE_WECHAT, code)).subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject result) {
                if (mRootView != null) {
                    mRootView.onThirdUnBindResult(ret(result), msg(result));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetworkError();
            }
        });
    }

    /** Sends the code of the given SMS type to the phone; the view then asks for it. */
    public void unBindBySmsCode(String phone, int type) {
        onMain(mModel.sendSmsCode(type, phone)).subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject result) {
                if (mRootView == null) {
                    return;
                }
                // Only ret 0 counts as sent. {"ret":3,"msg":"busy"} shows busy, and an answer with
                // no ret gives -1 and shows msg, which may be null.
                if (ret(result) == 0) {
                    mRootView.onSendSmsCodeSuccess();
                } else {
                    mRootView.showRequestError(msg(result));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetworkError();
            }
        });
    }

    private static <T> Observable<T> onMain(Observable<T> request) {
        // subscribeOn puts the request on the I/O pool and observeOn moves onNext and onError to
        // the main thread, where the view may be touched.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static int ret(JsonObject result) {
        // -1 stands for an answer without ret, so it never passes a ret == 0 check.
        return result != null && result.has("ret") ? result.get("ret").getAsInt() : -1;
    }

    private static String msg(JsonObject result) {
        // The isJsonNull test is needed because getAsString throws on a JSON null; a null or
        // absent msg becomes a Java null.
        return result != null && result.has("msg") && !result.get("msg").isJsonNull() ? result.get("msg").getAsString() : null;
    }

    private void showNetworkError() {
        if (mRootView != null) {
            mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
        }
    }
}
