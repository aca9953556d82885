/*
 * Draws a vertical column of index strings, one per equal-height row, and turns touches on it into
 * letter callbacks. Measuring sizes the bar from the longest string's width and from the font
 * height times the spacing factor, and measureHeight also sets the baseline offset that onDraw
 * subtracts. dispatchTouchEvent maps the touch Y to a row with getIndexAt and stores it in
 * currentIndex, so onDraw paints that row with the focus paint, and reports down, change and up to
 * the listener.
 */
package com.wellaria.zenverex.eclient.module_corporate.costomview.common;

import resources.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 索引导航
 */
public class IndexBar extends View {
    public interface OnLetterTouchListener {
        void onTouchDown(String str);

        void onTouchUp(String str);

        void onTouchingLetterChanged(String str);
    }

    public Paint letterPaint;
    public Paint focusPaint;
    public List<String> navigators;
    public OnLetterTouchListener listener;
    /**
     * Row of the highlighted string, or -1 when none; set by touch handling and read by onDraw.
     */
    public int currentIndex;
    /**
     * Set only by measureHeight when the height is not EXACTLY, so it stays 0 for a bar given a
     * fixed height.
     */
    public float baselineOffset;       // 基线偏移量

    public float letterSpacing;         // 行间距

    /**
     * No-op listener installed by init so the touch code can call the listener before a real one
     * is set.
     */
    private  IndexBar.OnLetterTouchListener getDummyListener() {
        AppMethodBeat.i(367790767);
        IndexBar.OnLetterTouchListener onLetterTouchListener = new IndexBar.OnLetterTouchListener() {
            @Override
            public void onTouchDown(String index) {

            }

            @Override
            public void onTouchingLetterChanged(String index) {

            }

            @Override
            public void onTouchUp(String index) {

            }
        };
        AppMethodBeat.o(367790767);
        return onLetterTouchListener;
    }

    /**
     * Keeps the list reference as given; this call neither re-measures nor redraws the bar.
     */
    public void setNavigators(@NonNull List<String> navigators) {
        this.navigators = navigators;
    }


