/*
 * Declares the abstract surface of the HLLCommonUtilBridge module. The three methods that return a
 * boolean or String run synchronously while the JS thread waits. The five void methods are
 * dispatched asynchronously and report nothing back.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLCommonUtilBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLCommonUtilBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLCommonUtilBridge";

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean copyToclipboard(String iD);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String decryptPhone(String encryptPhone);

  @PerfListener
  @ReactMethod
  public abstract void callPhone(String phone);

  /**
   * Both arguments arrive as double because JavaScript numbers cross the bridge as doubles, so a
   * subclass converting them to int or long drops any fraction.
   */
  @PerfListener
  @ReactMethod
  public abstract void setTimeout(double callback, double timeout);

  /**
   * The JavaScript object for extra is handed over as a ReadableMap, and it reaches the subclass
   * as null when JavaScript passes null.
   */
  @PerfListener
  @ReactMethod
  public abstract void sendBroadcast(String intentName, ReadableMap extra);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getLocationGPSLatLon();

  @PerfListener
  @ReactMethod
  public abstract void openAddressBook(double fromCode);

  @PerfListener
  @ReactMethod
  public abstract void openEconomyUpgradeView();
}
