/*
 * Makes a view click confirm an order cancellation: onClick hands the click and this listener to
 * FastClickDispatcher, and fastClick passes the view to the CancelOrderWindow given at
 * construction, through onConfirmCancel.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

public final class CancelOrderClickListener2
        implements com.wellaria.zenverex.common.listener.FastListener {

    public final com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow window;

    public CancelOrderClickListener2(
            final com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow window) {
        this.window = window;
    }

    @java.lang.Override
    public final void fastClick(final android.view.View v) {
        window.onConfirmCancel(v);
    }

    @java.lang.Override
    public void onClick(final android.view.View view) {
        app.click.FastClickDispatcher.dispatchClick(this, view);
    }
}
