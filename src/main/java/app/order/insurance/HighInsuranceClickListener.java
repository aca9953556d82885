/*
 * Binds a HighInsuranceWindow, a parameter map and an OrderDetailInfo into one click listener:
 * onClick routes the view through FastClickDispatcher, and fastClick hands all three captured
 * values plus the view to the window's handleClick.
 */
package app.order.insurance;

import app.common.fastclick.FastClickDispatcher;
import app.common.fastclick.OnFastClickListener;

import android.view.View;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class HighInsuranceClickListener implements OnFastClickListener {
    private final HighInsuranceWindow window;
    private final OrderDetailInfo info;
    /**
     * Raw HashMap stored by reference without copying, so later changes the caller makes to it are
     * seen by handleClick.
     */
    private final HashMap paramMap;

    public HighInsuranceClickListener(HighInsuranceWindow window, HashMap map, OrderDetailInfo info) {
        this.window = window;
        this.paramMap = map;
        this.info = info;
    }

    @Override
    public final void fastClick(View view) {
        this.window.handleClick(this.paramMap, this.info, view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
