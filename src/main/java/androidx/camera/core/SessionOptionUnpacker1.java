/*
 * Turns a use case config into a SessionConfig.Builder for the camera2 layer. It does the standard
 * unpacking plus two extra capture callbacks that the proxy classes place in the config. unpack
 * first copies the default session config, then applies camera2-specific overrides, then attaches
 * the custom callbacks. Last, it merges the camera event callback and the capture request options
 * into the implementation options.
 */
package androidx.camera.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks;
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.lang.reflect.Field;
import java.util.List;

import app.graphics.ObjectUtils2;
import app.graphics.Logger2;

/**
 * Unpacks the session options of a use case config into a {@link SessionConfig.Builder}
 * (template type, device/session state callbacks, camera event callback and capture request
 * options), and additionally attaches the custom capture callbacks stored under
 * {@link #CUSTOM_SESSION_CAPTURE_CALLBACK_OPTION} and
 * {@link #CUSTOM_SESSION_REPEATING_CAPTURE_CALLBACK_OPTION}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SessionOptionUnpacker1 implements SessionConfig.OptionUnpacker {
    private static final String TAG = "SessionOptionUnpacker1";

    /**
     * Holds no state, so one shared instance can serve every use case.
     */
    public static final SessionOptionUnpacker1 INSTANCE = new SessionOptionUnpacker1();

    /**
     * The two option ids differ so that a single-capture callback and a repeating callback of the
     * same type can both be stored in one config.
     */
    @SuppressLint("RestrictedApi")
    public static final Config.Option<CameraCaptureCallback> CUSTOM_SESSION_CAPTURE_CALLBACK_OPTION =
            Config.Option.create("androidx.camera.core.impl.CameraCaptureCallback",
                    CameraCaptureCallback.class);

    @SuppressLint("RestrictedApi")
    public static final Config.Option<CameraCaptureCallback> CUSTOM_SESSION_REPEATING_CAPTURE_CALLBACK_OPTION =
            Config.Option.create("androidx.camera.core.impl.CameraCaptureCallback1",
                    CameraCaptureCallback.class);

    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public void unpack(@NonNull UseCaseConfig<?> config,
                       @NonNull SessionConfig.Builder builder) {
        // With no default session config, the template type comes from an empty default config,
        // and no callbacks or implementation options are copied.
        SessionConfig sessionConfig = config.getDefaultSessionConfig(/*valueIfMissing=*/null);
        int repeatingCaptureType;
        Config implementationOptions = OptionsBundle.emptyBundle();
        if (sessionConfig == null) {
            repeatingCaptureType = SessionConfig.defaultEmptySessionConfig().getTemplateType();
        } else {
            repeatingCaptureType = sessionConfig.getTemplateType();
            builder.addAllDeviceStateCallbacks(sessionConfig.getDeviceStateCallbacks());
            builder.addAllSessionStateCallbacks(sessionConfig.getSessionStateCallbacks());
            builder.addAllRepeatingCameraCaptureCallbacks(
                    sessionConfig.getRepeatingCameraCaptureCallbacks());
            implementationOptions = sessionConfig.getImplementationOptions();
        }
        // This replaces any earlier implementation options, so it must come before the
        // addImplementationOptions calls at the end, which merge on top of it.
        builder.setImplementationOptions(implementationOptions);

        Camera2ImplConfig camera2Config = new Camera2ImplConfig(config);
        // A template set in the camera2 config takes precedence; otherwise repeatingCaptureType is
        // used.
        builder.setTemplateType(camera2Config.getCaptureRequestTemplate(repeatingCaptureType));
        // No-op callbacks stand in when the config has none, so a device and a session state
        // callback are always added.
        builder.addDeviceStateCallback(camera2Config.getDeviceStateCallback(
                CameraDeviceStateCallbacks.createNoOpCallback()));
        builder.addSessionStateCallback(camera2Config.getSessionStateCallback(
                CameraCaptureSessionStateCallbacks.createNoOpCallback()));

        CameraCaptureCallback callback = config.retrieveOption(CUSTOM_SESSION_CAPTURE_CALLBACK_OPTION, null);
        if (callback != null) {
            // Add the callback to the builder's single (non-repeating) capture callbacks via reflection
            try {
                // The callback is added directly to the list field declared in the superclass of
                // SessionConfig.Builder. If the field is missing or inaccessible the error is only
                // logged, and a null list is skipped; in both cases the callback is not attached.
                Field field = SessionConfig.Builder.class.getSuperclass().getDeclaredField("mSingleCameraCaptureCallbacks");
                field.setAccessible(true);
                List<CameraCaptureCallback> list = ObjectUtils2.unsafeCast(field.get(builder));
                if (list != null) {
                    list.add(callback);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Logger2.error(TAG, e);
            }
        }
        CameraCaptureCallback callback1 = config.retrieveOption(CUSTOM_SESSION_REPEATING_CAPTURE_CALLBACK_OPTION, null);
        if (callback1 != null) {
            // Repeating callbacks go through the builder's own method, so this one needs no
            // reflection.
            builder.addRepeatingCameraCaptureCallback(callback1);
        }

        // The camera event callback goes into a fresh bundle, and the capture request options are
        // added after it; both merge into the implementation options set earlier.
        MutableOptionsBundle mutableOptionsBundle = MutableOptionsBundle.create();
        mutableOptionsBundle.insertOption(
                Camera2ImplConfig.CAMERA_EVENT_CALLBACK_OPTION,
                camera2Config.getCameraEventCallback(CameraEventCallbacks.createEmptyCallback()));
        builder.addImplementationOptions(mutableOptionsBundle);
        builder.addImplementationOptions(camera2Config.getCaptureRequestOptions());
    }
}
