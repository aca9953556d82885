/*
 * Draws one horizontal line across its bounds in a single color, as thick as the given height.
 * onBoundsChange caches the start x and the line's y from the new bounds, and draw reads them.
 * Until bounds are set, both values stay 0.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 横线展示
 */
public class LineDrawable extends Drawable {
    public final Paint paint;
    public float startX = 0;
    public float lineY = 0;

    public final int height;
    public final int width;

    public LineDrawable(int height, int width, int color) {
        AppMethodBeat.i(935303056);
        this.paint = new Paint();
        this.height = height;
        this.width = width;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // A stroke width equal to the height makes the line exactly that thick.
        paint.setStrokeWidth(height);
        // Round caps extend each end by height/2, so the line reaches slightly past the left and
        // right bounds.
        paint.setStrokeCap(Paint.Cap.ROUND);
        AppMethodBeat.o(935303056);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        AppMethodBeat.i(700099428);
        // The length comes from the current bounds width, not the intrinsic width field.
        canvas.drawLine(startX, lineY, startX + getBounds().width(), lineY, paint);
        AppMethodBeat.o(700099428);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(4775081);
        super.onBoundsChange(bounds);
        startX = bounds.left;
        // Centers the stroke so its lower edge sits on the bottom edge: bottom 50, height 4 gives
        // y 48, spanning 46 to 50.
        lineY = bounds.bottom - height / 2.0f;
        AppMethodBeat.o(4775081);
    }

    @Override
    public void setAlpha(int alpha) {
        AppMethodBeat.i(4819232);
        paint.setAlpha(alpha);
        AppMethodBeat.o(4819232);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        AppMethodBeat.i(158784873);
        paint.setColorFilter(colorFilter);
        AppMethodBeat.o(158784873);
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, not OPAQUE or TRANSLUCENT.
        return 0;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
