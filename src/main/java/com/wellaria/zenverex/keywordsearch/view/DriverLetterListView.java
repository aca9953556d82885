/*
 * Draws the 26 letters in equal rows down the view's height and maps each touch's y to a row. The
 * listener hears a letter only when the row differs from the last one reported. Lifting or
 * cancelling clears that memory, so the next touch reports again.
 */
package com.wellaria.zenverex.keywordsearch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the city list: the letters A to Z one under the other; touching or
 * dragging over a letter reports it once each time the touched letter changes.
 */
public class DriverLetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no touch is in progress, so the first down always reports its letter.
     */
    private int touched = -1;

    public DriverLetterListView(Context context) {
        this(context, null);
    }

    public DriverLetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverLetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is 12 sp, so it scales with the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits a quarter row above its row's bottom: at height 520 rows are 20
            // px, and A's baseline is at 20 - 5 = 15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            // The view consumes every event, including the up, so the bar keeps the whole gesture.
            return true;
        }
        int index = letterAt(event.getY());
        if (index != touched) {
            touched = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        return true;
    }

    /** The row under y, kept inside the bar. */
    int letterAt(float y) {
        // At least 1 avoids dividing by zero before layout.
        int height = Math.max(getHeight(), 1);
        // The index is y over height times 26: y 130 of 520 gives 6.5, truncated to 6, which is G.
        // Touches above or below the bar clamp to A or Z.
        int index = (int) (y / height * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
