/*
 * Makes a marker pulse between opacity 0.5 and 1 by wrapping an endlessly repeating alpha
 * animation in a set and starting it on the marker. A single started flag keeps start and stop
 * from running twice in a row. The flag belongs to this instance, not to a marker.
 */
package com.bellelor.map.kmp.common.core.delagate.marker.anim

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate

/**
 * 汽车动画实现类，动画集：透明度渐变动画
 */
class KMPCarAnimation {

    private val TAG = "KMPCarAnimation"

    /**
     * 是否已开启
     */
    private var isStarted: Boolean = false

    fun start(marker: KMPMarkerDelegate?) {
        // A null marker returns before the flag is set, so a later call with a real marker can
        // still start.
        if (marker == null || isStarted) {
            return
        }
        isStarted = true
        //透明度渐变动画
        val alphaAnim = KMPAlphaAnimation()
        alphaAnim.fromAlpha = 0.5f
        alphaAnim.toAlpha = 1f
        alphaAnim.duration = 1000
        alphaAnim.repeatCount = KMPAnimationSet.INFINITE
        //动画集
        val set = KMPAnimationSet()
        set.animations = arrayOf(alphaAnim)
        set.repeatCount = KMPAnimationSet.INFINITE
        set.duration = 1000
        marker.setAnim(set)
        marker.startAnim()
        KMPLogUtils.offlineLog(TAG, "start() $alphaAnim")
    }

    fun stop(marker: KMPMarkerDelegate?) {
        if (!isStarted) {
            return
        }
        // After stopping, alpha is reset to 1 so the marker is not left partly transparent. The
        // flag clears even when marker is null.
        marker?.stopAnim()
        marker?.setAlpha(1f)
        KMPLogUtils.offlineLog(TAG, "stop()")
        isStarted = false
    }
}
