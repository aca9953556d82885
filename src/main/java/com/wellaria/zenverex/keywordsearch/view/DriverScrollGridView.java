/*
 * A grid view that asks for its full content height by measuring with an AT_MOST height of huge
 * size. Every row then gets laid out, and a scrolling parent scrolls instead of the grid.
 */
package com.wellaria.zenverex.keywordsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DriverScrollGridView extends GridView {

    public DriverScrollGridView(Context context) {
        super(context);
    }

    public DriverScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DriverScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4571495);
        // Shifting by 2 keeps the size within the 30 bits a MeasureSpec leaves after its two mode
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        AppMethodBeat.o(4571495);
    }
}
