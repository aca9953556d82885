package com.wellaria.zenverex.common.customview.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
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

    /** Corner radii in px, as Path.addRoundRect takes them: top left, top right, bottom right, bottom left (x, y each). */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();

    /** The four corner radii in px: top left, top right, bottom left, bottom right. */
    public void setTopRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        radii[0] = radii[1] = radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        radii[2] = radii[3] = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean rounded = false;
        for (float r : radii) {
            rounded |= r > 0;
        }
        if (!rounded) {
            super.dispatchDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addRoundRect(0, 0, getWidth(), getHeight(), radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
