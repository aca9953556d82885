/*
 * Abstract React Native module base that JavaScript sees as the TurboModule HrnMonitor, with both
 * bridge methods left to a subclass. getReactBundlesInfo answers through a Promise.
 * reportException receives a JavaScript object as a ReadableMap.
 */
package com.renralia.hrnmonitor;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHrnMonitorSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {
  public static final String NAME = "HrnMonitor";

  public NativeHrnMonitorSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @PerfListener
  public abstract void getReactBundlesInfo(Promise promise);

  /**
   * There is no promise here, so JavaScript gets no reply or error back.
   */
  @ReactMethod
  @PerfListener
  public abstract void reportException(ReadableMap params);
}
