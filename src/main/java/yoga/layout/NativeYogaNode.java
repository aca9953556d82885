/*
 * Yoga node backed by the native handle in the inherited mNativePointer. freeNode zeroes the field
 * before the JNI free, so the handle is released only once. finalize calls freeNode on collection
 * and then always the superclass finalizer.
 */
package yoga.layout;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class NativeYogaNode extends YogaNodeJNIBase {
  public NativeYogaNode(YogaConfig config) {
    super(config);
  }

  public void freeNode() {
    AppMethodBeat.i(4804137);
    final long nativePointer = this.mNativePointer;
    if (nativePointer != 0) {
      this.mNativePointer = 0;
      YogaNative.jni_YGNodeFreeJNI(nativePointer);
    }
    AppMethodBeat.o(4804137);
  }

  @Override
  public void finalize() throws Throwable {
    AppMethodBeat.i(4823565);
    try {
      freeNode();
    } finally {
      super.finalize();
      AppMethodBeat.o(4823565);
    }
  }
}
