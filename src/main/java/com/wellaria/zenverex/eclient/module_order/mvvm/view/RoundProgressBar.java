/*
 * Draws a circular ring, an optional centred percentage text and either a progress arc or a filled
 * sector, with colours and sizes read from styled attributes in the constructor. onDraw derives
 * the whole picture from the current fields and the view's width. setProgress and setMax reject
 * negatives; only setProgress clamps its value and schedules a redraw, while the colour and size
 * setters just store values until the next draw.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import app.resources.DrawableRes2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RoundProgressBar extends View {
    public Paint paint;
    public int cricleColor;
    public int cricleProgressColor;
    public int max;
    public int progress;
    public boolean textIsDisplayable;
    /**
     * 0 draws a stroked arc plus the text; 1 draws a filled sector with no text; any other value
     * draws only the ring.
     */
    public int style;
    public int textColor;
    public float textSize;
    public float roundWidth;

    public RoundProgressBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        AppMethodBeat.i(4843870);
        progress = 0;
        paint = new Paint();
        // Each value falls back to the given default when the attribute is absent, and the array
        // must be recycled only after every value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, DrawableRes2.RoundProgressBar);
        cricleColor = typedArray.getColor(DrawableRes2.RoundProgressBar_roundColor, -65536);
        cricleProgressColor = typedArray.getColor(DrawableRes2.RoundProgressBar_roundProgressColor, -16711936);
        textColor = typedArray.getColor(DrawableRes2.RoundProgressBar_textColor, -16711936);
        // getDimension returns pixels, so the defaults of 15 and 5 are raw pixels, not
        // density-scaled units.
        textSize = typedArray.getDimension(DrawableRes2.RoundProgressBar_roundtextSize, 15.0f);
        roundWidth = typedArray.getDimension(DrawableRes2.RoundProgressBar_roundWidth, 5.0f);
        max = typedArray.getInteger(DrawableRes2.RoundProgressBar_max, 100);
        textIsDisplayable = typedArray.getBoolean(DrawableRes2.RoundProgressBar_textIsDisplayable, true);
        style = typedArray.getInt(DrawableRes2.RoundProgressBar_style, 0);
        typedArray.recycle();
        AppMethodBeat.o(4843870);
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4478073);
        super.onDraw(canvas);
        // Centre and radius come from the width alone and are used for both axes, so a view taller
        // than it is wide leaves the ring at the top. Example: width 200 and roundWidth 10 give a
        // centre of 100 and a radius of 95, putting the stroke's outer edge on the view bounds.
        int width = getWidth() / 2;
        float center = (float) width;
        int radius = (int) (center - roundWidth / 2.0f);
        paint.setColor(cricleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, radius, paint);
        Log.e("log", width + "");
        paint.setStrokeWidth(0.0f);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Float division, e.g. progress 37 of max 50 gives 74. With max 0, progress is clamped to
        // 0, so 0/0 is NaN, which casts to 0 and hides the text.
        int percent = (int) (((float) progress / (float) max) * 100.0f);
        float measureText = paint.measureText(percent + "%");
        if (textIsDisplayable && percent != 0 && style == 0) {
            // Placing the baseline half a text size below the centre roughly centres the text
            // vertically.
            canvas.drawText(percent + "%", center - measureText / 2.0f, center + textSize / 2.0f, paint);
        }
        paint.setStrokeWidth(roundWidth);
        paint.setColor(cricleProgressColor);
        // width − radius equals half the stroke width (5 in the example above), so the arc's
        // bounds follow the ring's centre line.
        float arcLeft = (float) (width - radius);
        RectF rectF = new RectF(arcLeft, arcLeft, center + radius, center + radius);
        if (style != 0) {
            if (style == 1) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0 && max != 0) {
                    // Integer sweep starting at 12 o'clock, clockwise: 25 of 100 gives 90 degrees.
                    // The max check prevents an ArithmeticException from integer division by zero.
                    canvas.drawArc(rectF, -90.0f, progress * 360 / max, true, paint);
                }
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            if (max != 0) {
                // At progress 0 the sweep is 0, so no visible arc is drawn.
                canvas.drawArc(rectF, -90.0f, progress * 360 / max, false, paint);
            }
        }
        AppMethodBeat.o(4478073);
    }

    public void setCricleColor(int color) {
        cricleColor = color;
    }

    public void setCricleProgressColor(int color) {
        cricleProgressColor = color;
    }

    /**
     * Zero is allowed and handled by the guards in onDraw; the existing progress is neither
     * re-clamped nor redrawn here.
     */
    public synchronized void setMax(int max) {
        AppMethodBeat.i(4446021);
        if (max < 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("max not less than 0");
            AppMethodBeat.o(4446021);
            throw illegalArgumentException;
        }
        this.max = max;
        AppMethodBeat.o(4446021);
    }

    public synchronized void setProgress(int newProgress) {
        AppMethodBeat.i(4800737);
        if (newProgress < 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("progress not less than 0");
            AppMethodBeat.o(4800737);
            throw illegalArgumentException;
        }
        // Values above max are clamped, e.g. 150 with max 100 stores 100; postInvalidate lets this
        // be called off the UI thread.
        if (newProgress > max) {
            newProgress = max;
        }
        if (newProgress <= max) {
            progress = newProgress;
            postInvalidate();
        }
        AppMethodBeat.o(4800737);
    }

    /**
     * These setters do not invalidate, so a change only appears on the next redraw.
     */
    public void setRoundWidth(float width) {
        roundWidth = width;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
