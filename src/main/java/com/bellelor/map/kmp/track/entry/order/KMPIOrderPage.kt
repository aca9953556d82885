/*
 * Defines what an order-tracking map page offers its host: order data and status updates, a
 * weather overlay to show or remove, forwarded lifecycle events, a zoom reset, a business option
 * for per-business differences, and listener and ETA/EDA handler setters that accept null.
 */
package com.bellelor.map.kmp.track.entry.order

import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.track.entry.KMPEdaEtaProcessHandler
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.KMPTrackListener
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder

/**
 * Only signatures are declared here; how each update is drawn is left to the implementing page.
 */
interface KMPIOrderPage {
    /**
     * 更新订单数据
     */
    fun updateOrder(order: KMPOrder?)

    /**
     * 更新订单状态
     */
    fun updateOrderStatus(orderStatus: Int)

    /**
     * 更新天气
     */
    fun updateWeather(options: KMPWeatherOverlayOptions?)

    /**
     * 移除天气
     */
    fun removeWeather()

    /**
     * 生命周期 onResume
     */
    fun onResume()

    /**
     * 生命周期 onPause
     */
    fun onPause()

    /**
     * 生命周期 onDestroy
     */
    fun onDestroy()

    /**
     * 设置事件监听
     */
    fun setTrackListener(listener: KMPTrackListener?)

    /**
     * 重置地图的缩放倍数
     */
    fun resetMapZoom()

    /**
     * 配置业务化对象，用于根据业务化配置做一些差异化的效果
     */
    fun updateMapBusinessOption(options: KMPMapOrderBusinessOption)

    /**
     * Eta、Eda 的结果回调处理
     */
    fun setEdaEtaProcessHandler(handler: KMPEdaEtaProcessHandler?)
}
