/*
 * Holds the inputs the overlay handler reads: the two endpoints, the zoom padding, the curve shape
 * and whether a line may be drawn. The handler keeps this object and changes its padding in place,
 * so later changes show up on the next draw or zoom.
 */
package com.bellelor.map.kmp.airline.base.overlay

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPRect

class KMPAirlineOverlayOptions {
    var driverLocation: KMPLatLng? = null
    var loadingLocation: KMPLatLng? = null
    var padding: KMPRect? = null
    var canAddAirline: Boolean = false
    var arcRatio: Double = 0.3
    var pointCount: Int = 100

    companion object {
        /**
         * Factory method to create [KMPAirlineOverlayOptions]
         */
        fun create(
            driverLatLng: KMPLatLng?,
            loadingLatLng: KMPLatLng?,
            padding: KMPRect?
        ): KMPAirlineOverlayOptions {
            return KMPAirlineOverlayOptions().apply {
                driverLocation = driverLatLng
                loadingLocation = loadingLatLng
                this.padding = padding
                // True only when both locations are non-null. The handler checks this before any
                // other validation.
                canAddAirline = driverLatLng != null && loadingLatLng != null
                arcRatio = 0.3
            }
        }
    }

    override fun toString(): String {
        return "KMPAirlineOverlayOptions:" +
                "driverLocation:$driverLocation, " +
                "loadingLocation:$loadingLocation, " +
                "padding:$padding, " +
                "canAddAirline:$canAddAirline, " +
                "arcRatio:$arcRatio, " +
                "pointCount:$pointCount"
    }
}
