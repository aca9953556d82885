package com.wellaria.zenverex.common.customview.rclayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose content is clipped to its background's outline, so a rounded background gives
 * rounded corners to what it holds.
 */
public class RCConstraintLayout extends ConstraintLayout {

    public RCConstraintLayout(Context context) {
        this(context, null);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
