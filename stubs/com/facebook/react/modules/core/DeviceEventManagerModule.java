/*
 * Stand-in for React Native's DeviceEventManagerModule (com.facebook.react.modules.core): only
 * the emitter interface through which native code sends events to JavaScript.
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
