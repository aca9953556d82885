package com.wellaria.zenverex.common.customview.rclayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A AppCompatImageView whose content is clipped to its background's outline, so a rounded background gives
 * rounded corners to what it holds.
 */
public class RCImageView extends AppCompatImageView {

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
