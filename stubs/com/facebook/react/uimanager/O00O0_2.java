/*
 * Stand-in for the density hook that this app's build of React Native has in
 * com.facebook.react.uimanager (named O00O0_2 in this app): the provider of density and scaled
 * density that the app installs, kept for React Native's size conversions.
 */
package com.facebook.react.uimanager;

public class O00O0_2 {

    public interface OOOO_2 {
        float density();

        float scaledDensity();
    }

    public static OOOO_2 OOOO;
}
