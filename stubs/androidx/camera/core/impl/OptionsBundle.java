// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a config that holds its options in a map.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    protected final Map<Option<?>, Object> options;

    OptionsBundle(Map<Option<?>, Object> options) {
        this.options = options;
    }

    public static OptionsBundle emptyBundle() {
        return new OptionsBundle(Collections.emptyMap());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        synchronized (options) {
            return options.containsKey(id) ? (T) options.get(id) : valueIfMissing;
        }
    }

    Map<Option<?>, Object> copyOptions() {
        synchronized (options) {
            return new LinkedHashMap<>(options);
        }
    }
}
