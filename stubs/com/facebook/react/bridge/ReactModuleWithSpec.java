/*
 * Stand-in for React Native's ReactModuleWithSpec (com.facebook.react.bridge): marks a module
 * generated from a JS spec.
 */
package com.facebook.react.bridge;

public interface ReactModuleWithSpec {
}
