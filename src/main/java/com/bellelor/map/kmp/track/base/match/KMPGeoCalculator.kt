package com.bellelor.map.kmp.track.base.match

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Geometry and probability helpers of the map matcher ([KMPRpUtils]). Coordinates are
 * longitude/latitude in degrees, distances in metres, angles in degrees clockwise from north.
 */
object KMPGeoCalculator {
    private const val EARTH_RADIUS = 6378137.0

    private fun rad(degree: Double) = degree * PI / 180.0

    private fun deg(radian: Double) = radian * 180.0 / PI

    /** Great-circle distance between two points. */
    fun ll2Distance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Double {
        val dLat = rad(lat2 - lat1)
        val dLon = rad(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(rad(lat1)) * cos(rad(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    /** The point [distance] metres from (lon, lat) towards [bearing]: [lon, lat]. */
    fun computePosition(lon: Double, lat: Double, bearing: Double, distance: Double): DoubleArray {
        val delta = distance / EARTH_RADIUS
        val theta = rad(bearing)
        val phi1 = rad(lat)
        val lambda1 = rad(lon)
        val phi2 = asin(sin(phi1) * cos(delta) + cos(phi1) * sin(delta) * cos(theta))
        val lambda2 = lambda1 + atan2(
            sin(theta) * sin(delta) * cos(phi1),
            cos(delta) - sin(phi1) * sin(phi2)
        )
        return doubleArrayOf(deg(lambda2), deg(phi2))
    }

    /** Bearing of the link from its start to its end, in [0, 360). */
    fun getLinkAngle(fromLon: Double, fromLat: Double, toLon: Double, toLat: Double): Double {
        val phi1 = rad(fromLat)
        val phi2 = rad(toLat)
        val dLambda = rad(toLon - fromLon)
        val y = sin(dLambda) * cos(phi2)
        val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(dLambda)
        return yawUnify(deg(atan2(y, x)))
    }

    /** Which way [getAngle] counts from north. */
    enum class ClockwiseType {
        Clockwise,
        Counterclockwise
    }

    /**
     * The heading from the first point to the second in [0, 360), counted from north the way
     * [type] says (a marker's rotation counts counterclockwise).
     */
    fun getAngle(fromLon: Double, fromLat: Double, toLon: Double, toLat: Double, type: ClockwiseType): Double {
        val bearing = getLinkAngle(fromLon, fromLat, toLon, toLat)
        return if (type == ClockwiseType.Clockwise) bearing else yawUnify(360.0 - bearing)
    }

    /** An angle difference folded into [-180, 180]. */
    fun yawRegularization(yaw: Double): Double {
        var result = yawUnify(yaw)
        if (result > 180.0) result -= 360.0
        return result
    }

    /** An angle folded into [0, 360). */
    fun yawUnify(yaw: Double): Double {
        var result = yaw % 360.0
        if (result < 0) result += 360.0
        return result
    }

    /**
     * Where the point falls on the link, as a fraction from its start (not clamped), on a local
     * plane around the point.
     */
    private fun projectionRatio(
        fromLon: Double, fromLat: Double, toLon: Double, toLat: Double, lon: Double, lat: Double
    ): Double {
        val k = cos(rad(lat))
        val dx = (toLon - fromLon) * k
        val dy = toLat - fromLat
        val len2 = dx * dx + dy * dy
        if (len2 == 0.0) return 0.0
        return (((lon - fromLon) * k) * dx + (lat - fromLat) * dy) / len2
    }

    /** The foot of the perpendicular from the point to the link's line: [lon, lat]. */
    fun getProjectedCoordinates(
        fromLon: Double, fromLat: Double, toLon: Double, toLat: Double, lon: Double, lat: Double
    ): DoubleArray {
        val ratio = projectionRatio(fromLon, fromLat, toLon, toLat, lon, lat)
        return doubleArrayOf(fromLon + (toLon - fromLon) * ratio, fromLat + (toLat - fromLat) * ratio)
    }

    /**
     * The distance from the point to the link and where its nearest point lies: [distance, 0]
     * when the perpendicular falls on the link, [distance to the start, 1] before it, [distance
     * to the end, 2] beyond it.
     */
    fun getVerticalDistance(
        fromLon: Double, fromLat: Double, toLon: Double, toLat: Double, lon: Double, lat: Double
    ): DoubleArray {
        val ratio = projectionRatio(fromLon, fromLat, toLon, toLat, lon, lat)
        return when {
            ratio < 0.0 -> doubleArrayOf(ll2Distance(lon, lat, fromLon, fromLat), 1.0)
            ratio > 1.0 -> doubleArrayOf(ll2Distance(lon, lat, toLon, toLat), 2.0)
            else -> {
                val foot = getProjectedCoordinates(fromLon, fromLat, toLon, toLat, lon, lat)
                doubleArrayOf(ll2Distance(lon, lat, foot[0], foot[1]), 0.0)
            }
        }
    }

    /** Normal density with deviation [sigma] and mean [mu] at [x]. */
    fun getEmissionProbability(sigma: Double, x: Double, mu: Double): Double {
        val z = (x - mu) / sigma
        return exp(-0.5 * z * z) / (sqrt(2 * PI) * sigma)
    }

    /** Von Mises density with concentration [kappa] and mean [mu] at angle [x] (radians). */
    fun getVonmisesProbability(kappa: Double, x: Double, mu: Double): Double =
        exp(kappa * cos(x - mu)) / (2 * PI * besselI0(kappa))

    private fun besselI0(x: Double): Double {
        var sum = 1.0
        var term = 1.0
        var k = 1
        while (k < 50) {
            term *= (x / 2) * (x / 2) / (k.toDouble() * k)
            sum += term
            if (term < sum * 1e-12) break
            k++
        }
        return sum
    }
}
