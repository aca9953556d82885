package com.wellaria.zenverex.mb.euselectpoi.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text line made of pieces in their own colours (written for the build from the address list
 * adapters that fill it): setTextItems shows the items one after the other, each in its colour.
 */
public class ColoredTextView extends AppCompatTextView {

    public ColoredTextView(Context context) {
        super(context);
    }

    public ColoredTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColoredTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextItems(@Nullable List<TextItem> items) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (items != null) {
            for (TextItem item : items) {
                if (item == null || item.getContent() == null) {
                    continue;
                }
                int start = text.length();
                text.append(item.getContent());
                text.setSpan(new ForegroundColorSpan(item.getColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
