/*
 * Stand-in for React Native's ReactNativeConfig (com.facebook.react.fabric): Fabric's settings; OOOO is the default (empty) one, under the name this app gives it.
 */
package com.facebook.react.fabric;

public interface ReactNativeConfig {
    ReactNativeConfig OOOO = new ReactNativeConfig() {
    };
}
