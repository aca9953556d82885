/*
 * Static bitmap helpers that rotate by EXIF orientation codes, downscale by a computed sample
 * size, decode files, choose a JPEG quality and write JPEG files. rotateBitmap and scaleBitmap,
 * and the decode methods that call rotateBitmap, recycle the input bitmap whenever they produce a
 * new one. Callers must therefore use only the returned bitmap. File and encoding failures are
 * logged rather than thrown.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils2 {

  /**
   * mPQ is the size threshold: when a quality-100 encoding takes at most mPQ bytes, the file is
   * written at 100, otherwise at the given quality.
   */
  public static void saveJpeg(Bitmap bitmap, long maxSize, long mPQ, int quality, String targetPath) {
    int selectQuality = selectQuality(bitmap, maxSize, mPQ, quality);
    Logger2.debug("ImageUtils", "select quality:" + selectQuality + ", " + quality);
    writeJpeg(bitmap, selectQuality, targetPath);
  }

  /**
   * rotation is an ExifInterface orientation code, not degrees. Only the 90, 180 and 270 codes
   * rotate the bitmap, and any other code, such as a flip, returns the input unchanged.
   */
  public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
    if (bitmap == null) {
      return null;
    }
    Logger2.debug("ImageUtils", "origin image width " + bitmap.getWidth() + ", height " + bitmap.getHeight());
    if (rotation == ExifInterface.ORIENTATION_NORMAL || rotation == ExifInterface.ORIENTATION_UNDEFINED) {
      return bitmap;
    }

    Matrix matrix = new Matrix();
    if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
      matrix.postRotate(90);
    } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
      matrix.postRotate(180);
    } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
      matrix.postRotate(270);
    } else {
      return bitmap;
    }
    Bitmap bmp = null;
    try {
      bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    } catch (Throwable th) {
      Logger2.error("ImageUtils", th);
    }

    // If createBitmap throws, the error is logged and the unrotated input is returned instead of
    // null.
    if (bmp == null) {
      bmp = bitmap;
    }
    // The original is recycled only when a new bitmap replaced it, so callers must not reuse the
    // bitmap they passed in.
    if (bitmap != bmp) {
      bitmap.recycle();
    }
    return bmp;
  }

  /**
   * A path with no parent directory returns without writing anything. If mkdirs fails, opening the
   * stream throws and that error is only logged.
   */
  public static void writeJpeg(Bitmap bitmap, int quality, String targetPath) {
    if (bitmap == null) {
      Logger2.error("ImageUtils", "bitmap == null");
      return;
    }
    File file = new File(targetPath);
    File parentFile = file.getParentFile();
    if (parentFile == null) {
      return;
    }
    if (!parentFile.exists()) {
      parentFile.mkdirs();
    }
    try (FileOutputStream fos = new FileOutputStream(file)) {
      try (BufferedOutputStream bis = new BufferedOutputStream(fos)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bis);
      }
    } catch (Throwable throwable) {
      Logger2.error("ImageUtils", throwable);
    }
  }

  /**
   * Odd sides are rounded up to even, and scale is the short side divided by the long side. For
   * ratios above 0.5625, a long side under 1664 gives 1 and under 4990 gives 2, for example
   * 4000x3000 gives 2. A long side of 4991 to 10239 gives 4, while exactly 4990 or 10240 and up
   * gives longSide/1280. Ratios in (0.5, 0.5625], such as 1920x1080, give longSide/1280 with a
   * minimum of 1. Narrower ratios give ceil(longSide*scale/1280), so 3000x1000 gives 1. A 0x0 size
   * gives a NaN ratio and a result of 0.
   */
  public static int computeSampleSize(int outWidth, int outHeight) {
    Logger2.debug("ImageUtils", "computeSize " + outWidth + ", " + outHeight);
    int width = outWidth % 2 == 1 ? outWidth + 1 : outWidth;
    int height = outHeight % 2 == 1 ? outHeight + 1 : outHeight;
    int longSide = Math.max(width, height);
    int shortSide = Math.min(width, height);
    float scale = ((float) shortSide / longSide);
    if (scale <= 1 && scale > 0.5625) {
      if (longSide < 1664) {
        return 1;
      } else if (longSide < 4990) {
        return 2;
      } else if (longSide > 4990 && longSide < 10240) {
        return 4;
      }
      int reSizeWidth = longSide / 1280;
      reSizeWidth = reSizeWidth == 0 ? 1 : reSizeWidth;
      return reSizeWidth;
    } else {
      if (scale <= 0.5625 && scale > 0.5) {
        int reSizeWidth = longSide / 1280;
        reSizeWidth = reSizeWidth == 0 ? 1 : reSizeWidth;
        return reSizeWidth;
      } else {
        int reSizeHeight = (int) Math.ceil(longSide / (1280.0 / (double) scale));
        return reSizeHeight;
      }
    }
  }

  /**
   * Downscales by 1/sampleSize only when the size is above 1, recycling the input when a new
   * bitmap is made, then rotates by the EXIF code.
   */
  public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int rotation) {
    Bitmap outBitmap = bitmap;

    // Compute sample size.
    int inSampleSize = ImageUtils2.computeSampleSize(bitmap.getWidth(), bitmap.getHeight());
    Logger2.debug("ImageUtils", "inSampleSize " + inSampleSize);
    if (inSampleSize > 1) {
      float desiredScale =  1.0f / inSampleSize;
      // Scale down by the sample size
      Matrix matrix = new Matrix();
      matrix.postScale(desiredScale, desiredScale);
      outBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      if (outBitmap == null) {
        outBitmap = bitmap;
      }
      if (outBitmap != bitmap) {
        bitmap.recycle();
      }
    }

    Bitmap rBitmap = rotateBitmap(outBitmap, rotation);
    return rBitmap;
  }

  /**
   * The first pass only fills outWidth/outHeight; the recycle guard handles a bitmap in case one
   * comes back anyway. If the second decode returns null, rotateBitmap passes that null through.
   */
  public static Bitmap decodeSampledFile(File file, int rotation) {
    // First decode with inJustDecodeBounds=true to check dimensions
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }

    // Calculate inSampleSize
    options.inSampleSize = ImageUtils2.sampleSizeForOptions(options);
    Logger2.debug("ImageUtils", "inSampleSize " + options.inSampleSize);

    // Decode bitmap with inSampleSize set
    options.inJustDecodeBounds = false;
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    Bitmap bmp = ImageUtils2.rotateBitmap(bitmap, rotation);
    return bmp;
  }

  /**
   * Decodes at full resolution without sampling, so a large file is loaded completely. A failed
   * decode yields null.
   */
  public static Bitmap decodeFileRotated(File mFile, int rotation) {
    Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
    return rotateBitmap(bitmap, rotation);
  }

  /**
   * Applies the same buckets as computeSampleSize to the bounds read into options. The result can
   * be any integer, for example 3, not only a power of two.
   */
  public static int sampleSizeForOptions(BitmapFactory.Options options) {
    Logger2.debug("ImageUtils", "computeSize " + options.outWidth + ", " + options.outHeight);
    int width = options.outWidth % 2 == 1 ? options.outWidth + 1 : options.outWidth;
    int height = options.outHeight % 2 == 1 ? options.outHeight + 1 : options.outHeight;
    int longSide = Math.max(width, height);
    int shortSide = Math.min(width, height);
    float scale = ((float) shortSide / longSide);
    if (scale <= 1 && scale > 0.5625) {
      if (longSide < 1664) {
        return 1;
      } else if (longSide < 4990) {
        return 2;
      } else if (longSide > 4990 && longSide < 10240) {
        return 4;
      }
      int reSizeWidth = longSide / 1280;
      reSizeWidth = reSizeWidth == 0 ? 1 : reSizeWidth;
      return reSizeWidth;
    } else {
      if (scale <= 0.5625 && scale > 0.5) {
        int reSizeWidth = longSide / 1280;
        reSizeWidth = reSizeWidth == 0 ? 1 : reSizeWidth;
        return reSizeWidth;
      } else {
        int reSizeHeight = (int) Math.ceil(longSide / (1280.0 / (double) scale));
        return reSizeHeight;
      }
    }
  }

  /**
   * Delegates directly, so it recycles the input exactly as rotateBitmap does.
   */
  public static Bitmap rotateBitmapSafe(Bitmap bitmap, int rotation) {
    return rotateBitmap(bitmap, rotation);
  }

  /**
   * Measures a quality-100 JPEG encoding in memory. If it is at most minQuality bytes, for example
   * 200000 against 300000, it returns 100; otherwise it returns quality. If the encoding throws,
   * the size stays Integer.MAX_VALUE and quality is returned.
   */
  public static int selectQuality(
      @NonNull Bitmap bitmap, long maxQuality, long minQuality, int quality) {
    int qualityToUse = quality, allowableQuality = Integer.MAX_VALUE;
    try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
      allowableQuality = bos.size();
    } catch (Throwable throwable) {
      Logger2.error("ImageUtils", throwable);
    }

    if (allowableQuality <= minQuality) {
      return 100;
    }

    return qualityToUse;
  }
}
