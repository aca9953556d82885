/*
 * Keeps the map camera fitted to a reservation order's markers through fitZoomByMarkers. It refits
 * when the map finishes loading, when the order or its status is updated, and when the padding in
 * the business options changes. It also refits from a timer built with a 10 * 1000 ms period,
 * which is first started by a status update. A map-operation listener raises a flag while the user
 * moves the map, and the timer's refit is skipped while that flag is set. onDestroy unregisters
 * both listeners, stops the timer and cancels the timer's coroutine scope.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapOperationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener
import com.bellelor.map.kmp.common.core.utils.KMPTimerUtils
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 预约单
 */
class KMPReservationOrder(dmkMap: KMPMapDelegate?) : KMPBaseOrder(dmkMap) {

    private var dmkMap: KMPMapDelegate? = dmkMap
    private val TAG = "KMPReservationOrder"
    /**
     * The timer runs its callback in this Main-dispatcher scope. The SupervisorJob keeps a failing
     * child from cancelling the scope, and onDestroy cancels the whole scope.
     */
    private val timerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 定时器 10s
     */
    private var timer: KMPTimerUtils? = KMPTimerUtils(10 * 1000L, timerScope) {
        // A refit here would override the user's own pan or zoom, so it only runs when no map
        // operation is in progress.
        if (!isUserOperating) {
            fitZoomByMarkers()
        }
    }

    /**
     * 地图加载完毕的监听
     */
    private var mapLoadedListener: KMPOnMapLoadedListener? = object : KMPOnMapLoadedListener{
        override fun onMapLoaded() {
            fitZoomByMarkers()
        }

    }
    private var mapOperationListener: KMPMapOperationListener? = object : KMPMapOperationListener{
        override fun onMapOperationEnd() {
            isUserOperating = false
        }

        override fun onMapOperationStart() {
            isUserOperating = true
        }

    }
    /**
     * This flag is true between onMapOperationStart and onMapOperationEnd. In this class only the
     * timer callback reads it.
     */
    private var isUserOperating = false

    init {
        // The same listener instances are registered here and removed in onDestroy, so those
        // fields must not be replaced before then.
        dmkMap?.addMapLoadListener(mapLoadedListener)
        dmkMap?.addMapOperationListener(mapOperationListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        dmkMap?.removeMapLoadListener(mapLoadedListener)
        dmkMap?.removeMapOperationListener(mapOperationListener)
        mapLoadedListener = null
        mapOperationListener = null

        // The timer is stopped before its scope is cancelled, and the field is nulled so a later
        // status update cannot start it again.
        timer?.stop()
        timer = null
        timerScope.cancel()

        dmkMap = null
        KMPLogUtils.offlineLog(TAG, "on destroy")
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        // This is computed before the super call receives the new options. If businessOption is
        // still null, any non-null padding counts as a change, while a null padding does not.
        val isUpdatePadding =
            options.mapLogicDensityPadding != businessOption?.mapLogicDensityPadding
        super.updateMapBusinessOption(options)
        if (isUpdatePadding) {
            fitZoomByMarkers()
        }
    }

    override fun updateOrder(order: KMPOrder?) {
        super.updateOrder(order)

        fitZoomByMarkers()
    }

    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        fitZoomByMarkers()
        // Only status updates start the periodic refit. Order updates and padding changes refit
        // once.
        timer?.start()
    }

}
