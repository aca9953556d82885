/*
 * Base class for Java wrappers of native objects. The static block initializes the engine first,
 * the constructor retains the native reference, and finalization releases it.
 */
package cn.zenverex.map.engine.base.common.JNI;

public abstract class HLLMEJNIObject {
    static {
        HLLMEInitializer.systemInitialize();
    }

    private final long mMapObject;

    public HLLMEJNIObject(long jniNativeRef) {
        mMapObject = HLLMEJNICaller.objectRetain(jniNativeRef);
    }

    public long getMapObject() {
        return mMapObject;
    }

    @Override
    public void finalize() throws Throwable {
        HLLMEJNICaller.objectRelease(mMapObject);
        super.finalize();
    }
}
