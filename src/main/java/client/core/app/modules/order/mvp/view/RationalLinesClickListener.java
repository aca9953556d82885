/*
 * Click listener for RationalLinesBar: onClick hands itself and the view to
 * ClickInterceptor.dispatchClick instead of acting directly. The handling lives in fastClick,
 * which passes the stored bar and the view to RationalLinesBar.initView$lambda_0.
 */
package client.core.app.modules.order.mvp.view;

import client.core.app.common.click.FastClickListener;
import client.core.app.common.click.ClickInterceptor;

import android.view.View;

import com.wellaria.zenverex.eclient.module_order.mvp.view.RationalLinesBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class RationalLinesClickListener implements FastClickListener {
    private final RationalLinesBar linesBar;

    public RationalLinesClickListener(RationalLinesBar rationalLinesBar) {
        this.linesBar = rationalLinesBar;
    }

    @Override // client.core.app.common.click.FastClickListener
    public final void fastClick(View view) {
        RationalLinesBar.initView$lambda_0(this.linesBar, view);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickInterceptor.dispatchClick(this, view);
    }
}
