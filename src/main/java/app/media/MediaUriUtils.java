package app.media;

import android.net.Uri;

public final class MediaUriUtils {

    /**
     * Returns true if the uri represents a media item from the MediStore.
     */
    public static boolean isMediaUri(Uri uri) {
        // A null uri yields false instead of throwing.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Returns true if the uri represents a video item from the MediStore.
     */
    public static boolean isVideoMediaUri(Uri uri) {
        return isMediaUri(uri) && isVideoUri(uri);
    }

    /**
     * Returns true if the uri represents an image item form the MediStore.
     */
    public static boolean isImageMediaUri(Uri uri) {
        // Any media uri without a "video" path segment counts as an image.
        return isMediaUri(uri) && !isVideoUri(uri);
    }

    /**
     * Calculate if the image is within the given thumbnail dimensions
     */
    public static boolean isWithinThumbnailSize(int width, int height) {
        // Example: 512x384 passes and 513x10 fails; Integer.MIN_VALUE in either dimension always
        // fails.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && (width <= 512) &&
                (height <= 384);
    }

    /**
     * Returns true if one of the uri's path segments is "video".
     */
    public static boolean isVideoUri(Uri uri) {
        // Needs a non-null uri and matches whole segments only.
        return uri.getPathSegments().contains("video");
    }
}
