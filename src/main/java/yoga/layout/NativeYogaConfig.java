/*
 * Backs a YogaConfig with a native Yoga config handle. The no-argument constructor allocates one
 * through JNI, and each setter forwards its value to native code through nativePtr.
 */
package yoga.layout;

import com.facebook.yoga.YogaNative;

public abstract class NativeYogaConfig extends YogaConfig {
  public long nativePtr;

  public NativeYogaConfig() {
    this(YogaNative.jni_YGConfigNewJNI());
  }

  public NativeYogaConfig(final long nativePtr) {
    // Zero means the allocation failed, so every constructed instance starts with a nonzero
    // handle.
    if (nativePtr == 0) {
      throw new IllegalStateException("Failed to allocate native memory");
    }
    this.nativePtr = nativePtr;
  }

  @Override
  public void setPointScaleFactor(float pixelsInPoint) {
    YogaNative.jni_YGConfigSetPointScaleFactorJNI(nativePtr, pixelsInPoint);
  }

  @Override
  public void setUseLegacyStretchBehaviour(boolean useLegacyStretchBehaviour) {
    YogaNative.jni_YGConfigSetUseLegacyStretchBehaviourJNI(nativePtr, useLegacyStretchBehaviour);
  }
}
