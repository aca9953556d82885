/*
 * Stand-in for the Yoga layout engine's node type (com.facebook.yoga.YogaNode): the engine is a native
 * library that this host does not have; the app's measure and baseline functions name this type.
 */
package com.facebook.yoga;

public abstract class YogaNode {
}
