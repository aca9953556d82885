/*
 * Abstract listener passed to KMPNavPathManager.queryNavPath, which gives it only the query's
 * result code.
 */
package com.bellelor.map.kmp.track.core.route.navpath

abstract class KMPNavPathCallback {
    abstract fun handleNavPathResult(resultCode: Int)
}
