/*
 * Declares the HLLDialogBridge module, whose single asynchronous method takes dialog parameters
 * and replies through one of two callbacks.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLDialogBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLDialogBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLDialogBridge";

  /**
   * React Native lets each Callback be invoked at most once, and a callback that is never invoked
   * leaves the JavaScript side without an answer.
   */
  @PerfListener
  @ReactMethod
  public abstract void showCommonDialog(ReadableMap params, Callback sureCallback, Callback cancelCallback);
}
