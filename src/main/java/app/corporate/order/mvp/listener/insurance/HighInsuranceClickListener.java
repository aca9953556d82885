/*
 * Click listener for a HighInsuranceWindow. onClick hands this listener and the view to
 * ClickDispatcher.dispatch, and fastClick calls the window's onInsuranceClick with the clicked
 * view and the parameter map and order info captured at construction.
 */
package app.corporate.order.mvp.listener.insurance;

import app.client.core.common.click.ClickDispatcher;
import app.client.core.common.click.FastClickListener;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class HighInsuranceClickListener implements FastClickListener {
    private final HighInsuranceWindow window;
    /**
     * Holds a reference to the caller's map itself, not a copy, so entries the caller changes
     * later are what the next click passes on.
     */
    private final HashMap params;
    private final OrderDetailInfo orderInfo;

    public HighInsuranceClickListener(HighInsuranceWindow window, HashMap map, OrderDetailInfo info) {
        this.window = window;
        this.params = map;
        this.orderInfo = info;
    }

    @Override
    public final void fastClick(View v) {
        this.window.onInsuranceClick(this.params, this.orderInfo, v);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickDispatcher.dispatch(this, v);
    }
}
