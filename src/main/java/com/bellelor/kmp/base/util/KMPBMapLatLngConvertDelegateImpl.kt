/*
 * Converts points between BD09 and GCJ02 only when the wrapped map's source is Baidu and the Baidu
 * SDK is set to BD09LL coordinates; otherwise every method returns its input unchanged. The get
 * methods turn BD09 into GCJ02, and the set methods turn GCJ02 into BD09. Each call checks
 * needCoordinateConvert again, so a change of map source or SDK coordinate type takes effect on
 * the next call.
 */
package com.bellelor.kmp.base.util

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.wellaria.zenverex.map.HLLMap
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.common.util.AppVersionUtil
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import map.sdk.MapLogger

class KMPBMapLatLngConvertDelegateImpl(map: HLLMap?) : KMPMapLatLngConvertDelegate {

    val map: HLLMap?

    init {
        this.map = map
    }


    override fun needCoordinateConvert(): Boolean {
        // Both conditions must hold; a null map makes the first comparison false, so no conversion
        // happens.
        val needConvert =
            map?.mapSource == MapType.MAP_TYPE_BD && SDKInitializer.getCoordType() == CoordType.BD09LL;
        // This runs on every get/set call, so in debug mode each converted point writes one log
        // line.
        if (needConvert && AppVersionUtil.isDebugMode()) {
            MapLogger.getInstance().logInfoOffline(
                "KMPBMapLatLngConvertDelegateImpl", "needConvert=$needConvert"
            )
        }
        return needConvert
    }

    override fun getKMPLatLng(latLng: KMPLatLng?): KMPLatLng? {
        // KMPMap bd对外的坐标是gaode坐标
        if (needCoordinateConvert() && latLng != null) {
            // Points leave in GCJ02 even though the Baidu map works in BD09.
            val kMPLatLng = KMPCoordinateConverter.convert(
                CoordinateType.BD09, CoordinateType.GCJ02, latLng,
            )
            return kMPLatLng
        }
        return latLng;
    }

    override fun getLatLng(latLng: LatLng?): LatLng? {
        if (needCoordinateConvert() && latLng != null) {
            // This does the same as getKMPLatLng but for the map library's own LatLng type,
            // passing latitude and longitude separately.
            val convert = CoordinateConverter.convert(
                CoordinateType.BD09, CoordinateType.GCJ02, latLng.latitude, latLng.longitude
            )
            return convert
        }
        return latLng;
    }

    override fun setKMPLatLng(latLng: KMPLatLng?): KMPLatLng? {
        if (needCoordinateConvert() && latLng != null) {
            // This is the reverse of getKMPLatLng: caller GCJ02 input becomes BD09 before the map
            // uses it.
            return KMPCoordinateConverter.convert(
                CoordinateType.GCJ02, CoordinateType.BD09, latLng,
            )
        }
        return latLng;
    }

    override fun setLatLng(latLng: LatLng?): LatLng? {
        if (needCoordinateConvert() && latLng != null) {
            return CoordinateConverter.convert(
                CoordinateType.GCJ02, CoordinateType.BD09, latLng.latitude, latLng.longitude
            )
        }
        return latLng;
    }
}
