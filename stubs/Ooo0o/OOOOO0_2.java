/*
 * Stand-in for React Native's HermesExecutorFactory (com.facebook.hermes.reactexecutor, named Ooo0o.OOOOO0_2 in this app): the Hermes engine is native code; this factory makes no executor.
 */
package Ooo0o;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class OOOOO0_2 implements JavaScriptExecutorFactory {
}
