/*
 * Click handler for the order home screen holding a helper and a binding. onClick passes itself to
 * FastClickDispatcher, and fastClick forwards both fields and the view to
 * dismissPopupAndHideTabStatic.
 */
package app.order.home;

import android.view.View;

import app.binding.DistributionOrderHomeBinding;
import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class HomeClickListener implements FastListener {

    public final OrderVehicleHelper host;
    /**
     * Holds the binding despite its name; it is passed on unchanged as the second argument.
     */
    public final DistributionOrderHomeBinding listener;

    public HomeClickListener(OrderVehicleHelper host, DistributionOrderHomeBinding listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void fastClick(View view) {
        OrderVehicleHelper.dismissPopupAndHideTabStatic(host, listener, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
