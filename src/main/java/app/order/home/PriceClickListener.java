/*
 * Binds a price calculation to the bottom bar's price area. onClick hands the view to
 * FastClickDispatcher.dispatchClick together with this listener. fastClick opens the quotation
 * detail through the host, using the captured calculation.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;

public final class PriceClickListener implements FastListener {
    public final OrderBottomBarHelper host;
    public final DistributionPriceCalc priceCalc;

    public PriceClickListener(OrderBottomBarHelper orderBottomBarHelper, DistributionPriceCalc distributionPriceCalc) {
        this.host = orderBottomBarHelper;
        this.priceCalc = distributionPriceCalc;
    }

    @Override
    public final void fastClick(View view) {
        OrderBottomBarHelper.dispatchPriceClick(this.host, this.priceCalc, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
