// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the config of an ImageCapture, read through its options.
package androidx.camera.core.impl;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

public final class ImageCaptureConfig implements UseCaseConfig<ImageCapture> {
    public static final Option<Executor> OPTION_IO_EXECUTOR =
            Option.create("camerax.core.imageCapture.ioExecutor", Executor.class);

    private final Config config;

    public ImageCaptureConfig(Config config) {
        this.config = config;
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return config.retrieveOption(id, valueIfMissing);
    }

    public Executor getIoExecutor(Executor valueIfMissing) {
        return retrieveOption(OPTION_IO_EXECUTOR, valueIfMissing);
    }
}
