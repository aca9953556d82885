/*
 * Stand-in for React Native's JSIModuleProvider (com.facebook.react.bridge): makes a JSI module on demand.
 */
package com.facebook.react.bridge;

public interface JSIModuleProvider<T> {
    T get();
}
