/*
 * Rounds a bitmap's corners inside Glide's pipeline, with the radius fixed in pixels when the
 * transform is made. Equality, hash and disk-cache key all come from that pixel radius, so Glide
 * can reuse results that were rounded the same way.
 */
package com.wellaria.zenverex.common.picselstyle;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a picture's corners by the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.wellaria.zenverex.common.picselstyle.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system display density; at density 3.0, 8 dp gives a
        // radius of 24 px.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms with the same pixel radius are equal, so their requests share Glide's
        // memory cache entries.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class id followed by the radius, such as the id then 24, keys the disk cache, and a
        // different radius gives a different key.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
