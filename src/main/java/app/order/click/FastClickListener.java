/*
 * Adapts a ClickHost to the fast-click listener interface: onClick passes itself and the view to
 * FastClickDispatcher, and fastClick forwards the view to the host's onViewClick.
 */
package app.order.click;

import app.common.fastclick.FastClickDispatcher;
import app.common.fastclick.OnFastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FastClickListener implements OnFastClickListener {
    private final ClickHost target;

    public FastClickListener(ClickHost target) {
        this.target = target;
    }

    @Override
    public final void fastClick(View view) {
        this.target.onViewClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks go through the shared dispatcher rather than straight to the host; only fastClick
        // reaches onViewClick.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
