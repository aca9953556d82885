/*
 * Click listener for one driver quotation row: it keeps the adapter and quotation it was built
 * with and hands them, with the clicked view, to the adapter's onAgreeBargainClick.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import app.click.FastClickDispatcher;

public final class DriverQuotationClickListener3 implements FastListener {
    public final DriverQuotationAdapter adapter;
    public final DriverQuotationBean quotationBean;

    public DriverQuotationClickListener3(DriverQuotationAdapter adapter, DriverQuotationBean quotationBean) {
        this.adapter = adapter;
        this.quotationBean = quotationBean;
    }

    @Override
    public final void fastClick(View v) {
        adapter.onAgreeBargainClick(quotationBean, v);
    }

    @Override
    public void onClick(View v) {
        // The click does not go to the adapter here. The view goes to FastClickDispatcher with
        // this listener, and only fastClick calls the adapter.
        FastClickDispatcher.dispatchClick(this, v);
    }
}
