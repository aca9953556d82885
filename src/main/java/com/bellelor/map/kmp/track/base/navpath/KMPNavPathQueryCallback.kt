/*
 * Reports a query's outcome: 0 plus data on success, else -1 or the request's failure code with
 * null.
 */
package com.bellelor.map.kmp.track.base.navpath

import com.bellelor.map.kmp.track.base.navpath.model.KMPNavMultiPathResult

abstract class KMPNavPathQueryCallback {
    abstract fun handleNaviPathResult(
        resultCode: Int,
        query: KMPNavPathQuery,
        result: KMPNavMultiPathResult?
    )
}
