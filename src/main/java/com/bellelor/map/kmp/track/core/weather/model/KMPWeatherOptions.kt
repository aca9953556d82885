/*
 * Mutable request parameters for a weather lookup; path ids default to "-1", pathDistance to -1,
 * and the optional callback may receive a null model.
 */
package com.bellelor.map.kmp.track.core.weather.model

import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherModel

class KMPWeatherOptions {
    var pathId: String = "-1"
    var pathIndex: String = "-1"
    var callback: ((KMPWeatherModel?) -> Unit)? = null
    var orderId: String? = null
    var scene  = ""
    var orderStatus: Int = 0
    //诱导距离
    var pathDistance: Int = -1
    var driverLocation: KMPLatLng? = null
}