    public IndexBar(Context context) {
        super(context);
        init(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4324954);
        init(context, attrs);
        AppMethodBeat.o(4324954);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4560719);
        init(context,attrs);
        AppMethodBeat.o(4560719);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4440194);
        super.onDraw(canvas);
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // Nothing is drawn before layout gives a height or while the list is empty, which also
        // keeps the division below from dividing by zero.
        if(viewHeight == 0 || navigators.isEmpty()){
            AppMethodBeat.o(4440194);
            return;
        }
        // Integer row height; for a height of 260 and 26 strings each row is 10 px, and row i's
        // text sits on y = 10 * (i + 1) - baselineOffset, the bottom of its row raised by the
        // offset.
        int len = viewHeight / navigators.size();
        for(int i = 0; i < navigators.size();i++){
            float wordStartX  = viewWidth / 2 - letterPaint.measureText(navigators.get(i)) / 2;
            float wordStartY = len * (i + 1);
            if(i == currentIndex){
                canvas.drawText(navigators.get(i), wordStartX, wordStartY - baselineOffset, focusPaint);
            }else {
                canvas.drawText(navigators.get(i), wordStartX, wordStartY - baselineOffset, letterPaint);
            }
        }
        AppMethodBeat.o(4440194);
    }

    public final void  init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(1088887261);
        listener = getDummyListener();
        navigators = new ArrayList<>(0);
        currentIndex = -1;

        // Defaults when an attribute is absent: 8 px text, white for both colours, spacing factor
        // 1.4.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.IndexBar);
        float letterSize = typedArray.getDimension(Styleable.IndexBar_letterSize, 8f);
        int letterColor = typedArray.getColor(Styleable.IndexBar_letterColor,  ContextCompat.getColor(getContext(), android.R.color.white));
        letterSpacing = typedArray.getFloat(Styleable.IndexBar_letterSpacingExtra, 1.4f);
        int focusLetterColor = typedArray.getColor(Styleable.IndexBar_focusLetterColor,  ContextCompat.getColor(getContext(), android.R.color.white));
        typedArray.recycle();

        letterPaint = new Paint();
        letterPaint.setTypeface(Typeface.DEFAULT_BOLD);
        letterPaint.setAntiAlias(true);
        letterPaint.setColor(letterColor);
        letterPaint.setTextSize(letterSize);

        focusPaint = new Paint();
        focusPaint.setTypeface(Typeface.DEFAULT_BOLD);
        focusPaint.setAntiAlias(true);
        // Fake bold on top of the bold typeface makes the highlighted string stand out besides its
        // colour.
        focusPaint.setFakeBoldText(true);
        focusPaint.setTextSize(letterSize);
        focusPaint.setColor(focusLetterColor);

        AppMethodBeat.o(1088887261);
    }

    public void setOnTouchingLetterChangedListener(IndexBar.OnLetterTouchListener listener){
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1937143668);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
        AppMethodBeat.o(1937143668);
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps the longest string's width at the given size,
     * UNSPECIFIED uses that width as is.
     */
    public final int measureWidth(int widthMeasureSpec) {
        AppMethodBeat.i(1123112756);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if(specMode == MeasureSpec.EXACTLY) {
            AppMethodBeat.o(1123112756);
            return specSize;
        }else {
            int minWidth = getSuggestedMinWidth();
            if(specMode == MeasureSpec.AT_MOST) {
                int result = Math.min(minWidth, specSize);
                AppMethodBeat.o(1123112756);
                return result;
            }else {
                AppMethodBeat.o(1123112756);
                return minWidth;
            }
        }
    }

    /**
     * Non-EXACTLY heights are string count times full font height times spacing factor; 26
     * strings, a 10 px font height and 1.4 want 364 px, capped by the spec size for AT_MOST.
     */
    public final int measureHeight(int measureSpec) {
        AppMethodBeat.i(4858997);
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if(specMode == MeasureSpec.EXACTLY) {
            AppMethodBeat.o(4858997);
            return specSize;
        }else {
            Paint.FontMetrics firstLetterMetrics = letterPaint.getFontMetrics();
            float letterHeight = firstLetterMetrics.bottom - firstLetterMetrics.top;

            // Scaling the font's bottom by the same factor lifts each baseline so descenders stay
            // inside their row.
            baselineOffset = firstLetterMetrics.bottom * letterSpacing;
            int result = (int) (navigators.size() * letterHeight * letterSpacing);
            if(specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
            AppMethodBeat.o(4858997);
            return result;
        }
    }

    /**
     * Picks the string with the most characters, the first of equal length, and measures it;
     * adding 0.5 makes the cast round to the nearest pixel.
     */
    private int getSuggestedMinWidth() {
        AppMethodBeat.i(4831684);
        String matchWord = "";
        for (String word : navigators){
            if(matchWord.length() < word.length()){
                matchWord = word;
            }
        }
        int length = (int) (letterPaint.measureText(matchWord) + 0.5);
        AppMethodBeat.o(4831684);
        return length;
    }


    /**
     * Returns true for every event, even with an empty list, so the bar keeps receiving the whole
     * gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(1511047);
        if (navigators.isEmpty()) {
            AppMethodBeat.o(1511047);
            return true;
        }
        float touchY = event.getY();
        int oldIndex = currentIndex;
        IndexBar.OnLetterTouchListener listener = this.listener;
        // getIndexAt clamps into range, so every get below has a valid index while the list is
        // non-empty.
        int newIndex = getIndexAt(touchY);

        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and reports the string last under the
                // finger.
                currentIndex = -1;
                invalidate();
                listener.onTouchUp(navigators.get(newIndex));
                AppMethodBeat.o(1511047);
                return true;
            case MotionEvent.ACTION_DOWN:
                // The change check still runs after a down; since an up resets currentIndex to -1,
                // each later down also fires onTouchingLetterChanged for its row.
                listener.onTouchDown(navigators.get(newIndex));
                // falls through to the letter change check
            default:
                // Moves within the same row fire nothing; entering a new row reports it and
                // redraws the highlight.
                if(oldIndex != newIndex){
                    if(newIndex >= 0 && newIndex < navigators.size()){
                        listener.onTouchingLetterChanged(navigators.get(newIndex));
                        currentIndex = newIndex;
                        invalidate();
                    }
                }
                break;
        }

        AppMethodBeat.o(1511047);
        return true;
    }


    /**
     * Scales the touch Y by the view height to a row; with a 364 px height and 26 strings, y = 100
     * gives 100 / 364 * 26 = 7.1, so row 7.
     */
    public final int getIndexAt(float touchY) {
        AppMethodBeat.i(4598775);
        int index = (int) (touchY / (float) getHeight() * navigators.size());
        // Touches below or above the bar are pinned to the last or first row.
        if(index >= navigators.size()) {
            index = navigators.size() - 1;
        } else if (index < 0) {
            index = 0;
        }
        AppMethodBeat.o(4598775);
        return  index;
    }


}
