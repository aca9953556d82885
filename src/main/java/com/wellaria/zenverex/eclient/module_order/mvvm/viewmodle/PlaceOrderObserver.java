/*
 * Routes a price-calculation result for placing an order to placeOrderSuccess or placeOrderFail.
 * The failure code is the server ret for a nonzero ret, -2 when ret is 0 but price info is
 * missing, and -1 for a thrown error, which also carries the network-error text.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import app.lib.core.order.main.price.PriceCacheHelper;
import app.client.core.corporate.order.StringResources;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

class PlaceOrderObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<PriceCalculateEntity>> {
    private final OrderHomeActivityViewModel viewModel;
    private final String orderId;
    private final OrderForm orderForm;

    PlaceOrderObserver(OrderHomeActivityViewModel viewModel, String orderId, OrderForm orderForm) {
        viewModel.super();
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.orderForm = orderForm;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Stores the subscription in the view model's shared field instead of calling the
        // superclass. PriceInfoObserver writes the same field, so the handle from the last
        // subscriber is the one kept.
        viewModel.placeOrderDisposable = d;
    }

    @Override
    public void onNext(@NotNull HttpResult<PriceCalculateEntity> result) {
        AppMethodBeat.i(4455745);

        if (result.getRet() == 0) {
            PriceCalculateEntity pce = result.getData();

            if (orderId != null) {
                // Caching happens before the price-info check, so a null or incomplete result is
                // cached as well.
                PriceCacheHelper.cachePrice(orderId, orderForm, pce);
            }

            if (pce != null && pce.getPriceInfo() != null) {
                viewModel.placeOrderSuccess(pce, orderId);
            } else {
                viewModel.placeOrderFail(-2, viewModel.mApplication.getString(StringResources.network_error));
            }

        } else {
            String msg = result.getMsg();
            // Example: ret 5 with an empty message fails with code 5 and the order_str_276 text;
            // with the message "busy" it fails with code 5 and "busy".
            viewModel.placeOrderFail(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? viewModel.mApplication.getString(StringResources.order_str_276) : msg);

        }
        AppMethodBeat.o(4455745);
    }

    @Override
    public void onError(Throwable e) {
        AppMethodBeat.i(967164132);
        viewModel.placeOrderFail(-1, viewModel.mApplication.getString(StringResources.network_error));
        super.onError(e);
        AppMethodBeat.o(967164132);
    }
}
