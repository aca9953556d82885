/*
 * Declares HLLMineBridge: one blocking call that answers with a String, and four asynchronous
 * calls that return nothing to JavaScript.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLMineBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLMineBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLMineBridge";

  /**
   * Returns a String rather than a boolean, so JavaScript receives text and compares it itself;
   * the JS thread waits for the answer.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String isShowSettingRedPoint();

  @PerfListener
  @ReactMethod
  public abstract void clickEconomyUpgradeView();

  @PerfListener
  @ReactMethod
  public abstract void postEventToNativeRedPoint();

  @PerfListener
  @ReactMethod
  public abstract void onClickItem(String itemName, String pagePath);

  /**
   * miniprogramType arrives as a double, so a subclass narrowing it to an int drops any fractional
   * part.
   */
  @PerfListener
  @ReactMethod
  public abstract void jumpToWechatMiniProgram(String appId, String path, double miniprogramType);

 
}
