/*
 * Draws a column of letters, each centred in an equal slice of the view's height, and maps a
 * touch's y position to the slice under it. A down event records that letter and calls
 * onTouchingStart and then onTouchingLetterChanged. A move calls onTouchingLetterChanged only when
 * the slice changes, and up or cancel clears the record and calls onTouchingEnd. With no letters
 * or no listener, touches go to View's default handling.
 */
package com.wellaria.zenverex.customview.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside the old ContactsActivity's list: it draws the navigators (the list's
 * header letters) from top to bottom, and a touch reports the letter under the finger: when the
 * touch starts, whenever it moves onto another letter, and when it ends.
 */
public class IndexBar extends View {
    /**
     * Starts empty, so drawing and touch handling do nothing until setNavigators supplies letters.
     */
    private List<String> navigators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangeListener listener;
    /**
     * The letter under the finger during the current touch, or null between touches; it lets a
     * move report only real changes.
     */
    private String touched;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigators(List<String> navigators) {
        // The list is kept as passed and the view is not invalidated here, so new letters show on
        // the next redraw.
        this.navigators = navigators;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (navigators.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the height; for example, 27 letters in 540 px gives
        // 20 px per cell.
        float cell = (float) getHeight() / navigators.size();
        for (int i = 0; i < navigators.size(); i++) {
            // The baseline sits half a text size below the cell's centre; with 20 px cells and 12
            // px text, letter 0's baseline is at (20 + 12) / 2 = 16 px.
            canvas.drawText(navigators.get(i), getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (navigators.isEmpty() || listener == null) {
            return super.onTouchEvent(event);
        }
        // y / height * count picks the cell; for example, y 250 in a 540 px bar of 27 letters
        // gives 12.5, which truncates to 12.
        int index = (int) (event.getY() / getHeight() * navigators.size());
        // A finger dragged above or below the view gives an index outside the list, so the index
        // is clamped to the first or last letter.
        String letter = navigators.get(Math.max(0, Math.min(navigators.size() - 1, index)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touched = letter;
                listener.onTouchingStart(letter);
                // A new touch always reports its first letter, even when it equals the letter of
                // the previous touch.
                listener.onTouchingLetterChanged(letter);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that stay within one cell send nothing.
                if (!letter.equals(touched)) {
                    touched = letter;
                    listener.onTouchingLetterChanged(letter);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                // The end report carries the letter at the position where the touch ended.
                listener.onTouchingEnd(letter);
                break;
            default:
                break;
        }
        // Returning true for every action, including the down event, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);

        void onTouchingStart(String s);

        void onTouchingEnd(String s);
    }
}
