/*
 * Manages one tracked route on the map. It draws the main route polyline, keeps an erase line in
 * step with smoothed position data, refreshes traffic on a timer, and fetches routes either by
 * path ids or as a backup route planned through a list of track points. The route on screen is
 * identified by the uuid of routePolyline.currentRoute, and late traffic results and erase updates
 * apply only while that uuid still matches. Every asynchronous callback checks isDestroy and drops
 * its result after onDestroy. Backup queries need updateRouteOption to have set an option first,
 * and their last result is cached for 60 seconds, keyed by its end point.
 */
package com.bellelor.map.kmp.track.core.route

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.map.KMPMapDelegate
import com.bellelor.map.kmp.common.core.delagate.map.KMPPolylineCallBack
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineDelegate
import com.bellelor.map.kmp.common.core.delagate.route.RouteScene
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.base.navpath.KMPNavPathQuery
import com.bellelor.map.kmp.track.base.traffic.KMPTrafficInfoQuery
import com.bellelor.map.kmp.track.base.traffic.KMPTrafficInfoQueryCallback
import com.bellelor.map.kmp.track.base.traffic.model.KMPTrafficInfoResult
import com.bellelor.map.kmp.track.core.erase.KMPEraseManager
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteCallback
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteManager
import com.bellelor.map.kmp.track.core.route.backup.KMPBackupRouteOption
import com.bellelor.map.kmp.track.core.route.line.KMPRoutePolyline
import com.bellelor.map.kmp.track.core.route.line.KMPRoutePolylineCallback
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.core.route.model.KMPTrackRouteModel
import com.bellelor.map.kmp.track.core.route.navpath.KMPNavPathCallback
import com.bellelor.map.kmp.track.core.route.navpath.KMPNavPathManager
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficInfoManager
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficInterceptor
import com.bellelor.map.kmp.track.core.route.traffic.KMPTrafficTimerListener
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import com.bellelor.map.kmp.track.core.route.utils.KMPTrackRouteModelUtil
import com.bellelor.map.kmp.track.data.model.KMPSmoothData
import com.bellelor.map.kmp.track.report.KMPTrackReport
import com.bellelor.map.kmp.track.utils.KMPTrackDiagnosisLogUtils

/**
 * dmk may be null. It is handed to both the erase manager and the route polyline, which share it
 * to draw on the map.
 */
class KMPTrackRouteCore constructor(private val dmk : KMPMapDelegate?) {
    
    private val navPathManager = KMPNavPathManager()
    private val trafficInfoManager = KMPTrafficInfoManager()
    private val backupPathManager = KMPBackupRouteManager()
    private val eraseManager = KMPEraseManager(dmk)
    private val routePolyline = KMPRoutePolyline(dmk)
    /**
     * Receives the polyline delegate each time a new main route finishes drawing. Redrawing the
     * same uuid does not trigger it.
     */
    private var routePolylineCallback : KMPPolylineCallBack ? = null
    /**
     * Supplies the driver, order, traffic and polyline settings. It stays null until
     * updateRouteOption is called, and while it is null, backup queries answer -1.
     */
    private var routeOption : KMPTrackRouteOption?= null
    /**
     * Set only by onDestroy and never reset, so this instance cannot be reused after teardown.
     */
    private var isDestroy = false
    /**
     * Holds the latest backup route result, or null. Each backup response overwrites it, and
     * removePolyline and onDestroy clear it.
     */
    private var lastBackupRoute : KMPTrackRouteModel?= null
    private var trafficInterceptor: KMPTrafficInterceptor?= null
    
    companion object {
        const val TAG = "KMPTrackRouteCore"
    }
    
