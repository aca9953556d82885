// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a use case's options, keyed by Option.
package androidx.camera.core.impl;

public interface Config {

    <T> T retrieveOption(Option<T> id, T valueIfMissing);

    /** A key of a config: its id names it, two options with the same id are the same key. */
    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option<?>) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
