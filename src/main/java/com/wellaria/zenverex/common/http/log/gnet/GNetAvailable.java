package com.wellaria.zenverex.common.http.log.gnet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an API interface, and those of its methods, that the repository manager serves through
 * GNet instead of OkHttp. Read by reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface GNetAvailable {
}
