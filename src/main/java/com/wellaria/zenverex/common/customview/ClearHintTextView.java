package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The follower-count text of the order confirm page (OrderConfirmTimesBinding.tvHintInput): it
 * shows the chosen count, or its hint while none is chosen. Its callers use only the text view's
 * own methods.
 */
public class ClearHintTextView extends AppCompatTextView {

    public ClearHintTextView(Context context) {
        this(context, null);
    }

    public ClearHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
