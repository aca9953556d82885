/*
 * Puts an image into an ImageView from a URL string, a resource id, a Drawable or a Bitmap, and
 * reports whether one was set. Non-empty URLs go to GlideImageLoader, which is scoped to the given
 * Context or Fragment. Other sources first clear any Glide image and are then set directly on the
 * view. Empty sources fall back to the placeholder of an HllDesignImageView.
 */
package app.design.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.design.util2.GlideImageLoader;
import hll.design.HllDesignImageView;

/**
 * ImageView Loader Util
 */
public class ImageViewLoader {

    /**
     * Returns false when the source is null, an empty URL, resource id 0 or an unsupported type.
     */
    public static boolean loadImageWithSource(ImageView imageView, Object imageSource, Object context) {
        if (imageSource instanceof String) {
            String imageUrl = (String) imageSource;
            if (TextUtils.isEmpty(imageUrl)) {
                GlideImageLoader.clearImage(imageView);
                resetPlaceholder(imageView);
                return false;
            }
            // A null context falls back to the view's own context.
            if (context == null) {
                return GlideImageLoader.loadImageFromContext(imageView.getContext(), imageView, imageUrl);
            }
            if (context instanceof Context) {
                return GlideImageLoader.loadImageFromContext((Context) context, imageView, imageUrl);
            }
            if (context instanceof Fragment) {
                return GlideImageLoader.loadImageFromFragment((Fragment) context, imageView, imageUrl);
            }
        }

        // A non-empty URL also reaches this line when its context is neither a Context nor a
        // Fragment. It then ends at the final false.
        GlideImageLoader.clearImage(imageView);

        if (imageSource == null) {
            resetPlaceholder(imageView);
            return false;
        }
        if (imageSource instanceof Integer) {
            Integer resourceId = (Integer) imageSource;
            // Resource id 0 names no resource, so the placeholder is shown instead.
            if (resourceId == 0) {
                resetPlaceholder(imageView);
                return false;
            } else {
                imageView.setImageResource(resourceId);
                return true;
            }
        }
        if (imageSource instanceof Drawable) {
            imageView.setImageDrawable((Drawable) imageSource);
            return true;
        }
        if (imageSource instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) imageSource);
            return true;
        }
        // Any other type leaves the view cleared and gets no placeholder.
        return false;
    }

    /**
     * Only an HllDesignImageView with a non-null placeholder changes here. Other views keep
     * whatever image they already show.
     */
    public static void resetPlaceholder(ImageView imageView) {
        if (imageView instanceof HllDesignImageView) {
            HllDesignImageView hllImageView = (HllDesignImageView) imageView;
            Drawable placeholderRes = hllImageView.getPlaceholder();
            if (placeholderRes != null) {
                hllImageView.setImageDrawable(placeholderRes);
            }
        }
    }

    /**
     * The view's own context is the load scope.
     */
    public static boolean loadImage(ImageView imageView, Object imageSource) {
        return loadImageWithSource(imageView, imageSource, imageView.getContext());
    }
}
