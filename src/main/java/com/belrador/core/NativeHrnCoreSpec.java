/*
 * Declares the native methods that JavaScript can call on the module React Native registers under
 * the name HrnCore. A concrete subclass supplies every body, and getName hands NAME to React
 * Native as the key JS uses to find the module. Methods marked blocking-synchronous return their
 * result straight to the JS caller. The rest return void and report back, where they do at all,
 * through a Promise. Numbers cross the bridge as double in both directions, so even int-named
 * methods take and return double.
 */
package com.belrador.core;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * JSI spec stub for module HrnCore.
 */
public abstract class NativeHrnCoreSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {
  /**
   * This string is what JS looks the module up by, so changing it means JS asking for the old name
   * no longer finds this module.
   */
  public static final String NAME = "HrnCore";

  /**
   * The context is handed to the base class, which holds it for the subclass to read later.
   */
  public NativeHrnCoreSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * A blocking synchronous method runs while the JS caller waits and returns its value directly,
   * so any slow work done here stalls JS for that long.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract double getSafeAreaBottom();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract double getStatusBarHeight();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract String getAppBundleID();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract String getAppVersion();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract boolean isAllScreen();

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract boolean getLocalCacheForBoolean(String key, boolean value);

  /**
   * Both the value passed in and the value returned are double, because that is how a JS number
   * arrives, even though the name says Int.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract double getLocalCacheForInt(String key, double value);

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract String getLocalCacheForString(String key, String value);

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract String getMdapConfigStringValue(String key, String value);

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract boolean getMdapConfigBoolValue(String key, boolean value);

  @ReactMethod(isBlockingSynchronousMethod = true)
  @PerfListener
  public abstract double getMdapConfigNumberValue(String key, double value);

  /**
   * Unlike the getters above, this one returns nothing directly; the answer reaches JS only
   * through the promise, and if the implementation never resolves or rejects it, the JS await
   * never completes.
   */
  @ReactMethod
  @PerfListener
  public abstract void getContainerAppearState(String containerId, Promise promise);

  /**
   * Void methods without the synchronous flag give JS no return value and no error, so a failure
   * here goes unseen by the caller.
   */
  @ReactMethod
  @PerfListener
  public abstract void offlineLog(String level, String tag, String content);

  @ReactMethod
  @PerfListener
  public abstract void onlineLog(String level, String tag, String content);

  /**
   * The sample rate comes in as a String rather than a number, so any numeric use requires the
   * implementation to parse it.
   */
  @ReactMethod
  @PerfListener
  public abstract void monitorCounter(String name, ReadableMap params, String sampleRate);

  @ReactMethod
  @PerfListener
  public abstract void monitorSummary(String name, double value, ReadableMap params, String sampleRate);

  @ReactMethod
  @PerfListener
  public abstract void monitorBizCode(String bizType, String domain, String subCode, String message, String data);

  @ReactMethod
  @PerfListener
  public abstract void copyText(String text);

  @ReactMethod
  @PerfListener
  public abstract void setLocalCacheForBoolean(String key, boolean value);

  @ReactMethod
  @PerfListener
  public abstract void setLocalCacheForInt(String key, double value);

  @ReactMethod
  @PerfListener
  public abstract void setLocalCacheForString(String key, String value);

  @ReactMethod
  @PerfListener
  public abstract void removeLocalCache(String key);

  @ReactMethod
  @PerfListener
  public abstract void handleEvent(String eventName, ReadableMap body);

  @ReactMethod
  @PerfListener
  public abstract void saveSharedDataInWhiteboard(ReadableMap info);
}
