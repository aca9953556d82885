/*
 * Lays out a grid of cell views in a TableLayout and keeps their data in a separate store that the
 * views are refreshed from. The XML constructor reads the divider, corner radius, row/column flag
 * and cell colors, and every row built later copies those values. Assigning an adapter clears the
 * table and calls bindDatas, which builds rowSize rows of columnSize cells and passes each cell
 * view and its stored item to updateData. setData must fill the adapter's store before the adapter
 * is assigned, and the later row or column updates act only on views that are already bound.
 */
package com.wellaria.zenverex.common.ui.table

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout

import androidx.core.view.children

import com.wellaria.zenverex.common.R

class CustomTableView : TableLayout{

    // 垂直分割线宽度，默认2像素
    var dividerWidth = 2f
        private set

    // 垂直分割线颜色
    var dividerColor: Int = 0
        private set
    // 每个单元格背景色列表
    var cellBgColors: MutableList<Int> = ArrayList()
        private set

    // 圆角大小
    var cornorRadius: Float = 0f
        private set

    // 是否同行或同列单元格背景色相同
    var rowColumnBgSame: Int = 0
        private set


    constructor(context: Context?) : this(context, null)
    /**
     * Attributes are read only when context is non-null; with a null context every style field
     * keeps its initial value and cellBgColors stays empty.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        //读取xml中设置的属性值
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CustomTableView)
        typedArray?.let {
            dividerColor = it.getColor(R.styleable.CustomTableView_ctv_divider_color, dividerColor)
            // The dimension is read in whole pixels, so a 2.5px width becomes a float with no
            // fraction.
            dividerWidth = it.getDimensionPixelSize(R.styleable.CustomTableView_ctv_divider_width, dividerWidth.toInt()).toFloat()
            cornorRadius = it.getDimensionPixelSize(R.styleable.CustomTableView_ctv_cornor_radius, 0).toFloat()
            rowColumnBgSame = it.getInt(R.styleable.CustomTableView_ctv_divider_cell_bg_same, 0)
            val cellBgColorId =it.getResourceId(R.styleable.CustomTableView_ctv_divider_cell_bgcolors, -1)
            if (cellBgColorId != -1) {
                cellBgColors.clear()
                // A color that fails to parse stops the loop, and colors parsed before it stay in
                // the list; the default array is loaded only when none were added.
                try {
                    resources.getStringArray(cellBgColorId).forEach { color ->
                        cellBgColors.add(Color.parseColor(color))
                    }
                } catch (e: Exception) {
                    // 颜色解析失败时忽略，列表为空则使用默认颜色
                }
            }
            if (cellBgColors.isEmpty()) {
                resources.getStringArray(R.array.default_cell_bgcolors).forEach { color ->
                    cellBgColors.add(Color.parseColor(color))
                }
            }
        }
        typedArray?.recycle()
    }

    var adapter: Adapter<*>? = null
        set(value) {
            // Old rows are always cleared, so setting the same adapter again rebuilds its rows
            // once. Null clears the table and binds nothing.
            removeAllViews()
            value?.bindDatas(this)
            field = value
        }

    //适配器
    abstract class Adapter<T>(private val rowSize: Int, private val columnSize: Int, private val groupOrientation: Int = GROUP_HORIZONTAL) {

        /**
         * Each group holds one row under horizontal grouping and one column under vertical
         * grouping, so the group count is rowSize or columnSize.
         */
        private val tableList: TableList<T> = if (groupOrientation == GROUP_HORIZONTAL) {
            TableList(rowSize)
        } else {
            TableList(columnSize)
        }

        private var viewGroup : CustomTableView? = null
        // 获取单元格的视图类型
        open fun getCellViewType(rowIndex: Int, columnIndex: Int): Int {
            return -1
        }

        /**
         * Either return a new unparented view to be added to the row, or return the row or null
         * after adding the cell to it yourself.
         */
        abstract fun inflateView(rowIndex: Int, columnIndex: Int, cellViewType: Int, viewGroup: ViewGroup): View?

