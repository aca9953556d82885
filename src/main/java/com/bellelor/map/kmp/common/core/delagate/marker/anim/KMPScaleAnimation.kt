package com.bellelor.map.kmp.common.core.delagate.marker.anim

/**
 * 缩放动画类: scales a marker from (fromX, fromY) to (toX, toY).
 */
class KMPScaleAnimation : KMPAnimation() {
    var fromX: Float = 1f
    var toX: Float = 1f
    var fromY: Float = 1f
    var toY: Float = 1f
}
