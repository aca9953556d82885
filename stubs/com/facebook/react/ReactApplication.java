/*
 * Stand-in for React Native's ReactApplication (com.facebook.react): an Application that holds the React host. No JavaScript engine runs on this host.
 */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
