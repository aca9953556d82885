/*
 * Abstract contract for a marker: removal, nullable position, rotation, alpha and visibility, with
 * animation split into setAnim, which takes a KMPAnimationSet, and separate startAnim and stopAnim
 * calls.
 */
package com.bellelor.map.kmp.common.core.delagate.marker

import com.bellelor.map.kmp.common.core.delagate.marker.anim.KMPAnimationSet
import com.bellelor.map.kmp.common.core.model.KMPLatLng

abstract class KMPMarkerDelegate {

    /**
     * 移除
     */
    abstract fun remove()

    /**
     * 获取或设置位置
     */
    abstract var position: KMPLatLng?

    /**
     * 获取或设置角度
     */
    abstract var rotateAngle: Double

    /**
     * 透明度
     */
    abstract fun setAlpha(alpha:Float)

    /**
     * 获取或者设置是否显示
     */
    abstract var visible: Boolean

    /**
     * 设置执行动画
     */
    abstract fun setAnim(animation: KMPAnimationSet)

    /**
     * 开始动画
     */
    abstract fun startAnim()
    /**
     * 停止动画
     */
    abstract fun stopAnim()

}
