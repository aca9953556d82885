package com.bellelor.map.kmp.common.core.model

/**
 * A rectangle in dp (left, top, right, bottom) of the shared map code.
 */
class KMPRect {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    companion object {
        fun create(left: Int, top: Int, right: Int, bottom: Int): KMPRect {
            return KMPRect().apply {
                this.left = left
                this.top = top
                this.right = right
                this.bottom = bottom
            }
        }
    }
}
