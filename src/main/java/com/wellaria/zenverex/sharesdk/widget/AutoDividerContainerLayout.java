/*
 * Lays out the visible children of a LinearLayout on a grid of row_num equal columns, with a fixed
 * gap before each row after the first. onMeasure collects the visible children and works out the
 * cell width, the shared cell height and the total height. onLayout relies on those fields to
 * place child i at column i % row_num and row i / row_num. When is_divide is set, a single child
 * is centred in the row and a pair is spread symmetrically. When the view is built from XML,
 * is_divide defaults to true.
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

public class AutoDividerContainerLayout extends LinearLayout {
    private List<View> views;
    private int width;
    /**
     * Column count, 3 unless set in XML; it must be positive, because onMeasure divides the width
     * by it.
     */
    private int row_num =3;
    private int childWidth;
    private int childHeight;
    /**
     * Gap in pixels before each row after the first, set from AppUtils.dp2px(getContext(), 24).
     */
    private int childMarginTop = AppUtils.dp2px(getContext(),24);
    private boolean is_divide;

    /**
     * Built from code, this view reads no attributes, so is_divide stays false and no centring
     * happens.
     */
    public AutoDividerContainerLayout(Context context) {
        super(context);
        AppMethodBeat.i(4825721);
        AppMethodBeat.o(4825721);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(426698294);
        for (int i = 0; i < views.size(); i++) {
            View childView = views.get(i);
            if (is_divide){
                // Only the first row (i < row_num) gets the centring cases and no gap above it.
                if (i / row_num + 1 == 1) {
                    // Example with width 300 and childWidth 100 (row_num 3): the child spans
                    // 100..200.
                    if (views.size()==1){
                        // Single item: centre it horizontally
                        childView.layout(
                                (int) (width/2.0-childWidth/2.0),
                                (i / row_num) * childHeight,
                                (int) (width/2.0+childWidth/2.0),
                                (i / row_num + 1) * childHeight);
                    }else if (views.size()==2){
                        // Two items: shift each by a quarter cell so the pair is centred
                        childView.layout(
                                (int) (i % row_num * childWidth + 0.25 *childWidth*(2*i+1)),
                                i / row_num * childHeight,
                                (int) ((i % row_num + 1) * childWidth + 0.25 *childWidth*(2*i+1)),
                                (i / row_num + 1) * childHeight);
                    }else {
                        childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight,
                                ((i % row_num + 1) * childWidth), (i / row_num + 1) * childHeight);
                    }
                }else {
                    // A row r below the first starts at r * (childHeight + childMarginTop); with
                    // row_num 3, child 3 starts at column 0, top childHeight + childMarginTop.
                    childView.layout((i % row_num) * childWidth,
                            (i / row_num) * childHeight + (i / row_num) * childMarginTop,
                            (i % row_num + 1) * childWidth,
                            (i / row_num + 1) * childHeight + (i / row_num) * childMarginTop);
                }
            }else {
                if (i / row_num + 1 == 1) {
                    // Without is_divide, even a lone child stays in the leftmost cell.
                    childView.layout((i % row_num) * childWidth, (i / row_num) * childHeight, ((i % row_num + 1) * childWidth), (i / row_num + 1) * childHeight);
                }else {
                    childView.layout((i % row_num) * childWidth,
                            (i / row_num) * childHeight + (i / row_num) * childMarginTop,
                            (i % row_num + 1) * childWidth,
                            (i / row_num + 1) * childHeight + (i / row_num) * childMarginTop);
                }
            }
        }
        AppMethodBeat.o(426698294);
    }

    @Override
    public void onMeasure(int w, int h) {
        AppMethodBeat.i(4865108);
        super.onMeasure(w, h);
        // Refilled on each measure pass with VISIBLE children only, so INVISIBLE and GONE children
        // take no cell and do not count toward the single and pair cases.
        views = new ArrayList<>();
        int childs = this.getChildCount();
        for (int i = 0; i < childs; i++) {
            if (this.getChildAt(i).getVisibility()==VISIBLE) {
                views.add(this.getChildAt(i));
                // Overwritten by each visible child, so the last visible child's height, as
                // measured by super.onMeasure, sets every row's height.
                childHeight = this.getChildAt(i).getMeasuredHeight();
            }
        }
        Log.d("childHeight",childHeight+"");
        // Spec size for EXACTLY or AT_MOST; the suggested minimum width for UNSPECIFIED.
        width = getDefaultSize(getSuggestedMinimumWidth(), w);
        int height=0;
        // With no visible children the height is 0 and childWidth keeps its earlier value.
        if (views.size() > 0) {
            childWidth = width / row_num;
            // Example: 7 children with row_num 3 give 6 / 3 + 1 = 3 rows and 2 gaps, so the height
            // is 3 * childHeight + 2 * childMarginTop.
            height = (childHeight * ((views.size() - 1) / row_num + 1))+childMarginTop*((views.size() - 1) / row_num);
        }
        Log.d("height",height+"");
        measureChildren(w, h);
        setMeasuredDimension(width, height);
        AppMethodBeat.o(4865108);
    }

    public AutoDividerContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4767773);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.lib_third_AutoContainerLayout);
        row_num = array.getInteger(R.styleable.lib_third_AutoContainerLayout_lib_third_auto_row, row_num);
        // Unlike AutoContainerLayout, centring is on by default here unless the attribute sets it
        // to false.
        is_divide = array.getBoolean(R.styleable.lib_third_AutoContainerLayout_lib_third_is_divide,true);
        array.recycle();
        AppMethodBeat.o(4767773);
    }
}
