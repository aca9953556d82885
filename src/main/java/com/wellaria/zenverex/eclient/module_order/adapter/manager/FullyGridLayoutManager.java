package com.wellaria.zenverex.eclient.module_order.adapter.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The picture grids of the order pages: a grid that measures to its whole content, so a
 * wrap_content list inside a scrolling page shows every row.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
