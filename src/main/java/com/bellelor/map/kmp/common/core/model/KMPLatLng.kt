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

    companion object {
        fun create(latitude: Double, longitude: Double): KMPLatLng {
            return KMPLatLng().apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }
    }
}
