/*
 * Per-item callback that fills a missing etaEdaInfo on each KMPSmoothData with the given value.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.entry.order.KMPEtaEdaInfo

internal class UpdateEdaEtaInfoFilter(private val etaEdaInfo: KMPEtaEdaInfo?) : (KMPSmoothData) -> Unit {
    override fun invoke(data: KMPSmoothData) {
        // Existing values are kept, and a null argument leaves null fields unchanged.
        if (data.etaEdaInfo == null) {
            data.etaEdaInfo = etaEdaInfo
        }

    }
}
