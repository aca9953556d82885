/*
 * Declares a frame callback and a check on whether the implementation currently accepts frames.
 */
package app.camera;

import androidx.annotation.NonNull;

public interface FrameListener {
    void onFrame(@NonNull ImageFrame frame);

    boolean available();
}
