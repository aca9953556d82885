/*
 * Declares HLLLogBridge: three asynchronous methods that share the same tag, value and flag String
 * parameters and return nothing to JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLLogBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLLogBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLLogBridge";

  /**
   * Calls are dispatched asynchronously, so a JavaScript caller continues before the subclass
   * handles the entry and gets no sign of failure.
   */
  @PerfListener
  @ReactMethod
  public abstract void onlineLog(String tag, String value, String flag);

  @PerfListener
  @ReactMethod
  public abstract void offLineLog(String tag, String value, String flag);

  /**
   * Takes the same three Strings as the other two methods, so callers can switch between them
   * without reshaping arguments.
   */
  @PerfListener
  @ReactMethod
  public abstract void consoleLog(String tag, String value, String flag);
}
