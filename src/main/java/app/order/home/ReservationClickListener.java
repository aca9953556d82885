/*
 * Click listener for the reservation button. onClick hands the view to
 * FastClickDispatcher.dispatchClick, and fastClick starts the host's reservation flow.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class ReservationClickListener implements FastListener {
    public final OrderBottomBarHelper host;

    public ReservationClickListener(OrderBottomBarHelper orderBottomBarHelper) {
        this.host = orderBottomBarHelper;
    }

    @Override
    public final void fastClick(View view) {
        OrderBottomBarHelper.dispatchReservationClick(this.host, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
