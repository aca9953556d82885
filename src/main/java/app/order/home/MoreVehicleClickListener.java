/*
 * Routes clicks on the more button through FastClickDispatcher; fastClick goes through
 * onMoreButtonClickedStatic, which only asks the helper's view model to publish its vehicle items.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class MoreVehicleClickListener implements FastListener {
    public final OrderVehicleHelper helper;

    public MoreVehicleClickListener(OrderVehicleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View view) {
        OrderVehicleHelper.onMoreButtonClickedStatic(this.helper, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
