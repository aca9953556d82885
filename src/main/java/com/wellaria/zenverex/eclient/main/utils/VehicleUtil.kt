/*
 * Trims a wrapping row of vehicle-type chips so it fits a line limit, and measures text chips in
 * pixels. trimVehicleList lays out the normal items, then the yinliu items, then the all item
 * through getTotalLines. It removes the last unselected normal item until the line count fits
 * maxLines. measureTextItemWidth supplies the widths that drive this layout.
 */
package com.wellaria.zenverex.eclient.main.utils

import android.content.Context
import android.graphics.Paint

/**
 * 车型
 */
object VehicleUtil {

    private fun <T> getTotalLines(
        items: List<T>,
        rvWidth: Int,
        measureItemWidth: (T) -> Int
    ): Int {
        var lines = 1
        var cur = 0
        for (item in items) {
            val w = measureItemWidth(item)   // 统一度量
            if (cur + w > rvWidth) { lines++; cur = 0 }
            cur += w
        }
        return lines
    }

    private fun <T> lastLineCanHoldSpecial(
        items: List<T>,
        rvWidth: Int,
        measureItemWidth: (T) -> Int,
        specialWidth: Int
    ): Boolean {
        var cur = 0
        for (item in items) {
            val w = measureItemWidth(item)
            if (cur + w > rvWidth) cur = 0
            cur += w
        }
        return (rvWidth - cur).let { it >= 0 && it >= specialWidth }
    }

    /**
     * 裁剪车型列表，保留选中车型，并确保引流车型和"显示全部车型"按钮不会被挤到新的一行
     * @param normalItems   普通车型列表（可裁剪）
     * @param yinliuItems   需要永远保留的引流车型
     * @param allItem       “全部车型”按钮
     * @param maxLines      允许最大行数
     * @param rvWidth       RecyclerView 可用宽度
     * @param measureItemWidth 车型项宽度测量函数
     * @param isSelected    判断车型是否选中
     */
    @JvmStatic
    fun <T> trimVehicleList(
        normalItems: List<T>,
        yinliuItems: List<T>,
        allItem: T,
        maxLines: Int,
        rvWidth: Int,
        measureItemWidth: (T) -> Int,
        isSelected: (T) -> Boolean
    ): List<T> {
        // 将普通车型列表转为可变列表以便删除元素
        val mutableNormalItems = normalItems.toMutableList()
        // 计算引流车型和“全部车型”按钮的总宽度
        val byLiuAndAllItemWidth = (yinliuItems + allItem).sumOf(measureItemWidth)
        // 循环裁剪直到满足条件（行数不超过允许的最大行数且最后一行能放下引流和全部车型项）
        while (true) {
            val currentList = mutableNormalItems + yinliuItems + allItem
            // currentList already holds the special items, so fitting in maxLines means they fit.
            if (getTotalLines(currentList, rvWidth, measureItemWidth) <= maxLines) break

            // Items are removed from the end, skipping selected ones; if every remaining normal
            // item is selected, the loop stops and the result may still exceed maxLines.
            val idxToRemove = mutableNormalItems.indices
                .reversed()
                .firstOrNull { !isSelected(mutableNormalItems[it]) }
            if (idxToRemove != null) {
                mutableNormalItems.removeAt(idxToRemove)
            } else {
                break
            }
        }
        return mutableNormalItems + yinliuItems + allItem
    }

    // 用 paint 度量文本宽度，再加上左右内边距
    @JvmStatic
    fun measureTextItemWidth(context: Context, paint: Paint, text: String, textSizeSp: Float,
                             paddingHorizontalDp: Float): Int {
        // This sets textSize on the caller's Paint, which keeps that size afterwards. The text
        // size converts sp with scaledDensity and the padding converts dp with density; for
        // example, 12dp at density 3 adds 36px on each side.
        paint.textSize = textSizeSp * context.resources.displayMetrics.scaledDensity
        val textW = paint.measureText(text).toInt()
        val padPx = (paddingHorizontalDp * context.resources.displayMetrics.density).toInt()
        return textW + padPx * 2
    }
}
