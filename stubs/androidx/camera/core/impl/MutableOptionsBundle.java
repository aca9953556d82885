// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a config whose options can be added.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {

    private MutableOptionsBundle(java.util.Map<Option<?>, Object> options) {
        super(options);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new LinkedHashMap<>());
    }

    /** A copy of the options of config, to which more can be added. */
    public static MutableOptionsBundle from(Config config) {
        return new MutableOptionsBundle(config instanceof OptionsBundle
                ? ((OptionsBundle) config).copyOptions() : new LinkedHashMap<>());
    }

    public <T> void insertOption(Option<T> id, T value) {
        synchronized (options) {
            options.put(id, value);
        }
    }
}
