/*
 * Marker for classes or functions with no values. It is kept at runtime so reflection can detect
 * it.
 */
package com.wellaria.zenverex.lib_common.http.log.gnet

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class GNetAvailable
