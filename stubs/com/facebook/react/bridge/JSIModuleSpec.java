/*
 * Stand-in for React Native's JSIModuleSpec (com.facebook.react.bridge): names a JSI module and its provider.
 */
package com.facebook.react.bridge;

public interface JSIModuleSpec<T> {
    JSIModuleType getJSIModuleType();

    JSIModuleProvider<T> getJSIModuleProvider();
}
