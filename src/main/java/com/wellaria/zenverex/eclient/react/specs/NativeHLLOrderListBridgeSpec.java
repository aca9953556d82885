/*
 * Declares the JavaScript-facing contract of the order-list module, registered with React Native
 * as HLLOrderListBridge. A subclass supplies the bodies of its five asynchronous methods. Each
 * method takes one string of data, or nothing, and returns nothing to the page.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLOrderListBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLOrderListBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // React Native looks modules up by this name, so JavaScript must use the same one.
    return NAME;
  }

  public static final String NAME = "HLLOrderListBridge";

  @PerfListener
  @ReactMethod
  public abstract void jumpCalendar(String calendarDataStr);

  @PerfListener
  @ReactMethod
  public abstract void clickAnotherOrder(String dataStr);

  @PerfListener
  @ReactMethod
  public abstract void jumpOrderDetails(String dataStr);

  @PerfListener
  @ReactMethod
  public abstract void jumpAirCargoChildOrderDetails(String dataStr);

  @PerfListener
  @ReactMethod
  public abstract void notifyUnCompleteOrderNum();
}
