/*
 * A ListView that measures tall enough to show every row rather than scrolling within a limited
 * height.
 */
package hll.design.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <LISTVIEW>
 * 设置一个禁止的滚动listview，重写onMeasure方法，设置为不可滚动
 * */
public class ListViewForScrollView extends ListView {
    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1410991930);
        // The parent's height constraint is replaced with AT_MOST of Integer.MAX_VALUE >> 2, which
        // still fits in the 30 size bits of a MeasureSpec. ListView then measures all rows and
        // reports their total height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(1410991930);
    }
}
