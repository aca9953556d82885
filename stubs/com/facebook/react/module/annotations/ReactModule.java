/*
 * Stand-in for React Native's ReactModule annotation (com.facebook.react.module.annotations): the
 * name a native module is known by in JavaScript.
 */
package com.facebook.react.module.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReactModule {
    String name();
}
