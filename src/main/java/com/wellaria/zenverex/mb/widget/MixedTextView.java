/*
 * Breaks long lines by character instead of relying on the TextView's own wrapping. When text is
 * set on a multi-line view that is already laid out, autoSplitText inserts explicit newlines
 * wherever the next character would overflow the usable width. onMeasure records whether the width
 * was EXACTLY, which decides whether the current width or the max width is the limit. Only setText
 * triggers splitting, so text set before layout stays unsplit.
 */
package com.wellaria.zenverex.mb.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MixedTextView extends BoldTextView {
    /**
     * Read only by setText; turning it off leaves later text unsplit but does not undo splits
     * already applied.
     */
    private boolean mEnabled = true;

    public void setAutoSplitEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public MixedTextView(Context context) {
        super(context);
        AppMethodBeat.i(4540711);
        AppMethodBeat.o(4540711);
    }

    public MixedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1939047739);
        AppMethodBeat.o(1939047739);
    }

    public MixedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(238233590);
        AppMethodBeat.o(238233590);
    }

    private String autoSplitText(TextView tv, CharSequence original) {
        AppMethodBeat.i(4489094);
        if (TextUtils.isEmpty(original)) {
            AppMethodBeat.o(4489094);
            return "";
        }
        String rawText = original.toString();
        Paint tvPaint = tv.getPaint(); // paint
        // The usable width excludes horizontal padding; mExactly holds the mode from the latest
        // onMeasure.
        float tvWidth = (mExactly ? getWidth() : tv.getMaxWidth()) - tv.getPaddingLeft() - tv.getPaddingRight(); // width,剥去padding位置

        // Carriage returns are dropped and existing line breaks are kept, so each source line is
        // fitted on its own.
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                float lineWidth = 0;
                // Fits the line character by character. With width 100 and 30 px per char, "abcd"
                // sums 30, 60, 90, then 120 overflows, so a newline is added, the sum is reset and
                // i steps back to retry d, giving "abc\nd".
                for (int i = 0; i != rawTextLine.length(); ++i) {
                    char ch = rawTextLine.charAt(i);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // The lineWidth == chWidth test accepts the first char of a line even if it
                    // alone exceeds the width, so the retry cannot loop forever.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }

            // Every line gets a trailing newline here; the last one is trimmed below unless the
            // input itself ended with a newline.
            sbNewText.append("\n");
        }

        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        String result = sbNewText.toString();
        AppMethodBeat.o(4489094);
        return result;
    }

    /**
     * Starts true, so before the first measure the view's current width is the limit.
     */
    private boolean mExactly = true;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4588702);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        mExactly = wSpecMode == MeasureSpec.EXACTLY;
        AppMethodBeat.o(4588702);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        AppMethodBeat.i(4568775);
        // Splitting happens only once the view has a nonzero size, allows more than one line, and
        // auto split is enabled. Otherwise, or when the split text is empty, the text is set
        // unchanged.
        if (getWidth() > 0 && getHeight() > 0 && getMaxLines() > 1 && mEnabled) {
            String newText = autoSplitText(this, text);
            // autoSplitText returns empty only for empty input, and that input is then set as
            // given.
            if (!TextUtils.isEmpty(newText)) {
                super.setText(newText, type);
            } else {
                super.setText(text, type);
            }
        } else {
            super.setText(text, type);
        }
        AppMethodBeat.o(4568775);
    }
}
