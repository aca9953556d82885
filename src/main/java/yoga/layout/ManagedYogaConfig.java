/*
 * Frees the native Yoga config. freeConfig zeroes nativePtr before the JNI free, so repeated
 * calls, including the one from finalize, free the handle only once. finalize always runs the
 * superclass finalizer.
 */
package yoga.layout;

import com.facebook.yoga.YogaNative;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ManagedYogaConfig extends NativeYogaConfig {

  public void freeConfig() {
    AppMethodBeat.i(4493411);
    long nativePointer = this.nativePtr;
    if (nativePointer != 0) {
      this.nativePtr = 0;
      YogaNative.jni_YGConfigFreeJNI(nativePointer);
    }
    AppMethodBeat.o(4493411);
  }

  @Override
  public void finalize() throws Throwable {
    AppMethodBeat.i(4445563);
    try {
      freeConfig();
    } finally {
      super.finalize();
      AppMethodBeat.o(4445563);
    }
  }
}
