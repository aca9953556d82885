/*
 * Contract for a decoder that accepts a DecodeListener and decodes a file descriptor into a
 * Bitmap, taking padding and BitmapFactory options; WebpChecker obtains one reflectively.
 */
package webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileDescriptor;

public interface WebpDecoder {

    public interface Marker2 {
    }

    void setListener(DecodeListener decodeListener);

    public Bitmap decodeFileDescriptor(
            FileDescriptor fileDescriptor,
            final Rect outPadding,
            final BitmapFactory.Options opts);
}
