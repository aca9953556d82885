/*
 * Adds startSpace before the first item and endSpace after the last item of a list laid out by a
 * LinearLayoutManager. Horizontal lists get the space on the left and right sides, vertical lists
 * on the top and bottom. Items in between get no offset.
 */
package com.wellaria.zenverex.common.customview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * desc : 添加间距
 */
class SpacingDecoration(
    private val startSpace: Int = 0,
    private val endSpace: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Views without an adapter position get no offset.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = state.itemCount
        // Other layout managers get no spacing.
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val orientation = manager.orientation
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                if (itemPosition == 0) {
                    outRect.left = startSpace
                }
                // The test uses state.itemCount. With a single item, both spaces apply to that
                // item.
                if (itemPosition == itemCount - 1) {
                    outRect.right = endSpace
                }
            }
            LinearLayoutManager.VERTICAL -> {
                if (itemPosition == 0) {
                    outRect.top = startSpace
                }
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = endSpace
                }
            }
        }
    }
}
