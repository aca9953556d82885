/*
 * Abstract callback that receives one point result: a code, a first-request flag, optional data
 * and a hint.
 */
package com.bellelor.map.kmp.track.base.loop

import com.bellelor.map.kmp.track.base.loop.model.KMPFindOneData
import com.bellelor.map.kmp.track.base.loop.model.KMPHintConfig

abstract class KMPTrackQueryCallback {

    /**
     * findOneData may be null, so implementations must handle a result that carries no data.
     */
    abstract fun handlePointResult(
        resultCode: Int,
        isFirstRequest: Boolean,
        findOneData: KMPFindOneData?,
        driverHint: KMPHintConfig
    )

}
