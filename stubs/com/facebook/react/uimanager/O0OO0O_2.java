/*
 * Stand-in for React Native's themed React context (com.facebook.react.uimanager, named O0OO0O_2
 * in this app): the context that React views are made with. Only what this app uses.
 */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class O0OO0O_2 extends ReactContext {
    public O0OO0O_2(Context base) {
        super(base);
    }
}
