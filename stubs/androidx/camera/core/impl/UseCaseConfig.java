// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the config of a use case, which may carry the session config that it asks for.
package androidx.camera.core.impl;

import androidx.camera.core.UseCase;

public interface UseCaseConfig<T extends UseCase> extends Config {
    Option<SessionConfig> OPTION_DEFAULT_SESSION_CONFIG =
            Option.create("camerax.core.useCase.defaultSessionConfig", SessionConfig.class);

    default SessionConfig getDefaultSessionConfig(SessionConfig valueIfMissing) {
        return retrieveOption(OPTION_DEFAULT_SESSION_CONFIG, valueIfMissing);
    }
}
