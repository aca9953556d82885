/*
 * Stand-in for React Native's ReactNativeConfig (com.facebook.react.fabric): Fabric's settings; DEFAULT_CONFIG is the default (empty) one.
 */
package com.facebook.react.fabric;

public interface ReactNativeConfig {
    ReactNativeConfig DEFAULT_CONFIG = new ReactNativeConfig() {
    };
}
