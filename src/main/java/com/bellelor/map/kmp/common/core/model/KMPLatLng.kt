package com.bellelor.map.kmp.common.core.model

import kotlinx.serialization.Serializable

/**
 * A point of the shared map code, in degrees. The coordinate system is the caller's (GCJ02 unless
 * converted).
 */
@Serializable
class KMPLatLng {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KMPLatLng) return false
        return latitude == other.latitude && longitude == other.longitude
    }

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "KMPLatLng(latitude=$latitude, longitude=$longitude)"

    /**
     * The great-circle distance to [other] in metres; 0 when there is no other point.
     */
    fun distanceTo(other: KMPLatLng?): Double {
        if (other == null) return 0.0
        val toRad = kotlin.math.PI / 180.0
        val dLat = (other.latitude - latitude) * toRad
        val dLon = (other.longitude - longitude) * toRad
        val a = kotlin.math.sin(dLat / 2) * kotlin.math.sin(dLat / 2) +
                kotlin.math.cos(latitude * toRad) * kotlin.math.cos(other.latitude * toRad) *
                kotlin.math.sin(dLon / 2) * kotlin.math.sin(dLon / 2)
        return 2 * 6378137.0 * kotlin.math.asin(kotlin.math.sqrt(a.coerceIn(0.0, 1.0)))
    }

    companion object {
        fun create(latitude: Double, longitude: Double): KMPLatLng {
            return KMPLatLng().apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }
    }
}
