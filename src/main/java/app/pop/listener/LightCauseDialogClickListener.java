/*
 * Adapts a LightCauseDialogFragment to FastListener: onClick passes this listener and the view to
 * FastClickDispatcher.dispatchClick, and fastClick hands the held fragment and the view to the
 * fragment class's static performCloseClick.
 */
package app.pop.listener;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightCauseDialogFragment;

public final class LightCauseDialogClickListener implements FastListener {
    public final LightCauseDialogFragment fragment;

    public LightCauseDialogClickListener(LightCauseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void fastClick(View view) {
        LightCauseDialogFragment.performCloseClick(fragment, view);
    }
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
