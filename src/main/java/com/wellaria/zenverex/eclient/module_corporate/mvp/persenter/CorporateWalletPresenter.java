/*
 * Fetches the company wallet screen's data as five separate requests. Each one runs on the io
 * scheduler, delivers its answer on the main thread, and goes through the shared Answer
 * subscriber, which reads the result code and turns a failure into showRequestError. The requests
 * share no state and may answer in any order. mErrorHandler must be set before the first call. A
 * per-user cached flag, "own_period_confirm", links getWalletDetail to confirmPopup.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import app.ep.api.EpServiceApi;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.FinanceAccountStatusModel;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.mvp.contract.CorporateWalletContract;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.utils.Converter;

import corporate.api.CorporateApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the company wallet: the wallet, the user's account, the finance account, the
 * review progress and the recharges, each asked of the API on its own; the screen closes the
 * loading dialog when the wallet has answered. A granted monthly account (loan_apply_status 6)
 * shows its amount once per user, until confirmPopup keeps that it was seen.
 */
public class CorporateWalletPresenter extends BasePresenter<IModel, CorporateWalletContract.View> {
    /**
     * Public so that injection can set it. It must be set before any request, because each Answer
     * hands it to ErrorHandleSubscriber when the Answer is built.
     */
    public RxErrorHandler mErrorHandler;

    public CorporateWalletPresenter(CorporateWalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The request runs on the io pool, and its result arrives on the main thread, where the view
     * may be touched.
     */
    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ret 0 counts as success and passes the data, which may be null, to onData. Any other ret
     * shows the server's message, or the generic network error text when that message is empty.
     */
    private abstract class Answer<T> extends ErrorHandleSubscriber<HttpResult<T>> {
        Answer() {
            super(mErrorHandler);
        }

        abstract void onData(T data);

        /**
         * A hook run before either the data or the error handling, on success and on failure
         * alike. The wallet request uses it to hide loading in both cases.
         */
        void always() {
        }

        @Override
        public void onNext(HttpResult<T> result) {
            // An answer that arrives after the view has detached is dropped entirely; always is
            // not called either.
            if (mRootView == null) {
                return;
            }
            always();
            if (result.getRet() == 0) {
                onData(result.getData());
            } else {
                mRootView.showRequestError(StringUtils.isEmpty(result.getMsg())
                        ? mRootView.getActivity().getString(R.string.network_error) : result.getMsg());
            }
        }

        @Override
        public void onError(Throwable t) {
            // The RxErrorHandler sees the throwable first; after that the screen gets the generic
            // network error text.
            super.onError(t);
            if (mRootView != null) {
                always();
                mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error));
            }
        }
    }

    public void getWalletDetail() {
        onMain(EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getWalletDetail())
                .subscribe(new Answer<WalletDetailModel>() {
                    @Override
                    void always() {
                        mRootView.hideLoading();
                    }

                    @Override
                    void onData(WalletDetailModel data) {
                        mRootView.loadViewData(data);
                        // The popup needs status "6" and no saved confirmation for this user. For
                        // example, loan_total_amount_fen 150000 goes through fen2Yuan to 1500, and
                        // priceFormat then formats that. A zero or negative amount shows "0".
                        if (data != null && "6".equals(data.getLoan_apply_status())
                                && !MDCacheManager.INSTANCE.getWithUser("own_period_confirm", false)) {
                            long fen = data.getLoan_total_amount_fen();
                            mRootView.showLoanConfirmPopup(fen <= 0 ? "0" : Converter.priceFormat(Converter.fen2Yuan((double) fen)));
                        }
                    }
                });
    }

    public void getUserInfo() {
        onMain(EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).userInfo())
                .subscribe(new Answer<UserInfoMdel>() {
                    @Override
                    void onData(UserInfoMdel data) {
                        // A successful answer with null data is ignored, so handleData never
                        // receives null.
                        if (data != null) {
                            mRootView.handleData(data);
                        }
                    }
                });
    }

    public void getFinanceStatus() {
        onMain(EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class).getFinanceAccountStatus())
                .subscribe(new Answer<FinanceAccountStatusModel>() {
                    @Override
                    void onData(FinanceAccountStatusModel data) {
                        // A null answer counts as a closed finance account.
                        mRootView.getFinanceStatus(data != null && data.isOpen());
                    }
                });
    }

    public void getReviewProgress() {
        onMain(EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).getReviewProgress())
                .subscribe(new Answer<JsonObject>() {
                    @Override
                    void onData(JsonObject data) {
                        // A null body becomes an empty object, so every status is read as 0 by
                        // number.
                        JsonObject progress = data == null ? new JsonObject() : data;
                        mRootView.showReviewProgress(number(progress, "authorize_status"), number(progress, "monthly_account_status"),
                                number(progress, "mode"), number(progress, "is_open"), number(progress, "is_go_reject_audit"));
                    }
                });
    }

    /** The first page of the recharges: the balance warning is offered once there is one. */
    public void getWalletRechargeFlow() {
        Map<String, Object> params = new HashMap<>();
        // Only one record is asked for, because the screen only needs to know whether at least one
        // recharge exists.
        params.put("page_no", 1);
        params.put("page_size", 1);
        onMain(EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).getRechargeFlow(params))
                .subscribe(new Answer<JsonObject>() {
                    @Override
                    void onData(JsonObject data) {
                        // True only when recharge_list exists and has at least one entry; null
                        // data or a missing list hides the warning row.
                        mRootView.showSettingWarn(data != null && data.has("recharge_list")
                                && data.getAsJsonArray("recharge_list").size() > 0);
                    }
                });
    }

    public void confirmPopup() {
        // Saved per user through putWithUser, so another user signed in on the device still sees
        // the popup once. The flag is written before the view is told, so a later wallet answer
        // sees it.
        MDCacheManager.INSTANCE.putWithUser("own_period_confirm", true);
        mRootView.confirmPopResponse(true);
    }

    private static int number(JsonObject object, String name) {
        // A missing member or a JSON null reads as 0; a value that is present is read with
        // getAsInt, which expects a number.
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : 0;
    }
}
