package welnolor;

/**
 * Loads a native library for the crash SDK (HadesCrash.InitParameters.setLibLoader); without one
 * the SDK uses System.loadLibrary.
 */
public interface LibLoader {
    void loadLibrary(String libName);
}
