/*
 * Stand-in for React Native's JavaScriptContextHolder (com.facebook.react.bridge): the handle of a JavaScript context; none is made here.
 */
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
}
