/*
 * Click listener for the price-detail view that passes a handled click to
 * OrderConfirmPriceHelper's quotation handler, holding only the helper it was built with.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class QuotationDetailClickListener implements FastListener {
    public final OrderConfirmPriceHelper helper;

    public QuotationDetailClickListener(OrderConfirmPriceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        OrderConfirmPriceHelper.onQuotationDetailClick(helper, view);
    }

    @Override
    public void onClick(View view) {
        // The raw click goes through FastClickDispatcher with this listener instead of calling
        // fastClick directly.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
