package options;

/**
 * The options a camera view is started with. CameraOptionsBuilder makes them; the camera view
 * keeps them in its config.
 */
public final class CameraOptions {

    CameraOptions() {
    }
}
