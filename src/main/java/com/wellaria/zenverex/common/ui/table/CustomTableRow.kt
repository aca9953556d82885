/*
 * Paints a table row's cell backgrounds as filled paths and then draws grid dividers over them. In
 * onDraw each cell gets a colour from cellBgColors, picked by the mode in rowColumnBgSame. Its
 * path gets rounded corners only where the cell touches an outer corner of the table, using this
 * row's position in the parent and the cell's position in the row. onDrawForeground then draws the
 * divider lines on top, so the fields must be set before the row is drawn.
 */
package com.wellaria.zenverex.common.ui.table

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TableRow

/**
 * Is meant to sit directly inside a ViewGroup, because both draw methods cast parent to ViewGroup
 * and fail if it is anything else.
 */
class CustomTableRow @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    TableRow(context, attrs) {

    /**
     * Colours are reused cyclically by index, so the list must hold at least one entry or the
     * modulo in onDraw divides by zero.
     */
    internal var cellBgColors = mutableListOf<Int>()//支持设置多个颜色
    /**
     * Read by onDrawForeground on every draw; init only copies the default value 2 into the paint
     * at construction.
     */
    internal var dividerWidth = 2f//分隔线宽度
    internal var dividerColor = 0//分隔线颜色
    internal var rowColumnBgSame = 0//0为不相同的，1为每行相同的背景色，2为每列相同背景色
    /**
     * A value of 0 makes every corner arc degenerate, so all cells draw as plain rectangles.
     */
    internal var cornorRadius = 0f
    /**
     * Set from outside, because onDraw works out the row position from the parent rather than
     * reading it from this field.
     */
    internal var currentRow = 0 //rowColumnBgSame为1时才用此字段

    /**
     * One paint is shared by the background fills and the dividers, so each draw method sets its
     * own colour before drawing.
     */
    private var paint: Paint// 声明画笔对象
    private val canvasHelperRectF = RectF()
    private val canvasHelperPath = Path()
    private val canvasHelperRadiusRectF = RectF()

    init {
        // ViewGroup skips onDraw by default, and without this call no cell backgrounds would ever
        // be painted.
        setWillNotDraw(false)
        var temp = Paint(Paint.ANTI_ALIAS_FLAG)
        temp.color = temp.color
        temp.strokeWidth = dividerWidth
        temp.style = Paint.Style.FILL
        paint = temp
    }

