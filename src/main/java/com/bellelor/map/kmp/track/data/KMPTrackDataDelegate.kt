/*
 * Supplies external trip data: the destination, optional pass-through points and the status update
 * time.
 */
package com.bellelor.map.kmp.track.data

import com.bellelor.map.kmp.common.core.model.KMPLatLng

interface KMPTrackDataDelegate {
    fun getToDestination(): KMPLatLng?
    fun getPassDestination(): List<KMPLatLng>?
    fun getStatusUpdateTime(): Long
}
