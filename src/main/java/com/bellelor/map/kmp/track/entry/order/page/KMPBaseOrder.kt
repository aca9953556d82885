/*
 * Runs the map page for one order: it draws loading and unloading markers, keeps the current order
 * and status, and reports how long the page was viewed. The constructor sets the map gestures and
 * registers a touch listener. updateOrder redraws markers only when the locations differ from the
 * stored order, then stores the order and passes its status on. Marker delegates come back through
 * callbacks and are kept in two lists, which the clean methods empty. onResume starts the stay
 * clock, and a status change or onPause reports the elapsed seconds. onDestroy releases the
 * listener, the markers and the map, after which every map call here becomes a no-op.
 */
package com.bellelor.map.kmp.track.entry.order.page

import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegateUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapOperationListener
import com.bellelor.map.kmp.common.core.delagate.map.KMPMarkerCallBack
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerExtra
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.track.core.route.model.KMPNavRouteConfig
import com.bellelor.map.kmp.track.entry.KMPEdaEtaProcessHandler
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption
import com.bellelor.map.kmp.track.entry.KMPTrackListener
import com.bellelor.map.kmp.track.entry.order.KMPIOrderPage
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder
import com.bellelor.map.kmp.track.report.BaseMapTrackGesture
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPOrderUtils
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

open class KMPBaseOrder(dmkMap: KMPMapDelegate?) : KMPIOrderPage {

    private val TAG = "KMPBaseOrder"

    /**
     * Set by onResume and onPause.
     */
    var isPause: Boolean = false

    /**
     * Written by the touch listener when a map operation starts, in milliseconds.
     */
    var lastDownTime: Long = 0

    var lastTouchEndTime: Long = 0

    /**
     * Millisecond time of the last real status change; the first status set does not touch it.
     */
    var updateStatusTime: Long = 0

    // Loading point markers
    private var fromMarker: MutableList<KMPMarkerDelegate?> = mutableListOf()

    // Unloading point markers
    private var endMarkers: MutableList<KMPMarkerDelegate?> = mutableListOf()

    /**
     * Becomes null after onDestroy, so every later marker or zoom call here is skipped.
     */
    private var dmkMap: KMPMapDelegate? = null

    var currentOrder: KMPOrder? = null

    var currentOrderStatus: Int? = null

    // Second at which the page was entered, used for stay time reporting
    private var startInPageTime: Int = 0

    var businessOption: KMPMapOrderBusinessOption? = null

    var mTrackListener: KMPTrackListener? = null

    var mEdaEtaProcessHandler: KMPEdaEtaProcessHandler? = null

    private var trackGesture: BaseMapTrackGesture? = null

    /**
     * Records when the user starts and ends touching the map
     */
    private val mapOnTouchListener: KMPMapOperationListener = object : KMPMapOperationListener {
        override fun onMapOperationStart() {
            lastDownTime = KMPTimeUtils.currentTimeMillis()
        }

        override fun onMapOperationEnd() {
            lastTouchEndTime = KMPTimeUtils.currentTimeMillis()
        }
    }

    /**
     * Rotation and tilt are turned off while scrolling and zooming stay on; road conditions are
     * shown only when isCompany() is true.
     */
    init {
        this.dmkMap = dmkMap
        trackGesture = BaseMapTrackGesture(this.dmkMap)
        this.dmkMap?.addMapOperationListener(mapOnTouchListener)
        this.dmkMap?.setRotateGesturesEnabled(false)
        this.dmkMap?.setTiltGesturesEnabled(false)
        this.dmkMap?.setScrollGesturesEnabled(true)
        this.dmkMap?.setZoomGesturesEnabled(true)
        if (KMPBaseDelegateUtils.isCompany()) {
            dmkMap?.showRoadConditions(true)
        }
    }

    /**
     * Both marker methods compare against the previous currentOrder, so they must run before
     * currentOrder is replaced.
     */
    override fun updateOrder(order: KMPOrder?) {
        KMPTrackDiagnosisLogUtils.trackUpdateOrder(order)
        addFromMarker(order)
        addEndMarker(order)
        currentOrder = order
        if (null != order) {
            updateOrderStatus(order.orderStatus)
        }
    }

    /**
     * @param orderStatus the new order status
     */
    override fun updateOrderStatus(orderStatus: Int) {
        KMPLogUtils.offlineLog(TAG, "updateOrderStatus $orderStatus")
        // The first status (currentOrderStatus still null) and a repeated status report nothing.
        // reportStayTime runs before the new value is stored, so the report carries the old
        // status.
        if (currentOrderStatus != null && orderStatus != currentOrderStatus) {
            updateStatusTime = KMPTimeUtils.currentTimeMillis()
            reportStayTime()
        }
        currentOrder?.orderStatus = orderStatus
        currentOrderStatus = orderStatus
    }

