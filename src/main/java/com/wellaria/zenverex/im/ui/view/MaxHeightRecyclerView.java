/*
 * A RecyclerView whose height can be capped by a maxHeight attribute or by setMaxHeight, applied
 * by rewriting the height spec in onMeasure.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.R;

@Keep
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // getLayoutDimension also accepts match_parent and wrap_content, which give negative
        // values and therefore, like the default 0, leave the height uncapped; the one-argument
        // constructor skips this and keeps 0.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);

        a.recycle();
    }

    // Caps the measured height at mMaxHeight when one is set.
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The cap replaces the parent's spec entirely, so with a cap of 300 px the list measures
        // at most 300 px whether the parent offers an exact 500 or only 200.
        heightSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Does not request a layout; the cap applies at the next measure.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }
}
