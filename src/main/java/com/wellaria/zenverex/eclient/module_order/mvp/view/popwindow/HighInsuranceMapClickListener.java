package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import java.util.HashMap;

/**
 * Forwards fast clicks to HighInsuranceWindow.onNotNeededClick with the window and params captured
 * at construction. The map is held by reference, so later changes to it are seen on each click.
 */
public final class HighInsuranceMapClickListener implements FastListener {
    public final HighInsuranceWindow window;

    public final HashMap params;

    public HighInsuranceMapClickListener(HighInsuranceWindow highInsuranceWindow, HashMap hashMap) {
        this.window = highInsuranceWindow;
        this.params = hashMap;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        this.window.onNotNeededClick(this.params, view);
    }
}
