/*
 * Draws an airline from the driver to the order's locations once the order is in ORDER_ASSIGNING,
 * with start and end markers shown. Option updates and status updates both try to add the airline.
 * The hasAddAirline flag lets the drawing happen at most once per instance, and later option
 * updates only pass new padding to the airline manager. Manual zoom reset and destruction are
 * handed to the airline manager.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.airline.KMPAirlineManager
import com.bellelor.map.kmp.airline.model.KMPAirlineOptions
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderStatus

internal class KMPPKOrder(dmkMap: KMPMapDelegate?) : KMPBaseOrder(dmkMap) {
    private var dmkMap: KMPMapDelegate? = null

    private val TAG = "KMPPKOrder"

    private var airlineManager: KMPAirlineManager? = null

    /**
     * Set just before drawing and never reset, so a status that leaves ORDER_ASSIGNING and returns
     * to it does not redraw.
     */
    private var hasAddAirline = false

    override val isShowStartAndEndMarker: Boolean
        get() = true

    init {
        this.dmkMap = dmkMap
        airlineManager = KMPAirlineManager(dmkMap)
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        KMPLogUtils.offlineLog(TAG, "updateOption:$options, currentOption:$businessOption")
        // Runs after super stores the new option, so the airline is drawn with its driver location.
        // An airline already drawn gets the new padding through updatePadding.
        super.updateMapBusinessOption(options)
        addAirline()
        airlineManager?.updatePadding(options.mapLogicDensityPadding)
    }

    override fun updateOrderStatus(orderStatus: Int) {
        super.updateOrderStatus(orderStatus)
        addAirline()
    }

    private fun addAirline() {
        // A local copy, so the checks and the log use one reading of the base value.
        val currentOrderStatus = currentOrderStatus
        val driverLocation = businessOption?.driverLocation
        val loadingLocation = currentOrder?.fromPoiItem
        // Only the loading location is required further on. A status update that comes before any
        // option can therefore draw with a null driver location and null padding.
        if (currentOrderStatus == null || currentOrderStatus != KMPOrderStatus.ORDER_ASSIGNING || hasAddAirline) {
            KMPLogUtils.offlineLog(
                TAG,
                "can not add air line currentOrderStatus:$currentOrderStatus, hasAddAirline:$hasAddAirline"
            )
            return
        }
        if (loadingLocation == null) {
            KMPLogUtils.offlineLog(
                TAG,
                "pk order shows airline fail, options:$businessOption, loadingLocation:$loadingLocation"
            )
            return
        }
        hasAddAirline = true
        val options = KMPAirlineOptions()
        options.padding = businessOption?.mapLogicDensityPadding
        options.orderId = currentOrder?.orderId
        // All of the order's locations are passed to the airline, not only the loading point
        // checked above.
        options.addressLocationList = currentOrder?.getWholeOrderLocations()
        options.driverLocation = driverLocation
        options.isNeedOrderMarker = false
        KMPLogUtils.offlineLog(TAG, "pk order shows airline, valid options:$options")
        airlineManager?.startDrawAirLine(options)
    }

    override fun resetMapZoom() {
        airlineManager?.resetZoomByUserAction()
    }

    /**
     * Here the base class is destroyed before the airline manager, the reverse of the order used
     * in KMPMoveCarOrder.
     */
    override fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "on destroy")
        super.onDestroy()
        airlineManager?.onDestroy()
        airlineManager = null
        dmkMap = null
    }

    /**
     * 上报响应快页面停留时长：quick_response_duration
     */
    override fun reportStayTime() {
        // Passes the key and a fixed label to the base report.
        super.reportStayTime(
            "quick_response_duration",
            "\u54cd\u5e94\u5feb\u9875\u9762"
        )
    }
}
