package com.wellaria.zenverex.common.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a privacy manager as the replacement of a call to {@link #hookClass()}'s
 * method {@link #hookMethod()} (the marked method's own name when empty), made with the given
 * invoke instruction; calls made from classes that match {@link #whiteList()} (a name, or a
 * package ending in ".*") keep the original call. The bytecode step reads it from the class file.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface HookObject {

    Class<?> hookClass();

    String hookMethod() default "";

    MethodOpcode hookOpcode();

    String[] whiteList() default {};

    enum MethodOpcode {
        INVOKEVIRTUAL,
        INVOKESTATIC
    }
}
