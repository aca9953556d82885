/*
 * Blur variant whose output is only the blurred background covering the canvas: drawFitted draws
 * nothing, so no sharp copy of the image lands on top.
 */
package app.blur2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.RestrictTo;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BlurAllTransformation extends BlurTransformation {
  @Override
  public int getVersion() {
    return 2;
  }

  /**
   * Id and version form the disk cache key, so a change here invalidates cached results.
   */
  @Override
  public String getId() {
    return "BlurAllTransformation";
  }

  @Override
  public void drawFitted(Context context, BitmapPool bitmapPool, Canvas canvas, Bitmap bitmap, Paint paint, Matrix matrix, float srcAspectRatio, float desAspectRatio) {
    // Only the blurred background is drawn.
  }
}
