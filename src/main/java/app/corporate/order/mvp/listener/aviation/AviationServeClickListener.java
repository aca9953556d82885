/*
 * Click listener bound to one OrderConfirm2ndAviationServeHelper, which is fixed at construction.
 * onClick passes this listener and the view to ClickDispatcher.dispatch, and fastClick calls the
 * helper's static initListener$lambda_0 with the stored helper and the clicked view.
 */
package app.corporate.order.mvp.listener.aviation;

import app.client.core.common.click.ClickDispatcher;
import app.client.core.common.click.FastClickListener;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AviationServeClickListener implements FastClickListener {
    private final OrderConfirm2ndAviationServeHelper helper;

    public AviationServeClickListener(OrderConfirm2ndAviationServeHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void fastClick(View v) {
        OrderConfirm2ndAviationServeHelper.initListener$lambda_0(this.helper, v);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickDispatcher.dispatch(this, v);
    }
}
