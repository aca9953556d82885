package com.wellaria.zenverex.common.customview.rclayout;

import android.graphics.Canvas;
import android.graphics.Path;

/** The per-corner clip of the rounded layouts: each corner's radius in px, clipped around their children. */
final class CornerClip {

    static final int TOP_LEFT = 0;
    static final int TOP_RIGHT = 1;
    static final int BOTTOM_RIGHT = 2;
    static final int BOTTOM_LEFT = 3;

    /** As Path.addRoundRect takes them: top left, top right, bottom right, bottom left (x, y each). */
    private final float[] radii = new float[8];
    private final Path path = new Path();

    void setCorner(int corner, int radius) {
        radii[2 * corner] = radii[2 * corner + 1] = radius;
    }

    /** Clips the canvas to the rounded rect when a corner is rounded (the caller restores it then). */
    boolean clip(Canvas canvas, int width, int height) {
        for (float r : radii) {
            if (r > 0) {
                path.reset();
                path.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(path);
                return true;
            }
        }
        return false;
    }
}
