/*
 * getItemOffsets and onDraw must agree. The first reserves the divider's intrinsic width to the
 * right of each item, or its intrinsic height below it, for every item but the last. The second
 * draws the drawable into exactly that gap for the items currently attached. A null drawable turns
 * off both the space and the drawing.
 */
package com.wellaria.zenverex.common.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawn from the given drawable between a list's items (none after the last one),
 * inset by a start and an end padding. A horizontal list gets vertical lines, any other a line
 * under each row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int startPadding;
    private final int endPadding;
    private final int orientation;

    public DividerItemDecoration(Drawable divider) {
        this(divider, 0, 0, RecyclerView.VERTICAL);
    }

    public DividerItemDecoration(Drawable divider, int startPadding, int endPadding, int orientation) {
        this.divider = divider;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every item counts as last, so no space is reserved.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Reserving no space on the last item keeps a trailing line from being drawn after the
        // list.
        if (divider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only attached children are visited, so only items on screen get a divider.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                int left = child.getRight();
                // In a horizontal list the paddings inset the line from the top and bottom. For
                // example, a child spanning 0 to 100 with paddings 10 and a 1-pixel divider at
                // right edge 200 gives bounds 200,10,201,90.
                divider.setBounds(left, child.getTop() + startPadding,
                        left + divider.getIntrinsicWidth(), child.getBottom() - endPadding);
            } else {
                int top = child.getBottom();
                // In a vertical list the same paddings inset the line from the left and right
                // instead.
                divider.setBounds(child.getLeft() + startPadding, top,
                        child.getRight() - endPadding, top + divider.getIntrinsicHeight());
            }
            divider.draw(c);
        }
    }
}
