/*
 * Click handler that carries only an OrderVehicleHelper. onClick goes through FastClickDispatcher,
 * and fastClick calls the helper's static onMoreButtonClickedStatic with the clicked view.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

/**
 * Warning-button handler. It holds only the helper, because onMoreButtonClickedStatic takes no
 * binding.
 */
public final class HomeSingleClickListener implements FastListener {

    public final OrderVehicleHelper host;

    public HomeSingleClickListener(OrderVehicleHelper host) {
        this.host = host;
    }

    @Override
    public final void fastClick(View view) {
        // The helper and the view are the only inputs passed on.
        OrderVehicleHelper.onMoreButtonClickedStatic(host, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
