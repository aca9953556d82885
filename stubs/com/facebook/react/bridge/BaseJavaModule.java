/*
 * Stand-in for React Native's BaseJavaModule (com.facebook.react.bridge).
 */
package com.facebook.react.bridge;

public abstract class BaseJavaModule implements NativeModule {
}
