/*
 * Forwards clicks to the owning cause dialog fragment. onClick passes each click to
 * FastClickDispatcher, and fastClick runs the fragment's submit handler.
 */
package app.pop.listener;

import android.view.View;

import app.click.FastClickDispatcher;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightCauseDialogFragment;

public final class CauseClickListener implements FastListener {
    public final LightCauseDialogFragment fragment;

    public CauseClickListener(LightCauseDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void fastClick(View view) {
        // Calls the fragment's static submit handler with the stored fragment and the clicked
        // view.
        LightCauseDialogFragment.performSubmitClick(this.fragment, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
