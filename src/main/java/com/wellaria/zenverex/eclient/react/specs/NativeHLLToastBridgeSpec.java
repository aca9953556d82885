/*
 * Declares the module HLLToastBridge, whose four asynchronous methods cover one toast style each
 * (long, short, prompt, success). Each takes only the message text and returns nothing, and a
 * subclass supplies the bodies.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLToastBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLToastBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // The module is registered under this name, and JavaScript finds it by the same name.
    return NAME;
  }

  public static final String NAME = "HLLToastBridge";

  @PerfListener
  @ReactMethod
  public abstract void showNormalLongToast(String message);

  @PerfListener
  @ReactMethod
  public abstract void showNormalShortToast(String message);

  @PerfListener
  @ReactMethod
  public abstract void showPromptToast(String message);

  @PerfListener
  @ReactMethod
  public abstract void showSuccessToast(String message);
}
