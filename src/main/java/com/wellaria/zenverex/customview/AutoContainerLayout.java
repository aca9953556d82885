/*
 * Lays out its visible children in a fixed-column grid. The column count comes from the
 * styleable's first attribute and defaults to 3; it must be positive. onMeasure collects the
 * visible children into a list that onLayout then positions, so layout depends on a preceding
 * measure. Each cell is width divided by the column count, and each row is one child tall, with a
 * 24dp gap between rows.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.HllLog;

import java.util.ArrayList;
import java.util.List;

public class AutoContainerLayout extends LinearLayout {
    private int width;
    private int height;
    private List<View> views;
    private int childWidth;
    private int childHeight;
    private int row_num = 3;//列数
    private int childMarginTop = DisplayUtils.dp2px(getContext(), 24);//子view的上边距

    public AutoContainerLayout(Context context) {
        super(context);
    }

    public AutoContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoContainerLayout);
        row_num = typedArray.getInteger(0, row_num);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                views.add(getChildAt(i));
                // Ends up holding the height of the last visible child, which is why every child
                // is expected to be the same height.
                childHeight = getChildAt(i).getMeasuredHeight();//取可见子View的高度，子View的高度必须相等
            }
        }
        HllLog.d("childHeight", childHeight + "");
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);//宽度取父容器给定的尺寸
        if (views.size() > 0) {
            // Integer division can leave a few pixels unused on the right. For example, 1000 px
            // across 3 columns gives 333-px cells and 1 spare pixel.
            childWidth = width / row_num;
            // Rows are (n-1)/cols+1 with (n-1)/cols gaps. For example, 7 children in 3 columns
            // give 3 rows and 2 gaps, so with 100-px children and a 72-px gap the height is
            // 300+144=444.
            height = childHeight * ((views.size() - 1) / row_num + 1) + childMarginTop * ((views.size() - 1) / row_num);
        } else {
            height = 0;
        }

        HllLog.d("height", height + "");
        // Children are measured with the parent's own specs, not the cell size. onLayout then
        // forces them into the cell bounds.
        measureChildren(widthMeasureSpec, heightMeasureSpec);//测量子view
        setMeasuredDimension(width, height);//确定自己的大小

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Child i goes to column i%cols and row i/cols, and each earlier row adds one gap. For
        // example, with 3 columns child 4 starts at left=childWidth and
        // top=childHeight+childMarginTop.
        for (int i = 0; i < views.size(); i++) {//按行依次排列
            View childView = views.get(i);
            if ((i / row_num + 1) == 1) {
                //确定子View的位置,第一行不必加上childMarginTop
                childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight,
                        ((i % row_num) + 1) * childWidth, ((i / row_num) + 1) * childHeight);
            } else {
                //确定子View的位置
                childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight + (i / row_num) * childMarginTop,
                        ((i % row_num) + 1) * childWidth, ((i / row_num) + 1) * childHeight + (i / row_num) * childMarginTop);
            }


        }
    }
}
