/*
 * Fixes the pixel format used for the scratch bitmaps that the blur code draws into.
 */
package app.blur2;

import android.graphics.Bitmap;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface BlurConstants {
  Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
}
