package app.reference;

import com.facebook.common.references.SharedReference;

/** Leak handler that swallows any leaks reported without notifying anyone */
public class NoOpLeakHandler implements LeakHandler {

    @Override
    public boolean isEnabled() {
        // Always disabled, and onLeak discards every reported reference.
        return false;
    }

    @Override
    public void onLeak(SharedReference<Object> leakedReference, Throwable stack) {}
}
