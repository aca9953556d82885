/*
 * Loads bitmaps and their sizes from assets, encoded bytes, files, streams and drawable resources,
 * and reports the density their pixels should be scaled by. Drawable loading first tries
 * BitmapFactory.decodeResource. If that fails, it uses Resources.getDrawableForDensity and draws
 * the drawable into an ARGB_8888 bitmap at its intrinsic size. Densities and sizes come back
 * through float out-arrays, which are written only when they have the exact expected length. Most
 * loaders log failures through DPMELog and return null or false rather than throwing.
 */
package com.ellenia.post.map.engine.base.asset.JNI;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ellenia.post.map.engine.base.common.JNI.DPMELog;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class DPMEJNICaller
{
    private static AssetManager getAssetManager(Context context)
    {
        return context.getAssets();
    }

    /**
     * Example: with display density 2.0 at 320 dpi and a bitmap density of 480, the result is 2.0
     * * 480 / 320 = 3.0. Null arguments throw instead of returning a default.
     */
    private static float getBitmapDensity(Context context, Bitmap bitmap)
    {
        if (context == null || bitmap == null)
        {
            throw new NullPointerException("context or bitmap is null from client.");
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // If either density is unknown (0), the display density is used unchanged.
        if (bitmap.getDensity() > 0 && dm.densityDpi > 0)
        {
            return (float) dm.density * (float) bitmap.getDensity() / (float) dm.densityDpi;
        }

        return dm.density;
    }

    /**
     * Open and decode failures are logged as warnings and give null. The finally block closes the
     * stream on every path and ignores close errors.
     */
    private static Bitmap loadBitmapFromAssets(AssetManager mgr, String name)
    {
        Bitmap bitmap = null;
        InputStream is = null;
        try
        {
            is = mgr.open(name);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            DPMELog.w("DPMEJNICaller", "loadBitmapFromAssets", e);
        } finally {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (Exception e) {}
            }

        }

        return bitmap;
    }

    private static Bitmap loadBitmapFromData(ByteBuffer data)
    {
        if (data == null)
        {
            return null;
        }

        Bitmap bitmap = null;
        try
        {
            byte[] array = null;
            // With a backing array, the whole array is decoded from index 0. Otherwise the
            // remaining bytes are copied out, which moves the buffer's position to its limit.
            if (data.hasArray())
            {
                array = data.array();
            } else {
                array = new byte[data.remaining()];
                data.get(array);
            }
            bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
        } catch (Exception e) {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromData", e);
        }

        return bitmap;
    }

    /**
     * Returns null when neither path produces a bitmap. If the direct decode succeeds but
     * outDensity is missing or the wrong length, that bitmap is dropped and the drawable path
     * runs.
     */
    private static Bitmap loadBitmapFromDrawable(
            Context context, @DrawableRes int resourceId, int density, @Nullable Resources.Theme theme, float[] outDensity)
    {
        Drawable drawable = null;
        Bitmap bitmap = null;
        try
        {
            Context contextImpl = context;
            if (theme != null)
            {
                contextImpl = new ContextThemeWrapper(context, theme);
            }
            Resources resources = contextImpl.getResources();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A positive density replaces the source density BitmapFactory would otherwise read
            // from the resource. A non-positive value keeps the resource's own density.
            if (density > 0)
            {
                options.inDensity = density;
            }
            // Gives null for resources BitmapFactory cannot decode, such as vector XML drawables,
            // which then go to the drawable path.
            bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
            // the decoded bitmap is only used when the density can be reported back
            if (bitmap != null && outDensity != null && outDensity.length == 1)
            {
                // Reports the display density of the resources used for the decode, which may be
                // theme-wrapped.
                outDensity[0] = (float) resources.getDisplayMetrics().density;
                return bitmap;
            }
        } catch (Exception e)
        {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromDrawable decode bitmap", e);
            // ignore if bitmap decode failed
        }

        // try to get the drawable
        try
        {
            // The thrown exception is caught just below, so a null context ends in a logged error
            // and a null result.
            if (context == null || context.getResources() == null)
            {
                throw new NullPointerException("context is null from client.");
            }
            // Example: a density of 0 on a 420 dpi configuration asks for the 420 dpi variant.
            if (density <= 0)
            {
                density = context.getResources().getConfiguration().densityDpi;
            }
            // The theme is passed directly here; the ContextThemeWrapper is used only in the
            // decode step.
            drawable = context.getResources().getDrawableForDensity(resourceId, density, theme);
        } catch (Exception e) {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromDrawable get drawable", e);
        }
        if (drawable == null)
        {
            return null;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, cannot be
        // rasterized and give null.
        if (width <= 0 || height <= 0)
        {
            return null;
        }

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Clearing to fully transparent keeps pixels the drawable does not cover transparent.
        canvas.drawARGB(0, 0, 0, 0);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (outDensity != null && outDensity.length == 1)
        {
            outDensity[0] = (float)context.getResources().getDisplayMetrics().density;
        }
        return bitmap;
    }


    /**
     * Skips the direct decode and always goes through getDrawableForDensity. A BitmapDrawable's
     * own bitmap is returned as is, with its density derived from that bitmap. Other drawables are
     * rasterized as in loadBitmapFromDrawable.
     */
    private static Bitmap loadBitmapFromDrawable_(
            Context context, @DrawableRes int resourceId, int density, @Nullable Resources.Theme theme, float[] outDensity)
    {
        Drawable drawable = null;
        Bitmap bitmap = null;

        // try to get the drawable
        try
        {
            if (context == null || context.getResources() == null)
            {
                throw new NullPointerException("context is null from client.");
            }
            if (density <= 0)
            {
                density = context.getResources().getConfiguration().densityDpi;
            }
            drawable = context.getResources().getDrawableForDensity(resourceId, density, theme);
        } catch (Exception e) {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromDrawable", e);
        }
        if (drawable == null)
        {
            return null;
        }

        if (drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && outDensity != null && outDensity.length == 1)
            {
                // getBitmapDensity scales by the bitmap's own density, so a high-dpi variant
                // loaded on a lower-dpi screen reports a larger factor.
                outDensity[0] = getBitmapDensity(context, bitmap);
            }
            return bitmap;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0)
        {
            return null;
        }

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawARGB(0, 0, 0, 0);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (outDensity != null && outDensity.length == 1)
        {
            outDensity[0] = (float)context.getResources().getDisplayMetrics().density;
        }
        return bitmap;
    }

    /**
     * Both wrappers pass straight to BitmapFactory, which gives null when the data cannot be
     * decoded.
     */
    private static Bitmap loadBitmapFromPath(String pathName)
    {
        return BitmapFactory.decodeFile(pathName);
    }

    private static Bitmap loadBitmapFromStream(InputStream is)
    {
        return BitmapFactory.decodeStream(is);
    }

    /**
     * Fills outSize as width, height, display density. Returns true only when the drawable step
     * succeeds.
     */
    private static boolean loadBitmapSizeFromDrawable(Context context, @DrawableRes int resourceId, int density, @Nullable Resources.Theme theme, float[] outSize)
    {
        Drawable drawable = null;
        try
        {
            // try resource get size
            Context contextImpl = context;
            if (theme != null)
            {
                contextImpl = new ContextThemeWrapper(context, theme);
            }
            Resources resources = contextImpl.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads the dimensions without allocating pixels.
            options.inJustDecodeBounds = true;
            if (density > 0)
            {
                options.inDensity = density;
            }
            BitmapFactory.decodeResource(resources, resourceId, options);

            // Sizes from this step stay in outSize even when the method later returns false.
            if (options.outWidth > 0 && options.outHeight > 0
                && outSize != null && outSize.length == 3)
            {
                outSize[0] = (float) options.outWidth;
                outSize[1] = (float) options.outHeight;
                outSize[2] = resources.getDisplayMetrics().density;
            }
        } catch (Exception e)
        {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromDrawable", e);
        }

        // try to get the drawable
        try
        {
            if (context == null || context.getResources() == null)
            {
                throw new NullPointerException("context is null from client.");
            }
            if (density <= 0)
            {
                density = context.getResources().getConfiguration().densityDpi;
            }
            drawable = context.getResources().getDrawableForDensity(resourceId, density, theme);
        } catch (Exception e) {
            DPMELog.e("DPMEJNICaller", "loadBitmapFromDrawable", e);
        }
        if (drawable == null)
        {
            return false;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0)
        {
            return false;
        }

        // Overwrites any size written by the bounds decode with the drawable's intrinsic size.
        if (outSize != null && outSize.length == 3)
        {
            outSize[0] = (float)width;
            outSize[1] = (float)height;
            outSize[2] = (float)context.getResources().getDisplayMetrics().density;
        }

        return true;
    }
}
