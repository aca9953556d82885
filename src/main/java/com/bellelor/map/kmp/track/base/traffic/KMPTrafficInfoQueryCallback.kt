/*
 * Receives a traffic query's outcome: a result code, the original query, and any parsed result.
 */
package com.bellelor.map.kmp.track.base.traffic

import com.bellelor.map.kmp.track.base.traffic.model.KMPTrafficInfoResult

abstract class KMPTrafficInfoQueryCallback {
    abstract fun handleTrafficInfoResult(
        resultCode: Int,
        query: KMPTrafficInfoQuery,
        result: KMPTrafficInfoResult?
    )
}
