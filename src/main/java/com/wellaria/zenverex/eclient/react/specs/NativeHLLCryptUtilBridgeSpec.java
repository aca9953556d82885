/*
 * Declares two blocking calls exposed as HLLCryptUtilBridge, each turning its input into a String
 * that JavaScript receives directly as the call's return value.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLCryptUtilBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLCryptUtilBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLCryptUtilBridge";

  /**
   * params arrives as a ReadableMap built from the JS object, and the subclass must finish within
   * the call because the JS thread is blocked until it returns.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String signWithParams(ReadableMap params);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String decrypt(String params);
}
