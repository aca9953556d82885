/*
 * Declares the module HLLReportBridge, whose one asynchronous method, track, takes an event name
 * and a map of data from JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLReportBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLReportBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLReportBridge";

  /**
   * ReadableMap carries the JavaScript object as a map, with no JSON string step, and nothing is
   * returned.
   */
  @PerfListener
  @ReactMethod
  public abstract void track(String name, ReadableMap data);
}
