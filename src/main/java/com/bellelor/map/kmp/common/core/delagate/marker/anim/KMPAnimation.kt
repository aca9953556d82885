package com.bellelor.map.kmp.common.core.delagate.marker.anim

/**
 * One animation of a marker's [KMPAnimationSet]: how long it runs (ms) and how often it repeats.
 */
open class KMPAnimation {
    var duration: Long = 500

    var repeatCount: Int = 0
}
