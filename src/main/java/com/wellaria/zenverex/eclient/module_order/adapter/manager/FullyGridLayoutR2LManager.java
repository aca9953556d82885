package com.wellaria.zenverex.eclient.module_order.adapter.manager;

import android.content.Context;

/**
 * A {@link FullyGridLayoutManager} that fills each row from right to left.
 */
public class FullyGridLayoutR2LManager extends FullyGridLayoutManager {
    public FullyGridLayoutR2LManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
