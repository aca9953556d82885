/*
 * Click listener that passes itself and the clicked view to ClickTrackHelper.dispatchClick. Its
 * fastClick forwards the view to the onViewClick method of the ViewClickHandler given at
 * construction.
 */
package app.order.view.listener;

import app.client.core.common.click.ClickTrackHelper;
import app.client.core.common.click.FastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ViewClickWrapper implements FastClickListener {
    private final ViewClickHandler delegate;

    public ViewClickWrapper(ViewClickHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void fastClick(View view) {
        delegate.onViewClick(view);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The helper receives this wrapper, so it can decide whether and when fastClick runs.
        ClickTrackHelper.dispatchClick(this, v);
    }
}
