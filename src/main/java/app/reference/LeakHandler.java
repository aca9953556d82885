package app.reference;

import com.facebook.common.references.SharedReference;

/** Handles leaks of {@code SharedReference}s */
public interface LeakHandler {
    /**
     * Whether the leak handler is enabled.
     */
    boolean isEnabled();

    /**
     * Called with the leaked reference and a stacktrace.
     */
    void onLeak(SharedReference<Object> leakedReference, Throwable stacktrace);
}
