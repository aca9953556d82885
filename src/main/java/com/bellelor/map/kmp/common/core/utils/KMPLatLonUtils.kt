/*
 * Planar helpers on KMPLatLng points: a bearing between two points, an inclusive bounding-box test
 * and a validity check. Degree differences are used directly, with no scaling for latitude or
 * curvature.
 */
package com.bellelor.map.kmp.common.core.utils

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.min

class KMPLatLonUtils {
    companion object {
        /**
         * 通过两点 获取斜率
         */
        private fun getSlope(fromPoint: KMPLatLng, toPoint: KMPLatLng): Double {
            // Equal longitudes, including identical points, give Double.MAX_VALUE, which getAngle
            // treats as due north or, for identical points, 180.
            return if (toPoint.longitude == fromPoint.longitude) {
                Double.MAX_VALUE
            } else (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
        }


        /**
         * 获取两个点的角度（与正北方向[屏幕上表现为正上方]的夹角，角度值 0-360 逆时针度数），任一点为空时返回 -1
         */
        fun getAngle(fromPoint: KMPLatLng?, toPoint: KMPLatLng?): Double {
            if (fromPoint == null || toPoint == null) return -1.0
            val slope = getSlope(fromPoint, toPoint)
            if (slope == Double.MAX_VALUE) {
                return if ((toPoint.latitude > fromPoint.latitude)) 0.0 else 180.0
            }
            var res = 0.0
            // 终点在起点西侧（经度更小）
            if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
                res = 180.0
            }
            // 水平方向且终点在起点西侧
            if (slope == 0.0 && toPoint.longitude < fromPoint.longitude) {
                res = 180.0
            }
            res += 180 * (atan(slope) / Math.PI)
            res -= 90.toDouble()
            // Example: from (0,0) to latitude 1, longitude 1, slope is 1 and res is 0 + 45 − 90 =
            // −45, wrapped to 315; due east gives 270 and due west gives 90.
            if (!(res > 0)) {
                res += 360.toDouble()
            }
            return res
        }

        /**
         * 判断目标点是否在两个点之间
         */
        fun isBetween(start: KMPLatLng?, end: KMPLatLng?, check: KMPLatLng?): Boolean {
            if (start == null || end == null || check == null) {
                return false
            }
            val startLatitude = start.latitude
            val startLongitude = start.longitude
            val endLatitude = end.latitude
            val endLongitude = end.longitude
            val pointLatitude = check.latitude
            val pointLongitude = check.longitude
            // Checks only the rectangle spanned by the two points, edges included, not closeness
            // to the line between them.
            return min(startLongitude, endLongitude) <= pointLongitude && pointLongitude <= max(
                startLongitude,
                endLongitude
            )
                    && pointLatitude >= min(startLatitude, endLatitude)
                    && pointLatitude <= max(startLatitude, endLatitude)
        }


        fun isValid(lat: Double?, lon: Double?): Boolean {
            if (lat == null || lon == null) return false
            // Only positive latitude and longitude pass; the next line also rejects a pair where
            // both values are below 0.000001.
            if (lat <= 0 || lon <= 0) return false
            if (abs(lat) < 0.000001 && abs(lon) < 0.000001) return false
            return true
        }
    }

}
