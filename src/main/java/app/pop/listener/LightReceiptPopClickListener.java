/*
 * Adapts a LightReceiptListPop to FastListener: onClick routes the view click through
 * FastClickDispatcher.dispatchClick with this listener, and fastClick calls the pop's
 * onPickLocationClick with the same view.
 */
package app.pop.listener;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightReceiptListPop;

public final class LightReceiptPopClickListener implements FastListener {
    public final LightReceiptListPop pop;

    public LightReceiptPopClickListener(LightReceiptListPop pop) {
        this.pop = pop;
    }

    @Override
    public final void fastClick(View view) {
        pop.onPickLocationClick(view);
    }
    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