    init {
        KMPLogUtils.offlineLog(TAG, "KMPTrackRouteCore init")
        // On each tick, traffic is refreshed for whichever route is drawn at that moment. A null
        // interceptor counts as not intercepting.
        trafficInfoManager.setTimerListener(object : KMPTrafficTimerListener{
            override fun onTimerUpdate() {
                if (!isDestroy) {
                    if (!(trafficInterceptor?.onInterceptor() ?: false)) {
                        doUpdateTrafficInfo(routePolyline.currentRoute)
                    }
                }
            }
        })
    }
    
    
    /**
     * The routeModel passed in is captured. A response is applied only if that route's uuid still
     * equals the current one, so a slow response for a replaced route is ignored.
     */
    private fun doUpdateTrafficInfo(routeModel : KMPTrackRouteModel ?) {
        trafficInfoManager.updateTrafficInfo(routeModel, object : KMPTrafficInfoQueryCallback(){
            override fun handleTrafficInfoResult(
                resultCode: Int, query: KMPTrafficInfoQuery, result: KMPTrafficInfoResult?
            ) {
                if (isDestroy){
                    return
                }
                if (resultCode == 0
                    && routeModel?.uuid == routePolyline.currentRoute?.uuid
                ) {
                    routeModel?.apply {
                        // Mutates the captured model in place, converting the road-condition data
                        // along the model's own polyline.
                        trafficInfoList = KMPNaviRouteUtil.convertTrafficInfoToList(result?.roadcondit, polyline)
                    }
                    routePolyline.updateTrafficInfo(routeModel)
                    
                    // A successful query that yields no traffic segments is reported, with an
                    // empty pathId standing in when the model has none.
                    if (routeModel?.trafficInfoList.isNullOrEmpty()) {
                        KMPTrackReport.reportTrafficResult(routeModel?.pathId ?: "", "-1", "1", "1")
                    }
                }
    
                // Any non-zero code resets the show time to 0 for this pathId, even if the route
                // has since been replaced.
                if (resultCode != 0) {
                    trafficInfoManager.updateTrafficShowTime(routeModel?.pathId, 0)
                }
            }
        })
    }
    
    
    /**
     * Splits the comma-joined ids and drops empty pieces, so "a,,b" gives ["a","b"]. Each id is
     * looked up in navPathManager and converted. Ids that convert to null are skipped, so the list
     * can be shorter than the ids or empty.
     */
    private fun getNavPathCallbackResult(pathIds : String,isCachePath: Boolean) : List<KMPTrackRouteModel>{
        val result = mutableListOf<KMPTrackRouteModel>()
        val idList = pathIds.split(",").filter { it.isNotEmpty() }
        if (idList.isNotEmpty()) {
            idList.forEach { pathId ->
                val route = navPathManager.findPathById(pathId)
                KMPTrackRouteModelUtil.convertKMPTrackRouteModel(pathId, route, false, isCachePath,null)?.let { result.add(it) }
            }
        }
        return result
    }
    
    
    private fun updateNavPath(pathIds: String, callBack: KMPTrackRouteCallBack ?) {
        val query = KMPNavPathQuery()
        query.pathIds = pathIds
        query.needTrafficInfo = routeOption?.needTrafficInfo ?: false
        query.driverFid = routeOption?.driverFid
        navPathManager.queryNavPath(query, object : KMPNavPathCallback(){
            override fun handleNavPathResult(resultCode: Int) {
                if (isDestroy) {
                    return
                }
                // -2 means cached data. The caller gets code 0 with the models flagged as cache
                // paths. 0 gives fresh models, and any other code gives a null list.
                when(resultCode){
                    -2 -> {
                        val result = getNavPathCallbackResult(pathIds,true)
                        callBack?.onTrackRouteFinish(0,result)
                    }
                    0 -> {
                        val result = getNavPathCallbackResult(pathIds,false)
                        callBack?.onTrackRouteFinish(resultCode,result)
                    }
                    else -> {
                        callBack?.onTrackRouteFinish(resultCode,null)
                    }
                }
            }
        })
    }
    
