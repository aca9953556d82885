/*
 * Abstract React Native module base that JavaScript sees as the TurboModule HrnUikit, with two
 * bridge methods left to a subclass. getHttpCommonHeaders replies through a Promise, and toast
 * takes plain arguments and returns nothing.
 */
package com.renralia.hrnuikit;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHrnUikitSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {
  public static final String NAME = "HrnUikit";

  public NativeHrnUikitSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @PerfListener
  public abstract void getHttpCommonHeaders(Promise promise);

  /**
   * duration is a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  @PerfListener
  public abstract void toast(String message, String title, double duration);
}
