/*
 * Turns the extend-service config response into view-model events. Ret 0 with data posts the
 * config to the success event, and ret 0 with null data only shows a parsing-error toast. Any
 * other ret posts the server message to the error event, and a thrown error posts the
 * network-error text there before the superclass handling runs.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import toastlib.ToastHelper;
import app.client.core.corporate.order.StringResources;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

class ExtendServiceConfigObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<OrderExtendServiceConfig>> {
    private final OrderHomeActivityViewModel viewModel;

    ExtendServiceConfigObserver(OrderHomeActivityViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        AppMethodBeat.i(4822621);
        viewModel.orderExtendServiceConfigError().postValue(viewModel.mApplication.getResources().getString(StringResources.network_error));
        super.onError(e);
        AppMethodBeat.o(4822621);
    }

    @Override
    public void onNext(@NotNull HttpResult<OrderExtendServiceConfig> result) {
        AppMethodBeat.i(4483204);
        super.onNext(result);

        if (result.getRet() == 0) {
            OrderExtendServiceConfig item = result.getData();
            if (item == null) {
                ToastHelper.showToast(viewModel.mApplication, ZenverexUtils.getContext().getResources().getString(StringResources.common_str_data_parsing_error));
                // The exit marker with the entry id is repeated before this early return so this
                // path also closes it; no event is posted in this case.
                AppMethodBeat.o(4483204);
                return;
            }

            viewModel.orderExtendServiceConfigEventSuccess().postValue(item);
        } else {
            viewModel.orderExtendServiceConfigError().postValue(result.getMsg());
        }

        AppMethodBeat.o(4483204);
    }
}
