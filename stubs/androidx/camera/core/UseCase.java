// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the base of Preview, ImageCapture and ImageAnalysis: its config, its target rotation and
// whether a camera provider has bound it.
package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

public abstract class UseCase {
    private final Config config;
    private volatile int targetRotation;
    private volatile boolean bound;

    protected UseCase(Config config, int targetRotation) {
        this.config = config == null ? OptionsBundle.emptyBundle() : config;
        this.targetRotation = targetRotation;
    }

    protected Config getConfig() {
        return config;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** Set by the camera provider when it binds or unbinds this use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }

    protected boolean isBound() {
        return bound;
    }
}
