/*
 * Adapts a ClickHandler to FastClickListener. onClick passes this listener and the view to
 * ClickDispatcher.dispatch, and fastClick is where the view reaches the wrapped handler's
 * handleClick.
 */
package app.corporate.order.click.handler;

import app.client.core.common.click.ClickDispatcher;
import app.client.core.common.click.FastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FastClickWrapper implements FastClickListener {
    private final ClickHandler handler;

    public FastClickWrapper(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void fastClick(View v) {
        this.handler.handleClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickDispatcher.dispatch(this, v);
    }
}
