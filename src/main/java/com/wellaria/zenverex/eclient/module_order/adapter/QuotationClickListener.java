/*
 * Passes a click on a quotation row's send-message control to the adapter, along with the bean for
 * that row. The adapter and bean are fixed when the listener is built, so each row needs its own
 * instance.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import app.click.FastClickDispatcher;

public final class QuotationClickListener implements FastListener {
    public final DriverQuotationAdapter adapter;
    public final DriverQuotationBean bean;

    public QuotationClickListener(DriverQuotationAdapter adapter, DriverQuotationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void fastClick(View view) {
        this.adapter.onSendMessageClick(this.bean, view);
    }

    @Override
    public void onClick(View view) {
        // Sends the raw click through FastClickDispatcher instead of calling fastClick directly.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
