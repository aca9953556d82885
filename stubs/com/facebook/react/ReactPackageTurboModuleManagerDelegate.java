/*
 * Stand-in for React Native's ReactPackageTurboModuleManagerDelegate (com.facebook.react) and its Builder: it hands TurboModules to JavaScript, which never runs here.
 */
package com.facebook.react;

public abstract class ReactPackageTurboModuleManagerDelegate {

    public abstract static class Builder {
    }
}
