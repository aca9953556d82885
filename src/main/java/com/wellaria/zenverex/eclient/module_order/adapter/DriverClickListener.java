/*
 * Click listener bound to one driver and one quotation, so a row's button can hand both back to
 * DriverQuotationAdapter when tapped.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;

import app.click.FastClickDispatcher;

/**
 * onClick is routed through FastClickDispatcher instead of calling fastClick directly. fastClick
 * passes the captured driver and quotation to DriverQuotationAdapter.onCallPhoneClick.
 */
public final class DriverClickListener implements FastListener {
    /**
     * The three fields are set once in the constructor and stay fixed for this listener's
     * lifetime, so each row needs its own instance.
     */
    public final DriverQuotationAdapter adapter;
    public final DriverQuotationBean.DriverInfo driverInfo;
    public final DriverQuotationBean quotation;
    public DriverClickListener(DriverQuotationAdapter adapter, DriverQuotationBean.DriverInfo driverInfo, DriverQuotationBean quotation) {
        this.adapter = adapter;
        this.driverInfo = driverInfo;
        this.quotation = quotation;
    }

    @Override
    public final void fastClick(View view) {
        adapter.onCallPhoneClick(driverInfo, quotation, view);
    }

    @Override
    public void onClick(View v) {
        FastClickDispatcher.dispatchClick(this,v);
    }
}
