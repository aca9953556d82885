package app.nativeload;

// A delegate implementation, which uses System.loadLibrary to load native library.
public class SystemDelegate implements NativeDelegate {
    @Override
    public boolean load(String libName, int loadFlag) {
        // loadFlag is ignored. A failure throws UnsatisfiedLinkError, so this never returns false.
        System.loadLibrary(libName);
        return true;
    }
}
