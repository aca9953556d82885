/*
 * Keeps the order life-cycle data from a successful response in the view model's mOrderLifeCycle
 * field; a nonzero ret only toasts the server message and leaves the field unchanged.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import toastlib.ToastHelper;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

class OrderLifeCycleObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<OrderLifeCycle>> {

    private final OrderHomeActivityViewModel viewModel;

    OrderLifeCycleObserver(OrderHomeActivityViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(@NotNull HttpResult<OrderLifeCycle> result) {
        AppMethodBeat.i(1497055562);
        super.onNext(result);

        if (result.getRet() == 0) {
            // Overwrites any earlier value, with null too if the response carries no data.
            viewModel.mOrderLifeCycle = result.getData();
        } else {
            ToastHelper.showToast(viewModel.mApplication, result.getMsg());
        }
        AppMethodBeat.o(1497055562);
    }
}
