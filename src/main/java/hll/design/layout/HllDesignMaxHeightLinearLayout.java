/*
 * A themed LinearLayout whose height can be capped. Before the normal LinearLayout measure, the
 * incoming height spec is rewritten so it never allows more than maxHeight. A maxHeight of 0 or
 * less leaves the spec untouched.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HllDesignMaxHeightLinearLayout extends HllDesignLinearLayout {

    /**
     * Upper height limit in pixels; 0, the default, means no limit.
     */
    public int maxHeight = 0;

    public HllDesignMaxHeightLinearLayout(@NonNull Context context) {
        super(context);
    }

    public HllDesignMaxHeightLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignMaxHeightLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with maxHeight 400: UNSPECIFIED becomes AT_MOST 400, AT_MOST 600 becomes AT_MOST
        // 400, and EXACTLY 300 stays EXACTLY 300.
        if (maxHeight > 0) {
            int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
            int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);

            switch (measureHeightMode) {
                // 设置maxHeight高度
                case MeasureSpec.UNSPECIFIED:
                    // AT_MOST lets shorter content stay short while still capping it at maxHeight.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;

                // 设置为父布局允许的高度与当前父布局高度的最小值
                case MeasureSpec.EXACTLY:
                    // EXACTLY is kept as the mode, so the layout is exactly the smaller of the two
                    // heights.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measureHeight, maxHeight), MeasureSpec.EXACTLY);
                    break;

                // 设置为父布局允许的高度与当前父布局最小高度的最小值
                case MeasureSpec.AT_MOST:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measureHeight, maxHeight), MeasureSpec.AT_MOST);
                    break;
            }
        }

        // The superclass measures children with the rewritten spec, so they see the capped height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置LinearLayout的最大高度
     */
    public void setMaxHeight(int maxHeight) {
        // Takes effect on the next measure pass; this setter does not request one.
        this.maxHeight = maxHeight;
    }
}
