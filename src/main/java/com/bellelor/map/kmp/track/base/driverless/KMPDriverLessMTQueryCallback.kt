/*
 * Receives a query's outcome: a result code, the original query, and the parsed result or null.
 */
package com.bellelor.map.kmp.track.base.driverless

import com.bellelor.map.kmp.track.base.driverless.model.KMPDriverlessMTResult

abstract class KMPDriverLessMTQueryCallback {

    abstract fun handleDriverLessMTResult(
        resultCode: Int,
        query: KMPDriverLessMTQuery,
        routeResult: KMPDriverlessMTResult?
    )
}
