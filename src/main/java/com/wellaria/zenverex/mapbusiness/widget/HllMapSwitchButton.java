/*
 * A two-state switch drawn by hand: its state lives in one field that changes only through
 * setChecked. setChecked ignores calls with the current value, redraws, and then tells the
 * listener. A tap goes through performClick, which toggles before the platform's click handling.
 * Its natural size is 44 by 26 dp.
 */
package com.wellaria.zenverex.mapbusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * The map pages' on/off switch (written for the build from the add-address pages that use it):
 * a click toggles it, setChecked changes it, and each change is told to its listener. It draws a
 * rounded track, orange when on and grey when off, with a white knob at the chosen end.
 */
public class HllMapSwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(HllMapSwitchButton view, boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#FF6600");
    private static final int COLOR_OFF = Color.parseColor("#C8CBD0");

    /**
     * Shared by every draw, so onDraw allocates nothing per frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public HllMapSwitchButton(Context context) {
        this(context, null);
    }

    public HllMapSwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HllMapSwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, taps would not reach performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggling first means a click listener run by super already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Same value: no redraw and no listener call, so setting a state twice notifies once.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            // Runs after the field is set, so isChecked inside the callback gives the new value.
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 it asks for 88 by 52 px; an exact spec wins, and an at-most spec caps
        // this size.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        // Corner radius of half the height makes both ends semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is 0.4 of the height: with h 52 it is 26 − 5.2 = 20.8, leaving a 5.2 px rim.
        float radius = h / 2 - h / 10;
        // The centre sits half a height from the chosen end: with w 88 and h 52, x is 62 when on
        // and 26 when off.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}
