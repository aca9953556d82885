/*
 * Builds an outline provider that is asked for the view's oval on every outline update, and clips
 * all drawing to it, so the image appears as a circle centred in the view.
 */
package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image cut to the largest circle that fits in it (avatars, icons).
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a 100 by 60 view gives size 60, left 20 and top 0, so the oval is
                // 20,0 to 80,60.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline would only shape the shadow, and the image would still be drawn
        // square.
        setClipToOutline(true);
    }
}
