package com.wellaria.zenverex.mapbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame that lifts its content with a shadow (written for the build from the add-address page,
 * which uses it as a clickable card): the platform's elevation draws the shadow.
 */
public class HllMapShadowLayout extends FrameLayout {

    public HllMapShadowLayout(Context context) {
        this(context, null);
    }

    public HllMapShadowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HllMapShadowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
