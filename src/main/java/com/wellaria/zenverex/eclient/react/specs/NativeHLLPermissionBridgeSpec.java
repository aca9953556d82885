/*
 * Declares the permission module HLLPermissionBridge, which a subclass implements: a synchronous
 * check of one permission, and an asynchronous request for several whose answer comes through a
 * callback.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLPermissionBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLPermissionBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLPermissionBridge";

  /**
   * Blocking synchronous, so the page gets the boolean back as the call's return value.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean hasPermission(String permission);

  /**
   * Asynchronous, so the result reaches JavaScript only through the callback.
   */
  @PerfListener
  @ReactMethod
  public abstract void requestPermission(ReadableArray permissions, Callback callback);
}
