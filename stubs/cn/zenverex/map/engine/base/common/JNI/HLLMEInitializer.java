/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.base.common.JNI;

public final class HLLMEInitializer {
    private static boolean initialized;

    private HLLMEInitializer() {
    }

    /** Loads no native library; only records that the engine was asked to start. */
    public static synchronized void systemInitialize() {
        initialized = true;
    }
}
