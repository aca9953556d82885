/*
 * Lays out visible children in a grid with a fixed number of columns. onMeasure gathers the
 * visible children and derives the cell size and total height; onLayout then places each child by
 * its index. Child i goes to column i % itemsPerRow and row i / itemsPerRow, with rowSpacing added
 * between rows. onLayout reads visibleChildren and the cell sizes left by the latest onMeasure, so
 * it relies on a measure pass having run first.
 */
package com.wellaria.zenverex.uiwidgetkit.share;

import resources.StyleableResources;

import utils.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AutoBreakLineLayout extends LinearLayout {

    /**
     * 垂直方向行距间隔
     */
    final public int           rowSpacing;
    /**
     * 每行展示几个
     */
    public        int           itemsPerRow = 4;
    /**
     * 可见视图
     */
    public        List<View>    visibleChildren;
    /**
     * 每行视图的宽高
     */
    public        int           cellWidth, cellHeight;
    /**
     * 总宽度
     */
    public        int           width;

    public AutoBreakLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1098571363);
        // 文案换行布局
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.AutoBreakLineLayout);
        // 获取配置属性：每行展示个数
        itemsPerRow = ta.getInteger(StyleableResources.AutoBreakLineLayout_auto_row, 4);
        ta.recycle();

        rowSpacing = DensityUtils.dp2px(24);
        AppMethodBeat.o(1098571363);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(546279389);
        for (int i = 0; i < visibleChildren.size(); i++) {
            View view = visibleChildren.get(i);
            int rows = i / itemsPerRow + 1;
            if (rows == 1) {
                // First row: no spacing offset is needed, since row index 0 times rowSpacing is
                // zero.
                view.layout((i % itemsPerRow) * cellWidth, (i / itemsPerRow) * cellHeight, (i % itemsPerRow + 1) * cellWidth, (i / itemsPerRow + 1) * cellHeight);
            } else {
                // Later rows shift down by rowIndex * rowSpacing; with 4 per row, child 5 lands in
                // column 1, row 1, at top = cellHeight + rowSpacing.
                view.layout((i % itemsPerRow) * cellWidth, (i / itemsPerRow) * cellHeight+((i / itemsPerRow)*rowSpacing), (i % itemsPerRow + 1) * cellWidth, (i / itemsPerRow + 1) * cellHeight+((i / itemsPerRow)*rowSpacing));
            }
        }
        AppMethodBeat.o(546279389);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1597712628);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        visibleChildren = new ArrayList<>();
        //统计所有可见的view
        int totalHeight = 0;   //根据每个可见view的高度和每行展示个数来计算出总行高。
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != VISIBLE) {
                continue;    // 除去不可见的
            } else {
                visibleChildren.add(getChildAt(i));
                // This is overwritten for each visible child, so the last visible child's height
                // sets the height of every cell.
                cellHeight = getChildAt(i).getMeasuredHeight();

            }
        }
        Log.d("childHeight", "" + cellHeight);

        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        if (visibleChildren.size() > 0) {
            cellWidth = width / itemsPerRow;
            // Rows = (count - 1) / itemsPerRow + 1, plus one rowSpacing per gap between rows; 6
            // children at 4 per row give 2 * cellHeight + rowSpacing. With no visible child the
            // height stays 0.
            totalHeight = cellHeight * ((visibleChildren.size() - 1) / itemsPerRow + 1)+(((visibleChildren.size() - 1) / itemsPerRow))*rowSpacing;

        }

        Log.d("height", "" + totalHeight);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, totalHeight);
        AppMethodBeat.o(1597712628);
    }
}
