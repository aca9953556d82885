/*
 * Routes clicks on the left arrow through FastClickDispatcher; the resulting fastClick makes the
 * shared OrderVehicleHelper step back to the previous vehicle type, which it ignores when already
 * at the first.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class LeftArrowClickListener implements FastListener {
    public final OrderVehicleHelper helper;

    public LeftArrowClickListener(OrderVehicleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        OrderVehicleHelper.previousVehicleStatic(this.helper, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
