/*
 * Builds a curved arc between two map points as a quadratic Bézier curve. getCurveLinePoints
 * clamps its inputs, then calculateControlPoint sets one control point beside the segment's
 * midpoint. quadraticBezier is then sampled at evenly spaced t from 0 to 1. Latitude and longitude
 * are treated as flat x/y values, so the bulge is measured in degrees, not meters. Nothing is kept
 * between calls.
 */
package com.bellelor.map.kmp.airline.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import kotlin.math.sqrt

class KMPAirlineUtils {
    companion object {
        private const val TAG = "KMPAirlineUtils"
        /**
         * 生成两点之间的贝塞尔曲线路径点
         * 说明：
         * 1. 计算控制点时使用直线距离计算垂直线
         * 2. 添加参数校验，防止传入 pointCount <= 0
         * 3. 支持 arcHeightRatio 设置为 0 变直线，外部只需传关键参数
         *
         * @param startPoint 起点
         * @param endPoint 终点
         * @param pointCount 生成的点数 (建议 20-50)
         * @param arcHeightRatio 弯曲比例 (0.0 - 0.5)。
         * 0.0 = 直线；0.3 = 轻微弧度；0.5 = 较高弧度
         * @param bendDirection 控制弧线向哪边凸：小于 0 与其余值分别朝相反的两侧
         */
        fun getCurveLinePoints(
            startPoint: KMPLatLng?,
            endPoint: KMPLatLng?,
            pointCount: Int? = 50,
            arcHeightRatio: Double? = 0.3,
            bendDirection: Int = 0 // 默认 0 (与正数同侧)
        ): List<KMPLatLng> {
            // Logs the raw arguments before they are clamped, so the log shows what the caller
            // actually passed.
            KMPLogUtils.offlineLog(TAG, "getCurveLinePoints[1] startPoint:$startPoint, endPoint:$endPoint, pointCount:$pointCount, ratio:$arcHeightRatio, direction:$bendDirection")
            // A missing endpoint gives an empty list rather than an error, so callers must handle
            // drawing nothing.
            if (startPoint == null || endPoint == null) return emptyList()

            // --- 1. 安全校验与默认值兜底 ---
            // 点数限制在 10~500 之间，防止 OOM 或死循环
            val safeCount = (pointCount ?: 50).coerceIn(10, 500)
            // 比例限制在 0.0~0.5 之间 (0.5 是半圆极限)
            val safeRatio = (arcHeightRatio ?: 0.3).coerceIn(0.0, 0.5)

            // 快速判断：如果起点终点重合，直接返回起点
            if ((startPoint.latitude == endPoint.latitude && startPoint.longitude == endPoint.longitude)) {
                // Equal endpoints would give a zero-length chord and no usable perpendicular, so a
                // one-element list comes back instead of a curve.
                return listOf(startPoint)
            }

            // --- 2. 计算控制点 ---
            val controlPoint = calculateControlPoint(startPoint, endPoint, safeRatio, bendDirection)

            // --- 3. 生成路径点 ---
            val pathPoints = mutableListOf<KMPLatLng>()

            // 循环计算，使用安全的 safeCount
            for (i in 0..safeCount) {
                // safeCount segments give safeCount + 1 points, with both endpoints included. For
                // example, the default 50 yields 51 points at t = 0, 0.02, …, 1.0, and the clamp
                // to at least 10 means at least 11 points.
                val t = i.toDouble() / safeCount
                val point = quadraticBezier(startPoint, controlPoint, endPoint, t)
                pathPoints.add(point)
            }
            return pathPoints
        }

        /**
         * 计算贝塞尔控制点 (Control Point)
         */
        private fun calculateControlPoint(
            start: KMPLatLng,
            end: KMPLatLng,
            ratio: Double,
            direction: Int
        ): KMPLatLng {
            // 中点
            val centerLat = (start.latitude + end.latitude) / 2.0
            // The control point is pushed sideways from this midpoint.
            val centerLng = (start.longitude + end.longitude) / 2.0

            // 起点终点直线距离 (勾股定理)
            val lineDistance = sqrt(
                (end.latitude - start.latitude) * (end.latitude - start.latitude) +
                        (end.longitude - start.longitude) * (end.longitude - start.longitude)
            )

            // 方向只取符号：小于 0 为 -1，其余为 1
            val sign = if (direction < 0) -1.0 else 1.0

            // 垂直向量 (Linear)
            // 这里的垂直计算是基于经纬度的直角坐标系
            var perpLat = -(end.longitude - start.longitude) * sign
            // Rotating the chord (dLat, dLng) by 90 degrees gives (-dLng, dLat), and sign picks
            // the side. This vector is as long as the chord, so it is zero only for equal
            // endpoints, which the caller has already ruled out.
            var perpLng = (end.latitude - start.latitude) * sign

            // 垂直向量的长度
            val perpDistance = sqrt(perpLat * perpLat + perpLng * perpLng)

            // 控制点在垂直线上的偏移量
            // 弧度越小，ratio 越小，偏移量越小，曲线越平
            val offset = lineDistance * ratio

            // 归一化 + 偏移
            perpLat = centerLat + (if (perpDistance > 0) perpLat / perpDistance else 0.0) * offset
            // The control point is the midpoint plus the unit perpendicular times chord length
            // times ratio. For example, start (0,0), end (0,2) and ratio 0.3 give chord 2,
            // perpendicular (-1,0), offset 0.6 and control (-0.6, 1). The curve itself peaks at
            // half that offset, 0.3, because the point at t = 0.5 lies halfway between the
            // midpoint and the control point.
            perpLng = centerLng + (if (perpDistance > 0) perpLng / perpDistance else 0.0) * offset

            return KMPLatLng.create(perpLat, perpLng)
        }

        /**
         * 计算二次贝塞尔点
         */
        private fun quadraticBezier(
            start: KMPLatLng,
            control: KMPLatLng,
            end: KMPLatLng,
            t: Double
        ): KMPLatLng {
            // Computes B(t) = (1−t)²·start + 2(1−t)t·control + t²·end for each coordinate
            // separately, so t = 0 returns start exactly and t = 1 returns end.
            val invT = 1 - t
            val lat = (invT * invT * start.latitude) +
                    (2 * invT * t * control.latitude) +
                    (t * t * end.latitude)
            val lng = (invT * invT * start.longitude) +
                    (2 * invT * t * control.longitude) +
                    (t * t * end.longitude)

            return KMPLatLng.create(lat, lng)
        }
    }
}
