// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the viewfinder use case. The camera of this stand-in sends no frames, so nothing is drawn on the
// surface provider that it is given.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(int targetRotation) {
        super(null, targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where a preview is drawn (PreviewView gives one). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private int targetRotation = Surface.ROTATION_0;

        /** The camera of this stand-in has no resolutions to choose from. */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
