/*
 * Binds a popup window, a raw parameter map and order details at construction, so each tracked
 * click can hand all three, plus the clicked view, to the window's handleClick.
 */
package app.order.insurance.click;

import app.client.base.util.click.FastClickListener;
import app.client.base.util.click.ClickTracker;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class HighInsuranceClickListener implements FastClickListener {
    private final HighInsuranceWindow window;
    /**
     * Raw, untyped HashMap stored by reference and passed to handleClick exactly as the
     * constructor received it.
     */
    private final HashMap params;
    private final OrderDetailInfo orderInfo;
    public HighInsuranceClickListener(HighInsuranceWindow window, HashMap params, OrderDetailInfo orderInfo) {
        this.window = window;
        this.params = params;
        this.orderInfo = orderInfo;
    }
    @Override
    public final void fastClick(View it) {
        // The fields are final, so every click reuses the same window, map and order captured at
        // construction.
        this.window.handleClick(params, orderInfo, it);
    }

    // Routes the raw click through the shared click handler, which forwards it to fastClick.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTracker.dispatchClick(this, view);
    }
}
