/*
 * Stand-in for React Native's ComponentFactory (com.facebook.react.fabric): the registry of native Fabric components; none here.
 */
package com.facebook.react.fabric;

public class ComponentFactory {
}