    /**
     * Runs before the children draw, so the fills sit behind the cell contents.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Gives this row's position among its siblings, and size gives the number of rows;
        // together they decide which table corners this row owns.
        val index = (parent as ViewGroup).indexOfChild(this)
        val size = (parent as ViewGroup).childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)

            when (rowColumnBgSame) {
                0 -> {
                    // Both branches yield the same colour for a non-empty list, since i % size
                    // equals i when i < size; for example, with 3 colours, cell 4 uses colour 1.
                    if (i < cellBgColors.size) {
                        paint.color = cellBgColors[i]
                    } else {
                        paint.color = cellBgColors[i % cellBgColors.size]
                    }
                }
                // Mode 1 colours the whole row with the colour at currentRow, so all cells in a
                // row match and rows cycle through the list.
                1 -> {
                    paint.color = cellBgColors[currentRow % cellBgColors.size]
                }
                else -> {
                    // Every mode other than 0 and 1 cycles colours by column index, which matches
                    // mode 0.
                    paint.color = cellBgColors[i % cellBgColors.size]
                }
            }

            // An oval box of side 2r is what arcTo needs for a quarter circle of radius r; the
            // later offsetTo calls slide it into each corner.
            canvasHelperRadiusRectF.set(0f, 0f, 2 * cornorRadius, 2 * cornorRadius)
            // When the table has a single row, that row owns both the top and bottom outer
            // corners.
            if (size == 1) {//0.单行情况
                if (childCount == 1) {//0-1单行单列情况
                    canvasHelperPath.reset()
                    canvasHelperPath.moveTo(0f, cornorRadius)
                    canvasHelperPath.lineTo(0f, measuredHeight - cornorRadius)
                    // Example: with r = 8 and a height of 40, the box moves to (0,24)-(16,40), and
                    // the arc runs counter-clockwise from (0,32) to (8,40).
                    canvasHelperRadiusRectF.offsetTo(0f, measuredHeight - cornorRadius - cornorRadius)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(view.width - cornorRadius, measuredHeight.toFloat())
                    // Placing the box at the cell's right edge minus 2r keeps the arc flush with
                    // that edge.
                    canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, measuredHeight - cornorRadius - cornorRadius)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(view.width.toFloat(), 0f + cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, 0f)
                    // Sweeping -90 from 0 degrees goes from the right point of the box to its top
                    // point, which rounds the top-right corner.
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperRadiusRectF.offsetTo(0f, 0f)
                    // The box is back at the origin, and the arc ends at (0, r), which is where
                    // the path started.
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                    canvasHelperPath.close()
                } else if (i == 0) {//0-N单行第一列
                    canvasHelperPath.reset()
                    canvasHelperPath.moveTo(view.x, cornorRadius)
                    canvasHelperPath.lineTo(view.x, measuredHeight - cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(0f, measuredHeight - cornorRadius - cornorRadius)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(view.x + view.width, measuredHeight.toFloat())
                    canvasHelperPath.lineTo(view.x + view.width, 0f)
                    canvasHelperPath.lineTo(view.x + cornorRadius, 0f)
                    canvasHelperRadiusRectF.offsetTo(0f, 0f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                    canvasHelperPath.close()
                } else if (i == childCount - 1) {//0-N单行最后一列
                    canvasHelperPath.reset()
                    canvasHelperPath.moveTo(view.x, 0f)
                    canvasHelperPath.lineTo(view.x, measuredHeight.toFloat())
                    canvasHelperPath.lineTo(view.x+view.width-cornorRadius, measuredHeight.toFloat())
                    canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, measuredHeight - cornorRadius - cornorRadius)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(view.x+view.width, cornorRadius)
                    canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, 0f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperPath.close()
                } else {//0-N单行中间列
                    canvasHelperPath.reset()
                    canvasHelperPath.moveTo(view.x, 0f)
                    canvasHelperPath.lineTo(view.x, measuredHeight + 0f)
                    canvasHelperPath.lineTo(view.x + view.width, measuredHeight + 0f)
                    canvasHelperPath.lineTo(view.x + view.width, 0f)
                    canvasHelperPath.close()
                }
            } else if (index == 0 && childCount == 1) {//1-2.首行单列，左上角和右上角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(cornorRadius, 0f)
                canvasHelperRadiusRectF.offsetTo(0f, 0f)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                canvasHelperPath.lineTo(0f, measuredHeight.toFloat())
                canvasHelperPath.lineTo(view.x + view.width, measuredHeight.toFloat())
                canvasHelperPath.lineTo(view.x + view.width, cornorRadius)
                canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, 0f)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                canvasHelperPath.close()
            } else if (size - 1 == index && childCount == 1) {//3-4.末行单列，左下角和右下角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(0f, 0f)
                canvasHelperPath.lineTo(0f, measuredHeight - cornorRadius)
                canvasHelperRadiusRectF.offsetTo(0f, measuredHeight - cornorRadius - cornorRadius)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                canvasHelperPath.lineTo(view.x + view.width - cornorRadius, measuredHeight.toFloat())
                canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, measuredHeight - cornorRadius - cornorRadius)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                canvasHelperPath.lineTo(view.x + view.width, 0f)
                canvasHelperPath.close()
            } else if (index == 0 && i == 0) {//1.左上角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(cornorRadius, 0f)
                canvasHelperRadiusRectF.offsetTo(0f, 0f)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 270f, -90f)
                canvasHelperPath.lineTo(0f, measuredHeight.toFloat())
                canvasHelperPath.lineTo(view.width.toFloat(), measuredHeight.toFloat())
                canvasHelperPath.lineTo(view.width.toFloat(), 0f)
                canvasHelperPath.lineTo(cornorRadius, 0f)
                canvasHelperPath.close()
            } else if (index == 0 && i == childCount - 1) {//2.右上角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(view.x, 0f)
                canvasHelperPath.lineTo(view.x, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width, cornorRadius + 0f)
                canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, 0f)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                canvasHelperPath.close()
            } else if (size - 1 == index && i == 0) {//3.左下角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(view.x, 0f)
                canvasHelperPath.lineTo(view.x, measuredHeight + 0f - cornorRadius)
                canvasHelperRadiusRectF.offsetTo(0f, measuredHeight - cornorRadius - cornorRadius)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                canvasHelperPath.lineTo(view.x+view.width, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width, 0f)
                canvasHelperPath.close()
            } else if (size - 1 == index && i == childCount - 1) {//4.右下角
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(view.x, 0f)
                canvasHelperPath.lineTo(view.x, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width - cornorRadius, measuredHeight + 0f)
                canvasHelperRadiusRectF.offsetTo(view.x + view.width - cornorRadius - cornorRadius, measuredHeight - cornorRadius - cornorRadius)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                canvasHelperPath.lineTo(view.x + view.width, 0f)
                canvasHelperPath.close()
            } else {//中间单元格
                canvasHelperPath.reset()
                canvasHelperPath.moveTo(view.x, 0f)
                canvasHelperPath.lineTo(view.x, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width, measuredHeight + 0f)
                canvasHelperPath.lineTo(view.x + view.width, 0f)
                canvasHelperPath.close()
            }

            // The path is filled, because init set the paint style to FILL.
            canvas?.drawPath(canvasHelperPath, paint)
        }
    }

    /**
     * Runs after the children draw, so the divider lines overlay the cell contents.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        paint.color = dividerColor
        paint.strokeWidth = dividerWidth
        val index = (parent as ViewGroup).indexOfChild(this)
        val size = (parent as ViewGroup).childCount

        //横向分隔线
        if (size - 1 > index && index >= 0) {
            // Centring the stroke half its width above the bottom keeps it inside the row; for
            // example, a height of 40 with width 2 gives y = 39, covering 38 to 40.
            val y = measuredHeight - paint.strokeWidth / 2
            canvas?.drawLine(0f, y, measuredWidth.toFloat(), y, paint)
        }

        //竖向分隔线
        for (i in 0 until childCount) {
            // Skips the last cell so there is no vertical line on the table's outer right edge;
            // each line is centred on a cell's right edge.
            if (childCount - 1 > i) {
                val view = getChildAt(i)
                canvas?.drawLine(view.x + view.width, 0f, view.x + view.width, measuredHeight.toFloat(), paint)
            }
        }
    }

}
