package com.wellaria.zenverex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The old screens' picture helper: a picture made smaller (at most 1280 px on its long side) and
 * saved as JPEG at the given quality, either over the picture itself or in a new file of the app's
 * cache.
 */
public class PictureUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Returns the smaller picture's file; the picture itself when it can't be read or written.
     */
    public static File getSmallBitmapFile(String path, int quality, boolean overwrite) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        File target = overwrite ? source
                : new File(ZenverexUtils.getContext().getCacheDir(), "small_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            HllLog.e("PictureUtil", "save small picture: " + e);
            return source;
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
