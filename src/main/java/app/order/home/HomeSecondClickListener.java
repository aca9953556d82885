/*
 * Click handler that keeps an OrderVehicleHelper and a DistributionOrderHomeBinding. onClick
 * routes through FastClickDispatcher instead of calling fastClick directly.
 */
package app.order.home;

import android.view.View;

import app.binding.DistributionOrderHomeBinding;
import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

/**
 * Same shape as HomeClickListener, but fastClick goes to dismissPopupAndHideTabFromClickStatic.
 */
public final class HomeSecondClickListener implements FastListener {

    public final OrderVehicleHelper host;
    /**
     * Holds the binding despite its name; fastClick passes it second, after the helper.
     */
    public final DistributionOrderHomeBinding listener;

    public HomeSecondClickListener(OrderVehicleHelper host, DistributionOrderHomeBinding listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void fastClick(View view) {
        OrderVehicleHelper.dismissPopupAndHideTabFromClickStatic(host, listener, view);
    }

    @Override
    public void onClick(View view) {
        // This listener goes to the dispatcher, so fastClick is not reached from this line
        // directly.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
