/*
 * Declares HLLMinePersonCenterBridge with one asynchronous, argument-free call that returns
 * nothing to JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLMinePersonCenterBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  /**
   * The context is handed to ReactContextBaseJavaModule, which keeps it for later lookups.
   */
  public NativeHLLMinePersonCenterBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * getName returns this constant, so JavaScript must request the module by exactly this string.
   */
  public static final String NAME = "HLLMinePersonCenterBridge";

  /**
   * 展示头像更换弹窗
   */
  @PerfListener
  @ReactMethod
  public abstract void showAvatarChangeDialog();
}
