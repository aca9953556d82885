/*
 * Confirms a time pick on click, using a date adapter, a price adapter and a TimePickDialog fixed
 * at construction. onClick passes the click and this listener to FastClickDispatcher, and
 * fastClick hands all three objects plus the clicked view to TimePickDialog.confirmSelection.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

public final class TimePickClickListener2
        implements com.wellaria.zenverex.common.listener.FastListener {

    public final com.wellaria.zenverex.eclient.module_order.adapter.timepick.DateAdapter dateAdapter;

    public final com.wellaria.zenverex.eclient.module_order.adapter.timepick.PriceAdapter priceAdapter;

    public final com.wellaria.zenverex.eclient.module_order.customview.TimePickDialog timePickDialog;

    public TimePickClickListener2(final com.wellaria.zenverex.eclient.module_order.adapter.timepick.DateAdapter dateAdapter, final com.wellaria.zenverex.eclient.module_order.adapter.timepick.PriceAdapter priceAdapter, final com.wellaria.zenverex.eclient.module_order.customview.TimePickDialog timePickDialog) {
        this.dateAdapter = dateAdapter;
        this.priceAdapter = priceAdapter;
        this.timePickDialog = timePickDialog;
    }

    @java.lang.Override
    public final void fastClick(final android.view.View v) {
        // confirmSelection is static, so the dialog instance reaches it only as an argument. All
        // three fields are final and are set once in the constructor.
        com.wellaria.zenverex.eclient.module_order.customview.TimePickDialog.confirmSelection(dateAdapter, priceAdapter, timePickDialog, v);
    }

    @java.lang.Override
    public void onClick(final android.view.View view) {
        app.click.FastClickDispatcher.dispatchClick(this, view);
    }
}
