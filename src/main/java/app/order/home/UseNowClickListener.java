/*
 * Click listener for the order-now button. onClick hands the view to
 * FastClickDispatcher.dispatchClick, and fastClick starts the host's use-now flow.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class UseNowClickListener implements FastListener {
    public final OrderBottomBarHelper host;

    public UseNowClickListener(OrderBottomBarHelper orderBottomBarHelper) {
        this.host = orderBottomBarHelper;
    }

    @Override
    public final void fastClick(View view) {
        OrderBottomBarHelper.dispatchUseNowClick(this.host, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
