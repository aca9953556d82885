/*
 * Adapts a FastClickDelegate to FastClickListener. onClick hands this listener and the view to
 * ClickTracker.dispatchClick, and fastClick forwards the view to the delegate's handleClick.
 */
package order.view.click;

import app.logistics.business.common.click.ClickTracker;
import app.logistics.business.common.click.FastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class DebouncedClickListener implements FastClickListener {

    private final FastClickDelegate delegate;

    public DebouncedClickListener(FastClickDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void fastClick(View view) {
        delegate.handleClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTracker.dispatchClick(this, view);
    }
}