    /**
     * Drops points with invalid coordinates, copies the rest and removes only consecutive repeats.
     * For example, A,A,B,A becomes A,B,A. Null input gives an empty list.
     */
    private fun getNoDuplicateList(latLngList: List<KMPLatLng>?): MutableList<KMPLatLng>  {
        val resultList = mutableListOf<KMPLatLng>()
        latLngList?.forEach { latLng ->
            if (!KMPLatLonUtils.isValid(latLng.latitude, latLng.longitude)){
                return@forEach
            }

            val copiedLatLng = KMPLatLng.create(latLng.latitude,latLng.longitude)
            if (resultList.isEmpty()
                || copiedLatLng != resultList.lastOrNull()) {
                resultList.add(copiedLatLng)
            }
        }
        return resultList
    }
    
    
    private fun updateBackUpPath(latLngList: MutableList<KMPLatLng>,callBack: KMPBackupRouteCallback) {
        // Returns without invoking callBack, so callers must check these conditions first, as
        // queryBackUpPaths does.
        if (routeOption == null || latLngList.size < 2) {
            KMPLogUtils.offlineLog(TAG, "updateBackUpPath params error")
            return
        }
        val param = KMPBackupRouteOption().apply {
            // When the option lacks a value, the strategy defaults to THIRD_PARTY, orderStatus to
            // -1 and traffic extension to off.
            backupStrategy = routeOption?.backupStrategy ?: KMPBackupRouteStrategy.THIRD_PARTY
            driverFid = routeOption?.driverFid
            orderId = routeOption?.orderId
            orderStatus = routeOption?.orderStatus ?: -1
            // The first point is the origin and the last is the destination. With 4 points,
            // indices 1 and 2 become waypoints, and with 2 points no waypoints are set.
            from = latLngList.first()
            to = latLngList.last()
            if (latLngList.size >= 3) {
                wayPoints = latLngList.subList(1, latLngList.size - 1).toTypedArray()
            }
            appId = routeOption?.appId
            transportPlatformType = routeOption?.transportPlatformType
            driverIdRole = routeOption?.driverIdRole
            trafficExtensionEnable = routeOption?.needTrafficInfo ?: false
            roadInfoEnable = true
            scene = RouteScene.TRACK_ROUTE
    
            // Overwrites the strategy flags only when the option provides them. Otherwise the
            // default in KMPBackupRouteOption stays.
            routeOption?.strategyFlags?.let {
                strategyFlags = it
            }
    
        }
        backupPathManager.queryBackupRoute(param, callBack)
        KMPLogUtils.offlineLog(TAG, "updateBackUpPath=$param")
    }
    
    /**
     * Steps run in this order: empty check, cache check, de-duplication, then the route query. Bad
     * input is answered with -1 and a null list.
     */
    fun queryBackUpPaths(track: List<KMPLatLng>?, forcedUpdate: Boolean, callBack: KMPTrackRouteCallBack ?) {
        if (track.isNullOrEmpty()) {
            KMPLogUtils.offlineLog(TAG, "queryBackUpPaths track is Empty")
            callBack?.onTrackRouteFinish(-1, null)
            return
        }
        // 判断是否命中缓存
        if (!forcedUpdate && hitBackupRouteCache(track.lastOrNull())) {
            val result =  lastBackupRoute
            // Sets the flag on the cached object itself, so the flag stays set for later holders
            // of that model.
            result?.isCachePath = true
            KMPLogUtils.offlineLog(TAG, "queryBackUpPaths hitCache uuid=${result?.uuid}," +
                    "endPoint=${track.lastOrNull()}")
            callBack?.onTrackRouteFinish(if (result == null) -1 else 0, if (result == null) null else listOf(result))
            return
        }
        
        val noDuplicateList = getNoDuplicateList(track)
        if (noDuplicateList.size < 2 || routeOption == null) {
            KMPLogUtils.offlineLog(TAG, "queryBackUpPaths latLngList.size < 2 or routeOption is null")
            callBack?.onTrackRouteFinish(-1, null)
            return
        }
    
    
        updateBackUpPath(noDuplicateList,object : KMPBackupRouteCallback(){
            override fun handleBackupRouteResult(
                resultCode: Int,
                option: KMPBackupRouteOption,
                result: KMPNaviRoute?
            ) {
                KMPLogUtils.offlineLog(TAG, "handleBackupRouteResult:resultCode" + "$resultCode,result=$result")
                if (isDestroy) {
                    return
                }
                // The result code is forwarded even when conversion returns null, so the caller
                // can receive 0 with a null list.
                val trackRouteModel = KMPTrackRouteModelUtil.convertKMPTrackRouteModel("", result, true, false, noDuplicateList)
                // A null model also replaces the cache, so a failed query never leaves an older
                // route to be served as a hit.
                lastBackupRoute = trackRouteModel
                callBack?.onTrackRouteFinish(resultCode, if (trackRouteModel == null) null else listOf(trackRouteModel))
            }
        })
    }
    
    /**
     * Returns true only when the cached route's last track point equals endPoint and its dataTime
     * is at most 60 seconds old. For example, with dataTime 1000, a time of 1055 gives a diff of
     * 55, which is a hit, while 1061 is a miss. A missing dataTime counts as 0.
     */
    private fun hitBackupRouteCache(endPoint : KMPLatLng?) : Boolean{
        val lastPoint = lastBackupRoute?.backupTrackList?.lastOrNull()
        if (lastPoint == null
            || endPoint == null
            || lastPoint != endPoint){
            return false
        }
        val now = KMPTimeUtils.currentTimeSecond()
        val diff = now - (lastBackupRoute?.dataTime ?: 0)
        return diff <= 60
    }
    
