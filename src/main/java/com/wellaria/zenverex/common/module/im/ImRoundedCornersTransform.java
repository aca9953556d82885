/*
 * Converts the radius to pixels once, when the transform is built, and Glide then calls transform
 * to cut the rounded bitmap from its pool. equals, hashCode and updateDiskCacheKey all come from
 * one string made of the pixel radius and the four corner flags. Two transforms with the same
 * settings therefore share cached results, and ones with different settings never do.
 */
package com.wellaria.zenverex.common.module.im;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation of the chat's pictures that rounds only the chosen corners, by a radius in
 * dp; all four until setNeedCorner picks them.
 */
public class ImRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.wellaria.zenverex.common.module.im.ImRoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean rightBottom = true;
    private boolean leftBottom = true;

    public ImRoundedCornersTransform(Context context, float radiusDp) {
        // For example, 8 dp at a density of 3.0 gives a radius of 24 px; the key holds the pixel
        // value, so the same dp on screens of different density makes separate cache entries.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    /** The corners to round, clockwise from the top left. */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        // The corner flags are part of the key read by equals, hashCode and the disk cache key, so
        // set them before the transform is used in a request.
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A corner that is off gets radius 0 and stays square; the bitmap is rounded at its own
        // size.
        return TransformationUtils.roundedCorners(pool, toTransform, leftTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    private String key() {
        return ID + radius + leftTop + rightTop + rightBottom + leftBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImRoundedCornersTransform && ((ImRoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // These are the UTF-8 bytes of the same key, so the disk cache tells settings apart just
        // as equals does.
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
