/*
 * Carries its arguments into a click: the enable flag and the price given at construction are
 * passed, together with the tapped view, to the activity's onPriceDetailClick.
 */
package app.client.core.order.module.mvp.view;

import android.view.View;

import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;

/**
 * The order confirm screen's price detail link, bound with the price it was drawn for.
 */
public class PriceDetailClickListener implements View.OnClickListener {

    public final OrderConfirm2ndActivity activity;
    /**
     * Fixed when the listener is created, so showing a new price needs a new listener.
     */
    public final boolean priceDetailBtnEnable;
    public final PriceCalculateEntity priceInfo;

    public PriceDetailClickListener(OrderConfirm2ndActivity activity, boolean priceDetailBtnEnable, PriceCalculateEntity priceInfo) {
        this.activity = activity;
        this.priceDetailBtnEnable = priceDetailBtnEnable;
        this.priceInfo = priceInfo;
    }

    @Override
    public void onClick(View v) {
        activity.onPriceDetailClick(priceDetailBtnEnable, priceInfo, v);
    }
}
