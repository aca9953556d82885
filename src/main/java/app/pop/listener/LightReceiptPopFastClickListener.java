/*
 * Same shape as the pick-location listener for the same pop type, but fastClick calls
 * onSubmitClick; onClick still goes through FastClickDispatcher.dispatchClick with this listener
 * rather than calling fastClick itself.
 */
package app.pop.listener;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightReceiptListPop;

public final class LightReceiptPopFastClickListener implements FastListener {
    public final LightReceiptListPop pop;

    public LightReceiptPopFastClickListener(LightReceiptListPop pop) {
        this.pop = pop;
    }

    @Override
    public final void fastClick(View view) {
        pop.onSubmitClick(view);
    }
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
