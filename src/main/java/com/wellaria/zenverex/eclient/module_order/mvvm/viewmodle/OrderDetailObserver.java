/*
 * Receives the events of the order-detail request for the order home screen and turns them into
 * view-model calls. Subscribing shows the initial loading view, and completion or error hides it.
 * Each emitted item goes to handleDetailResult, which parses the order detail. If the order's city
 * matches the cached city, it stores an order form and moves the flow on; otherwise it asks the
 * view model to resolve the city first. Failures other than ret code 50001 show a toast and finish
 * the activity held by this observer.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import com.wellaria.zenverex.common.utils.EGsonUtil;
import toastlib.ToastHelper;
import app.client.core.corporate.order.StringResources;
import com.wellaria.zenverex.eclient.module_order.utils.OrderUtils;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.Disposable;

/**
 * describe：订单详情Observer
 */
public class OrderDetailObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver {
    private final OrderHomeActivityViewModel viewModel;
    private final Activity activity;
    private final String orderId;

    public OrderDetailObserver(OrderHomeActivityViewModel viewModel, Activity activity, String orderId) {
        // ErrorHandlingObserver is an inner class of OrderHomeActivityViewModel, so this qualified
        // super call makes the given view model the observer's enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(Disposable orderDetailDisposable) {
        AppMethodBeat.i(2087758870);
        // Loading stays visible through onNext; only onComplete or onError hides it, never
        // handleDetailResult.
        viewModel.postShowInitLoadViewEvent(true);
        AppMethodBeat.o(2087758870);
    }

    @Override
    public void onComplete() {
        AppMethodBeat.i(4861555);
        viewModel.postShowInitLoadViewEvent(false);
        AppMethodBeat.o(4861555);
    }

    @Override
    public void onNext(Object o) {
        AppMethodBeat.i(4492836);
        // Items arrive untyped, so the cast hands them to the typed handler, which can also be
        // called directly with a result.
        handleDetailResult((HttpResult) o);
        AppMethodBeat.o(4492836);
    }

    public void handleDetailResult(HttpResult<JsonObject> jsonObjectHttpResult) {
        AppMethodBeat.i(4597122);
        // ret 0 is the success case; the payload's order_detail_info object is deserialized with
        // the shared Gson instance.
        if (jsonObjectHttpResult.getRet() == 0) {
            final OrderDetailInfo orderDetailInfo = EGsonUtil.getGson().fromJson(jsonObjectHttpResult.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
            CityInfoItem cityInfo = ESharedUtil.getCityInfoItem(viewModel.mApplication);
            // If no city is cached or its id differs from the order's, nothing is saved here;
            // getCityInfoItem receives the order's city id and the parsed detail instead.
            if (cityInfo != null && cityInfo.getCity_id() == orderDetailInfo.getCityId()) {
                // Same city: the detail becomes an OrderForm, is persisted, and the invoice type
                // is checked before the next step is chosen.
                OrderForm orderForm = OrderUtils.setOrderForm(orderDetailInfo);
                ESharedUtil.saveOrderForm(viewModel.mApplication, orderForm);
                viewModel.checkTicketStatus(activity, orderDetailInfo.getInvoiceType());
                // Backfill is requested only when all three hold: the stored user_is_matchmaking
                // value (0 when absent) is not 1, cloneAndVerifyInfo is 1, and the porterage flag
                // is 2. For example, flag 1 skips backfill and posts the empty-string success
                // signal.
                if (KVManager.getDefaultKV().get("user_is_matchmaking", 0) != 1 && viewModel.cloneAndVerifyInfo == 1 && orderDetailInfo.getPorterageFlag() == 2) {
                    viewModel.getPorterageBackfill(orderId);
                } else {
                    viewModel.vanOrderDetailSuccess().postValue("");
                }
            } else {
                viewModel.getCityInfoItem(orderDetailInfo.getCityId(), orderDetailInfo);
            }
        } else if (jsonObjectHttpResult.getRet() != 50001) {
            // ret 50001 falls through with no toast and no finish; any other non-zero ret shows
            // the server message, or the network-error string when it is empty, and closes the
            // activity.
            ToastHelper.show(viewModel.mApplication, EStringUtil.isEmpty(jsonObjectHttpResult.getMsg()) ? viewModel.mApplication.getString(StringResources.order_network_error) : jsonObjectHttpResult.getMsg());
            activity.finish();
        }
        AppMethodBeat.o(4597122);
    }

    @Override
    public void onError(Throwable e) {
        AppMethodBeat.i(4613333);
        // After the base handler runs, loading is hidden and the activity is finished, because no
        // detail could be loaded.
        super.onError(e);
        viewModel.postShowInitLoadViewEvent(false);
        ToastHelper.show(viewModel.mApplication, viewModel.mApplication.getString(StringResources.network_error));
        activity.finish();
        AppMethodBeat.o(4613333);
    }
}
