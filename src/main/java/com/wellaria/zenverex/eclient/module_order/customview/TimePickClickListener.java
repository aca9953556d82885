/*
 * A click listener that routes each click through FastClickDispatcher. In fastClick it passes the
 * held date adapter, price adapter and TimePickPop, together with the clicked view, to
 * TimePickPop.confirmSelection.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.DateAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.timepick.PriceAdapter;

import app.click.FastClickDispatcher;

public final class TimePickClickListener implements FastListener {
    /**
     * The three references are fixed at construction and handed unchanged to confirmSelection on
     * every fastClick.
     */
    public final DateAdapter dateAdapter;
    public final PriceAdapter priceAdapter;
    public final TimePickPop timePickPop;

    public TimePickClickListener(DateAdapter dateAdapter,PriceAdapter priceAdapter,TimePickPop timePickPop){
        this.dateAdapter = dateAdapter;
        this.priceAdapter = priceAdapter;
        this.timePickPop = timePickPop;
    }

    @Override
    public final void fastClick(View view) {
        TimePickPop.confirmSelection(this.dateAdapter, this.priceAdapter, this.timePickPop, view);
    }
    @Override
    public void onClick(View v) {
        // onClick does not call fastClick itself; whether and when fastClick runs is left to
        // FastClickDispatcher.
        FastClickDispatcher.dispatchClick(this, v);
    }

}
