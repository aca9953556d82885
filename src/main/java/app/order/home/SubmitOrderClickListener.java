/*
 * Confirm-button listener that fixes the price request and a total when it is bound, then passes
 * both with the click to OrderConfirmPriceHelper's submit handler.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;

public final class SubmitOrderClickListener implements FastListener {
    public final OrderConfirmPriceHelper helper;
    public final DistributionPriceCalcReq priceCalcReq;
    /**
     * timeMillis holds the total given by bindClickListeners and is handed on as submitOrder's
     * totalPrice.
     */
    public final long timeMillis;

    public SubmitOrderClickListener(OrderConfirmPriceHelper helper, DistributionPriceCalcReq priceCalcReq, long timeMillis) {
        this.helper = helper;
        this.priceCalcReq = priceCalcReq;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void fastClick(View view) {
        OrderConfirmPriceHelper.onSubmitClick(helper, priceCalcReq, timeMillis, view);
    }

    @Override
    public void onClick(View view) {
        // Raw clicks go through FastClickDispatcher rather than straight to fastClick.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
