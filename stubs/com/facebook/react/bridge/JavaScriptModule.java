/*
 * Stand-in for React Native's JavaScriptModule (com.facebook.react.bridge): marks an interface
 * whose calls go to JavaScript. No JavaScript runs on this host.
 */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
