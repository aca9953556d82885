package com.wellaria.zenverex.common.customview.rclayout;

import android.content.Context;
import android.graphics.Canvas;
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

    private final CornerClip cornerClip = new CornerClip();

    /** The four corner radii in px: top left, top right, bottom left, bottom right. */
    public void setTopRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        cornerClip.setCorner(CornerClip.TOP_LEFT, topLeft);
        cornerClip.setCorner(CornerClip.TOP_RIGHT, topRight);
        cornerClip.setCorner(CornerClip.BOTTOM_LEFT, bottomLeft);
        cornerClip.setCorner(CornerClip.BOTTOM_RIGHT, bottomRight);
        invalidate();
    }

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
        boolean clipped = cornerClip.clip(canvas, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        if (clipped) {
            canvas.restore();
        }
    }
}
