/*
 * Draws a pill-shaped progress bar, horizontal when orientation is 0 and vertical for any other
 * value: an outer rounded rect in roundColor, an inset track in fillColor, and a progress rect in
 * progressColor that grows from the left or from the bottom. onMeasure stores the measured size in
 * the width and height fields, which onDraw then reads, so nothing is drawn before measuring has
 * run. setProgress clamps the value to max and posts a redraw.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import app.resources.DrawableRes2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RoundRectProgressBar extends View {
    public static final String TAG;
    public Paint paint;
    /**
     * Set to 100 and 30 in the constructor, so a newly created bar shows 30 percent until
     * setProgress is called.
     */
    public float max;
    public float progress;
    public int progressColor;
    public int roundColor;
    public int fillColor;
    /**
     * Written only by onMeasure; they stay 0 until the view has been measured.
     */
    public int width;
    public int height;
    public int orientation;
    /**
     * When true, the track and progress rects are inset by 2 px, leaving a 2 px border of
     * roundColor around them.
     */
    public boolean stroke;

    public RoundRectProgressBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public RoundRectProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundRectProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        AppMethodBeat.i(4823214);
        max = 100.0f;
        progress = 30.0f;
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, DrawableRes2.RoundRectProgressBar);
        roundColor = typedArray.getColor(DrawableRes2.RoundRectProgressBar_cbarRoundColor, -65536);
        progressColor = typedArray.getColor(DrawableRes2.RoundRectProgressBar_cbarProgressColor, -16711936);
        // The default of 0 is a fully transparent track.
        fillColor = typedArray.getColor(DrawableRes2.RoundRectProgressBar_cbarFillColor, 0);
        orientation = typedArray.getInt(DrawableRes2.RoundRectProgressBar_cbarOrientation, 0);
        stroke = typedArray.getBoolean(DrawableRes2.RoundRectProgressBar_cbarStroke, false);
        typedArray.recycle();
        AppMethodBeat.o(4823214);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(63569604);
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        paint.setColor(roundColor);
        int n = stroke ? 2 : 0;
        if (orientation == 0) {
            try {
                // The local value shadows the field: half the height is used as the corner radius
                // so the ends are fully round, e.g. a height of 20 gives a radius of 10.
                int height = this.height / 2;
                RectF rectF = new RectF(0.0f, 0.0f, (float) width, (float) this.height);
                float radius = (float) height;
                canvas.drawRoundRect(rectF, radius, radius, paint);
                paint.setColor(fillColor);
                float inset = (float) n;
                RectF rectF2 = new RectF(inset, inset, (float) (width - n), (float) (this.height - n));
                canvas.drawRoundRect(rectF2, radius, radius, paint);
                // Example: width 200, inset 2, progress 30 of 100 gives a right edge at 59.4; at
                // 100 percent it reaches 198, matching the track's right edge.
                float progressRight = progress / max * (width - n);
                RectF rectF3 = new RectF(inset, inset, progressRight, (float) (this.height - n));
                // At zero progress the colour is set to transparent, so the empty progress rect
                // paints nothing.
                if (progress / max == 0.0f) {
                    paint.setColor(0);
                } else {
                    paint.setColor(progressColor);
                }
                canvas.drawRoundRect(rectF3, radius, radius, paint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The local value shadows the field: half the width becomes the corner radius for
                // the vertical bar.
                int width = this.width / 2;
                RectF rectF4 = new RectF(0.0f, 0.0f, (float) this.width, (float) height);
                float radius = (float) width;
                canvas.drawRoundRect(rectF4, radius, radius, paint);
                paint.setColor(fillColor);
                float inset = (float) n;
                RectF rectF5 = new RectF(inset, inset, (float) (this.width - n), (float) (height - n));
                canvas.drawRoundRect(rectF5, radius, radius, paint);
                float currentProgress = progress;
                float currentMax = max;
                // Fill grows upward from the bottom inset. E.g. height 100, n 2, progress 50 of
                // 100: fillHeight = 48, top = 98 − 48 = 50.
                float fillHeight = currentProgress / currentMax * ((float) (height - 2 * n));
                RectF rectF6 = new RectF(inset, ((float) (height - n)) - fillHeight, (float) (this.width - n), (float) (height - n));
                // Same zero case as the horizontal bar: the rect is painted transparent.
                if (currentProgress / currentMax == 0.0f) {
                    paint.setColor(0);
                } else {
                    paint.setColor(progressColor);
                }
                canvas.drawRoundRect(rectF6, radius, radius, paint);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        AppMethodBeat.o(63569604);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(198214356);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST both take the offered size, so wrap_content fills the available
        // space; UNSPECIFIED gives 0, and this result replaces whatever super.onMeasure set.
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST) {
            width = size;
        } else {
            width = 0;
        }
        if (mode2 == MeasureSpec.EXACTLY || mode2 == MeasureSpec.AT_MOST) {
            height = size2;
        } else {
            height = 0;
        }
        setMeasuredDimension(width, height);
        AppMethodBeat.o(198214356);
    }

    /**
     * Rejects negatives only; the current progress is not re-clamped, so progress 30 after
     * setMax(20) stays 30 until the next setProgress.
     */
    public synchronized void setMax(float value) {
        AppMethodBeat.i(1147054885);
        if (value < 0.0f) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("value can not be negative");
            AppMethodBeat.o(1147054885);
            throw illegalArgumentException;
        }
        max = value;
        AppMethodBeat.o(1147054885);
    }

    public synchronized void setProgress(float value) {
        AppMethodBeat.i(932060700);
        if (value < 0.0f) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("value can not be negative");
            AppMethodBeat.o(932060700);
            throw illegalArgumentException;
        }
        // Clamps to the current max, e.g. 130 with max 100 stores 100, then posts a redraw that is
        // usable off the UI thread.
        if (value > max) {
            progress = max;
        } else {
            progress = value;
        }
        postInvalidate();
        AppMethodBeat.o(932060700);
    }

    public void setProgressColor(@ColorInt int color) {
        AppMethodBeat.i(4793482);
        progressColor = color;
        // Unlike setProgress, this uses invalidate, which must be called on the UI thread.
        invalidate();
        AppMethodBeat.o(4793482);
    }

    static {
        AppMethodBeat.i(4800655);
        // TAG holds the simple class name, "RoundRectProgressBar".
        TAG = RoundRectProgressBar.class.getSimpleName();
        AppMethodBeat.o(4800655);
    }
}
