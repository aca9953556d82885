/*
 * Describes one order location: identifiers, title, address, an optional coordinate and a city id;
 * KMPOrder reads its latLng for point lists and change checks, and several of those views skip
 * items whose coordinate is null.
 */
package com.bellelor.map.kmp.track.entry.order.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPOrderPoiItem {
    var poiId: String? = null
    var title: String? = null
    var address: String? = null
    var latLng: KMPLatLng? = null
    var cityId: Int = 0

    override fun toString(): String {
        val sb = StringBuilder("KMPOrderPoiItem(")
        sb.append("poiId=").append(poiId)
        sb.append(", title=").append(title)
        sb.append(", address=").append(address)
        sb.append(", latLng=").append(latLng)
        sb.append(", cityId=").append(cityId)
        sb.append(")")
        return sb.toString()
    }


}
