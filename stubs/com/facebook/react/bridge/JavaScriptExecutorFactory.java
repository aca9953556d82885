/*
 * Stand-in for React Native's JavaScriptExecutorFactory (com.facebook.react.bridge): the factory of a JavaScript engine; no engine runs on this host.
 */
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
