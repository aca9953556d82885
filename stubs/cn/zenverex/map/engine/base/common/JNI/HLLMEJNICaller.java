/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.base.common.JNI;

public final class HLLMEJNICaller {
    private HLLMEJNICaller() {
    }

    /** No native heap here: the reference is handed back as it is. */
    public static long objectRetain(long nativeRef) {
        return nativeRef;
    }

    public static void objectRelease(long nativeRef) {
    }
}
