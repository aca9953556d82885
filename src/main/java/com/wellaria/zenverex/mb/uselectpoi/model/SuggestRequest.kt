/*
 * Carries the parameters of a suggestion request as mutable fields that callers fill one by one.
 * Fields without @SerializedName, such as session_id or ab_city_id, keep their own names as keys
 * under Gson's default naming. The fence field holds a list of lat/lon pairs. String fields start
 * as empty strings rather than null.
 */
package com.wellaria.zenverex.mb.uselectpoi.model

import com.google.gson.annotations.SerializedName
import com.wp.apm.evilMethod.core.AppMethodBeat

class SuggestRequest {
    /**
     * Opens the AppMethodBeat bracket that the last init block closes, so it wraps all property
     * initializers.
     */
    init {
        AppMethodBeat.i(1055011941)
    }

    var name: String = ""
        set(value) {
            AppMethodBeat.i(4590463)
            field = value
            AppMethodBeat.o(4590463)
        }

    var lat = 0.0

    var lon = 0.0

    @SerializedName("city_id")
    var cityId = 0

    var trigger = 0

    var type = 0
    /**
     * Gson skips null fields by default when serializing, so an unset fence is left out while the
     * empty-string fields are still sent.
     */
    var fence: List<Fence>? = null
    var ab_city_id = 0

    @SerializedName("coord_type")
    var coordType: String = ""
        set(value) {
            AppMethodBeat.i(4452025)
            field = value
            AppMethodBeat.o(4452025)
        }

    var poiid: String = ""
        set(value) {
            AppMethodBeat.i(4843908)
            field = value
            AppMethodBeat.o(4843908)
        }

    var session_id: String = ""
        set(value) {
            AppMethodBeat.i(4809481)
            field = value
            AppMethodBeat.o(4809481)
        }

    var device_lat = 0.0
    var device_lon = 0.0

    // 门牌号
    var house_no: String = ""
        set(value) {
            AppMethodBeat.i(4588577)
            field = value
            AppMethodBeat.o(4588577)
        }
    var device_coordType: String = ""
        set(value) {
            AppMethodBeat.i(223233741)
            field = value
            AppMethodBeat.o(223233741)
        }
    var phone: String = ""
        set(value) {
            AppMethodBeat.i(4843439)
            field = value
            AppMethodBeat.o(4843439)
        }
    @SerializedName("poi_type")
    var poiType = 0

    /**
     * Both coordinates default to 0.0, so Fence() is the point 0,0.
     */
    class Fence(var lat: Double = 0.0, var lon: Double = 0.0) {
        init {
            AppMethodBeat.i(1245446064)
            AppMethodBeat.o(1245446064)
        }
    }

    init {
        AppMethodBeat.o(1055011941)
    }
}
