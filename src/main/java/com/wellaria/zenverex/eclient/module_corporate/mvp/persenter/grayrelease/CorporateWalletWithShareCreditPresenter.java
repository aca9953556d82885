/*
 * Drives a corporate wallet screen by fetching user info, wallet detail, finance status and a
 * recharge-flow count from WalletApi and passing each result to the WalletContractView. Each
 * request is an RxJava stream that ends in an ErrorHandleSubscriber sharing the injected
 * RxErrorHandler. User info and wallet detail go through applySingleScheduler, which also drives
 * the loading indicator and lifecycle binding; the other two requests only switch threads. Results
 * are kept in fields and in the view's cache, and readyFlags records which requests succeeded so
 * callers can test ready2Go. The confirmation popups read walletDetail, so they need
 * getWalletDetail to have delivered a detail first.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.grayrelease;

import app.core.base.eclient.corporate.mvp.contract.wallet.WalletContractModel;
import app.core.base.eclient.corporate.mvp.contract.wallet.WalletContractView;
import app.core.base.eclient.corporate.mvp.model.api.WalletApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.grayrelease.WalletDetailModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.common.utils.RxLifecycleUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CorporateWalletWithShareCreditPresenter extends BasePresenter<WalletContractModel, WalletContractView> {

    /**
     * Shared by every ErrorHandleSubscriber below, so all request errors first reach this
     * handler's handling before the per-request onError code runs.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Set only by a successful getWalletDetail response and read by both show*ConfirmIfNeed
     * methods; it stays null until then, or if the server returned no data.
     */
    private WalletDetailModel walletDetail;
    private UserInfoMdel userInfo;
    /**
     * Maps a request key to true once that request has succeeded. A key that is absent counts as
     * not ready, and no shown code ever sets a flag back to false.
     */
    private final Map<String, Boolean> readyFlags = new HashMap<>();

    @Inject
    public CorporateWalletWithShareCreditPresenter(WalletContractModel model, WalletContractView rootView) {
        super(model, rootView);
    }

    /**
     * Returns true only if every given key has been marked ready. A null or empty argument list
     * returns true. For example, ready2Go("?_m=user&_a=info") stays false until getUserInfo gets
     * ret 0.
     */
    public boolean ready2Go(String ... relyKeys) {
        if (relyKeys != null && relyKeys.length > 0) {
            for (String key : relyKeys) {
                if (!getReadyByKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void iAmReady(String key) {
        readyFlags.put(key, true);
    }

    private Boolean getReadyByKey(String key) {
        Boolean ready = readyFlags.get(key);
        // A missing entry maps to false, so an unboxed Boolean from this method is never null.
        return ready != null ? ready : false;
    }

    public void cache(String key, Object value) {
        // Stores values in the view's cache, not in this presenter, so cached values are handled
        // by that cache rather than by the presenter's fields.
        mRootView.provideCache().put(key, value);
    }

    public <T> T getCache(String key) {
        Object o = mRootView.provideCache().get(key);
        // The cast to T is unchecked and erased, so a wrong type only fails with
        // ClassCastException where the caller assigns the result.
        return o != null ? (T) o : null;
    }

    /**
     * Builds the recharge-flow query: a one-entry map whose "args" value is a JSON string holding
     * page_no 1 and page_size 10, so only the first page of ten is ever requested.
     */
    public Map<String, Object> getRechargeFlowListArgs() {
        HashMap map = new HashMap<String, Object>();
        HashMap<String, Object> wrapper = new HashMap<>();
        map.put("page_no", 1);
        map.put("page_size", 10);
        wrapper.put("args", new Gson().toJson(map));
        return wrapper;
    }

    /**
     * On ret 0, shows, caches and marks the user info under the same key that callers pass to
     * ready2Go and getCache.
     */
    public void getUserInfo() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(WalletApi.class).getUserInfo()
                .compose(RxUtil.retry2())
                .compose(applySingleScheduler(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<UserInfoMdel>>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onNext(HttpResult<UserInfoMdel> result) {
                        if (mRootView != null) {
                            if (result.getRet() == 0) {
                                // The assignment inside the call stores the response in the
                                // userInfo field and shows that same object.
                                mRootView.showUserInfo(userInfo = result.getData());
                                cache("?_m=user&_a=info", userInfo);
                                iAmReady("?_m=user&_a=info");
                            } else if (result.getRet() == 10003) {
                                // Return code 10003 closes the activity instead of showing a
                                // message; a shown message is used for any other nonzero code.
                                mRootView.getActivity().finish();
                            } else {
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike the other handlers, this one checks ret and shows a message for any nonzero code,
     * with no separate 10003 branch.
     */
    public void getWalletDetail() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(WalletApi.class).getWalletDetail()
                .compose(RxUtil.retry2())
                .compose(applySingleScheduler(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Also hidden by doFinally in applySingleScheduler. Calling hideLoading
                        // twice here keeps the indicator off even before that callback runs.
                        mRootView.hideLoading();
                        mRootView.showMessage(mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(HttpResult<WalletDetailModel> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            walletDetail = result.getData();
                            // A successful response with no data leaves walletDetail null and
                            // shows nothing, so later calls to the show*ConfirmIfNeed methods must
                            // not run until the detail is set.
                            if(walletDetail == null){
                                return;
                            }
                            mRootView.showWalletDetail(walletDetail);
                        } else {
                            // An empty server message falls back to the generic network error
                            // string.
                            mRootView.showMessage(StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg());
                        }
                    }
                });
    }

    /**
     * Switches threads directly instead of using applySingleScheduler, so no loading indicator is
     * shown and the stream is not bound to the view's lifecycle.
     */
    public void getFinanceStatus() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(WalletApi.class).getFinanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (mRootView != null) {
                            if (result.getRet() == 0) {
                                final JsonObject data = result.getData();
                                // When the "isOpen" field is absent, the view gets no call, so it
                                // keeps whatever finance state it already had.
                                if (data.has("isOpen")) {
                                    final boolean isOpen = data.get("isOpen").getAsBoolean();
                                    mRootView.showFinanceStatus(isOpen);
                                }
                            } else if (result.getRet() == 10003) {
                                mRootView.getActivity().finish();
                            } else {
                                mRootView.showMessage(StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the arguments built by getRechargeFlowListArgs and only reports whether any records
     * exist, not the records themselves.
     */
    public void getWalletRechargeFlow() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(WalletApi.class).getRechargeFlow(getRechargeFlowListArgs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (mRootView != null) {
                            if (result.getRet() == 0) {
                                final JsonObject data = result.getData();
                                int total = data.getAsJsonPrimitive("total").getAsInt();
                                // The entry is shown only for a positive total: total 3 passes
                                // true, and total 0 passes false.
                                mRootView.showRechargeFlowEntry(total > 0);
                            } else {
                                mRootView.showMessage(StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg());
                            }
                        }
                    }
                });
    }

    public boolean isAccountConfirm() {
        // Reads a flag stored through MDCacheManager's getWithUser; it is false until confirmPopup
        // stores true, so the own-account popup keeps showing until then.
        final boolean own_period_confirm = MDCacheManager.INSTANCE.getWithUser("own_period_confirm", false);
        return own_period_confirm;
    }

    public boolean isShareAccountConfirm() {
        final boolean share_period_confirm = MDCacheManager.INSTANCE.getWithUser("share_period_confirm", false);
        return share_period_confirm;
    }

    public void confirmPopup() {
        // Stores the flag that isAccountConfirm reads, which stops showAccountConfirmIfNeed from
        // showing the popup again.
        MDCacheManager.INSTANCE.putWithUser("own_period_confirm", true);
    }

    /** The shared credit's explanation was read (its only button); the screen stays as it is. */
    public void onShareWhatConfirmed() {
    }

    public void confirmSharePopup() {
        // Counterpart of confirmPopup for the share account, read back by isShareAccountConfirm.
        MDCacheManager.INSTANCE.putWithUser("share_period_confirm", true);
    }

    /**
     * Shows the popup only when it has not been confirmed, the self account exists and its apply
     * status is 6. The amount is passed as the integer fen value in text form, and anything at or
     * below zero becomes "0". For example, -50 yields "0" and 12000 yields "12000".
     */
    public void showAccountConfirmIfNeed() {
        if (!isAccountConfirm()) {
            final WalletDetailModel.SelfAccountInfo selfAccountInfo = walletDetail.getSelfAccountInfo();
            if (selfAccountInfo != null && selfAccountInfo.getApplyStatus() == 6) {
                final int loanTotalAmountFen = selfAccountInfo.getLoanTotalAmountFen();
                if (loanTotalAmountFen <= 0) {
                    mRootView.showAccountConfirm("0");
                } else {
                    mRootView.showAccountConfirm(loanTotalAmountFen + "");
                }
            }
        }
    }

    /**
     * Same rule as showAccountConfirmIfNeed, applied to the share account and its own confirmation
     * flag.
     */
    public void showShareAccountConfirmIfNeed() {
        if (!isShareAccountConfirm()) {
            final WalletDetailModel.ShareAccountInfo shareAccountInfo = walletDetail.getShareAccountInfo();
            if(shareAccountInfo != null && shareAccountInfo.getApplyStatus() == 6){
                final int loanTotalAmountFen = shareAccountInfo.getLoanTotalAmountFen();
                if (loanTotalAmountFen <= 0) {
                    mRootView.showShareAccountConfirm("0");
                } else {
                    mRootView.showShareAccountConfirm(loanTotalAmountFen + "");
                }
            }
        }
    }

    /**
     * Runs the upstream on the single shared scheduler, so requests composed with this transformer
     * execute one after another. It shows loading on subscription and delivers results on the main
     * thread. doFinally hides loading on completion, error or disposal, and the stream is then
     * bound to the view through RxLifecycleUtils.
     */
    public static <T> ObservableTransformer<T, T> applySingleScheduler(final IView view) {
        // The raw ObservableTransformer type makes the return an unchecked conversion to
        // ObservableTransformer<T, T>.
        ObservableTransformer transformer = new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.single())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                view.showLoading();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                view.hideLoading();
                            }
                        })
                        .compose(RxLifecycleUtils.<T>bindToLifecycleDestory(view));
            }
        };
        return transformer;
    }

    /**
     * Left empty; streams built with applySingleScheduler are bound to the view's lifecycle by
     * that transformer instead of being disposed here.
     */
    @Override
    public void onDestroy() {

    }
}
