/*
 * Adapts a ClickDelegate to FastClickListener: fastClick forwards the view to the delegate's
 * onViewClick, and onClick hands this listener and the view to ClickTrackHelper.dispatchClick.
 */
package app.order.click;

import com.app.main.util.click.ClickTrackHelper;
import com.app.main.util.click.FastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickDelegateListener implements FastClickListener {
    private final ClickDelegate delegate;

    public ClickDelegateListener(final ClickDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void fastClick(final View view) {
        this.delegate.onViewClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackHelper.dispatchClick(this, view);
    }
}
