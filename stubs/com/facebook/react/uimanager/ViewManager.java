/*
 * Stand-in for React Native's ViewManager (com.facebook.react.uimanager): makes the native views of one React component.
 */
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
