/*
 * Pairs a thumbnail-presence check for ImageData with loading that thumbnail as a Drawable.
 */
package app.thumb;

import android.graphics.drawable.Drawable;
import app.image.ImageData;

public interface ThumbnailSource {
    boolean hasThumbnail(ImageData data);
    Drawable loadThumbnail(ImageData data);
}
