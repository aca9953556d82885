/*
 * Stand-in for React Native's DefaultTurboModuleManagerDelegate (com.facebook.react.defaults): the default TurboModule delegate and its builder.
 */
package com.facebook.react.defaults;

import O0oO0.OO0OO0;

public class DefaultTurboModuleManagerDelegate extends OO0OO0 {

    public static class Builder extends OO0OO0.OO00_2 {
    }
}
