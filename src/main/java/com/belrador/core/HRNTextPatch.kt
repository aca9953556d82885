/*
 * Feeds app-controlled density values into React Native's text scaling and window DisplayMetrics.
 * init stores the DensityProvider and installs a forwarding object on O00O0_2.OOOO.
 * configurationChanged later rebuilds the window metrics from that provider and emits
 * AppConfigurationChanged. init must run first, because the provider is lateinit.
 */
package com.belrador.core

import android.util.DisplayMetrics
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.O00O0_2
import com.facebook.react.views.text.OOOO00_2
import com.belrador.core.util.HRNLogger

/**
 * 通过 [DensityProvider] 提供的 density / scaledDensity 修正 react-native 的字体缩放与窗口 DisplayMetrics。
 */
object HRNTextPatch {
    private val TAG = "HRNTextPatch"

    interface DensityProvider {
        fun density(): Float

        fun scaledDensity(): Float
    }

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var densityProvider: DensityProvider

    /**
     * 配置变更时重置文本画笔、刷新窗口 DisplayMetrics，并发送 AppConfigurationChanged 事件。
     */
    fun configurationChanged() {
        // reset() clears its settings, so anti-aliasing is turned back on right after.
        OOOO00_2.OOO0.reset()
        OOOO00_2.OOO0.isAntiAlias = true

        // Metrics are updated before the event is emitted. The event is still emitted if the
        // update is skipped.
        updateWindowDisplayMetrics()

        HRNEventBus.emit("AppConfigurationChanged")
    }

    fun init(densityProvider: DensityProvider) {
        this.densityProvider = densityProvider

        // Forwards on each call, so the provider's current values are read every time rather than
        // captured once.
        O00O0_2.OOOO = object : O00O0_2.OOOO_2 {
            override fun density(): Float = densityProvider.density()

            override fun scaledDensity(): Float = densityProvider.scaledDensity()
        }
    }

    private fun updateWindowDisplayMetrics() {
        val fixedWindowDisplayMetrics = DisplayMetricsHolder.getWindowDisplayMetrics() ?: run {
            HRNLogger.warn(TAG, "skip updateWindowDisplayMetrics, DisplayMetricsHolder.getWindowDisplayMetrics == null")
            return
        }

        // Copies the holder's metrics instead of mutating them in place.
        val newMetrics = DisplayMetrics()
        newMetrics.setTo(fixedWindowDisplayMetrics)
        newMetrics.density = densityProvider.density()
        newMetrics.scaledDensity = densityProvider.scaledDensity()
        // Density times 160, truncated: 2.75 gives 440 and 1.33 gives 212.
        newMetrics.densityDpi = (densityProvider.density() * 160).toInt()

        DisplayMetricsHolder.setWindowDisplayMetrics(newMetrics)
    }
}
