/*
 * Declares four synchronous lookups exposed to JavaScript as HLLConfigBridge; each returns a
 * String, so callers parse any boolean or integer result themselves.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeHLLConfigBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLConfigBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLConfigBridge";

  /**
   * defaultValue is a boxed Boolean, so a null from JavaScript reaches the subclass as null rather
   * than false.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getBooleanValue(String key, Boolean defaultValue);

  /**
   * The integer default travels in as a String and the result comes back as a String, so no double
   * conversion happens on this path.
   */
  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getIntValue(String key, String defaultValue);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getStringValue(String key, String defaultValue);

  @PerfListener
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getH5UrlFromMeta(String key);
}
