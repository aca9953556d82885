/*
 * Abstract hook whose subclasses implement a single boolean check.
 */
package com.bellelor.map.kmp.track.base.loop

abstract class KMPTrackInterceptor {

    abstract fun onInterceptor(): Boolean

}
