/*
 * Declares the HLLHomeBridge module: one blocking String lookup, a set of fire-and-forget event
 * methods, and two Promise-based calls whose answer JavaScript awaits.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLHomeBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLHomeBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLHomeBridge";

  /**
   * delay arrives as a String, and the URL is returned synchronously while the JS thread waits.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getLogisticsPushWebUrl(String delay);

  @PerfListener
  @ReactMethod
  public abstract void clickCityName();

  @PerfListener
  @ReactMethod
  public abstract void clickMessageCenter();

  @PerfListener
  @ReactMethod
  public abstract void clickAiTips();

  @PerfListener
  @ReactMethod
  public abstract void reportTTFD();

  /**
   * position arrives as a double, the only numeric form JavaScript numbers take across the bridge.
   */
  @PerfListener
  @ReactMethod
  public abstract void reportHomeCouponPosition(double position);

  /**
   * Declared void with no Callback or Promise, so nothing it obtains can be returned to JavaScript
   * through this call.
   */
  @PerfListener
  @ReactMethod
  public abstract void getNumberMessagesInInbox();

  /**
   * 打开货物类型
   */
  @PerfListener
  @ReactMethod
  public abstract void openCargoInfo(String existData, Promise promise);

  /**
   * 打开车长车型
   */
  @PerfListener
  @ReactMethod
  public abstract void openVehicleLengthType(String existData, Promise promise);
}
