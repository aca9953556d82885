/*
 * Creates a guard whose release() throws IllegalStateException while the held flag is true.
 * Setting it false makes release() return quietly again.
 */
package app.util6;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    public ReleaseGuard() {}

    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public abstract void release();

    public abstract void setHeld(boolean held);

    public static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile lets a value set on one thread be seen by release() on another.
         */
        public volatile boolean held;

        public ReleaseGuardImpl() {
            super();
        }

        @Override
        public void setHeld(boolean held) {
            this.held = held;
        }

        // Throws once the flag has been set.
        @Override
        public void release() {
            if (this.held) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
