/*
 * Holds a HighInsuranceWindow, a parameter map and the order info given at construction. On
 * fastClick it calls the window's onInsuranceClick with all three plus the clicked view. onClick
 * routes through ClickInterceptor.dispatchClick rather than calling fastClick itself.
 */
package client.core.app.modules.order.mvp.view.popup;

import client.core.app.common.click.FastClickListener;
import client.core.app.common.click.ClickInterceptor;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class HighInsuranceClickListener implements FastClickListener {
    /**
     * The map reference is stored as passed, so entries the caller changes later are seen by the
     * next click.
     */
    private final HashMap params;
    private final OrderDetailInfo orderInfo;
    private final HighInsuranceWindow window;

    public HighInsuranceClickListener(HighInsuranceWindow highInsuranceWindow, HashMap hashMap, OrderDetailInfo orderDetailInfo) {
        this.window = highInsuranceWindow;
        this.params = hashMap;
        this.orderInfo = orderDetailInfo;
    }

    @Override // client.core.app.common.click.FastClickListener
    public final void fastClick(View view) {
        this.window.onInsuranceClick(this.params, this.orderInfo, view);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickInterceptor.dispatchClick(this, view);
    }
}
