/*
 * Offsets a latitude/longitude pair by two sine-and-polynomial series evaluated relative to
 * longitude 105 and latitude 35, then turns those offsets into degrees with the ellipsoid
 * constants. Points that outOfChina puts outside its box pass through unchanged. Everything is
 * stateless companion code.
 */
package com.bellelor.map.kmp.common.core.utils

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlin.math.abs
import kotlin.math.sin
import kotlin.math.sqrt

class KMPCoordinateConverter {

    companion object {
        private const val semiMajorAxis = 6378245.0       //长半轴
        private const val eccentricitySquared = 0.00669342162296594323 //偏心率的平方
        private const val PI = Math.PI //圆周率

        private fun transformLat(x: Double, y: Double): Double {
            return (-100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(
                abs(x)
            ) + (20.0 * sin(
                6.0 * x * PI
            ) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 + (20.0 * sin(
                y * PI
            ) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 + (160.0 * sin(
                y / 12.0 * PI
            ) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0)
        }

        private fun transformLon(x: Double, y: Double): Double {
            return (300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(
                abs(
                    x
                )
            ) + (20.0 * sin(
                6.0 * x * PI
            ) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 + (20.0 * sin(
                x * PI
            ) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 + (150.0 * sin(
                x / 12.0 * PI
            ) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0)
        }

        fun gps84_To_Gcj02(lat: Double, lon: Double): KMPLatLng {
            if (outOfChina(lat, lon)) {
                return KMPLatLng.create(lat, lon)
            }
            var dLat: Double = transformLat(lon - 105.0, lat - 35.0)
            var dLon: Double = transformLon(lon - 105.0, lat - 35.0)
            val radLat = lat / 180.0 * PI
            var magic = Math.sin(radLat)
            magic = 1 - eccentricitySquared * magic * magic
            val sqrtMagic = Math.sqrt(magic)
            // Divides by the meridian radius of curvature a(1-e²)/(1-e²sin²φ)^1.5 times π/180,
            // turning the series value into a latitude shift in degrees.
            dLat =
                (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * PI)
            // Uses the parallel radius a·cosφ/sqrt(1-e²sin²φ); this divisor shrinks as cos φ falls
            // toward higher latitudes.
            dLon = (dLon * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * PI)
            return KMPLatLng.create(lat + dLat, lon + dLon)
        }

        /**
         * True when longitude is outside 72.004–137.8347 or latitude is outside 0.8293–55.8271,
         * with the edges counting as inside; (0.0, 0.0) is outside, so gps84_To_Gcj02 returns it
         * as is.
         */
        fun outOfChina(lat: Double, lon: Double): Boolean {
            if (lon < 72.004 || lon > 137.8347) {
                return true
            }
            if (lat < 0.8293 || lat > 55.8271) {
                return true
            }
            return false
        }
    }
}
