/*
 * Declares HLLLoadingBridge with a paired show and hide call, neither of which returns anything to
 * JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLLoadingBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLLoadingBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLLoadingBridge";

  /**
   * Both calls are queued asynchronously, so JavaScript cannot tell from the call itself when the
   * subclass acted; tip arrives as a String.
   */
  @PerfListener
  @ReactMethod
  public abstract void showLoading(String tip);

  @PerfListener
  @ReactMethod
  public abstract void hideLoading();
}