        internal fun bindDatas(vg: CustomTableView) {
            viewGroup = vg
            val context = viewGroup!!.context
            // Only the last column stretches to fill the table width.
            viewGroup!!.setColumnStretchable(columnSize - 1, true)
            for (i in 0 until rowSize) {
                val row = CustomTableRow(context)
                row.dividerColor = viewGroup!!.dividerColor
                row.dividerWidth = viewGroup!!.dividerWidth
                // Each row gets the table's own list object, not a new list.
                row.cellBgColors = viewGroup!!.cellBgColors
                row.cornorRadius = viewGroup!!.cornorRadius
                row.currentRow = i
                row.rowColumnBgSame = viewGroup!!.rowColumnBgSame
                row.gravity = Gravity.CENTER_VERTICAL
                for (j in 0 until columnSize) {
                    var cellView = inflateView(i, j, getCellViewType(i, j), row)
                    row.background = ColorDrawable(Color.TRANSPARENT)
                    if (cellView != null) {
                        // Returning the row, or null, means the cell is already in the row, so its
                        // last child is used; if the row has no children, last() throws. A view
                        // that already has another parent is passed to updateData but never added.
                        if (cellView == row) {
                            cellView = row.children.last()
                        } else if (cellView.parent == null) {
                            row.addView(cellView)
                        }
                    } else {
                        cellView = row.children.last()
                    }
                    // Every cell must already be in the store; a short setData list makes get(j)
                    // throw here.
                    if (groupOrientation == GROUP_HORIZONTAL) {
                        updateData(i, j, cellView, tableList.getRowOrColumn(i).get(j))
                    } else {
                        updateData(i, j, cellView, tableList.getRowOrColumn(j).get(i))
                    }
                }
                viewGroup!!.addView(row)
            }

        }

        fun getData(rowIndex: Int, columnIndex: Int): T? {
            // Row and column indices are swapped for vertical grouping, because the store is then
            // indexed by column first.
            return if (groupOrientation == GROUP_HORIZONTAL) {
                tableList[rowIndex, columnIndex]
            } else {
                tableList[columnIndex, rowIndex]
            }
        }

        /**
         * Items fill one group until it is full, then move to the next. With horizontal grouping
         * and columnSize 3, seven items give [0,1,2], [3,4,5], [6]. More items than groups×size
         * make getRowOrColumn throw.
         */
        fun setData(datas: List<T>) {
            tableList.clear()
            val isHorizontal = groupOrientation == GROUP_HORIZONTAL
            var index = 0
            for (data in datas) {
                var group = if (isHorizontal) {
                    tableList.getRowOrColumn(index)
                } else {
                    tableList.getRowOrColumn(index)
                }
                if (isHorizontal && group.size >= columnSize || !isHorizontal && group.size >= rowSize) {
                    index++
                    group = if (isHorizontal) {
                        tableList.getRowOrColumn(index)
                    } else {
                        tableList.getRowOrColumn(index)
                    }
                }
                group.add(data)
            }
        }

        fun updateDataColumn(columnIndex: Int, vararg datas: T) {
            updateDataInternal(GROUP_VERTICAL, columnIndex, *datas)
        }

        fun updateDataRow(rowIndex: Int, vararg datas: T) {
            updateDataInternal(GROUP_HORIZONTAL, rowIndex, *datas)
        }

        /**
         * Only views are refreshed: the store is not changed, so getData still returns the old
         * values for these cells.
         */
        private fun updateDataInternal(groupOrientation: Int, rowOrColumnIndex: Int, vararg datas: T) {
            if (groupOrientation == GROUP_HORIZONTAL) {
                val rowViewGroup = getRowViewGroup(rowOrColumnIndex)
                var cellIndex = 0
                for (data in datas) {
                    // Cells past the row's child count get a null view, because getChildAt returns
                    // null for an index out of range.
                    updateData(rowOrColumnIndex, cellIndex, rowViewGroup?.getChildAt(cellIndex), data)
                    cellIndex++
                }
            } else {
                val childCount = viewGroup?.childCount?:0
                var j = 0
                var i = 0
                // One item is read per bound row, so datas must hold at least childCount items or
                // datas.get throws.
                while (i < childCount) {
                    val rowViewGroup = getRowViewGroup(i)
                    updateData(i, rowOrColumnIndex, rowViewGroup?.getChildAt(rowOrColumnIndex), datas.get(j++))
                    i++
                }
            }
        }

        /**
         * Returns null before binding, or when the index has no row.
         */
        private fun getRowViewGroup(index: Int) : ViewGroup? {return (viewGroup?.getChildAt(index)) as ViewGroup?}


        //数据刷新接口，需要外部实现数据更新
        abstract fun updateData(rowIndex: Int, columnIndex: Int, view: View?, data: T?)

        fun getChildCellView(rowIndex: Int, columnIndex: Int) : View? {
            return getRowViewGroup(rowIndex)?.getChildAt(columnIndex)
        }

        /**
         * Null until the adapter has been bound to a table.
         */
        fun getContext(): Context? {
            return viewGroup?.context
        }
    }

    companion object {
        const val GROUP_HORIZONTAL = 0  // 水平方向组合
        const val GROUP_VERTICAL = 1    // 垂直方向组合
    }
}