    /**
     * 判断终点
     * 距离终点 20 以内
     */
    private fun isDestination(data: KMPSmoothData?): Boolean{
        // A null distance becomes -1.0, which falls outside 0..20, so an unknown distance never
        // counts as arrival. Both bounds are inclusive.
        return data?.distance.let { it ?: -1.0 } in 0.0..20.0
    }


    fun onDestroy(){
        // Raising the flag first makes any callback that arrives during teardown return early.
        isDestroy = true
        trafficInfoManager.onDestroy()
        navPathManager.onDestroy()
        routePolylineCallback = null
        routeOption = null
        lastBackupRoute = null
    }
    
    /**
     * 绘制主路线
     */
    fun drawDriverPath(data: KMPSmoothData?) {
        // Each of these cases removes the line and also clears the backup cache through
        // removePolyline. A null needPolyline is treated as allowed.
        if (data == null
            || data.trackRouteModel == null
            || (routeOption?.needPolyline == false)
            || isDestination(data)){
            KMPLogUtils.offlineLog(TAG,"removeRouteLine needPolyline = ${routeOption?.needPolyline}")
            removePolyline()
            return
        }
        
        val newTrackRouteModel = data.trackRouteModel
        val newUuid = newTrackRouteModel?.uuid ?: ""
        val route = routePolyline.currentRoute
        val curUuid = route?.uuid ?: ""

        // The same non-empty uuid only advances the erase line. Empty uuids always count as a
        // change and force a redraw.
        if (curUuid.isNotEmpty()
        && curUuid == newUuid) {
            eraseManager.updateEraseLine(data,routePolyline.currentRoutePolyline)
        } else{
            KMPLogUtils.offlineLog(TAG,"The route is changed curUuid=$curUuid newUuid =${newUuid}path_id = ${data.trackRouteModel?.pathId}")
            // Passes null as the show time for the new route's pathId before drawing it.
            trafficInfoManager.updateTrafficShowTime(newTrackRouteModel?.pathId, null)
    
            routePolyline.drawRoute(newTrackRouteModel, object : KMPRoutePolylineCallback{
                override fun onRoutePolylineFinish(
                    delegate: KMPPolylineDelegate?
                ) {
                    if (isDestroy){
                        return
                    }
    
                    KMPTrackDiagnosisLogUtils.drawMainPath(newTrackRouteModel)
                    // The erase state is reset and then reapplied with the same data, so erasing
                    // restarts on the newly drawn polyline.
                    eraseManager.reset()
                    eraseManager.updateEraseLine(data,routePolyline.currentRoutePolyline)
                    routePolylineCallback?.onFinish(delegate)
                }
            })
        }
    }

    /**
     * Returns the route model currently drawn, or null when none is drawn.
     */
    fun queryCurrentPathPoint() = routePolyline.currentRoute

    fun setRouteUpdateCallback(callBack: KMPPolylineCallBack ?){
        routePolylineCallback = callBack
    }

    /**
     * A null option is accepted and passed to both managers. needPolyline set to false removes the
     * line immediately.
     */
    fun updateRouteOption(option : KMPTrackRouteOption?){
        routeOption = option
        trafficInfoManager.updateOption(option)
        routePolyline.updateOption(option)

        if (option?.needPolyline == false){
            removePolyline()
        }
        KMPLogUtils.offlineLog(TAG,"updateRouteOption option=$option")
    }

    fun removePolyline(){
        // Clearing the cache here means the next backup query goes to the route service, even for
        // the same end point.
        routePolyline.removeRouteLine()
        lastBackupRoute = null
    }

    fun queryNavPaths(track: List<String?>?, callBack: KMPTrackRouteCallBack ?) {
        // Null and empty ids are dropped and the rest are joined with commas. If none remain, the
        // caller gets -1 at once and no query is made.
        val uuids = track?.filter { !it.isNullOrEmpty() }?.joinToString(",")
        if (uuids.isNullOrEmpty()){
            callBack?.onTrackRouteFinish(-1,null)
        } else {
            updateNavPath(uuids, callBack)
        }
    }

    /**
     * The interceptor is consulted on every timer tick. When it returns true, that tick's traffic
     * refresh is skipped.
     */
    fun setTrafficInterceptor(trafficInterceptor : KMPTrafficInterceptor){
        this.trafficInterceptor = trafficInterceptor
    }
}
