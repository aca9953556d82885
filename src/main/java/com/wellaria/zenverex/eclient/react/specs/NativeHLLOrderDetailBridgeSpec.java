/*
 * Declares HLLOrderDetailBridge: seven asynchronous methods that take only String arguments. Two
 * of them settle a Promise that JavaScript awaits, and the others return nothing.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLOrderDetailBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLOrderDetailBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLOrderDetailBridge";

  @PerfListener
  @ReactMethod
  public abstract void sendReportNotArrivedMsg(String orderId, String content);

  /**
   * Takes four String arguments and returns no result, so JavaScript continues without waiting.
   */
  @PerfListener
  @ReactMethod
  public abstract void jumpIMChat(String orderId, String detailPath, String eadType, String occasionType);

  /**
   * The result comes back only through promise, which must be resolved or rejected exactly once
   * for the JS await to finish.
   */
  @PerfListener
  @ReactMethod
  public abstract void getQuotationImConversationSnapshot(String orderId, Promise promise);


  /**
   * All three identifiers arrive as Strings, so no numeric conversion or precision loss happens on
   * the way in.
   */
  @PerfListener
  @ReactMethod
  public abstract void getDriverShowRedPoint(String shipperId, String driverId, String orderUuid, Promise promise);

  @PerfListener
  @ReactMethod
  public abstract void shareOrder(String orderUu, String suuid, String inputStr);

  @PerfListener
  @ReactMethod
  public abstract void requestOrderAgain(String orderUuid);

  @PerfListener
  @ReactMethod
  public abstract void jumpGoodsInfo(String orderId, String subCarType);
}
