/*
 * Defines how the image area is shaped: the drawer builds a shape from the content bounds, fills
 * it with a paint, clips a canvas to it or applies it to an Outline. A PathShapeDrawer builds a
 * rectangle, or a rounded rectangle with per-corner radii from CornerRadii. A CircleDrawer builds
 * the largest circle centered in the bounds. updateShape must run before the other calls, since
 * each drawer keeps the shape it built in its own fields.
 */
package hll.design.internal.image;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import outline.CornerRadii;

/**
 * 图片形状的绘制、裁剪与Outline设置。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ShapeDrawer {

    /**
     * 提供{@link ShapeDrawer}的接口
     */
    interface DrawerProvider {

        /**
         * 获取内置Drawer来保持行为同步
         */
        ShapeDrawer getDrawer();
    }

    /**
     * @param bounds       宽高Bounds
     * @param strokeWidth  描边宽度
     * @param radiusSize   圆角大小/圆形半径
     * @param radiusDirect 圆角位置
     */
    void updateShape(RectF bounds, float strokeWidth, int radiusSize, int radiusDirect);

    /**
     * @param canvas 画布
     * @param paint  绘制用的Paint
     */
    void drawShape(Canvas canvas, Paint paint);

    /**
     * @param canvas 画布
     *               clipPath 裁剪图形，后续绘制都只在裁剪范围内
     */
    void clipToShape(Canvas canvas);

    /**
     * @param outline 要设置的Outline
     */
    void applyOutline(Outline outline);


    /**
     * Builds a rectangle or a rounded rectangle in one Path that is reused for drawing, clipping
     * and the outline.
     */
    class PathShapeDrawer implements ShapeDrawer {

        public final Path path = new Path();

        @Override
        public void updateShape(RectF bounds, float strokeWidth, int radiusSize, int radiusDirect) {
            final Path path = this.path;
            path.reset();
            // The radius is reduced by the inset passed as strokeWidth: radiusSize 12 with 4 gives
            // 8. A zero flag, or a result of 0 or less, gives a plain rectangle.
            final float radius = radiusSize - strokeWidth;
            if (radiusDirect != 0 && radius > 0) {
                final float[] radii = CornerRadii.cornerRadii(radius, radiusDirect);
                path.addRoundRect(bounds, radii, Path.Direction.CW);
            } else {
                path.addRect(bounds, Path.Direction.CW);
            }
        }

        @Override
        public void drawShape(Canvas canvas, Paint paint) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void clipToShape(Canvas canvas) {
            canvas.clipPath(path);
        }

        @Override
        public void applyOutline(Outline outline) {
            // The outline is worked out by CornerRadii from this drawer.
            CornerRadii.clipOutline(this, outline);
        }
    }

    /**
     * 绘制圆形的Drawer
     */
    class CircleDrawer implements ShapeDrawer {

        public final Path path = new Path();

        public float centerX, centerY;
        public float radius;

        @Override
        public void updateShape(RectF bounds, float strokeWidth, int radiusSize, int radiusFlag) {
            // The stroke width, radius size and flag are ignored. The radius is half the smaller
            // side: 92x80 bounds give 40.
            centerX = bounds.centerX();
            centerY = bounds.centerY();
            // noinspection SuspiciousNameCombination
            radius = Math.min(bounds.height(), bounds.width()) * 0.5f;
            final Path path = this.path;
            final float oX = centerX, oY = centerY;
            path.reset();
            path.addCircle(oX, oY, radius, Path.Direction.CW);
        }

        @Override
        public void drawShape(Canvas canvas, Paint paint) {
            final float oX = centerX, oY = centerY;
            // Fills from the stored center and radius rather than the path; clipping uses the
            // path, which holds the same circle.
            canvas.drawCircle(oX, oY, radius, paint);
        }

        @Override
        public void clipToShape(Canvas canvas) {
            canvas.clipPath(path);
        }

        @Override
        public void applyOutline(Outline outline) {
            CornerRadii.clipOutline(this, outline);
        }
    }
}
