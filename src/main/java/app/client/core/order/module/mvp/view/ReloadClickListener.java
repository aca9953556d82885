package app.client.core.order.module.mvp.view;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;

/**
 * The order confirm screen's "price again" link after a failed estimate.
 */
public class ReloadClickListener implements View.OnClickListener {

    public final OrderConfirm2ndActivity activity;

    public ReloadClickListener(OrderConfirm2ndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retryPriceCalculate(v);
    }
}
