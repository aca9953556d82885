/*
 * Binds one driver quotation to its adapter for a counter-offer tap. onClick does no work itself:
 * it hands this listener and the view to FastClickDispatcher.dispatchClick, and the counter-offer
 * call sits only in fastClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

/**
 * Holds the adapter and quotation given at construction. A click passes them to
 * DriverQuotationAdapter.onCounterOfferClick.
 */
public final class DriverQuotationClickListener2 implements FastListener {
    public final DriverQuotationAdapter quotationAdapter;
    public final DriverQuotationBean quotation;

    public DriverQuotationClickListener2(DriverQuotationAdapter adapter, DriverQuotationBean quotation) {
        this.quotationAdapter = adapter;
        this.quotation = quotation;
    }

    @Override
    public final void fastClick(View view) {
        // Passes the tapped view along with the quotation captured at construction.
        this.quotationAdapter.onCounterOfferClick(this.quotation, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
