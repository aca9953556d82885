/*
 * Merges a porterage quote into the saved OrderForm. On ret 0 with all four keys present, it loads
 * the stored form and copies the two item objects as JSON strings and the two fee values as ints.
 * It also keeps the raw response text, sets type 1 and flag 2, and saves the form back.
 * vanOrderDetailSuccess then gets an empty string on every ret 0, even when keys are missing and
 * nothing was saved. A nonzero ret does nothing.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class PorterageObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<JsonObject>> {
    private final OrderHomeActivityViewModel viewModel;

    PorterageObserver(OrderHomeActivityViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        AppMethodBeat.i(1023220420);
        super.onError(e);
        AppMethodBeat.o(1023220420);
    }

    @Override
    public void onNext(HttpResult<JsonObject> result) {
        AppMethodBeat.i(4606399);
        if (result.getRet() == 0) {

            JsonObject jsonObject = result.getData();
            // Only presence is checked: an item that is not an object, or a fee that is not a
            // number, throws when read below.
            if (jsonObject != null
                    && jsonObject.has("porterage_point_order_item")
                    && jsonObject.has("porterage_point_price_item")
                    && jsonObject.has("tax_porterage_fee_fen")
                    && jsonObject.has("porterage_total_fee_fen")) {

                OrderForm orderForm = ESharedUtil.getOrderForm(viewModel.mApplication);
                orderForm.setPorterage_point_order_item(jsonObject.getAsJsonObject("porterage_point_order_item").toString());
                orderForm.setPorterage_point_price_item(jsonObject.getAsJsonObject("porterage_point_price_item").toString());
                orderForm.setTax_porterage_fee_fen(jsonObject.getAsJsonPrimitive("tax_porterage_fee_fen").getAsInt());
                orderForm.setPorterage_total_fee_fen(jsonObject.getAsJsonPrimitive("porterage_total_fee_fen").getAsInt());
                orderForm.setPorterageOriginData(jsonObject.toString());
                orderForm.setPorterage_type(1);
                orderForm.setPorterage_flag(2);
                ESharedUtil.saveOrderForm(viewModel.mApplication, orderForm);
            }

            viewModel.vanOrderDetailSuccess().postValue("");
        }
        AppMethodBeat.o(4606399);
    }
}
