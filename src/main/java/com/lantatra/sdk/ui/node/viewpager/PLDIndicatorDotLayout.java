/*
 * Draws a single filled, anti-aliased circle that serves as an indicator dot. The circle has the
 * given radius and is centred at (radius, radius), so it touches the view's top and left edges.
 * getPaint exposes the paint so its color or other settings can be changed from outside.
 */
package com.lantatra.sdk.ui.node.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PLDIndicatorDotLayout extends View {
    public Paint paint;
    public int radius;

    public PLDIndicatorDotLayout(Context context, int radius) {
        super(context);
        AppMethodBeat.i(4473259);
        this.radius = radius;
        initPaint();
        AppMethodBeat.o(4473259);
    }


    /**
     * Unlike the radius constructor, this one and the next never call initPaint, so paint stays
     * null and radius stays 0.
     */
    public PLDIndicatorDotLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PLDIndicatorDotLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initPaint() {
        AppMethodBeat.i(4563155);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        AppMethodBeat.o(4563155);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4556304);
        super.onDraw(canvas);
        // The circle needs a view at least 2×radius wide and tall to be fully visible.
        canvas.drawCircle(radius, radius, radius, paint);
        AppMethodBeat.o(4556304);
    }

    public Paint getPaint() {
        return paint;
    }
}
