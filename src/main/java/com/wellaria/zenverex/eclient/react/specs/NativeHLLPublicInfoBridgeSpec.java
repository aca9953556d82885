/*
 * Declares the module HLLPublicInfoBridge, through which pages read app state: status bar height,
 * city, user token and info, environment, gray switches and network state. The getters are
 * blocking synchronous methods that return their value in the same call. The setters, saveUserInfo
 * and payWithToken are asynchronous and return nothing.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLPublicInfoBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLPublicInfoBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLPublicInfoBridge";

  /**
   * The height comes back as a double, the type a JavaScript number maps to on this side.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double getStatusBarHeight();

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getCityId();

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getCityName();

  @PerfListener
  @ReactMethod
  public abstract void setCityName(String cityName);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getUserToken();

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getUserInfo();

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getUserVersionInfo();

  @PerfListener
  @ReactMethod
  public abstract void saveUserInfo(String userInfoStr);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getEnv();

  /**
   * Asked one key at a time, and the boolean comes back in the same call.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean getGrayControlV2(String key);

  /**
   * Takes the pay token, the order's uuid and the pay data, all as strings, and reports nothing
   * back to the caller.
   */
  @PerfListener
  @ReactMethod
  public abstract void payWithToken(String payToken, String orderUuid, String payData);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean isNetworkAvailable();
}
