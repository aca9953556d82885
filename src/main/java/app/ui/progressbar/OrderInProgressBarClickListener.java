/*
 * Adapts an OrderInProgressBar to FastListener: onClick passes this listener and the view to
 * FastClickDispatcher.dispatchClick, and fastClick hands the held bar and view to the bar class's
 * static handleViewClick.
 */
package app.ui.progressbar;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;

public final class OrderInProgressBarClickListener implements FastListener {
    public final OrderInProgressBar bar;

    public OrderInProgressBarClickListener(OrderInProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void fastClick(View view) {
        OrderInProgressBar.handleViewClick(bar, view);
    }
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
