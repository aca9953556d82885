/*
 * Declares the module HLLUnmannedBridge for the order-placing pages, which a subclass implements.
 * It has asynchronous calls that open the coupon, contacts, car-time and expense pages with a JSON
 * parameter string, or go back home. One synchronous call returns the risk context, and one call
 * takes the order response with its context.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLUnmannedBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLUnmannedBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLUnmannedBridge";

  /**
   * Each open call passes all of its parameters as one JSON string.
   */
  @PerfListener
  @ReactMethod
  public abstract void openCouponSelectPage(String paramsJson);

  @PerfListener
  @ReactMethod
  public abstract void openOrderContactsPage(String paramsJson);

  @PerfListener
  @ReactMethod
  public abstract void openUseCarTimePage(String paramsJson);

  @PerfListener
  @ReactMethod
  public abstract void openExpenseDetailsPage(String paramsJson);

  @PerfListener
  @ReactMethod
  public abstract void backToHomePage();

  /**
   * Synchronous, so the page gets the risk context back in the same call.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getOrderPlaceRiskContext(String paramsJson);

  /**
   * Takes two JSON strings, the response and a context, and returns nothing to the page.
   */
  @PerfListener
  @ReactMethod
  public abstract void disposeOrderPlaceResponse(String responseJson, String contextJson);
}
