/*
 * Stand-in for React Native's UIManager (com.facebook.react.bridge): the JSI module that draws React views.
 */
package com.facebook.react.bridge;

public interface UIManager {
}
