/*
 * Mutable per-marker extras, defaulting to empty strings, false and zero.
 */
package com.bellelor.map.kmp.common.core.delagate.marker

class KMPMarkerExtra {
    var rightContent:String = ""
    var topContent:String = ""
    var isToTop:Boolean = false
    var index:Int = 0
}
