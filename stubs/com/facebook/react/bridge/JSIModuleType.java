/*
 * Stand-in for React Native's JSIModuleType (com.facebook.react.bridge): the kinds of JSI modules.
 */
package com.facebook.react.bridge;

public enum JSIModuleType {
    TurboModuleManager,
    UIManager
}
