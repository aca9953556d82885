/*
 * Handles a price-calculation response the same way as the place-order observer, but also keeps
 * the result in viewModel.priceInfo. Ret 0 with price info calls placeOrderSuccess, and ret 0
 * without it fails with -2 and the network-error text. A nonzero ret fails with the server ret and
 * message, falling back to order_str_276 when the message is empty. A thrown error is logged
 * first, then fails with -1.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import app.lib.core.order.main.price.PriceCacheHelper;
import app.client.core.corporate.order.StringResources;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

class PriceInfoObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<PriceCalculateEntity>> {
    private final OrderHomeActivityViewModel viewModel;
    private final String orderId;
    private final OrderForm orderForm;

    PriceInfoObserver(OrderHomeActivityViewModel viewModel, String orderId, OrderForm orderForm) {
        viewModel.super();
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.orderForm = orderForm;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Shares placeOrderDisposable with PlaceOrderObserver; the later subscription replaces the
        // earlier handle.
        viewModel.placeOrderDisposable = d;
    }

    @Override
    public void onNext(@NotNull HttpResult<PriceCalculateEntity> result) {
        AppMethodBeat.i(4776892);

        if (result.getRet() == 0) {
            // Replaced before the checks, so a null or incomplete result still overwrites the
            // earlier price.
            viewModel.priceInfo = result.getData();
            if (orderId != null) {
                // Cached only when orderId is known, and before validation, so a result without
                // price info is cached too.
                PriceCacheHelper.cachePrice(orderId, orderForm,
                        viewModel.priceInfo);
            }

            if (viewModel.priceInfo == null || viewModel.priceInfo.getPriceInfo() == null) {
                viewModel.placeOrderFail(-2,
                        viewModel.mApplication.getString(StringResources.network_error));
            } else {
                viewModel.placeOrderSuccess(viewModel.priceInfo, orderId);
            }
        } else {
            String msg = result.getMsg();
            viewModel.placeOrderFail(result.getRet(),
                    EStringUtil.isEmpty(result.getMsg()) ? viewModel.mApplication.getString(StringResources.order_str_276) : msg);
        }
        AppMethodBeat.o(4776892);
    }

    @Override
    public void onError(Throwable e) {
        AppMethodBeat.i(4614033);
        UniLog.customError(e, null, "");
        viewModel.placeOrderFail(-1,
                viewModel.mApplication.getString(StringResources.network_error));
        super.onError(e);
        AppMethodBeat.o(4614033);
    }
}
