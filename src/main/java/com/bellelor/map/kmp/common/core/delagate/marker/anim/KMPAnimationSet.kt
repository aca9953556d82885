/*
 * Groups animations under one shared repeat count and duration, which default to 0 and 500.
 */
package com.bellelor.map.kmp.common.core.delagate.marker.anim

/*
动画集
 */
open class KMPAnimationSet {
    /**
     * 动画集包含的动画
     */
    var animations: Array<KMPAnimation> ?= null
    /**
     * 动画重复次数
     */
    var repeatCount: Int = 0
    /**
     * 动画持续时间
     */
    var duration: Int = 500

    companion object {
        private const val INFINITE_VALUE = -1

        /**
         * Getter for the private -1 constant; assign it to repeatCount to repeat without end.
         */
        val INFINITE: Int
            get() {
                return INFINITE_VALUE}
    }
}
