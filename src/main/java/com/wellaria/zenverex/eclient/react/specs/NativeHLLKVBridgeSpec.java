/*
 * Declares HLLKVBridge: three blocking getters that return their value as a String, and three
 * asynchronous setters. Each method takes a key and a boxed multiProcess flag, so a null from
 * JavaScript reaches the subclass unchanged.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLKVBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLKVBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLKVBridge";

  /**
   * The getters block the JS thread until the subclass returns, so a slow lookup delays JavaScript
   * for its full duration.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getString(String key, String mmapId, Boolean multiProcess);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getInt(String key, String mmapId, Boolean multiProcess);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getBoolean(String key, Boolean mmapId, Boolean multiProcess);

  /**
   * Setters run asynchronously, so a getter called from JavaScript right after a setter can run
   * before the write.
   */
  @PerfListener
  @ReactMethod
  public abstract void setString(String key, String value, Boolean multiProcess);

  @PerfListener
  @ReactMethod
  public abstract void setInt(String key, String value, Boolean multiProcess);

  @PerfListener
  @ReactMethod
  public abstract void setBoolean(String key, Boolean value, Boolean multiProcess);
}
