/*
 * Click listener for a RationalLinesBar. onClick hands this listener and the view to
 * ClickDispatcher.dispatch, while fastClick calls the bar's static initView$lambda_0 with the
 * stored bar and the clicked view, so that method receives the bar it belongs to.
 */
package app.corporate.order.mvp.listener;

import app.client.core.common.click.ClickDispatcher;
import app.client.core.common.click.FastClickListener;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvp.view.RationalLinesBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class RationalLinesClickListener implements FastClickListener {
    private final RationalLinesBar bar;

    public RationalLinesClickListener(RationalLinesBar bar) {
        this.bar = bar;
    }

    @Override
    public final void fastClick(View v) {
        RationalLinesBar.initView$lambda_0(this.bar, v);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickDispatcher.dispatch(this, v);
    }
}
