// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// what a use case asks of the camera session (template, state callbacks, capture callbacks,
// options); an OptionUnpacker fills a Builder from a use case's config.
package androidx.camera.core.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builders gather callbacks, adding each one once, and an options bundle. build copies the lists
 * into unmodifiable ones and the options into a new bundle, so later changes to a builder leave a
 * built config unchanged.
 */
public final class SessionConfig {
    public static final Config.Option<OptionUnpacker> OPTION_SESSION_CONFIG_UNPACKER =
            Config.Option.create("camerax.core.useCase.sessionConfigUnpacker", OptionUnpacker.class);
    /** camera2's CameraDevice.TEMPLATE_PREVIEW. */
    private static final int TEMPLATE_PREVIEW = CameraDevice.TEMPLATE_PREVIEW;

    private final int templateType;
    private final List<CameraDevice.StateCallback> deviceStateCallbacks;
    private final List<CameraCaptureSession.StateCallback> sessionStateCallbacks;
    private final List<CameraCaptureCallback> repeatingCaptureCallbacks;
    private final Config implementationOptions;

    SessionConfig(BaseBuilder b) {
        templateType = b.templateType;
        deviceStateCallbacks = Collections.unmodifiableList(new ArrayList<>(b.deviceStateCallbacks));
        sessionStateCallbacks = Collections.unmodifiableList(new ArrayList<>(b.sessionStateCallbacks));
        repeatingCaptureCallbacks = Collections.unmodifiableList(new ArrayList<>(b.repeatingCaptureCallbacks));
        implementationOptions = MutableOptionsBundle.from(b.implementationOptions);
    }

    public static SessionConfig defaultEmptySessionConfig() {
        return new Builder().build();
    }

    public int getTemplateType() {
        return templateType;
    }

    public List<CameraDevice.StateCallback> getDeviceStateCallbacks() {
        return deviceStateCallbacks;
    }

    public List<CameraCaptureSession.StateCallback> getSessionStateCallbacks() {
        return sessionStateCallbacks;
    }

    public List<CameraCaptureCallback> getRepeatingCameraCaptureCallbacks() {
        return repeatingCaptureCallbacks;
    }

    public Config getImplementationOptions() {
        return implementationOptions;
    }

    /** Fills a session config builder from the config of a use case. */
    public interface OptionUnpacker {
        void unpack(UseCaseConfig<?> config, Builder builder);
    }

    static class BaseBuilder {
        int templateType = TEMPLATE_PREVIEW;
        final List<CameraDevice.StateCallback> deviceStateCallbacks = new ArrayList<>();
        final List<CameraCaptureSession.StateCallback> sessionStateCallbacks = new ArrayList<>();
        final List<CameraCaptureCallback> repeatingCaptureCallbacks = new ArrayList<>();
        /** The single-capture callbacks (the capture code adds to it by this field's name). */
        final List<CameraCaptureCallback> mSingleCameraCaptureCallbacks = new ArrayList<>();
        MutableOptionsBundle implementationOptions = MutableOptionsBundle.create();
    }

    public static final class Builder extends BaseBuilder {
        public Builder setTemplateType(int templateType) {
            this.templateType = templateType;
            return this;
        }

        public Builder addDeviceStateCallback(CameraDevice.StateCallback callback) {
            if (!deviceStateCallbacks.contains(callback)) {
                deviceStateCallbacks.add(callback);
            }
            return this;
        }

        public Builder addAllDeviceStateCallbacks(Collection<CameraDevice.StateCallback> callbacks) {
            for (CameraDevice.StateCallback callback : callbacks) {
                addDeviceStateCallback(callback);
            }
            return this;
        }

        public Builder addSessionStateCallback(CameraCaptureSession.StateCallback callback) {
            if (!sessionStateCallbacks.contains(callback)) {
                sessionStateCallbacks.add(callback);
            }
            return this;
        }

        public Builder addAllSessionStateCallbacks(Collection<CameraCaptureSession.StateCallback> callbacks) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                addSessionStateCallback(callback);
            }
            return this;
        }

        public Builder addRepeatingCameraCaptureCallback(CameraCaptureCallback callback) {
            if (!repeatingCaptureCallbacks.contains(callback)) {
                repeatingCaptureCallbacks.add(callback);
            }
            return this;
        }

        public Builder addAllRepeatingCameraCaptureCallbacks(Collection<CameraCaptureCallback> callbacks) {
            for (CameraCaptureCallback callback : callbacks) {
                addRepeatingCameraCaptureCallback(callback);
            }
            return this;
        }

        public Builder setImplementationOptions(Config config) {
            implementationOptions = MutableOptionsBundle.from(config);
            return this;
        }

        /**
         * Unlike CameraX, which reads the options of any Config, this stub merges only
         * OptionsBundle instances and ignores any other config.
         */
        public Builder addImplementationOptions(Config config) {
            if (config instanceof OptionsBundle) {
                for (java.util.Map.Entry<Config.Option<?>, Object> e : ((OptionsBundle) config).copyOptions().entrySet()) {
                    insert(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        private <T> void insert(Config.Option<T> id, Object value) {
            implementationOptions.insertOption(id, (T) value);
        }

        /**
         * The single-capture callbacks are not carried into the built config, unlike CameraX's
         * SessionConfig, which keeps them.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
