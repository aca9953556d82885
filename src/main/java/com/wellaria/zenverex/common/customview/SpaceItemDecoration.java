/*
 * Sets each grid item's offsets from its adapter position alone, taking column = position %
 * spanCount and splitting columnSpacing so every column gives up the same width.
 */
package com.wellaria.zenverex.common.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a grid of spanCount columns: columnSpacing between columns,
 * rowSpacing between rows, and the same gaps round the outside when includeEdge is set.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;
    private final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int columnSpacing, int rowSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and columnSpacing 30: columns get left/right 30/10, 20/20
            // and 10/30, so each loses 40 and inner gaps are 10 + 20 = 30.
            outRect.left = columnSpacing - column * columnSpacing / spanCount;
            outRect.right = (column + 1) * columnSpacing / spanCount;
            // Only the first row gets a top gap, so rows are rowSpacing apart with rowSpacing
            // above the first and below the last.
            if (position < spanCount) {
                outRect.top = rowSpacing;
            }
            outRect.bottom = rowSpacing;
        } else {
            // Same example without edges: left/right 0/20, 10/10, 20/0, giving inner gaps of 30
            // and none at the sides.
            outRect.left = column * columnSpacing / spanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = rowSpacing;
            }
        }
    }
}
