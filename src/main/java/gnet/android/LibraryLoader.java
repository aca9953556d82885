package gnet.android;

/**
 * Loads a native library by name for the Cronet engine.
 */
public interface LibraryLoader {

    void loadLibrary(String libName);

    /** Lets the system load the library. */
    LibraryLoader SYSTEM = System::loadLibrary;
}
