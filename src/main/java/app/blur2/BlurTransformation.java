/*
 * Glide bitmap transformations that paint a blurred backdrop and, by default, the image scaled on
 * top of it. transform sizes an output bitmap to the target's aspect ratio from the source size,
 * the target size and caps of 480 and 720. It then runs drawBlurred, which blurs a copy no more
 * than 140 pixels on its short side and stretches it to cover the canvas. Last comes drawFitted,
 * which scales the original to one canvas axis and centres it. Subclasses supply the id and
 * version that make up the cache key, and may override either drawing step.
 */
package app.blur2;

import app.options.Key;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

import app.design.util2.DesignContext;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BlurTransformation extends BitmapTransformation
  implements BlurConstants {
  /**
   * Both handlers are shared by every RenderScript context that blurBitmap creates, and each call
   * installs them.
   */
  public static final RenderScript.RSErrorHandler errorHandler = new RenderScript.RSErrorHandler();
  public static final RenderScript.RSMessageHandler messageHandler = new RenderScript.RSMessageHandler();

  /**
   * Captured once at construction; transform returns its input unchanged once this reference has
   * been cleared.
   */
  public final WeakReference<Context> contextRef = new WeakReference<>(DesignContext.getContext());

  /**
   * Synchronized on the instance, so one object blurs one bitmap at a time. A new RenderScript
   * context is created and destroyed within each call. The caller's matrix is reset and
   * overwritten as scratch, and the pool bitmap goes back to the pool after it has been drawn.
   */
  public final synchronized void blurBitmap(Context context, BitmapPool bitmapPool, Canvas canvas, Bitmap input, Paint paint, Matrix matrix) {
    RenderScript rs;
    int oriW = input.getWidth();
    int oriH = input.getHeight();
    final int MAX_BITMAP_SIZE = 140;
    rs = RenderScript.create(context);

    rs.setMessageHandler(messageHandler);
    rs.setErrorHandler(errorHandler);

    Bitmap suitableSizeBitmap;
    Allocation tmpIn;

    // Inputs whose shorter side exceeds MAX_BITMAP_SIZE are downscaled before blurring.
    if (!(Math.min(input.getWidth(), input.getHeight()) > MAX_BITMAP_SIZE)) {
      suitableSizeBitmap = bitmapPool.get(oriW, oriH, BlurConstants.BITMAP_CONFIG);
      // When the format already matches, the input feeds the blur unchanged. Otherwise it is first
      // drawn into the same-size pool bitmap to convert it to ARGB_8888, matching the U8_4 blur
      // element. Either way the pool bitmap receives the blurred output.
      if (BlurConstants.BITMAP_CONFIG == input.getConfig()) {
        tmpIn = Allocation.createFromBitmap(rs, input);
      } else {
        Canvas tmpCanvas = new Canvas(suitableSizeBitmap);
        tmpCanvas.drawBitmap(input, 0, 0, paint);
        tmpCanvas.setBitmap(null);
        tmpIn = Allocation.createFromBitmap(rs, suitableSizeBitmap);
      }
    } else {
      float scale;
      int dstWidth;
      int dstHeight;
      // Scales the short side to 140 and keeps the ratio: a 700x280 input gives scale 0.5 and a
      // 350x140 bitmap. Square inputs take the else branch.
      if (oriW > oriH) {
        scale = (float) MAX_BITMAP_SIZE / oriH;
        dstWidth = (int) (oriW * scale);
        dstHeight = MAX_BITMAP_SIZE;
      } else {
        scale = (float) MAX_BITMAP_SIZE / oriW;
        dstWidth = MAX_BITMAP_SIZE;
        dstHeight = (int) (oriH * scale);
      }
      matrix.reset();
      matrix.setScale(scale, scale);
      suitableSizeBitmap = bitmapPool.get(dstWidth, dstHeight, BlurConstants.BITMAP_CONFIG);
      Canvas tmpCanvas = new Canvas(suitableSizeBitmap);
      tmpCanvas.concat(matrix);
      tmpCanvas.drawBitmap(input, 0, 0, paint);
      tmpCanvas.setBitmap(null);
      tmpIn = Allocation.createFromBitmap(rs, suitableSizeBitmap);
    }

    final Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
    final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

    theIntrinsic.setInput(tmpIn);
    // The radius applies at the reduced resolution, so the visible blur grows with the later
    // upscale. ScriptIntrinsicBlur accepts radii up to 25.
    theIntrinsic.setRadius(12);
    theIntrinsic.forEach(tmpOut);

    tmpOut.copyTo(suitableSizeBitmap);
    tmpIn.destroy();
    tmpOut.destroy();
    rs.destroy();

    int cvsHeight = canvas.getHeight();
    int cvsWidth = canvas.getWidth();
    int btmHeight = suitableSizeBitmap.getHeight();
    int btmWidth = suitableSizeBitmap.getWidth();


    float dx = 0;
    float dy = 0;
    float sx = 0;
    float sy = 0;

    // Scale the blurred bitmap to cover the canvas and center it.
    if (btmWidth * cvsHeight > cvsWidth * btmHeight) {
      // Example: a 350x140 blur on a 300x400 canvas is relatively wider (140000 > 42000). It is
      // scaled by 400/140 ≈ 2.857 to 1000 pixels wide and shifted by dx = -350, cropping both
      // sides equally.
      sx = (float) cvsHeight / btmHeight;
      sy = sx;
      dx = (cvsWidth - btmWidth * sx) * 0.5f;
    } else {
      sy = (float) cvsWidth / btmWidth;
      sx = sy;
      dy = (cvsHeight - btmHeight * sy) * 0.5f;
    }


    matrix.reset();
    matrix.setScale(sx, sy);
    matrix.postTranslate(Math.round(dx), Math.round(dy));

    canvas.concat(matrix);
    canvas.drawBitmap(suitableSizeBitmap, 0, 0, paint);
    bitmapPool.put(suitableSizeBitmap);
  }

  /**
   * Scales the bitmap uniformly to the full canvas height or width, depending on which ratio
   * argument is larger, and centres it on the other axis. Example, height branch: a 200x100 bitmap
   * on a 400x300 canvas gets scale 3, width 600 and dx = -100.
   */
  public void drawFitted(Context context, BitmapPool bitmapPool, Canvas canvas, Bitmap bitmap, Paint paint, Matrix matrix, float desAspectRatio, float srcAspectRatio) {
    //canvas size
    int cvsW = canvas.getWidth();
    int cvsH = canvas.getHeight();

    //bitmap size
    int oriW = bitmap.getWidth();
    int oriH = bitmap.getHeight();

    float sx, sy, dx, dy;


    if (srcAspectRatio > desAspectRatio) {
      //source 跟canvas 同一高线
      //sy sx 保持高度比例
      sy = (float) cvsH / oriH;
      sx = sy;

      //dx保证居中
      dx = (cvsW - oriW * sx) * 0.5f;
      dy = 0;
    } else {
      //保证source 跟canvas同一宽线
      // sx sy保持宽度比例
      sx = (float) cvsW / oriW;
      sy = sx;

      //dy 保证居中
      dx = 0;
      dy = (cvsH - oriH * sy) * 0.5f;
    }

    matrix.reset();
    matrix.postScale(sx, sy);
    matrix.postTranslate(dx, dy);
    canvas.concat(matrix);

    canvas.drawBitmap(bitmap, 0, 0, paint);
  }

  public void drawBlurred(Context context, BitmapPool bitmapPool, Canvas canvas, Bitmap bitmap, Paint paint, Matrix matrix) {
    blurBitmap(context, bitmapPool, canvas, bitmap, paint, matrix);
  }


  @Override
  final public Bitmap transform(
    @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {


    final Context context = contextRef.get();
    if (null == context) {
      return bitmap;
    }

    System.currentTimeMillis();

    // Input size.
    final int srcWidth = bitmap.getWidth();
    final int srcHeight = bitmap.getHeight();

    // Output size.
    final int canvasWidth = Math.min(480, Math.min(srcWidth, outWidth));
    final int canvasHeight = Math.min(720, Math.min(srcHeight, outHeight));

    // Recompute the output size to preserve the aspect ratio.
    final float srcAspectRatio = (float) srcWidth / srcHeight;
    final float destAspectRatio = (float) outWidth / outHeight;
    final float adjOutWidth;
    final float adjOutHeight;
    // Example: source 1000x500 (ratio 2) and target 600x200 (ratio 3) give a 480x200 canvas. Since
    // 3 > 2 the width is kept, so the result is 480x160.
    if (destAspectRatio > srcAspectRatio) {
      adjOutWidth = canvasWidth;
      adjOutHeight = canvasWidth / destAspectRatio;
    } else {
      adjOutHeight = canvasHeight;
      adjOutWidth = canvasHeight * destAspectRatio;
    }

    Log.i(this.getId(), "Transform: orgWidth:" + srcWidth + " orgHeight:" + srcHeight + " outWidth:" + outWidth
      + " outHeight:" + outHeight + " orgRatio:" + srcAspectRatio + " outRatio:" + destAspectRatio
      + " adjOutWidth:" + (int) adjOutWidth + " adjOutHeight:" + (int) adjOutHeight);

    final Bitmap result = pool.get((int) adjOutWidth, (int) adjOutHeight, bitmap.getConfig());
    final Matrix matrix = new Matrix();

    final Canvas canvas = new Canvas(result);

    final Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);

    // blurBitmap concatenates its matrix onto the canvas, so restoring here keeps that transform
    // out of the fitted draw above it.
    int saveCount = canvas.save();
    drawBlurred(context, pool, canvas, bitmap, paint, matrix);
    canvas.restoreToCount(saveCount);
    drawFitted(context, pool, canvas, bitmap, paint, matrix, srcAspectRatio, destAspectRatio);


    canvas.setBitmap(null);

    return result;
  }

  @Override
  final public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The key depends only on id and version, so subclasses need distinct ids, and any change in
    // output needs a new version to avoid reusing stale cached bitmaps.
    messageDigest.update(String.format("hll.design.plugin.glide.%s.%s", getId(), getVersion()).getBytes(Key.CHARSET));
  }

  public abstract int getVersion();

  public abstract String getId();
}
