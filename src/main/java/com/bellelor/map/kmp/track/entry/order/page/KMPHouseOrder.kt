/*
 * KMPSmoothOrder variant whose two overrides, isLoopTrack and isCanAddRemainingRoute, always
 * return false.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate

class KMPHouseOrder(dmkMap: KMPMapDelegate) : KMPSmoothOrder(dmkMap) {
    override fun isLoopTrack(): Boolean {
        return false
    }

    override fun isCanAddRemainingRoute(): Boolean {
        return false
    }
}
