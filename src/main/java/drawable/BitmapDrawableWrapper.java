/*
 * Draws one bitmap as an Android Drawable, unscaled at the canvas origin. The bitmap's width and
 * height are read once in the constructor and reported as both intrinsic and minimum size, so
 * later reassigning the public bitmap field does not change the reported size. Alpha and color
 * filter changes go to the single Paint used for drawing.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BitmapDrawableWrapper extends Drawable {

    public Bitmap bitmap;
    public Paint paint;
    public int width;
    public int height;

    public BitmapDrawableWrapper(Bitmap bitmap) {
        AppMethodBeat.i(4340674);
        this.bitmap = bitmap;
        // A null bitmap gives a zero-by-zero drawable instead of failing.
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        AppMethodBeat.o(4340674);
    }

    @Override
    public void draw(Canvas canvas) {
        AppMethodBeat.i(4813200);
        // A null or recycled bitmap is skipped, so drawing then paints nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
        AppMethodBeat.o(4813200);
    }

    @Override
    public void setAlpha(int alpha) {
        AppMethodBeat.i(4488114);
        paint.setAlpha(alpha);
        AppMethodBeat.o(4488114);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        AppMethodBeat.i(4826385);
        paint.setColorFilter(cf);
        AppMethodBeat.o(4826385);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the bitmap's pixel format or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Minimum size is the same captured bitmap size as the intrinsic size.
     */
    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }
}
