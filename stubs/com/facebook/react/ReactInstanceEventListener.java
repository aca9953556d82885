/*
 * Stand-in for React Native's ReactInstanceEventListener (com.facebook.react): told when a React context is made, which never happens here.
 */
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
