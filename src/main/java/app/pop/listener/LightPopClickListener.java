/*
 * Click listener tied to one LightPoteragePop: onClick passes this listener and the view to
 * FastClickDispatcher, and fastClick submits through the pop class.
 */
package app.pop.listener;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightPoteragePop;

import app.click.FastClickDispatcher;

public final class LightPopClickListener implements FastListener {
    public final LightPoteragePop pop;

    @Override // com.wellaria.zenverex.common.listener.FastListener, android.view.View.OnClickListener
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }

    public LightPopClickListener(LightPoteragePop lightPoteragePop) {
        this.pop = lightPoteragePop;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        // Calls a static method that takes the stored pop as its first argument, rather than an
        // instance method on the pop.
        LightPoteragePop.invokeSubmitPorterage(this.pop, view);
    }
}
