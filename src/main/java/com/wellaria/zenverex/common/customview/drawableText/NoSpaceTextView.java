package com.wellaria.zenverex.common.customview.drawableText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The promotion strip's price figures (new-guest discount and "minus" amount): a text view without
 * the font's extra top and bottom padding, so large digits sit tight against the text beside them.
 */
public class NoSpaceTextView extends AppCompatTextView {

    public NoSpaceTextView(Context context) {
        this(context, null);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
