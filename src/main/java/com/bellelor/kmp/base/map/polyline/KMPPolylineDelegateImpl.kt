/*
 * Adapts an SDK Polyline to the KMP polyline delegate and converts coordinates in both directions
 * through the optional convert delegate. Reads map each SDK point through getLatLng and then into
 * KMPLatLng. Writes map each KMPLatLng into an SDK point and then through setLatLng.
 * updatePolyline chooses between styled and plain points based on the map type.
 */
package com.bellelor.kmp.base.map.polyline

import com.bellelor.kmp.base.util.KMPMapLatLngConvertDelegate
import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPSpecialPoint
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.model.Polyline

class KMPPolylineDelegateImpl(
    private val polyline: Polyline,
    private val convertDelegate: KMPMapLatLngConvertDelegate?
) : KMPPolylineDelegate() {

    /**
     * Rebuilt on every access. It returns null when the SDK has no points, and it drops points
     * whose KMP conversion yields null.
     */
    override val points: Array<KMPLatLng>? get() {
        return polyline.getPoints()?.map {
            val latLng = convertDelegate?.getLatLng(it) ?: it
            KMPConvertUtil.latLngToKMP(latLng)
        }?.filterNotNull()?.toTypedArray()
    }


    override fun remove() {
        polyline.remove()
    }

    override fun updatePolyline(
        mapType: KMPMapType?,
        points: Array<KMPLatLng>?,
        textureIndexList: Array<out Int?>?,
        sPoints: KMPSpecialPoint?
    ) {
        val type = KMPConvertUtil.kmpToMapType(mapType)
        val newPoints =
            points?.mapNotNull {
                val latLng = KMPConvertUtil.kmpToLatLng(it)
                // When there is no delegate, or setLatLng returns null, the unconverted point is
                // kept.
                convertDelegate?.setLatLng(latLng) ?: latLng
            }
        val pointsList = newPoints?.toMutableList()
        val textureIndexs = textureIndexList?.toMutableList()
        // For HLL maps, points, texture indexes and the special point all go to setStyledPoints,
        // even when they are null. Other map types use only the plain points.
        if (type == MapType.MAP_TYPE_HLL) {
            val obj = KMPConvertUtil.specialPointToKmp(sPoints)
            // The special point's position is replaced only when the delegate exists and returns a
            // converted value.
            convertDelegate?.setLatLng(obj?.position)?.let {
                obj?.position = it
            }
            polyline.setStyledPoints(
                pointsList,
                textureIndexs,
                obj, null, null, null

            )
        } else {
            // On non-HLL maps a null or empty list leaves the current line unchanged, and textures
            // and the special point are ignored.
            if (!pointsList.isNullOrEmpty()) {
                polyline.points = pointsList
            }
        }
    }
}
