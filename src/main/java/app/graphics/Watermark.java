/*
 * Draws a single line of white text onto a same-sized RGB_565 copy of a source bitmap. The text
 * size scales with both the constructor factor and the image's shorter side. On an Exception it
 * logs, recycles the partial copy and returns null. The source bitmap is never recycled.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class Watermark {

  public final float scale;

  /**
   * This one Paint is reconfigured by every drawWatermark call, so calls on the same instance
   * share its state.
   */
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Watermark(float scale) {
    this.scale = scale;
  }

  /**
   * 绘制水印。
   *
   * @param src 源图片
   * @param text 文字
   * @return 合并后的图片
   */
  public Bitmap drawWatermark(@NonNull Bitmap src, @NonNull String text) {
    int width = src.getWidth();
    int height = src.getHeight();
    // gap is the shorter side divided by 1000. For example, 1080x1920 gives 1.08, so with scale 1
    // the text size is 16 * 1.08 = 17.28 px.
    double gap = Math.min(width, height) / 1000.0;
    Bitmap bitmap = null;
    Canvas canvas;
    try {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      canvas = new Canvas(bitmap);
      canvas.drawBitmap(src, 0, 0, null);
      paint.setColor(Color.WHITE);
      paint.setTextSize((float) (scale * 16.0f * gap));
      paint.setTextAlign(Paint.Align.LEFT);
      // Text starts 20 px from the left edge, and its baseline comes from computeTextY.
      canvas.drawText(text,20.0f, computeTextY(scale, height, 8.0f, gap), paint);
      canvas.save();
      canvas.restore();
    } catch (Exception e) {
      Logger2.error("Watermark", e);
      if (bitmap != null) {
        bitmap.recycle();
      }
      return null;
    }
    return bitmap;
  }

  /**
   * Returns 0 for every input and ignores all its parameters, so the text baseline sits at y = 0.
   */
  public final float computeTextY(float scale, float height, float v, double gap) {
    return 0.0F;
  }
}
