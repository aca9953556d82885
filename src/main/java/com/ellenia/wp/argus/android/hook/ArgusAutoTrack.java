/*
 * Declares an annotation kept at runtime and placed on types, with one flag, checkDuplicateCall,
 * that defaults to false when omitted.
 */
package com.ellenia.wp.argus.android.hook;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记自定义点击事件入口。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ArgusAutoTrack {
    boolean checkDuplicateCall() default false;
}
