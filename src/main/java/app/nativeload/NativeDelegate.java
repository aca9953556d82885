package app.nativeload;

// Used to hook loading a native library.
// A delegate implementation will be used to load a native library.
public interface NativeDelegate {
    /**
     * Returns whether loading succeeded. loadFlag is 0 when called through
     * NativeLoader.loadLibrary.
     */
    boolean load(String libName, int loadFlag);
}
