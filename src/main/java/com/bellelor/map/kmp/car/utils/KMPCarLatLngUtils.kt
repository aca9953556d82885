/*
 * Small coordinate helpers: four corner points of a box around a centre, a flat distance in
 * degrees, and a positivity check on coordinates.
 */
package com.bellelor.map.kmp.car.utils

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class KMPCarLatLngUtils {
    companion object {
        fun getAround(latitude: Double, longitude: Double, radiusMile: Int): List<KMPLatLng> {
            val latitude1: Double
            val longitude1: Double
            val latitude2: Double
            val longitude2: Double
            // Metres per degree of latitude: 24901 miles times 1609 metres per mile over 360,
            // about 111,294. Multiplying its inverse by radiusMile treats that value as metres.
            val degree = (24901 * 1609 / 360.0)
            val dpmLat = 1 / degree
            val radiusLat = dpmLat * radiusMile
            latitude1 = latitude - radiusLat
            latitude2 = latitude + radiusLat
            // A degree of longitude covers cos(latitude) times as many metres, so the longitude
            // offset widens away from the equator; at 60° it is twice the latitude offset.
            val mpdLng = degree * cos(latitude * (PI / 180))
            val dpmLng = 1 / mpdLng
            val radiusLng = dpmLng * radiusMile
            longitude1 = longitude - radiusLng
            longitude2 = longitude + radiusLng
            val around = mutableListOf<KMPLatLng>()
            // Corners are added south-west, south-east, north-west, north-east.
            around.add(KMPLatLng.create(latitude1, longitude1))
            around.add(KMPLatLng.create(latitude1, longitude2))
            around.add(KMPLatLng.create(latitude2, longitude1))
            around.add(KMPLatLng.create(latitude2, longitude2))
            return around
        }

        fun getDistance(latlng: KMPLatLng, latlng1: KMPLatLng): Double {
            // Plain Euclidean distance on raw degrees, so the result is in degrees and ignores
            // longitude shrinkage.
            return sqrt((latlng.latitude - latlng1.latitude).pow(2) + (latlng.longitude - latlng1.longitude).pow(2))
        }

        fun isValidLatLng(latlng: KMPLatLng?): Boolean {
            latlng ?: return false
            // Zero or negative values on either axis are rejected, which also rejects every point
            // south of the equator or west of the prime meridian.
            if (latlng.latitude <= 0.0 || latlng.longitude <= 0.0) {
                return false
            } else {
                return true
            }
        }
    }
}
