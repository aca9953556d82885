/*
 * Serializable weather snapshot that groups a timestamp, a show type, an optional path id and an
 * optional list of overlay elements; toString builds a short one-line summary of it.
 */
package com.bellelor.map.kmp.track.base.weather.model

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlinx.serialization.Serializable

@Serializable
class KMPWeatherModel {
    var timestamp: Long = 0
    var showType: Int = 0
    var pathId: String? = null
    var weatherList: MutableList<KMPWeatherElement>? = null

    override fun toString(): String {
        AppMethodBeat.i(4788042)
        val sb = StringBuilder()
        sb.append("KMPWeatherModel:")
        sb.append("showType:")
        sb.append(showType)
        sb.append(", pathId:")
        sb.append(pathId)
        sb.append(",weatherListCount:")
        // Appends the element count, or "null" when weatherList is unset; the timestamp never
        // appears in this summary.
        sb.append(weatherList?.size)
        val result = sb.toString()
        AppMethodBeat.o(4788042)
        return result
    }
}
