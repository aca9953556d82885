/*
 * Presenter that asks the model for extra-charge items and for an extra cost, and passes each
 * result on to the view. Both requests go through RxUtil.retry2, then RxUtil.applySchedulers bound
 * to the root view, and are subscribed with an ErrorHandleSubscriber built from the injected
 * rxErrorHandler. That field is filled after construction, so it must be set before either request
 * method runs. A ret of 0 takes the data path. Any other ret, or a thrown error, goes to a
 * fallback view method.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.contract.ExtraPayViewContract;
import order.contract.ExtraPayModelContract;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ExtraPayPresenter extends BasePresenter<ExtraPayModelContract, ExtraPayViewContract> {

    /**
     * Field-injected after the constructor returns. Each request method reads it when it builds
     * its subscriber.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;

    @Inject
    public ExtraPayPresenter(ExtraPayModelContract model, ExtraPayViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Only size is sent to the model. The amount is carried unchanged into whichever view callback
     * runs.
     */
    public void requestExtraItem(String amount, int size) {
        mModel.requestExtraItem(size).compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<ExtraItem>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<ExtraItem> extraItemHttpResult) {
                        // A ret of 0 shows the item data with the amount. Any other ret, like an
                        // error below, falls back to showExtraTip with the same amount.
                        if (extraItemHttpResult.getRet() == 0) {
                            ExtraItem data  = extraItemHttpResult.getData();
                            mRootView.showExtraItem(amount, data);
                        }else {
                            mRootView.showExtraTip(amount);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared RxErrorHandler handles the error first, then the view gets
                        // the tip.
                        super.onError(t);
                        mRootView.showExtraTip(amount);
                    }
                });
    }


    /**
     * All seven arguments are forwarded to the model unchanged, in the same order.
     */
    public void requestExtraCost(String locNums, int vlen, int vid, int cid, int size, double price, int minPrice){
        mModel.requestExtraCost(locNums, vlen, vid, cid, size, price, minPrice).compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            mRootView.showExtraJson(httpResult.getData());
                        } else {
                            // If the server message is empty, the network_error string is used
                            // instead. For example, ret 5 with msg "" gives showExtraDialog(5,
                            // network error text).
                            mRootView.showExtraDialog(httpResult.getRet(),                                            EStringUtil.isEmpty(httpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.network_error) : httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Errors that never reach a server result use -1 as the code, so the view
                        // can tell them apart from a server ret.
                        mRootView.showExtraDialog(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }
                });
    }



}
