/*
 * Receives a backup route result code, the option that was queried and the route, which
 * KMPDMKRouteImpl sends as null on failure.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute

abstract class KMPBackupRouteCallback {
    abstract fun handleBackupRouteResult(
        resultCode: Int,
        option: KMPBackupRouteOption,
        result: KMPNaviRoute?
    )
}
