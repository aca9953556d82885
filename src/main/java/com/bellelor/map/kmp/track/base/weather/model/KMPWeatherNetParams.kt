/*
 * Holds the serializable request fields for a weather network call, with defaults that stay until
 * a caller assigns each property, and renders them as one comma-separated key:value line.
 */
package com.bellelor.map.kmp.track.base.weather.model

import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.serialization.Serializable

@Serializable
class KMPWeatherNetParams {
    /**
     * The ID and index text fields default to "-1", like distance, while orderId starts empty.
     */
    var pathId: String = "-1"
    var orderId: String = ""
    var index: String = "-1"
    var distance: Int = -1
    /**
     * Coordinates default to 0.0, so an unset position serializes as 0,0.
     */
    var lon: Double = 0.0
    var lat: Double = 0.0
    var coordType: String = "2"
    var retCoordType: String = "2"

    /**
     * Joins pairs in declared order; a fresh instance gives
     * "pathId:-1,orderId:,index:-1,distance:-1,lon:0.0,lat:0.0,coordType:2,retCoordType:2".
     */
    override fun toString(): String {
        AppMethodBeat.i(4764875)
        val stringBuilder = StringBuilder()
        stringBuilder.append("pathId:").append(this.pathId)
        stringBuilder.append(",orderId:").append(this.orderId)
        stringBuilder.append(",index:").append(this.index)
        stringBuilder.append(",distance:").append(this.distance)
        stringBuilder.append(",lon:").append(this.lon)
        stringBuilder.append(",lat:").append(this.lat)
        stringBuilder.append(",coordType:").append(this.coordType)
        stringBuilder.append(",retCoordType:").append(this.retCoordType)
        val stringBuilder2 = stringBuilder.toString()
        AppMethodBeat.o(4764875)
        return stringBuilder2
    }

    companion object {


        init {
            AppMethodBeat.i(546970223)
            AppMethodBeat.o(546970223)
        }
    }
}
