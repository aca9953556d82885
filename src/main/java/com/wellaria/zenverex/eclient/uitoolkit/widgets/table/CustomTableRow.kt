/*
 * Paints a TableRow's cell backgrounds and grid lines so that a stack of these rows inside a
 * parent ViewGroup reads as one table with rounded outer corners. onDraw runs before the children
 * are drawn. For each cell it rebuilds one shared Path and fills it with a color taken from
 * cellBgColors, and the row's index among its parent's children and the cell's index decide which
 * outer corners get arcs. onDrawForeground runs after the children and uses the same Paint to draw
 * the dividers over the cell content. The internal fields are configured from elsewhere in the
 * module before drawing, and each pass resets the Paint properties it needs.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.table

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TableRow

/**
 *
 * @Description: 自定义 TableRow，负责绘制格子背景（含表格四角的圆角）和分割线
 *
 */
class CustomTableRow @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : TableRow(context, attrs) {

    /**
     * Shared by both drawing passes. Each pass sets the color, and the divider pass also sets
     * strokeWidth, before drawing, so neither pass depends on what the other left behind.
     */
    private var paint: Paint
    private val canvasHelperRectF: RectF
    private val canvasHelperPath: Path
    /**
     * A square of side 2 × cornorRadius that is moved with offsetTo to each corner, so every arcTo
     * on it traces a quarter circle of radius cornorRadius.
     */
    private val canvasHelperRadiusRectF: RectF

    internal var dividerColor = 0
    /**
     * Used as the stroke width for both the horizontal and vertical dividers.
     */
    internal var dividerWidth = 2f // 单位px
    /**
     * Must hold at least one color whenever the row has cells, because every branch of the color
     * choice takes a remainder by its size, and a remainder by zero throws.
     */
    internal var cellBgColors: List<Int> = ArrayList()
    /**
     * Corner radius in pixels. The arcs sit at y = 0 and y = height − 2r, so a radius above half
     * the row height makes the top and bottom arcs overlap.
     */
    internal var cornorRadius = 0f
    // 背景取色方式：0 按格子下标取（超出则循环），1 按 currentRow 循环取，其他按格子下标循环取
    internal var rowColumnBgSame = 0
    /**
     * Read only by color mode 1. It is not derived from indexOfChild, so it has to be kept in step
     * with the row's position separately.
     */
    internal var currentRow = 0

