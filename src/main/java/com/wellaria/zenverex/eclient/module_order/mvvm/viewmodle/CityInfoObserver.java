/*
 * Handles a city-info response. On ret 0 it parses the "city_info_item" object with Gson and saves
 * it, and saves the city found by cityId as the current city. It then either turns the carried
 * order detail into a saved OrderForm and signals vanOrderDetailSuccess, or, when there is no
 * detail, posts the parsed item to the city-info event. A nonzero ret shows the server message,
 * posts null to that event, and reports one code for ret 10010 and another for every other value.
 * onNext, onComplete and onError each hide the initial loading view.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import app.client.core.common.report.OrderPageManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

class CityInfoObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<JsonObject>> {
    private final OrderHomeActivityViewModel viewModel;
    private final int cityId;
    /**
     * May be null; it decides which success event fires.
     */
    private final OrderDetailInfo detailInfo;

    CityInfoObserver(OrderHomeActivityViewModel viewModel, int cityId, OrderDetailInfo detailInfo) {
        // The qualified super call binds the inner ErrorHandlingObserver superclass to this view
        // model as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.cityId = cityId;
        this.detailInfo = detailInfo;
    }

    @Override
    public void onComplete() {
        AppMethodBeat.i(4861518);
        viewModel.postShowInitLoadViewEvent(false);
        super.onComplete();
        AppMethodBeat.o(4861518);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppMethodBeat.i(4622344);
        viewModel.postShowInitLoadViewEvent(false);
        super.onError(e);
        OrderPageManager.getInstance().report(90216);
        AppMethodBeat.o(4622344);
    }

    @Override
    public void onNext(@NotNull HttpResult<JsonObject> result) {
        AppMethodBeat.i(4512064);
        super.onNext(result);
        if (result.getRet() == 0) {
            // On ret 0 the data object is read without a null check, so a success response must
            // carry it.
            CityInfoItem item = EGsonUtil.getGson().fromJson(result.getData().getAsJsonObject("city_info_item"),
                    new TypeToken<CityInfoItem>() {
                    }.getType());
            ESharedUtil.saveCityInfoItem(viewModel.mApplication, item);
            ESharedUtil.saveCurrentCity(viewModel.mApplication,
                    ESharedUtil.getCityById(viewModel.mApplication, cityId));

            if (detailInfo != null) {
                OrderForm orderForm = OrderUtils.setOrderForm(detailInfo);
                ESharedUtil.saveOrderForm(viewModel.mApplication, orderForm);

                viewModel.vanOrderDetailSuccess().postValue("Success");
            } else {
                viewModel.getCityInfoItemSuccessEvent().postValue(item);
            }

        } else {
            viewModel.showRequestErrorEvent(result.getMsg());
            // Null lets city-info listeners tell a failed lookup apart from a parsed item.
            viewModel.getCityInfoItemSuccessEvent().postValue(null);
            if (result.getRet() == 10010) {
                OrderPageManager.getInstance().report(90219);
            } else {
                OrderPageManager.getInstance().report(90215);
            }
        }

        // Hidden here too, so the loading view goes away without waiting for onComplete.
        viewModel.postShowInitLoadViewEvent(false);
        AppMethodBeat.o(4512064);
    }


}
