/*
 * Declares HLLNetworkBridge: an asynchronous request that settles a Promise, plus a separate call
 * with no arguments or result.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLNetworkBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLNetworkBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLNetworkBridge";

  /**
   * The bridge converts every argument before the call: headers becomes a ReadableMap and timeout
   * a primitive boolean. The Promise must be resolved or rejected once.
   */
  @PerfListener
  @ReactMethod
  public abstract void request(String url, String body, ReadableMap headers, boolean timeout, Promise promise);

  @PerfListener
  @ReactMethod
  public abstract void disposeRequest();
}
