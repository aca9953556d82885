/*
 * Adapts CoordinateConverter to KMPLatLng. A single point is converted by latitude and longitude
 * and rebuilt through KMPConvertUtil. An array is converted element by element through that same
 * single-point path. When the source and target types match, or the input is null, the original
 * object comes back untouched.
 */
package com.bellelor.kmp.base.util

import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.util.CoordinateConverter

/**
 * 坐标转换
 * **/
class KMPCoordinateConverter {

    companion object {

        /**
         * 坐标点转换
         * src：原始坐标类型
         * target：目标坐标类型
         * latLng：原始坐标点
         * **/
        fun convert(src: CoordinateType, target: CoordinateType, latLng: KMPLatLng?): KMPLatLng? {
            // Equal types skip conversion, so BD09 to BD09 returns the same instance.
            if (src != target && latLng != null) {
                // This local shadows the parameter and holds the converted result.
                val latLng = CoordinateConverter.convert(
                    src,
                    target,
                    latLng.latitude,
                    latLng.longitude
                )
                return KMPConvertUtil.latLngToKMP(latLng)
            }
            return latLng
        }

        /**
         * 坐标点转换
         * src：原始坐标类型
         * target：目标坐标类型
         * latLngArray：原始坐标点数组
         * **/
        fun convert(
            src: CoordinateType,
            target: CoordinateType,
            latLngArray: Array<KMPLatLng>?
        ): Array<KMPLatLng>? {
            // An empty array also returns as the same instance.
            if (src != target && latLngArray != null && latLngArray.isNotEmpty()) {
                val resultList = mutableListOf<KMPLatLng>()
                // Any element whose conversion returns null is left out: three inputs with one
                // null result give an array of two.
                latLngArray.map {
                    convert(src, target, it)?.let {
                        resultList.add(it)
                    }
                }
                return resultList.toTypedArray()
            }
            return latLngArray
        }
    }
}
