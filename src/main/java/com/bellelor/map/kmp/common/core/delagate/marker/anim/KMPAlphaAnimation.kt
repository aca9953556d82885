/*
 * Alpha animation settings that fade from fromAlpha to toAlpha; toString logs both with the
 * inherited duration and repeat count.
 */
package com.bellelor.map.kmp.common.core.delagate.marker.anim

/**
 * 透明度动画类
 */
class KMPAlphaAnimation: KMPAnimation() {
    var fromAlpha: Float = 0f
    var toAlpha: Float = 1f

    override fun toString(): String {
        return "from:$fromAlpha,to:$toAlpha,duration:$duration,repeatCount:$repeatCount"
    }
}
