/*
 * Extension that simply delegates to KMPSmoothManager.removeCarMarker.
 */
package com.bellelor.map.kmp.track.core.smooth

internal fun KMPSmoothManager.startRemoveCarMarker() {
    removeCarMarker()
}
