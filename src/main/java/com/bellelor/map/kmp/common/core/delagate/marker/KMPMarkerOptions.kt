/*
 * Mutable marker settings with defaults: visible, zIndex 1, no rotation, anchor (0.5, 1.0), and
 * position and extra null until set.
 */
package com.bellelor.map.kmp.common.core.delagate.marker

import com.bellelor.map.kmp.common.core.model.KMPLatLng

class KMPMarkerOptions {
    var iconId:Int=0
    var position: KMPLatLng?=null
    var rotateAngle:Double=0.0
    var extra: KMPMarkerExtra?=null
    var anchorU: Double = 0.5
    var anchorV: Double = 1.0
    var isVisible: Boolean = true
    var zIndex : Int = 1
}