    init {
        // A ViewGroup skips onDraw by default. Without this call, no backgrounds are painted.
        setWillNotDraw(false)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = paint.color
        paint.strokeWidth = dividerWidth
        // FILL suits the background paths, and drawLine ignores the style, so the same Paint also
        // serves the dividers.
        paint.style = Paint.Style.FILL
        canvasHelperRectF = RectF()
        canvasHelperPath = Path()
        canvasHelperRadiusRectF = RectF()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Row 0 holds the table's top corners and row parentChildCount − 1 holds its bottom
        // corners. Every other row gets only plain rectangles.
        val rowIndex = (this.parent as ViewGroup).indexOfChild(this)
        val parentChildCount = (this.parent as ViewGroup).childCount
        val myChildCount = this.childCount
        // 绘制格子背景
        for (i in 0 until myChildCount) {
            val childView = getChildAt(i)
            var color: Int
            // Example with three colors: in mode 0 or the default, cell 4 gets 4 % 3 = 1, so the
            // colors repeat across the cells. In mode 1 with currentRow 5, every cell gets 5 % 3 =
            // 2, so each row is a single color.
            color = when (rowColumnBgSame) {
                1 -> cellBgColors[currentRow % cellBgColors.size]
                0 -> if (i < cellBgColors.size) cellBgColors[i] else cellBgColors[i % cellBgColors.size]
                else -> cellBgColors[i % cellBgColors.size]
            }
            paint.color = color
            //设置圆角所用弧形矩形的大小
            canvasHelperRadiusRectF[0f, 0f, cornorRadius * 2.toFloat()] = cornorRadius * 2.toFloat()
            // With a single row, this row holds both the top and the bottom corners of the table.
            if (parentChildCount == 1) {
                if (childCount == 1) {
                    // 只有一个格子
                    canvasHelperPath.reset()
                    // The negative sweeps run each arc counter-clockwise on screen. For example,
                    // 180 → 90 goes from the oval's left point (0, h − r) to its bottom point (r,
                    // h), which rounds the bottom-left corner. The outline goes down the left
                    // edge, along the bottom, up the right edge and back along the top.
                    canvasHelperPath.moveTo(0f, cornorRadius)
                    canvasHelperPath.lineTo(0f, measuredHeight - cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(
                        0f,
                        measuredHeight.toFloat() - cornorRadius - cornorRadius
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(childView.width - cornorRadius, measuredHeight.toFloat())
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width - cornorRadius - cornorRadius,
                        measuredHeight.toFloat() - cornorRadius - cornorRadius
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(childView.width.toFloat(), 0f + cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width - cornorRadius - cornorRadius,
                        0f
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperPath.lineTo(cornorRadius, 0f)
                    canvasHelperRadiusRectF.offsetTo(0f, 0f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                    canvasHelperPath.close()
                } else {
                    //表格只有一行，有多个格子
                    if (i == 0) {
                        // 第一个格子
                        canvasHelperPath.reset()
                        // The first cell of a single row has both left corners rounded and a
                        // straight right edge. lineTo(x + r, 0) followed by the 270 → 180 arc
                        // rounds the top-left corner, and close() returns to the start at (x, r).
                        canvasHelperPath.moveTo(childView.x, cornorRadius)
                        canvasHelperPath.lineTo(childView.x, measuredHeight - cornorRadius)
                        canvasHelperRadiusRectF.offsetTo(
                            0f,
                            measuredHeight.toFloat() - cornorRadius - cornorRadius
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width.toFloat(),
                            measuredHeight.toFloat()
                        )
                        canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), 0f)
                        canvasHelperPath.lineTo(childView.x + cornorRadius, 0f)
                        canvasHelperRadiusRectF.offsetTo(0f, 0f)
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                        canvasHelperPath.close()
                    } else if (i == childCount - 1) {
                        // The last cell of a single row mirrors the first: it has a straight left
                        // edge and rounded bottom-right (90 → 0) and top-right (0 → −90) corners.
                        canvasHelperPath.reset()
                        canvasHelperPath.moveTo(childView.x, 0f)
                        canvasHelperPath.lineTo(childView.x, measuredHeight.toFloat())
                        canvasHelperPath.lineTo(
                            childView.x + childView.width.toFloat() - cornorRadius,
                            measuredHeight.toFloat()
                        )
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width.toFloat() - cornorRadius - cornorRadius,
                            measuredHeight.toFloat() - cornorRadius - cornorRadius
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                        canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), cornorRadius)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width.toFloat() - cornorRadius - cornorRadius,
                            0f
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                        canvasHelperPath.close()
                    } else {
                        //表格左右没有圆角的格子绘制
                        canvasHelperPath.reset()
                        // Cells between the first and last of a single row are plain rectangles,
                        // the cell's width by the full row height.
                        canvasHelperPath.moveTo(childView.x, 0f)
                        canvasHelperPath.lineTo(childView.x, 0f + measuredHeight)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width.toFloat(),
                            0f + measuredHeight
                        )
                        canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), 0f)
                        canvasHelperPath.close()
                    }
                }
            } else {
                //如果有多行
                if (rowIndex == 0 && i == 0) {
                    //第一行第一个格子
                    canvasHelperPath.reset()
                    // Top-left cell of a multi-row table: only the top-left corner is rounded. The
                    // path uses 0 and childView.width rather than childView.x, so it assumes the
                    // cell starts at the row's left edge.
                    canvasHelperPath.moveTo(cornorRadius, 0f)
                    canvasHelperRadiusRectF.offsetTo(0f, 0f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                    canvasHelperPath.lineTo(0f, measuredHeight.toFloat())
                    canvasHelperPath.lineTo(childView.width.toFloat(), measuredHeight.toFloat())
                    canvasHelperPath.lineTo(childView.width.toFloat(), 0f)
                    canvasHelperPath.lineTo(cornorRadius, 0f)
                    canvasHelperPath.close()
                } else if (rowIndex == 0 && i == childCount - 1) {
                    //第一行最后一个格子
                    canvasHelperPath.reset()
                    // Top-right cell: only the top-right corner is rounded. The arc starts at the
                    // right edge, at height r, and ends on the top edge.
                    canvasHelperPath.moveTo(childView.x, 0f)
                    canvasHelperPath.lineTo(childView.x, 0f + measuredHeight)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width.toFloat(),
                        0f + measuredHeight
                    )
                    canvasHelperPath.lineTo(
                        childView.x + childView.width.toFloat(),
                        0f + cornorRadius
                    )
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width.toFloat() - cornorRadius - cornorRadius,
                        0f
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperPath.close()
                } else if (parentChildCount - 1 == rowIndex && i == 0) {
                    //最后一行第一个格子
                    canvasHelperPath.reset()
                    // Bottom-left cell: only the bottom-left corner is rounded. The arc runs from
                    // the left edge at h − r down to (r, h).
                    canvasHelperPath.moveTo(childView.x, 0f)
                    canvasHelperPath.lineTo(childView.x, 0f + measuredHeight - cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(
                        0f,
                        measuredHeight.toFloat() - cornorRadius - cornorRadius
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width.toFloat(),
                        0f + measuredHeight
                    )
                    canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), 0f)
                    canvasHelperPath.close()
                } else if (parentChildCount - 1 == rowIndex && i == childCount - 1) {
                    //最后一行最后一个格子
                    canvasHelperPath.reset()
                    // Bottom-right cell: only the bottom-right corner is rounded, from the bottom
                    // edge up to the right edge at h − r.
                    canvasHelperPath.moveTo(childView.x, 0f)
                    canvasHelperPath.lineTo(childView.x, 0f + measuredHeight)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width.toFloat() - cornorRadius,
                        0f + measuredHeight
                    )
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width.toFloat() - cornorRadius - cornorRadius,
                        measuredHeight.toFloat() - cornorRadius - cornorRadius
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), 0f)
                    canvasHelperPath.close()
                } else {
                    // Every remaining cell, including all cells of the middle rows, is a plain
                    // rectangle.
                    canvasHelperPath.reset()
                    canvasHelperPath.moveTo(childView.x, 0f)
                    canvasHelperPath.lineTo(childView.x, 0f + measuredHeight)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width.toFloat(),
                        0f + measuredHeight
                    )
                    canvasHelperPath.lineTo(childView.x + childView.width.toFloat(), 0f)
                    canvasHelperPath.close()
                }
            }

            // The canvas parameter is nullable. The path is rebuilt either way but is filled only
            // when a canvas is given.
            if (null != canvas) {
                canvas.drawPath(canvasHelperPath, paint)
            }
        }
    }


    /**
     * Runs after the children are drawn, so the divider lines land on top of the cell content and
     * backgrounds.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        // 绘制分割线
        paint.color = dividerColor
        paint.strokeWidth = dividerWidth
        // indexOfChild returns −1 when this row is not among the parent's children, and the check
        // below skips that case. It also skips the last row, whose bottom is the table's outer
        // edge.
        val parent = this.parent as ViewGroup
        val rowIndex = parent.indexOfChild(this)
        // 非最后一行绘制 X 轴分割线
        if (parent.childCount - 1 > rowIndex && rowIndex >= 0) {
            // X轴分割线参数
            val startXDivider = 0f
            val stopXDivider = measuredWidth.toFloat()
            // The line is raised by half the stroke so that its full thickness stays inside the
            // row. With dividerWidth 2 and height 40, y = 39, and the stroke covers 38 to 40.
            val aboutY =
                (measuredHeight.toFloat()) - (paint.strokeWidth / 2f)
            // 在行的底部绘制分割线
            canvas?.drawLine(startXDivider, aboutY, stopXDivider, aboutY, paint)
        }
        // 最后一个格子不绘制 Y 轴分割线
        for (i in 0 until childCount) {
            // The last cell gets no vertical line, because its right edge is the table's outer
            // edge.
            if (childCount - 1 > i) {
                val childView = getChildAt(i)
                // y轴分割线参数
                val startY = 0f
                val stopY = measuredHeight.toFloat()
                // The line sits on the boundary with the next cell and is centered on it. For a
                // cell at x = 100 with width 50 and a stroke of 2, the line is at 150 and covers
                // 149 to 151.
                val aboutX = (childView.x) + (childView.width.toFloat())
                // 在格子的右侧绘制分割线（最后一个不绘制）
                canvas?.drawLine(aboutX, startY, aboutX, stopY, paint)
            }
        }
    }
}
