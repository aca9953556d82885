package com.bellelor.map.kmp.common.core.model

/**
 * A point on the screen in dp, of the shared map code.
 */
class KMPPoint {
    var x: Int = 0
    var y: Int = 0

    companion object {
        fun create(x: Int, y: Int): KMPPoint {
            return KMPPoint().apply {
                this.x = x
                this.y = y
            }
        }
    }
}
