/*
 * Places the visible children of a LinearLayout on a grid of row_num equal-width columns instead
 * of in a linear flow. onMeasure collects the visible children, takes one shared cell height from
 * them, splits the width into columns and adds a fixed gap before each row after the first.
 * onLayout then places child i at column i % row_num and row i / row_num, using the list and sizes
 * that onMeasure left in the fields. When is_divide is set and there are exactly two children, the
 * pair is shifted so it sits centred in the row.
 */
package com.wellaria.zenverex.sharesdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.wellaria.zenverex.sharesdk.R;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AutoContainerLayout extends LinearLayout {
    private List<View> views;
    private int width;
    /**
     * Number of columns, 3 unless the XML attribute sets it; it must be positive, because
     * onMeasure divides the width by it.
     */
    private int row_num =3;
    private int childWidth;
    private int childHeight;
    /**
     * Vertical gap in pixels added before each row after the first, set from
     * AppUtils.dp2px(getContext(), 24).
     */
    private int childMarginTop = AppUtils.dp2px(getContext(),24);
    private boolean is_divide;

    public AutoContainerLayout(Context context) {
        super(context);
        AppMethodBeat.i(4838779);
        AppMethodBeat.o(4838779);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(4594173);
        for (int i = 0; i < views.size(); i++) {
            View childView = views.get(i);
            if (is_divide){
                // True only for the first row (i < row_num), which gets no gap above it.
                if (i / row_num + 1 == 1) {
                    // Example with childWidth 100 and width 300: child 0 spans 25..125 and child 1
                    // spans 175..275, leaving 25 on each side.
                    if (views.size()==2){
                        // Two items: shift each by a quarter cell so the pair is centred
                        childView.layout((int) (i % row_num * childWidth + 0.25 *childWidth*(2*i+1)), i / row_num * childHeight, (int) ((i % row_num + 1) * childWidth + 0.25 *childWidth*(2*i+1)), (i / row_num + 1) * childHeight);
                    }else {
                        childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight, ((i % row_num + 1) * childWidth), (i / row_num + 1) * childHeight);
                    }
                }else {
                    // Later rows add one gap per row above them; with row_num 3, child 4 goes to
                    // column 1, top childHeight + childMarginTop.
                    childView.layout((i % row_num) * childWidth,
                            (i / row_num) * childHeight + (i / row_num) * childMarginTop,
                            (i % row_num + 1) * childWidth,
                            (i / row_num + 1) * childHeight + (i / row_num) * childMarginTop);
                }
            }else {
                if (i / row_num + 1 == 1) {
                    // Plain grid cell with no gap, even if only one or two children are visible.
                    childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight, ((i % row_num + 1) * childWidth), (i / row_num + 1) * childHeight);
                }else {
                    childView.layout((i % row_num) * childWidth,
                            (i / row_num) * childHeight + (i / row_num) * childMarginTop,
                            (i % row_num + 1) * childWidth,
                            (i / row_num + 1) * childHeight + (i / row_num) * childMarginTop);
                }
            }
        }
        AppMethodBeat.o(4594173);
    }

    @Override
    public void onMeasure(int w, int h) {
        AppMethodBeat.i(1644117);
        super.onMeasure(w, h);
        // Rebuilt on every measure pass; only VISIBLE children count, so INVISIBLE and GONE
        // children get no cell.
        views = new ArrayList<>();
        int childs = this.getChildCount();
        for (int i = 0; i < childs; i++) {
            if (this.getChildAt(i).getVisibility()==VISIBLE) {
                views.add(this.getChildAt(i));
                // Each visible child overwrites this, so every row uses the height of the last
                // visible child, as measured by super.onMeasure.
                childHeight = this.getChildAt(i).getMeasuredHeight();
            }
        }
        Log.d("childHeight",childHeight+"");
        // With an EXACTLY or AT_MOST spec this is the spec size; with UNSPECIFIED it is the
        // suggested minimum width.
        width = getDefaultSize(getSuggestedMinimumWidth(), w);
        int height=0;
        // With no visible children the height stays 0 and childWidth keeps its earlier value.
        if (views.size() > 0) {
            childWidth = width / row_num;
            // Rows are rounded up: 5 children with row_num 3 give (4 / 3 + 1) = 2 rows, so the
            // height is 2 * childHeight + 1 * childMarginTop.
            height = (childHeight * ((views.size() - 1) / row_num + 1))+childMarginTop*((views.size() - 1) / row_num);
        }
        Log.d("height",height+"");
        measureChildren(w, h);
        setMeasuredDimension(width, height);
        AppMethodBeat.o(1644117);
    }

    public AutoContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1623605938);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.lib_third_AutoContainerLayout);
        row_num = array.getInteger(R.styleable.lib_third_AutoContainerLayout_lib_third_auto_row, row_num);
        // Grid centring for two children is off unless the attribute turns it on.
        is_divide = array.getBoolean(R.styleable.lib_third_AutoContainerLayout_lib_third_is_divide,false);
        array.recycle();
        AppMethodBeat.o(1623605938);
    }
}
