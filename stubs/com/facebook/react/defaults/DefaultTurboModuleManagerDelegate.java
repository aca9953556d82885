/*
 * Stand-in for React Native's DefaultTurboModuleManagerDelegate (com.facebook.react.defaults): the default TurboModule delegate and its builder.
 */
package com.facebook.react.defaults;

import com.facebook.react.ReactPackageTurboModuleManagerDelegate;

public class DefaultTurboModuleManagerDelegate extends ReactPackageTurboModuleManagerDelegate {

    public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
    }
}
