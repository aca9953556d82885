/*
 * Stand-in for React Native's ReactApplicationContext (com.facebook.react.bridge): the engine
 * needs native code that the Robolectric host can not load. Only the members this app calls.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
