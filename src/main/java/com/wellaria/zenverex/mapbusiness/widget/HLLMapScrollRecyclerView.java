/*
 * A RecyclerView that caps its height at an optional maxHeight read from XML attributes and keeps
 * ancestor views from intercepting its touches. initAttributes reads the cap during inflation, and
 * onMeasure applies it on every measure pass.
 */
package com.wellaria.zenverex.mapbusiness.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.mb.eapp.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HLLMapScrollRecyclerView extends RecyclerView {
    /**
     * Zero or a negative value means no cap. The one-argument constructor never reads attributes,
     * so the value stays 0 there.
     */
    private int maxHeight;

    public HLLMapScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HLLMapScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4782013);
        initAttributes(context, attrs);
        AppMethodBeat.o(4782013);
    }

    public HLLMapScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4479135);
        initAttributes(context, attrs);
        AppMethodBeat.o(4479135);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        AppMethodBeat.i(4582435);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HLLMapScrollRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so disable the cap. The current value, 0, is the fallback.
        maxHeight = ta.getLayoutDimension(R.styleable.HLLMapScrollRecyclerView_maxHeight, maxHeight);
        ta.recycle();
        AppMethodBeat.o(4582435);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        AppMethodBeat.i(557429710);
        // Sent on every event because a ViewGroup clears this flag at each new ACTION_DOWN; it
        // keeps a scrolling parent from taking over the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean ret = super.dispatchTouchEvent(e);
        AppMethodBeat.o(557429710);
        return ret;
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        AppMethodBeat.i(4588701);
        if (maxHeight > 0) {
            // The parent's height spec is replaced, not combined. With maxHeight at 300 px, 500 px
            // of content measures at most 300 and scrolls, while 200 px of content can stay at
            // 200.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
        AppMethodBeat.o(4588701);
    }
}
