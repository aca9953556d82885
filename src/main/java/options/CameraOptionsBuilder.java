package options;

/**
 * Builds the CameraOptions that a camera view is started with.
 */
public final class CameraOptionsBuilder {

    public CameraOptions build() {
        return new CameraOptions();
    }
}
