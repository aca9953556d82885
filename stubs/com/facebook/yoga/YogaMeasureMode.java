/*
 * Stand-in for the Yoga layout engine's measure modes (com.facebook.yoga.YogaMeasureMode), which the
 * app's measure function takes; the engine itself is a native library that this host does not have.
 */
package com.facebook.yoga;

public enum YogaMeasureMode {
    UNDEFINED,
    EXACTLY,
    AT_MOST
}
