/*
 * Stand-in for React Native's DefaultComponentsRegistry (com.facebook.react.defaults): registers the native Fabric components, of which this host has none.
 */
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public class DefaultComponentsRegistry {
    public static void register(ComponentFactory componentFactory) {
    }
}
