/*
 * Builds per-corner radius arrays from a corner flag set.
 */
package outline;

import android.graphics.Outline;

import hll.design.internal.image.ShapeDrawer;

public final class CornerRadii
{

    public static void clipOutline(ShapeDrawer drawable, Outline outline) {
    }

    // corners 标志位：0x100 左上，0x1000 右上，0x1 左下，0x10 右下
    public static float[] cornerRadii(float radius, int corners) {
        float topLeft = (corners & 0x100) == 0x100 ? radius : 0;
        float topRight = (corners & 0x1000) == 0x1000 ? radius : 0;
        float bottomLeft = (corners & 0x1) == 0x1 ? radius : 0;
        float bottomRight = (corners & 0x10) == 0x10 ? radius : 0;
        // Two values, x and y, per corner in the order top-left, top-right, bottom-right,
        // bottom-left. For example, corners 0x1100 with radius 8 give {8,8,8,8,0,0,0,0}.
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }
}
