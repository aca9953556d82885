/*
 * Stand-in for React Native's NativeModule (com.facebook.react.bridge): a Java module that
 * JavaScript would call. Only the members this app calls.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    default void initialize() {
    }

    default void invalidate() {
    }
}
