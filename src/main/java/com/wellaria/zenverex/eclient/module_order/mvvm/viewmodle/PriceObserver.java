/*
 * Handles the events of the time-slot and price request on the order home screen. Subscribing
 * stores the disposable on the view model and shows loading only when the time dialog is pending.
 * Each result is matched into the view model and then drives either bottom-price events on
 * EventBus or the time-dialog LiveData, or both. A non-zero ret shows a toast and reports an event
 * code, while a stream error is logged and only hides loading.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import app.client.core.common.report.OrderPageManager;
import toastlib.ToastHelper;
import app.client.core.corporate.order.StringResources;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 价格/时间档期相关请求 Observer
 */
public class PriceObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver {
    private final OrderHomeActivityViewModel viewModel;


    public PriceObserver(OrderHomeActivityViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppMethodBeat.i(4613183);
        // The throwable is logged before the base handler runs; unlike the detail observer,
        // nothing is toasted and no activity is finished.
        UniLog.customError(e, null, "");
        super.onError(e);
        viewModel.postShowInitLoadViewEvent(false);
        AppMethodBeat.o(4613183);
    }

    @Override
    public void onSubscribe(@NotNull Disposable timeAndPricesDisposable) {
        AppMethodBeat.i(335720858);
        // Stored on the view model, which therefore holds the subscription of the latest price
        // request.
        viewModel.onePriceDisposable = timeAndPricesDisposable;
        if (viewModel.showTimeDialog) {
            viewModel.postShowInitLoadViewEvent(true);
        }
        AppMethodBeat.o(335720858);
    }

    @Override
    public void onNext(@NonNull Object o) {
        AppMethodBeat.i(4494832);
        handleResult((HttpResult) o);
        AppMethodBeat.o(4494832);
    }

    public void handleResult(@NonNull HttpResult<TimeAndPrices> baseEntity) {
        AppMethodBeat.i(1841016758);
        // The base handler sees the result first; loading is then hidden whether or not ret is 0.
        super.onNext(baseEntity);
        viewModel.postShowInitLoadViewEvent(false);
        if (baseEntity.getRet() == 0) {
            viewModel.matchOnePriceTime(baseEntity.getData());
            // This check reads priceInfo after matchOnePriceTime has run on the new data. A null
            // list or fewer than two items posts the one-button event (for example, one item); two
            // or more post the two-button event unless the time dialog is due.
            if (viewModel.priceInfo.getOnePriceItem() == null || viewModel.priceInfo.getOnePriceItem().size() < 2) {
                EventBus.getDefault().post(new OrderEvent("event_set_one_btn_bottom_price", viewModel.priceInfo));
            } else {
                if (!viewModel.showTimeDialog) {
                    EventBus.getDefault().post(new OrderEvent("event_set_tow_btn_bottom_price", viewModel.priceInfo));
                }
            }

            //判断先前是否过一口价档期弹框，当前弹框时机进行一口价档期接口请求，请求成功后展示档期弹框
            if (viewModel.showTimeDialog) {
                viewModel.showOnePriceTimeSuccess().postValue(baseEntity.getData());
            }
        } else {
            // The fallback string is used when the server message is empty; the report code is
            // sent for every non-zero ret.
            ToastHelper.show(viewModel.mApplication, EStringUtil.isEmpty(baseEntity.getMsg()) ? viewModel.mApplication.getString(StringResources.order_str_276) : baseEntity.getMsg());
            OrderPageManager.getInstance().report(90208);
        }
        AppMethodBeat.o(1841016758);
    }
}
