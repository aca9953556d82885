/*
 * Reserves space for a divider after grid cells and paints it there. getItemOffsets and onDraw
 * both ask hasDividerAfter about each adapter position, so the gap that is left and the drawable
 * that is painted agree. The divider sits to the right of a cell or below it, sized by the
 * drawable's intrinsic width or height clamped at zero.
 */
package com.lantatra.sdk.ui.component.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider of a grid's cells: with orientation 0 (RecyclerView.HORIZONTAL) between the cells
 * side by side in a row, else between the rows; after the last cell or row too when drawEdge.
 * The divider is the drawable given to setDrawable (its intrinsic width or height); none without one.
 */
class GridItemDecoration(
    context: Context,
    private val orientation: Int,
    private val drawEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable?) {
        divider = drawable
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one span.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun hasDividerAfter(position: Int, parent: RecyclerView): Boolean {
        val spans = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        return if (orientation == RecyclerView.HORIZONTAL) {
            // With && binding tighter than ||, drawEdge alone is enough. Otherwise the last column
            // and the last item get no divider: with 3 spans, positions 2 and 5 end their rows,
            // and with 7 items position 6 ends as well.
            drawEdge || (position % spans) != spans - 1 && position != count - 1
        } else {
            // A row is position / spans. With 3 spans and 7 items the last row is 6 / 3 = 2, so
            // only position 6 goes without a divider, while positions 0 to 5 get one.
            drawEdge || position / spans != (count - 1) / spans
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable no space is reserved, which matches onDraw drawing nothing.
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !hasDividerAfter(position, parent)) {
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, d.intrinsicWidth.coerceAtLeast(0), 0)
        } else {
            outRect.set(0, 0, 0, d.intrinsicHeight.coerceAtLeast(0))
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDividerAfter(position, parent)) {
                continue
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // The drawable covers the child's full height, just right of it, inside the gap
                // that getItemOffsets reserved.
                d.setBounds(child.right, child.top, child.right + d.intrinsicWidth.coerceAtLeast(0), child.bottom)
            } else {
                d.setBounds(child.left, child.bottom, child.right, child.bottom + d.intrinsicHeight.coerceAtLeast(0))
            }
            d.draw(c)
        }
    }
}
