/*
 * Adapts any ClickHandler to FastClickListener: onClick goes through
 * ClickInterceptor.dispatchClick, and fastClick forwards the clicked view to the handler's
 * onViewClick.
 */
package client.core.app.modules.order.ui.view.listener;

import client.core.app.common.click.ClickInterceptor;
import client.core.app.common.click.FastClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FastClickDelegate implements FastClickListener {
    private final ClickHandler delegate;

    public FastClickDelegate(ClickHandler clickHandler) {
        this.delegate = clickHandler;
    }

    @Override // client.core.app.common.click.FastClickListener
    public final void fastClick(View view) {
        this.delegate.onViewClick(view);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickInterceptor.dispatchClick(this, view);
    }
}
