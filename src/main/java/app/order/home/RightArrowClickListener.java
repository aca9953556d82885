/*
 * Routes clicks on the right arrow through FastClickDispatcher; the resulting fastClick makes the
 * shared OrderVehicleHelper step forward to the next vehicle type, which it ignores when already
 * at the last.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class RightArrowClickListener implements FastListener {
    public final OrderVehicleHelper helper;

    public RightArrowClickListener(OrderVehicleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        OrderVehicleHelper.nextVehicleStatic(this.helper, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
