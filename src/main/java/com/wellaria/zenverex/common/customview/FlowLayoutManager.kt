/*
 * Lays out RecyclerView items left to right in rows. It wraps to a new row when the next item
 * would pass the view's width or the row already holds singleLineMaxNum items, and it stops once
 * more than lineMax rows would be needed. Each pass scraps all views, places items again from
 * position 0 and counts them in mLastPosition. The listener is notified only when the pass is not
 * cut short by lineMax.
 */
package com.wellaria.zenverex.common.customview

import androidx.recyclerview.widget.RecyclerView

/**
 * desc : 标签流式布局
 */
class FlowLayoutManager(
    //单行流式布局最大个数
    private val singleLineMaxNum: Int = 1000,
    //布局最大行数
    private val lineMax: Int = 1000,
    private val mListener: onLayoutChildrenComplete?
): RecyclerView.LayoutManager() {

    /**
     * Count of items placed in the last layout pass, not an index: e.g. 5 placed items gives 5.
     */
    private var mLastPosition: Int = 0

    //最后一个布局位置
    fun getLastPosition(): Int {
        return mLastPosition
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        val count = itemCount
        mLastPosition = 0
        var offsetX = 0
        var offsetY = 0
        var lineHeight = 0
        var lineLayoutSize = 0
        var lineNum = 1
        for (i in 0 until count) {
            val child = recycler.getViewForPosition(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            offsetX += childWidth
            lineLayoutSize++
            if (offsetX <= width && lineLayoutSize <= singleLineMaxNum) {
                layoutDecorated(child, lp.leftMargin + (offsetX - childWidth), offsetY + lp.topMargin, offsetX - lp.rightMargin, offsetY + childHeight - lp.bottomMargin)
                lineHeight = Math.max(lineHeight, childHeight)
            } else {
                lineNum++
                if (lineNum > lineMax) {
                    return
                }
                //需要换行
                //需要换到哪一行
                if (lineHeight == 0) {
                    lineHeight = childHeight
                }
                offsetY += lineHeight
                layoutDecorated(child, lp.leftMargin, offsetY + lp.topMargin, childWidth - lp.rightMargin, offsetY + childHeight - lp.bottomMargin)
                // The wrapped child opens the new row, so its height and width seed that row's
                // height and offset.
                lineHeight = childHeight
                offsetX = childWidth
                lineLayoutSize = 1
            }
            mLastPosition++
        }
        if (mListener != null) {
            mListener.onComplete()
        }
    }

    interface onLayoutChildrenComplete {
        fun onComplete()
    }
}
