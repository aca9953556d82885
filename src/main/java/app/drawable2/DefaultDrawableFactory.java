/*
 * Turns image data into a Drawable. A DecodedImage becomes a BitmapDrawable over its bitmap,
 * wrapped in RotatedDrawable when its rotation angle or EXIF orientation calls for a turn. Any
 * other data goes to the optional delegate, and null comes back when no delegate accepts it. Trace
 * sections and AppMethodBeat calls bracket the work, and the finally block closes them on every
 * return.
 */
package app.drawable2;

import app.trace.TraceUtil;

import app.image.DecodedImage;

import app.image.ImageData;

import app.thumb.ThumbnailSource;

import app.drawable.RotatedDrawable;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DefaultDrawableFactory implements ThumbnailSource {

    public final Resources resources;
    public final ThumbnailSource delegate;

    public DefaultDrawableFactory(Resources resources, ThumbnailSource delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public boolean hasThumbnail(ImageData data) {
        // Always true, so callers always try loadThumbnail, which can still return null for data
        // it cannot handle.
        return true;
    }

    @Override
    public Drawable loadThumbnail(ImageData data) {
        AppMethodBeat.i(4818032);
        try {
            if (TraceUtil.isTracing()) {
                TraceUtil.beginSection("DefaultDrawableFactory#createDrawable");
            }
            if (data instanceof DecodedImage) {
                DecodedImage decodedImage = (DecodedImage) data;
                Drawable drawable = new BitmapDrawable(resources, decodedImage.getUnderlyingBitmap());
                // Wrapping is needed if either test passes. For example, an angle of 90 with
                // orientation 1 still wraps, because the angle alone qualifies.
                if (hasRotationAngle(decodedImage) || hasOrientation(decodedImage)) {
                    return new RotatedDrawable(drawable, decodedImage.getRotationAngle(), decodedImage.getExifOrientation());
                }
                return drawable;
            }
            // Non-decoded data is handed to the delegate only if one was given and it accepts the
            // data; otherwise the result is null.
            if (delegate != null && delegate.hasThumbnail(data)) {
                return delegate.loadThumbnail(data);
            }
            return null;
        } finally {
            if (TraceUtil.isTracing()) {
                TraceUtil.endSection();
            }
            AppMethodBeat.o(4818032);
        }
    }

    /**
     * Rotation angles 0 and -1 both count as no rotation; any other value, such as 90, returns
     * true.
     */
    public static boolean hasRotationAngle(DecodedImage decodedImage) {
        AppMethodBeat.i(1366008124);
        boolean result = decodedImage.getRotationAngle() != 0
                && decodedImage.getRotationAngle() != -1;
        AppMethodBeat.o(1366008124);
        return result;
    }

    /**
     * EXIF orientation values 0 and 1 both count as no change; any other value, such as 6, returns
     * true.
     */
    public static boolean hasOrientation(DecodedImage decodedImage) {
        AppMethodBeat.i(4607444);
        boolean result = decodedImage.getExifOrientation() != 1
                && decodedImage.getExifOrientation() != 0;
        AppMethodBeat.o(4607444);
        return result;
    }
}
