/*
 * Serializable vehicle description whose numeric fields start at -1 and whose carNum starts at
 * null until assigned.
 */
package com.bellelor.map.kmp.common.core.model

import kotlinx.serialization.Serializable

@Serializable
class KMPCarInfo {
    var vehicleLength = -1.0f //车长
    var vehicleWidth = -1.0f //车宽
    var vehicleHeight = -1.0f //车高
    var vehicleLoad = -1.0f //载重
    var vehicleWeight = -1.0f //总重
    var carNum: String? = null
    var carSize = -1
}
