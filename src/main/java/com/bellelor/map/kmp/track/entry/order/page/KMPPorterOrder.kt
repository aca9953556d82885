/*
 * Builds on the smooth order: the track-data handler is attached to the smooth manager only while
 * the status is ORDER_LOADED, and detached for any other status. Smoothing waits until a handler
 * is set, every main route is accepted as valid, and the remaining route is turned off on each
 * option update.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.track.entry.KMPEdaEtaProcessHandler
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus

internal class KMPPorterOrder(dmkMap: KMPMapDelegate) : KMPSmoothOrder(dmkMap) {

    private val TAG = "KMPPorterOrder"

    override fun setEdaEtaProcessHandler(handler: KMPEdaEtaProcessHandler?) {
        // The handler is applied to the smooth manager before startSmooth, which returns early
        // while no handler is set.
        super.setEdaEtaProcessHandler(handler)
        updateHandler(currentOrderStatus)
        startSmooth()
    }

    override fun startSmooth() {
        // Without a handler smoothing never starts; setEdaEtaProcessHandler calls this again once
        // a handler arrives.
        mEdaEtaProcessHandler ?: return
        super.startSmooth()
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        super.updateMapBusinessOption(options)
        // Applied on every option update, after the base call.
        orderBehavior?.drawRemainingRoute = false
    }

    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)
        // The status comes from the new order; a null order detaches the handler.
        updateHandler(order?.orderStatus)
    }

    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        updateHandler(orderStatus)
    }

    override fun isOnlySmooth(): Boolean {
        return true
    }

    override fun isValidMainRoute(mainPolyline: KMPPolylineDelegate?) = true

    /**
     * For example, status ORDER_LOADED with a handler set attaches that handler, while any other
     * status or null passes null. If smoothManager is null nothing changes, and the handler is
     * only applied on a later call.
     */
    private fun updateHandler(orderStatus: Int?) {
        KMPLogUtils.offlineLog(
            TAG,
            "updateHandler orderStatus = $orderStatus smoothManager is null ${smoothManager == null} mEdaEtaProcessHandler is null = ${mEdaEtaProcessHandler == null}"
        )
        // 仅在已装货状态下处理轨迹数据
        if (orderStatus == null || orderStatus != KMPOrderStatus.ORDER_LOADED) {
            smoothManager?.setTrackDataProcessHandler(null)
        } else {
            smoothManager?.setTrackDataProcessHandler(mEdaEtaProcessHandler)
        }
    }
}
