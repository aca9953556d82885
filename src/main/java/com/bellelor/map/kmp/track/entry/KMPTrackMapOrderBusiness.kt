/*
 * Keeps one order page, chosen by order type, and forwards lifecycle, order, weather and setting
 * calls to it. The listener, eda/eta handler, options and pause state are stored here. When the
 * type changes, the old page is paused and destroyed, and the new page gets the same settings and
 * lifecycle state. Every forwarded call does nothing while no page exists, as after onDestroy.
 */
package com.bellelor.map.kmp.track.entry

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.track.entry.order.KMPIOrderPage
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderType
import com.bellelor.map.kmp.track.entry.order.page.KMPAutoCarOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPDmkOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPHouseOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPMoveCarOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPPKOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPPorterOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPReservationOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPSmallCarOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPSmoothOrder
import com.bellelor.map.kmp.track.entry.order.page.KMPTransferOrder
import com.bellelor.map.kmp.track.report.KMPTrackReport

/**
 *
 * 跟单管理类，按订单类型创建对应的订单页面
 */

class KMPTrackMapOrderBusiness(
    private var dmkMap: KMPMapDelegate,
    private var orderType: KMPOrderType,
    private var options: KMPMapOrderBusinessOption
) {
    /**
     * Replaced by updateOrderType and cleared by onDestroy; forwarding calls are skipped until
     * updateOrderType builds a page again.
     */
    private var orderPage: KMPIOrderPage? = null
    private val TAG = "KMPTrackMapOrderBusiness"
    private var trackListener: KMPTrackListener? = null
    private var edaEtaHandler: KMPEdaEtaProcessHandler? = null
    /**
     * Kept so that a page created by a type change is paused or resumed to match the host's last
     * lifecycle call.
     */
    private var isPause = false

    /**
     * Builds the first page; since no page existed before, it gets no onPause or onResume here.
     */
    init {
        updateOrderType(this.orderType)
        if (orderPage != null) {
            orderPage!!.updateMapBusinessOption(options)
        } else {
            KMPLogUtils.offlineLog(TAG, "exception orderPage is null ")
        }
    }

    fun onDestroy() {
        KMPLogUtils.info(TAG, "onDestroy")
        orderPage?.onDestroy()
        orderPage = null
    }

    fun onPause() {
        isPause = true
        orderPage?.onPause()
    }

    fun onResume() {
        isPause = false
        orderPage?.onResume()
    }

    fun removeWeather() {
        orderPage?.removeWeather()
    }

    fun resetMapZoom() {
        orderPage?.resetMapZoom()
    }

    /**
     * 设置etaeda 逻辑处理
     */
    fun setEdaEtaProcessHandler(handler: KMPEdaEtaProcessHandler?) {
        // Stored as well as forwarded, so a page built later by a type change gets the same
        // handler.
        edaEtaHandler = handler
        orderPage?.setEdaEtaProcessHandler(handler)
    }

    fun setTrackListener(listener: KMPTrackListener?) {
        trackListener = listener
        orderPage?.setTrackListener(listener)
    }

    /**
     * 算法相关参数
     *
     */
    fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        this.options = options
        orderPage?.updateMapBusinessOption(options)
    }

    fun updateOrder(order: KMPOrder?) {
        // The order goes to the page even when null; only a non-null order is then passed to
        // KMPTrackReport.reportInvalidParams.
        orderPage?.updateOrder(order)
        order?.also {
            KMPTrackReport.reportInvalidParams(it, "司货全同显")
        }

    }


    /**
     * 更新订单状态
     */
    fun updateOrderStatus(orderStatus: Int) {
        orderPage?.updateOrderStatus(orderStatus)
    }


    /**
     *
     *
     * 传入订单类型
     */
    fun updateOrderType(orderType: KMPOrderType) {
        KMPLogUtils.offlineLog(TAG, "orderType  $orderType")

        // True only when an earlier page is being replaced, so the first page built from init gets
        // no lifecycle call.
        var isResume = false
        if (orderPage != null) {
            isResume = true
            // The old page is torn down before its replacement is attached to the same map
            // delegate.
            orderPage?.onPause()
            orderPage?.onDestroy()
        }
        // Each listed type gets its own page class, and any type not listed falls back to
        // KMPSmoothOrder.
        if (orderType == KMPOrderType.PKOrder) {
            orderPage = KMPPKOrder(dmkMap)
        } else if (orderType == KMPOrderType.moveCarOrder) {
            orderPage = KMPMoveCarOrder(dmkMap)
        } else if (orderType == KMPOrderType.transferOrder) {
            orderPage = KMPTransferOrder(dmkMap)
        } else if (orderType == KMPOrderType.reservationOrder) {
            orderPage = KMPReservationOrder(dmkMap)
        } else if (orderType == KMPOrderType.porterOrder) {
            orderPage = KMPPorterOrder(dmkMap)
        } else if (orderType == KMPOrderType.autoCarOrder) {
            orderPage = KMPAutoCarOrder(dmkMap)
        } else if (orderType == KMPOrderType.smallCarOrder) {
            orderPage = KMPSmallCarOrder(dmkMap)
        } else if (orderType == KMPOrderType.dmkOrder) {
            orderPage = KMPDmkOrder(dmkMap)
        } else if (orderType == KMPOrderType.houseOrder) {
            orderPage = KMPHouseOrder(dmkMap)
        } else {
            orderPage = KMPSmoothOrder(dmkMap)
        }
        // Settings given before the type change carry over, because the stored options, listener
        // and handler are applied to the new page.
        orderPage?.updateMapBusinessOption(options)
        orderPage?.setTrackListener(trackListener)
        orderPage?.setEdaEtaProcessHandler(edaEtaHandler)
        // For example, after onPause and then a type change, isPause is true and the new page is
        // paused; otherwise it is resumed.
        if (isResume) {
            if (isPause) {
                orderPage?.onPause()
            } else {
                orderPage?.onResume()
            }
        }
    }


    /**
     *  天气数据更新
     */
    fun updateWeather(options: KMPWeatherOverlayOptions?) {
        orderPage?.updateWeather(options)
    }


}
