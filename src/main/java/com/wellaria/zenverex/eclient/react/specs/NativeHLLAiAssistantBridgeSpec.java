/*
 * Declares the contract of the native module that JavaScript reaches under the name
 * HLLAiAssistantBridge; a concrete subclass supplies all three bodies, one answered synchronously
 * and two dispatched without returning anything.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLAiAssistantBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLAiAssistantBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLAiAssistantBridge";

  /**
   * Blocking call: the JS thread waits until the subclass returns the boolean, so the body should
   * stay short.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean getSupportAR();

  @PerfListener
  @ReactMethod
  public abstract void doConfirmPlaceOrder(String appListOrderId);

  @PerfListener
  @ReactMethod
  public abstract void removeLocalCacheByPrefix(String prefix);
}
