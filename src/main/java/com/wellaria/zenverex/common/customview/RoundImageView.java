package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import hll.design.internal.image.HllDesignRoundedImageView;

/**
 * The image view with rounded corners under the name the banner and cost views use; the design
 * library's rounded image view does the clipping.
 */
public class RoundImageView extends HllDesignRoundedImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
