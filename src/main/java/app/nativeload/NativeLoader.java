package app.nativeload;

// A class used to load native library.
public class NativeLoader {
    public static NativeDelegate delegate;

    // Initialize its delegate if it has not been initialized.
    public static void initDelegateIfAbsent(NativeDelegate delegate) {
        // Does nothing if a delegate is already set; the argument is then dropped.
        synchronized (NativeLoader.class) {
            if (!isInitialized()) {
                setDelegate(delegate);
            }
        }
    }

    // Set a delegate.
    public static void setDelegate(NativeDelegate delegate) {
        synchronized (NativeLoader.class) {
            // A delegate can be set only once. Passing null leaves it unset, so a later call can
            // still set one.
            if (NativeLoader.delegate != null) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }
            NativeLoader.delegate = delegate;
        }
    }

    // Check if delegate has been initialized.
    public static boolean isInitialized() {
        synchronized (NativeLoader.class) {
            return delegate != null;
        }
    }

    // Load a native library using its delegate.
    // If no delegate has been set, a `IllegalStateException` will be thrown.
    public static boolean loadLibrary(String libName) {
        // Always passes load flag 0 to the delegate.
        return loadLibraryWithDelegate(libName, 0);
    }

    public static boolean loadLibraryWithDelegate(String libName, int loadFlag) {
        NativeDelegate currentDelegate;
        synchronized (NativeLoader.class) {
            // Copied to a local under the lock so the null check and the load below use the same
            // delegate.
            currentDelegate = delegate;
            if (currentDelegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use " +
                        "standard native library loading, call " +
                        "NativeLoader.init(new SystemDelegate()).");
            }
        }
        // The library itself is loaded outside the lock.
        return currentDelegate.load(libName, loadFlag);
    }
}
