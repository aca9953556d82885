/*
 * Stand-in for React Native's HermesExecutor (com.facebook.hermes.reactexecutor): the Hermes engine is native code that this host can not load; loadLibrary loads nothing.
 */
package com.facebook.hermes.reactexecutor;

public class HermesExecutor {
    public static void loadLibrary() {
    }
}