    override fun updateMapBusinessOption(options: KMPMapOrderBusinessOption) {
        KMPLogUtils.offlineLog(TAG, "updateMapBusinessOption $options")
        businessOption = options
    }

    /**
     * Draws one loading marker. If fromPoiItem or its latLng is missing, it returns before
     * cleaning, so any old marker stays on the map.
     */
    private fun addFromMarker(order: KMPOrder?) {
        KMPLogUtils.offlineLog(TAG, "addFromMarker order:$order")
        if (!isShowStartAndEndMarker) {
            cleanStartMarker()
            return
        }
        order?.fromPoiItem?.latLng ?: run {
            KMPLogUtils.offlineLog(TAG, "add from marker fail, fromPoiitem is null ")
            return
        }

        // When no order is stored yet, the marker is always drawn.
        if (currentOrder != null && !currentOrder!!.isFromLocationChange(order)) {
            KMPLogUtils.offlineLog(TAG, "add from marker fail, not change from.currentOrder:$currentOrder ")
            return
        }
        cleanStartMarker()

        val options = KMPMarkerOptions().apply {
            position = order.fromPoiItem?.latLng
            anchorU = 0.5
            anchorV = 1.0
            zIndex = KMPNavRouteConfig.LOADING_MARK_ZINDEX
            isVisible = true
            iconId = 3
            extra = KMPMarkerExtra().apply {
                rightContent = order.fromPoiItem?.title ?: ""
            }
        }
        dmkMap?.addMarker(options, object : KMPMarkerCallBack() {
            override fun onFinish(marker: KMPMarkerDelegate?) {
                fromMarker.add(marker)
            }
        })
    }

    /**
     * Draws one marker per unloading point. A null or empty toPoiItemList returns early and leaves
     * the existing markers in place.
     */
    private fun addEndMarker(order: KMPOrder?) {
        KMPLogUtils.offlineLog(TAG, "addEndMarker order:$order")
        if (!isShowStartAndEndMarker) {
            cleanEndMarker()
            return
        }
        order?.toPoiItemList?.takeIf { it.isNotEmpty() } ?: run {
            KMPLogUtils.offlineLog(TAG, "add end marker fail, toPoiItemList is null ")
            return
        }

        if (currentOrder != null && !currentOrder!!.isEndLocationChange(order)) {
            KMPLogUtils.offlineLog(TAG, "add end marker fail, not change from.currentOrder:$currentOrder ")
            return
        }

        cleanEndMarker()

        val size = order?.toPoiItemList?.size ?: 0
        val isConsignee: Boolean = KMPOrderUtils.isConsignee(businessOption)
        val lastIndex = size - 1
        // inNode is 1-based, and a null inNode makes the first point current. For example, inNode
        // 2 gives currentNodeIndex 1.
        val currentNodeIndex = (order?.inNode ?: 1) - 1
        order?.toPoiItemList?.forEachIndexed { index, poiItem ->
            // A consignee only sees the last unloading point
            if (isConsignee && index != lastIndex) {
                return@forEachIndexed
            }
            val options: KMPMarkerOptions = KMPMarkerOptions().apply {
                position = poiItem.latLng
                anchorU = 0.5
                anchorV = 1.0
                // The current node is drawn above all other unloading points
                zIndex = if (index == currentNodeIndex) size + KMPNavRouteConfig.UNLOADING_MARKER_ZINDEX else index + KMPNavRouteConfig.UNLOADING_MARKER_ZINDEX
                isVisible = true
                // The last point gets a different icon id from the intermediate points.
                iconId = if (index == lastIndex) 5 else 4
                extra = KMPMarkerExtra().apply {
                    rightContent = poiItem.title ?: ""
                    this.index = index
                    isToTop = index == currentNodeIndex
                }
            }
            KMPLogUtils.offlineLog(TAG,"addEndMarker ${poiItem.title} zIndex=${options.zIndex} currentNodeIndex=$currentNodeIndex ")
            dmkMap?.addMarker(options, object : KMPMarkerCallBack() {
                 override fun onFinish(marker: KMPMarkerDelegate?) {
                    endMarkers.add(marker)
                }
            })

        }
    }

    /**
     * Removes each delivered marker from the map and then empties the list, so the next draw
     * starts from nothing.
     */
    private fun cleanStartMarker() {
        for (item in fromMarker) {
            item?.remove()
        }
        fromMarker.clear()
    }

