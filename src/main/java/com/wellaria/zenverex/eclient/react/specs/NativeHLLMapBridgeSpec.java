/*
 * Declares HLLMapBridge with a single blocking getter that hands JavaScript a String as the direct
 * return value.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLMapBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLMapBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * ReactContextBaseJavaModule requires this override, and the returned NAME must match the name
   * JavaScript requests.
   */
  @Override
  public String getName() {
    return NAME;
  }
  
  /**
   * getName returns this constant, which is the key JavaScript uses to find the module.
   */
  public static final String NAME = "HLLMapBridge";

  /**
   * 用户获取当前定位信息
   * @return JSON序列化的位置信息
   */
   @PerfListener
   @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getCurrentLocation();
}
