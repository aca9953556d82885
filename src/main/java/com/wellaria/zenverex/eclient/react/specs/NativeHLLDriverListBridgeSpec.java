/*
 * Declares the asynchronous HLLDriverListBridge module; three of its six methods hand results back
 * through a Callback, and the other three return nothing to JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLDriverListBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLDriverListBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLDriverListBridge";

  /**
   * driverId is a double because JS numbers cross the bridge that way, and integer ids above 2^53
   * cannot be held exactly in a double.
   */
  @PerfListener
  @ReactMethod
  public abstract void addDriver(double driverId, Callback callback);

  @PerfListener
  @ReactMethod
  public abstract void jumpIMChat(String orderId, String driverId);

  @PerfListener
  @ReactMethod
  public abstract void jumpMap(String orderId, Callback callback);

  @PerfListener
  @ReactMethod
  public abstract void clickOrder(String orderId);

  @PerfListener
  @ReactMethod
  public abstract void clickMatureConfirmBtn(String orderId);
  
  /**
   * The only input is the Callback, so the result reaches JavaScript solely when the subclass
   * invokes it.
   */
  @PerfListener
  @ReactMethod
  public abstract void getIMConversationList(Callback callback);
}
