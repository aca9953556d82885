/*
 * Translates points between the caller's and the map's coordinates. In the Baidu implementation,
 * get methods go BD09→GCJ02 and set methods go GCJ02→BD09.
 */
package com.bellelor.kmp.base.util

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.wellaria.zenverex.map.common.model.LatLng

interface KMPMapLatLngConvertDelegate {

    fun needCoordinateConvert(): Boolean

    // open interface
    fun getKMPLatLng(latLng: KMPLatLng?): KMPLatLng?

    fun getLatLng(latLng: LatLng?): LatLng?

    fun setKMPLatLng(latLng: KMPLatLng?): KMPLatLng?

    fun setLatLng(latLng: LatLng?): LatLng?
}
