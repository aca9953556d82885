/*
 * Stand-in for React Native's ReactPackage (com.facebook.react): a package of native modules that an instance is made with.
 */
package com.facebook.react;

public interface ReactPackage {
}