    private fun cleanEndMarker() {
        for (item in endMarkers) {
            item?.remove()
        }
        endMarkers.clear()
    }

    override fun onResume() {
        isPause = false
        // Starts the stay clock. Until this runs, startInPageTime stays 0 and reportStayTime
        // refuses to report.
        startInPageTime = KMPTimeUtils.currentTimeSecond()
        KMPLogUtils.offlineLog(TAG, "onResume")
    }

    override fun onPause() {
        isPause = true
        KMPLogUtils.offlineLog(TAG, "onPause")
        reportStayTime()
    }

    /**
     * Default report with a fixed event name and an empty scene; subclasses may override it.
     */
    open fun reportStayTime() {
        reportStayTime("division_goods_duration", "")
    }

    fun reportStayTime(event: String, sceneName: String) {
        // A null status counts as -1, so a report needs a non-negative status, a started clock and
        // a stored order.
        if((currentOrderStatus ?: -1) < 0
            || startInPageTime <= 0
            || currentOrder == null
            || currentOrder == null) {
            KMPLogUtils.offlineLog(TAG, "reportStayTime fail, $currentOrder, $startInPageTime, $currentOrder ")
            return
        }
        val time: Int = KMPTimeUtils.currentTimeSecond() - startInPageTime
        KMPLogUtils.offlineLog(TAG, "stay time $time")
        // A page left within the same second gives 0 and is not reported.
        if (time <= 0) {
            KMPLogUtils.offlineLog(TAG, "reportStayTime fail, $startInPageTime, ${KMPTimeUtils.currentTimeSecond()}")
            return
        }
        KMPTrackReport.reportOrderPageStayTime(event, dmkMap?.mapType, sceneName, currentOrder!!, time, businessOption)
        // Restarts the clock after each report so that successive reports cover separate
        // intervals.
        startInPageTime = KMPTimeUtils.currentTimeSecond()
    }

    /**
     * In this class it only logs; updateWeather and resetMapZoom below do the same.
     */
    override fun removeWeather() {
        KMPLogUtils.offlineLog(TAG, "removeWeather")
    }


    override fun setTrackListener(listener: KMPTrackListener?) {
        KMPLogUtils.offlineLog(TAG, "setTrackListener is null ${listener == null}")
        mTrackListener = listener
    }

    override fun setEdaEtaProcessHandler(handler: KMPEdaEtaProcessHandler?) {
        KMPLogUtils.offlineLog(TAG, "setEdaEtaProcessHandler is null ${handler == null}")
        mEdaEtaProcessHandler = handler
    }

    override fun updateWeather(options: KMPWeatherOverlayOptions?) {
        KMPLogUtils.offlineLog(TAG, "updateWeather ${options?.type} ${options?.intensity} ${options?.zIndex}")
    }

    override fun resetMapZoom() {
        KMPLogUtils.offlineLog(TAG, "resetMapZoom")
    }

    /**
     * The marker lists are emptied before the map is cleared, so they keep no removed markers.
     */
    fun clearMap() {
        cleanStartMarker()
        cleanEndMarker()
        dmkMap?.clear()
    }

    /**
     * Zooms the map to fit the order's locations
     */
    fun fitZoomByMarkers() {
        KMPLogUtils.offlineLog(TAG, "fitZoomByMarkers")
        // Does nothing while no order is stored or when the order yields null locations.
        currentOrder?.let { order ->
            val isConsignee = KMPOrderUtils.isConsignee(businessOption)
            // A consignee fits only fromAndToLocations, which matches the marker rule that shows
            // consignees only the last unloading point.
            val locations: Array<out KMPLatLng?>? = if (isConsignee) {
                order.fromAndToLocations
            } else {
                order.getWholeOrderLocations()
            }
            if (locations != null) {
                dmkMap?.zoomFitMap(locations, businessOption?.mapLogicDensityPadding, 400, 16)
            }
        }
    }

    override fun onDestroy() {
        KMPLogUtils.offlineLog(TAG, "onDestroy ${currentOrder?.orderId}")
        // The gesture event is reported before the tracker is destroyed and dropped.
        trackGesture?.trackGestureEvent(dmkMap?.mapType, "\u53f8\u8d27\u540c\u663e")
        trackGesture?.onDestroy()
        trackGesture = null
        dmkMap?.removeMapOperationListener(mapOnTouchListener)
        cleanEndMarker()
        cleanStartMarker()
        dmkMap?.clear()
        dmkMap = null
    }

    /**
     * Subclasses that return false make updateOrder remove both marker sets instead of drawing
     * them.
     */
    open val isShowStartAndEndMarker: Boolean
        get() = true

}
