/*
 * Edit text with bold-stroked text and a clear icon in the right compound-drawable slot. The
 * constructor reads the stroke width, sizes the icon to 16dp and hides it. On attach the view
 * registers itself as its own focus and text listener. Those callbacks show the icon only while
 * the field is focused and non-empty, and pass each event on to an optional OnClearClickListener.
 * Lifting a finger over the icon area empties the text. While unfocused, onDraw draws overflowing
 * text itself, ellipsized, either on one line or across up to maxLines lines.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BoldClearEditView extends AppCompatEditText implements OnFocusChangeListener, TextWatcher {

    private OnClearClickListener mOnClearClickListener;
    /**
     * Set only through setFocus, which onFocusChange calls. It decides whether onDraw uses the
     * default rendering and whether text changes update the icon.
     */
    private boolean hasFocus;
    /**
     * Either the right drawable from the layout or a default icon. It is kept while hidden so that
     * setClearIconVisible can put it back.
     */
    private Drawable clearDrawable;
    private int mIconSize;

    private int striking = 1;

    public BoldClearEditView(Context context) {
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
        AppMethodBeat.i(4498758);
        TextPaint textPaint = getPaint();
        textPaint.setStrokeWidth(striking);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // When focused, the default drawing runs, so editing looks unchanged.
        if (hasFocus) {
            super.onDraw(canvas);
            AppMethodBeat.o(4498758);
            return;

        }
        setSelection(0);
        String content = getText() != null ? getText().toString() : "";

        // Custom drawing needs both an ellipsize mode and non-empty text. Otherwise control falls
        // through to super.onDraw at the end.
        if (getEllipsize() != null && !TextUtils.isEmpty(content)) {
            textPaint.setColor(getTextColors().getDefaultColor());
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int maxLines = getMaxLines();
            float contentWidth = textPaint.measureText(content);
            // The whole content is measured as a single line. For example, with 200px of inner
            // width, text measuring 260px takes the custom path even if it would wrap within
            // maxLines.
            if (contentWidth > viewWidth
                    || (maxLines > 0 && getLineCount() > maxLines)) {
                float startY = getBaseline();
                // With more than one line allowed, the text is split by character and only the
                // last piece is ellipsized. A single-line field ellipsizes the whole content at
                // once.
                if (maxLines > 1) {
                    List<String> result = getTruncatedList(content, textPaint, viewWidth, maxLines);
                    if (!CollectionUtils.isEmpty(result)) {
                        for (int i = 0; i < result.size(); i++) {
                            String text = result.get(i);
                            if (i == result.size() - 1) {
                                text = TextUtils.ellipsize(text, textPaint, viewWidth, getEllipsize()).toString();
                            }
                            canvas.drawText(text, getPaddingLeft(), startY, textPaint);
                            // Each line moves down by descent minus ascent (ascent is negative).
                            // For example, ascent -30 and descent 8 give a 38px step, with no
                            // extra line spacing added.
                            startY += textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
                        }
                    }
                } else {
                    canvas.drawText(TextUtils.ellipsize(content, textPaint, viewWidth, getEllipsize()).toString(), getPaddingLeft(), startY, textPaint);
                }
                AppMethodBeat.o(4498758);
                return;
            }
        }

        super.onDraw(canvas);
        AppMethodBeat.o(4498758);
    }

    /**
     * Wraps greedily one character at a time and stops after maxLines lines, dropping the rest of
     * the text. Example: 100px width, 30px per character, maxLines 2, text "abcdefghij". The sum
     * reaches 120 at "d", which closes "abc". It reaches 120 again at "g", which pushes the count
     * to 3, so "def" is added and the loop stops, giving ["abc","def"]. Empty input returns an
     * empty list.
     */
    private List<String> getTruncatedList(String str, Paint paint, int viewWidth, int maxLines) {
        AppMethodBeat.i(1161348459);
        List<String> result = new ArrayList<>();
        StringBuilder currentLine = new StringBuilder();
        float width = 0;
        int count = 1;
        int length = str.length();
        for (int i = 0; i < length; ++i) {
            float chWidth = paint.measureText(str, i, i + 1);
            width += chWidth;
            // The character that overflows starts the next line; the width counter restarts from
            // that character's width before it is appended.
            if (width > viewWidth) {
                count++;
                if (count > maxLines) {
                    result.add(currentLine.toString());
                    break;
                }
                result.add(currentLine.toString());
                currentLine.delete(0, currentLine.length());
                width = chWidth;
            }
            currentLine.append(str.charAt(i));
            // The last character flushes the final partial line. Without this, text that never
            // overflows would be lost.
            if (i == length - 1) {
                result.add(currentLine.toString());
            }
        }
        AppMethodBeat.o(1161348459);
        return result;
    }

    public BoldClearEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BoldClearEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(1655007878);
        setFocusableInTouchMode(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MapBoldClearEditView,
                defStyleAttr, 0);
        if (ta != null) {
            striking = ta.getInt(R.styleable.MapBoldClearEditView_map_striking, 1);
            ta.recycle();
        }
        // Must be set before init, which uses it for the icon bounds.
        mIconSize = OrderStringRes.dpToPx(16F);
        init();
        AppMethodBeat.o(1655007878);
    }

    private void init() {
        AppMethodBeat.i(4613793);
        // Index 2 is the right drawable (the order is left, top, right, bottom).
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mb_base_add_address_edit_clear);
        }
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, mIconSize, mIconSize);
        }
        // Starts hidden; a focus change or text change reveals it.
        setClearIconVisible(false);
        AppMethodBeat.o(4613793);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4785284);
        // A lift counts as a clear tap when x lies between the start of the total right padding,
        // which includes the drawable, and the inner padding edge. Example: width 300, total right
        // padding 60, padding 10 gives x in (240, 290). setText("") then triggers onTextChanged,
        // which hides the icon when focused.
        if (event.getAction() == MotionEvent.ACTION_UP) {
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
        // super still receives every event, so cursor placement and focus handling go on as
        // normal.
        boolean result = super.onTouchEvent(event);
        AppMethodBeat.o(4785284);
        return result;
    }

    public void setFocus(boolean focus) {
        AppMethodBeat.i(1057844272);
        hasFocus = focus;
        if (focus) {
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        AppMethodBeat.o(1057844272);
    }

    /**
     * Replaces only the right slot and keeps the other three drawables.
     */
    public void setClearIconVisible(boolean visible) {
        AppMethodBeat.i(4469517);
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        AppMethodBeat.o(4469517);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(2133252290);
        setFocus(hasFocus);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.onFocusChange(v, hasFocus);
        }
        AppMethodBeat.o(2133252290);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(4763958);
        // While unfocused, text changes leave the icon alone, so setting text from code keeps it
        // hidden.
        if (hasFocus) {
            setClearIconVisible(s != null && s.length() > 0);
        }
        if (mOnClearClickListener != null) {
            mOnClearClickListener.onTextChanged(s, start, before, count);
        }
        AppMethodBeat.o(4763958);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AppMethodBeat.i(4792546);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.beforeTextChanged(s, start, count, after);
        }
        AppMethodBeat.o(4792546);
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppMethodBeat.i(416563097);
        if (mOnClearClickListener != null) {
            mOnClearClickListener.afterTextChanged(s);
        }
        AppMethodBeat.o(416563097);
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4512548);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        super.onAttachedToWindow();
        AppMethodBeat.o(4512548);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4469549);
        // Focus is cleared while this view is still the listener, so onFocusChange resets hasFocus
        // and hides the icon.
        clearFocus();
        setOnFocusChangeListener(null);
        removeTextChangedListener(this);
        super.onDetachedFromWindow();
        AppMethodBeat.o(4469549);
    }

    /**
     * Holds one listener at a time; null turns forwarding off.
     */
    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        mOnClearClickListener = onClearClickListener;
    }
}
