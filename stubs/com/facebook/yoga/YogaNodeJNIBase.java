/*
 * Stand-in for the Yoga layout engine's native-backed node (com.facebook.yoga.YogaNodeJNIBase): the engine
 * is a native library that this host does not have. A node is a handle in YogaNative's table under the
 * handle of its config (the app's yoga.layout config).
 */
package com.facebook.yoga;

import yoga.layout.NativeYogaConfig;
import yoga.layout.YogaConfig;

public abstract class YogaNodeJNIBase extends YogaNode {
    protected long mNativePointer;

    protected YogaNodeJNIBase(YogaConfig config) {
        long configPointer = config instanceof NativeYogaConfig ? ((NativeYogaConfig) config).nativePtr : 0;
        mNativePointer = YogaNative.jni_YGNodeNewWithConfigJNI(configPointer);
    }
}
