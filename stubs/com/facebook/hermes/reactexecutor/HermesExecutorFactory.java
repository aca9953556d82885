/*
 * Stand-in for React Native's HermesExecutorFactory (com.facebook.hermes.reactexecutor): the Hermes engine is native code; this factory makes no executor.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class HermesExecutorFactory implements JavaScriptExecutorFactory {
}
