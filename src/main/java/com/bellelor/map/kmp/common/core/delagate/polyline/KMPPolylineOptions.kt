/*
 * Mutable settings describing how a polyline is drawn: points, color, textures, traffic styling,
 * dashing, width, layer order, visibility and simplification.
 */
package com.bellelor.map.kmp.common.core.delagate.polyline

import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPPolylineOptions {
    var customTextureList: Array<Int>? = null
    var drawByTraffic: Boolean = false
    var isDottedLine: Boolean = false
    var logicDensityWidth: Double? = null
    var points: Array<KMPLatLng>? = null
    var strokeColorHex: String? = null
    var textureIndexList: Array<Int>? = null
    var zIndex: Int = 0
    var visible: Boolean = true
    var simplifyEnabled: Boolean = true
}
