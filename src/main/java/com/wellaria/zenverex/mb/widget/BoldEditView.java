/*
 * Edit text with bold-stroked text that forwards focus and text callbacks to one optional
 * OnClearClickListener. It registers itself as its own focus and text listener once, in the
 * constructor, through init. Lifting a finger over the right-drawable area empties the text and
 * reports a clear click. It never shows or hides a drawable itself, so the right drawable comes
 * only from the layout or the caller.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BoldEditView extends AppCompatEditText implements OnFocusChangeListener, TextWatcher {

    private OnClearClickListener mOnClearClickListener;
    private boolean hasFocus;

    private int striking = 1;

    public BoldEditView(Context context) {
        this(context, null);
    }

    public interface OnClearClickListener {
        void onClearClick();

        void onFocusChange(View v, boolean hasFocus);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void afterTextChanged(Editable s);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4774043);
        Paint textPaint = getPaint();
        textPaint.setStrokeWidth(striking);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
        AppMethodBeat.o(4774043);
    }

    public BoldEditView(Context context, @Nullable AttributeSet attrs) {
        // Passing 0 means no theme default style is looked up. Only the layout attributes and the
        // view's own defaults apply.
        this(context, attrs, 0);
    }

    public BoldEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4344889);
        setFocusableInTouchMode(true);
        // Reads the width from the MapBoldTextView attribute set, so layouts use the same
        // map_striking attribute as BoldTextView.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MapBoldTextView,
                defStyleAttr, 0);
        if (ta != null) {
            striking = ta.getInt(R.styleable.MapBoldTextView_map_striking, 1);
            ta.recycle();
        }
        init();
        AppMethodBeat.o(4344889);
    }


    /**
     * Runs once for the life of the view. Setting another focus listener later replaces this one
     * and stops focus forwarding.
     */
    private void init() {
        AppMethodBeat.i(310530284);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        AppMethodBeat.o(310530284);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(780600859);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The same hit test as the clear variant. For example, width 300, total right padding
            // 60 and padding 10 accept x between 240 and 290.
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    setText("");
                    if (mOnClearClickListener != null) {
                        mOnClearClickListener.onClearClick();
                    }
                }
            }
        }
        // super runs for every event, including a clear tap.
        boolean result = super.onTouchEvent(event);
        AppMethodBeat.o(780600859);
        return result;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(997849996);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.onFocusChange(v, hasFocus);
        }
        AppMethodBeat.o(997849996);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(4513309);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.onTextChanged(s, start, before, count);
        }
        AppMethodBeat.o(4513309);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AppMethodBeat.i(4473153);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.beforeTextChanged(s, start, count, after);
        }
        AppMethodBeat.o(4473153);
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppMethodBeat.i(598642024);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.afterTextChanged(s);
        }
        AppMethodBeat.o(598642024);
    }

    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        mOnClearClickListener = onClearClickListener;
    }


}
