package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.listener.FastListener;

import java.util.HashMap;

/**
 * Captures the window, params map and order detail once, then hands all three plus the clicked
 * view to HighInsuranceWindow.onGoInsuranceClick. The fields are final, so every click passes the
 * same objects.
 */
public final class HighInsuranceInfoClickListener implements FastListener {
    public final OrderDetailInfo orderDetailInfo;

    public final HighInsuranceWindow window;

    public final HashMap params;

    public HighInsuranceInfoClickListener(HighInsuranceWindow highInsuranceWindow, HashMap hashMap, OrderDetailInfo orderDetailInfo) {
        this.window = highInsuranceWindow;
        this.params = hashMap;
        this.orderDetailInfo = orderDetailInfo;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        this.window.onGoInsuranceClick(this.params, this.orderDetailInfo, view);
    }
}
