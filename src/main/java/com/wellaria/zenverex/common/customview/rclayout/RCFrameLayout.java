/*
 * Content is clipped twice: to the background outline through setClipToOutline, and to
 * CornerClip's per-corner radii in dispatchDraw. Only the two top corners can be set here.
 */
package com.wellaria.zenverex.common.customview.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A FrameLayout whose content is clipped to its background's outline, so a rounded background gives
 * rounded corners to what it holds.
 */
public class RCFrameLayout extends FrameLayout {

    public RCFrameLayout(Context context) {
        this(context, null);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }

    private final CornerClip cornerClip = new CornerClip();

    public void setTopLeftRadius(int radius) {
        cornerClip.setCorner(CornerClip.TOP_LEFT, radius);
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        cornerClip.setCorner(CornerClip.TOP_RIGHT, radius);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // clip saves the canvas only when it actually clips, so restore runs exactly then and
        // saves stay balanced.
        boolean clipped = cornerClip.clip(canvas, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        if (clipped) {
            canvas.restore();
        }
    }
}
