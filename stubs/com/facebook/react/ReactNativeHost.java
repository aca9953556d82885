/*
 * Stand-in for React Native's ReactNativeHost (com.facebook.react): it hands out the app's instance manager.
 */
package com.facebook.react;

public abstract class ReactNativeHost {
    public abstract ReactInstanceManager getReactInstanceManager();
}
