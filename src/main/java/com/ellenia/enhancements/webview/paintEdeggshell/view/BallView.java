/*
 * Makes a text view that measures itself as a square and gives itself a red background with a
 * corner radius of half its width, so it draws as a circle. onSizeChanged rebuilds the background
 * on each size change, so the radius follows the current width.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BallView extends AppCompatTextView {
    public BallView(Context context) {
        super(context);
    }

    public BallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BallView(Context context, @Nullable AttributeSet attrs, int defStyleattr) {
        super(context, attrs, defStyleattr);
    }

    /**
     * 生成红色圆形背景
     */
    public GradientDrawable getCircleDrawable() {
        AppMethodBeat.i(4843248);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.RED);
        // The width is valid here because the only caller shown is onSizeChanged, which runs after
        // layout has set the size. Before layout the width would be 0 and the corners square.
        int minEdge = getWidth();
        // The shift halves the width, so a width of 120 gives a radius of 60, which turns a square
        // into a circle.
        gradientDrawable.setCornerRadius(minEdge >> 1);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        AppMethodBeat.o(4843248);
        return gradientDrawable;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4592894);
        int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int childHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 宽高取较大值，保持正方形
        int maxSize = Math.max(childWidthSize, childHeightSize);
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.getMode(heightMeasureSpec)));
        AppMethodBeat.o(4592894);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(4461036);
        super.onSizeChanged(w, h, oldw, oldh);
            setBackground(getCircleDrawable());
        AppMethodBeat.o(4461036);
    }
}
