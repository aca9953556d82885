/*
 * Discards every frame and always reports that it is not available.
 */
package app.camera;

import androidx.annotation.NonNull;

public class NoOpFrameListener implements FrameListener {

    @Override
    public void onFrame( @NonNull ImageFrame snapshot) {
    }

    @Override
    public boolean available() {
        return false;
    }
}
