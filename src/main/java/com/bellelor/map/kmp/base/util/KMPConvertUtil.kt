/*
 * Converts between the app's cross-platform KMP map models and the map SDK's Android models, in
 * both directions, through stateless helpers in a companion object. Route responses flow from
 * kmpToRouteResult down through kmpToNaviRoute, routeSegmentToKMP and tmcToKmp. Each of these
 * passes every point through coordinateConverter and then latLngToKMP, so BD09 input reaches
 * callers as GCJ02. Requests and display options go the other way, and dp sizes become pixels on
 * the way into the SDK. Most helpers with a nullable parameter return null for null input, but
 * kmpToMapType for KMPMapType falls back to a default instead.
 */
package com.bellelor.map.kmp.base.util

import app.route.RouteBundle

import app.map.model.IconStyle

import apiconfig.ApiConfig

import android.graphics.Color
import android.graphics.Rect

import com.bellelor.kmp.base.util.KMPDisplayUtil
import com.bellelor.kmp.base.util.KMPResourceUtil
import com.bellelor.map.kmp.common.core.delagate.base.KMPEnv
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition
import com.bellelor.map.kmp.common.core.delagate.map.model.KMPLocationStyle
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerOptions
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPPolylineOptions
import com.bellelor.map.kmp.common.core.delagate.polyline.KMPSpecialPoint
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterType
import com.bellelor.map.kmp.common.core.delagate.route.request.KMPRouterQuery
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPNaviRoute
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteResult
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPRouteSegment
import com.bellelor.map.kmp.common.core.delagate.route.response.KMPTmc
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherIntensity
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherOverlayOptions
import com.bellelor.map.kmp.common.core.delagate.weatherOverlay.KMPWeatherType
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.model.KMPMapType
import com.bellelor.map.kmp.common.core.model.KMPRect
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.model.MapType
import com.wellaria.zenverex.map.common.model.NaviPoi
import com.wellaria.zenverex.map.common.model.NaviRoute
import com.wellaria.zenverex.map.common.model.RouteSegment
import com.wellaria.zenverex.map.common.model.TMC
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import com.wellaria.zenverex.map.model.CameraPosition
import com.wellaria.zenverex.map.model.MarkerOptions
import com.wellaria.zenverex.map.model.MyLocationStyle
import com.wellaria.zenverex.map.model.PolylineOptions
import com.wellaria.zenverex.route.DriveRouteQuery

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds no instance state; every conversion is reached through the companion object, so calls need
 * no setup and no particular order.
 */
class KMPConvertUtil {

    companion object {
        /**
         * 坐标转换
         */
        private fun coordinateConverter(
            sourceCoordType: CoordinateType,
            point: LatLng
        ): LatLng {
            // Only BD09 input is converted to GCJ02; every other coordinate type, GCJ02 included,
            // is returned as the very same object.
            var result = point
            if (sourceCoordType == CoordinateType.BD09) {
                result =
                    CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, point)
            }
            return result
        }

        /**
         * Builds a KMPNaviRoute from an SDK route, converting every polyline and segment point
         * with the given source coordinate type; a missing polyline, segment list or waypoint list
         * becomes an empty array rather than null.
         */
        private fun kmpToNaviRoute(
            route: NaviRoute?,
            sourceCoordType: CoordinateType
        ): KMPNaviRoute? {
            if (route == null) return null
            return KMPNaviRoute().apply {

                distance = route.distance.toDouble()

                duration = route.duration.toInt()

                polyline = (route.polyline?.mapNotNull {
                    val point = coordinateConverter(sourceCoordType, it)
                    latLngToKMP(point)
                } ?: emptyList()).toTypedArray()


                segmentList = (route.segments?.mapNotNull {
                    routeSegmentToKMP(it, sourceCoordType)
                } ?: emptyList()).toTypedArray()


                // Only each waypoint's index is kept, in the order the SDK lists the waypoint
                // infos.
                wayPointInfoIndex =
                    (route.waypointInfos?.map { it.index } ?: emptyList()).toTypedArray()

            }
        }

        private fun routeSegmentToKMP(
            segment: RouteSegment?,
            sourceCoordType: CoordinateType
        ): KMPRouteSegment? {
            if (segment == null) return null
            return KMPRouteSegment().apply {
                polyline = (segment.polyline?.mapNotNull {
                    val point = coordinateConverter(sourceCoordType, it)
                    latLngToKMP(point)
                } ?: emptyList()).toTypedArray()
                // Unlike polyline, TMCs stays null when the segment has none, so readers of
                // KMPRouteSegment must handle both null and empty.
                TMCs = segment.getTMCs()?.mapNotNull {
                    tmcToKmp(it, sourceCoordType)
                }?.toTypedArray()
            }
        }

        private fun tmcToKmp(tmc: TMC?, sourceCoordType: CoordinateType): KMPTmc? {
            if (tmc == null) return null
            return KMPTmc().apply {
                status = tmc.status

                // A TMC without a polyline keeps a null polyline here instead of an empty array.
                polyline = tmc.polyline?.mapNotNull {
                    val point = coordinateConverter(sourceCoordType, it)
                    latLngToKMP(point)
                }?.toTypedArray()
            }
        }

        fun cameraPositionToKMP(
            cameraPosition: CameraPosition?
        ): KMPCameraPosition? {
            if (cameraPosition == null) return null
            return KMPCameraPosition().apply {
                // The center is assigned only when present, so a null center leaves whatever
                // KMPCameraPosition holds by default; zoom, tilt and bearing are widened to
                // Double.
                cameraPosition.centerPoint?.let { centerPoint = latLngToKMP(it) }
                zoom = cameraPosition.zoom.toDouble()
                tilt = cameraPosition.tilt.toDouble()
                bearing = cameraPosition.bearing.toDouble()
            }
        }

        /**
         * Derives the environment from the configured API URL: null or empty means PRD, otherwise
         * a substring check in which "stg" is tested before "pre". A URL containing both yields
         * STG, and one containing neither yields PRD.
         */
        fun envToKmp(): KMPEnv {
            return if (ApiConfig.getInstance()
                    .apiUrl.isNullOrEmpty()
            ) KMPEnv.PRD
            else {
                if (ApiConfig.getInstance().apiUrl.contains("stg"))
                    KMPEnv.STG
                else if (ApiConfig.getInstance().apiUrl.contains("pre"))
                    KMPEnv.PRE
                else
                    KMPEnv.PRD
            }

        }

        /**
         * KMPCameraPosition转CameraPosition
         */
        fun kmpToCameraPosition(position: KMPCameraPosition?): CameraPosition? {
            if (position == null) return null
            return CameraPosition().apply {
                setBearing(position.bearing.toFloat())
                setTilt(position.tilt.toFloat())
                setZoom(position.zoom.toFloat())
                // let runs even when centerPoint is null, and kmpToLatLng then returns null, so a
                // KMP position without a center sets a null center on the SDK camera.
                setCenterPoint(position.centerPoint.let { kmpToLatLng(it) })
            }
        }


        /**
         * KMPRouterQuery转DriveRouteQuery
         */
        fun kmpToDriveRouteQuery(query: KMPRouterQuery?): DriveRouteQuery? {
            if (query == null) return null
            // Endpoint and waypoint coordinates are copied as given, with no datum conversion,
            // unlike the route response path.
            val formPoi: NaviPoi? = query.from?.let {
                NaviPoi(
                    "",
                    LatLng(it.latitude, it.longitude)
                )
            }
            val toPoi: NaviPoi? = query.to?.let {
                NaviPoi(
                    "",
                    LatLng(it.latitude, it.longitude)
                )
            }
            // A route query needs both endpoints; if either is missing, the whole query is dropped
            // and null is returned.
            if (formPoi == null || toPoi == null) return null
            val wayPoint: MutableList<NaviPoi> = ArrayList<NaviPoi>()
            query.wayPoints?.forEach {
                wayPoint.add(
                    NaviPoi(
                        "",
                        LatLng(it.latitude, it.longitude)
                    )
                )
            }
            return DriveRouteQuery(
                formPoi, toPoi, wayPoint
            ).apply {
                // Strategy flags are applied only when at least four are given, and then only the
                // first four are used; a shorter array leaves setStrategy uncalled.
                query.strategyFlags?.let {
                    if (it.size >= 4) {
                        setStrategy(it[0], it[1], it[2], it[3])
                    }
                }
                // setScene receives the scene's name, while the report map below stores the scene
                // value itself under page_source.
                query.scene?.let {
                    setScene(it.name)
                }
                setOrderId(query.orderId)
                setAppId(query.appId)
                setRoadInfosEnable(query.roadInfoEnable)
                setTrafficExtensionEnable(query.trafficExtensionEnable)
                // The report map is always set, and it stays empty when no scene is given.
                val extraReportData: HashMap<String, Any?> = HashMap()
                query.scene?.let {
                    extraReportData["page_source"] = it
                }
                setExtraReportData(extraReportData)
                setFirstLink(query.isFirstLink)
                setStrategyInt(query.calcualateStartegy)

                // Vehicle dimensions, load, weight, size and number are set only together, when
                // carInfo is present.
                query.carInfo?.let { carInfo ->
                    setVehicleLength(carInfo.vehicleLength)
                    setVehicleWidth(carInfo.vehicleWidth)
                    setVehicleHeight(carInfo.vehicleHeight)
                    setVehicleLoad(carInfo.vehicleLoad)
                    setVehicleWeight(carInfo.vehicleWeight)
                    setCarSize(carInfo.carSize)
                    setCarNum(carInfo.carNum)
                }
                query.transportPlatformType?.let {
                    setTransportPlatformType(it)
                }
                query.driverIdRole?.let { setDriverIdRole(it) }
                setOrderStatus(query.orderStatus)
            }
        }

        /**
         * KMPLatLng转LatLng
         */
        fun kmpToLatLng(latLng: KMPLatLng?): LatLng? {
            if (latLng == null) return null
            return LatLng(latLng.latitude, latLng.longitude)
        }

        /**
         * Colors are parsed from strings with Color.parseColor, which throws
         * IllegalArgumentException on an unrecognized format, so an invalid color string fails
         * here rather than being skipped.
         */
        fun kmpToLocationStyle(mapLocationStyle: KMPLocationStyle?): MyLocationStyle? {
            if (mapLocationStyle == null) return null
            return MyLocationStyle().apply {
                myLocationMode(mapLocationStyle.style)
                setAccuracyCircle(mapLocationStyle.enableAccuracyCircle)
                mapLocationStyle.strokeColor?.let {
                    strokeColor(Color.parseColor(it))
                }
                mapLocationStyle.radiusFillColor?.let {
                    radiusFillColor(Color.parseColor(it))
                }
            }
        }

        /**
         * KMPRouterType转MapType
         */
        fun kmpToMapType(type: KMPRouterType): MapType {
            // Any router type other than the three listed falls back to MAP_TYPE_HLL.
            return when (type) {
                KMPRouterType.ROUTER_DMK -> MapType.MAP_TYPE_HLL
                KMPRouterType.ROUTER_GD -> MapType.MAP_TYPE_GD
                KMPRouterType.ROUTER_BD -> MapType.MAP_TYPE_BD
                else -> {
                    MapType.MAP_TYPE_HLL
                }
            }
        }

        /**
         * Position is set only when present. The icon is set only when KMPResourceUtil resolves
         * the id; otherwise icon is not called at all.
         */
        fun kmpToMarkerOptions(option: KMPMarkerOptions): MarkerOptions {
            return MarkerOptions().apply {
                option.position?.let { position(LatLng(it.latitude, it.longitude)) }
                rotateAngle(option.rotateAngle.toFloat())
                visible(option.isVisible)

                val drawable = KMPResourceUtil.getResource(option.iconId)
                drawable?.let { icon(it) }
                zIndex(option.zIndex)
                // Anchor values are narrowed from the KMP numeric type to Float as the SDK
                // expects.
                anchor(option.anchorU.toFloat(), option.anchorV.toFloat())
            }
        }

        /**
         *  KMPPolylineOptions转PolylineOptions
         */
        fun kmpToPolylineOptions(options: KMPPolylineOptions?): PolylineOptions? {
            if (options == null) return null
            return PolylineOptions().apply {
                zIndex(options.zIndex)
                isDottedLine = options.isDottedLine
                // Width is given in dp and truncated to Int before conversion, so 4.7 dp becomes 4
                // dp and then dpToPx(4) pixels.
                options.logicDensityWidth?.let {
                    width(
                        KMPDisplayUtil.dpToPx(it.toInt())
                    )
                }
                // A null point list is passed through as null rather than an empty list.
                points = options.points?.map { LatLng(it.latitude, it.longitude) }
                visible(options.visible)
                setDrawByTraffic(options.drawByTraffic)
                // An empty texture list leaves customTextureList unset; ids that fail to resolve
                // are dropped from the resulting list.
                options.customTextureList?.let {
                    if (it.isNotEmpty()) {
                        customTextureList = it.mapNotNull {
                            KMPResourceUtil.getResource(it)
                        }
                    }
                }
                // Texture indexes are copied into a new mutable list only when non-empty, so an
                // empty list leaves customTextureIndex untouched.
                options.textureIndexList?.let {
                    if (it.isNotEmpty()) {
                        customTextureIndex = it.toMutableList()
                    }
                }
                setSimplifyEnabled(options.simplifyEnabled)
                // Same parseColor rule as the location style: a malformed hex string throws
                // instead of being ignored.
                options.strokeColorHex?.let { color(Color.parseColor(it)) }
            }
        }

        /**
         * Each edge is converted from dp to pixels separately; rectToKMP performs the reverse
         * conversion with pxToDp.
         */
        fun kmpToRect(rect: KMPRect?): Rect? {
            if (rect == null) return null
            return Rect(
                KMPDisplayUtil.dpToPx(rect.left),
                KMPDisplayUtil.dpToPx(rect.top),
                KMPDisplayUtil.dpToPx(rect.right),
                KMPDisplayUtil.dpToPx(rect.bottom)
            )
        }

        /**
         * Null entries in the route list are removed before conversion, and a missing list yields
         * an empty naviRoutes array rather than null.
         */
        fun kmpToRouteResult(result: RouteBundle?, sourceCoordType: CoordinateType): KMPRouteResult? {
            if (result == null) return null
            return KMPRouteResult().apply {
                naviRoutes = (result.routes?.filterNotNull()?.mapNotNull {
                    kmpToNaviRoute(it, sourceCoordType)
                } ?: emptyList()).toTypedArray()
            }
        }

        /**
         * Used both for SDK results and as the final step after coordinateConverter in the route
         * helpers above.
         */
        fun latLngToKMP(latLng: LatLng?): KMPLatLng? {
            if (latLng == null) return null
            return KMPLatLng.create(latLng.latitude, latLng.longitude)
        }

        /**
         * MapType转KMPMapType
         */
        fun mapTypeToKMP(mapType: MapType): KMPMapType {
            return when (mapType) {
                MapType.MAP_TYPE_HLL -> KMPMapType.MAP_TYPE_DMK
                MapType.MAP_TYPE_GD -> KMPMapType.MAP_TYPE_GD
                MapType.MAP_TYPE_BD -> KMPMapType.MAP_TYPE_BD
                else -> {
                    KMPMapType.MAP_TYPE_DMK
                }
            }
        }

        fun rectToKMP(rect: Rect?): KMPRect? {
            if (rect == null) return null
            return KMPRect.create(
                KMPDisplayUtil.pxToDp(rect.left),
                KMPDisplayUtil.pxToDp(rect.top),
                KMPDisplayUtil.pxToDp(rect.right),
                KMPDisplayUtil.pxToDp(rect.bottom),
            )
        }


        /**
         * Returns null for a null point; the coordinate is copied without datum conversion and
         * stays null if the point has no coordinate.
         */
        fun specialPointToKmp(specialPoint: KMPSpecialPoint?): IconStyle? {
            if (specialPoint == null) return null
            return IconStyle().apply {
                position = kmpToLatLng(specialPoint.coordinate)
                width = specialPoint.index
                height = specialPoint.type
            }
        }

        /**
         * Integers are matched against enum ordinals. A value matching none of the four listed
         * constants, such as -1, leaves intensity or type null, while zIndex is copied unchanged.
         */
        fun weatherOptionToKmp(
            intensity: Int,
            type: Int,
            zIndex: Int
        ): KMPWeatherOverlayOptions {
            return KMPWeatherOverlayOptions().apply {
                this.intensity = when (intensity) {
                    KMPWeatherIntensity.LIGHT.ordinal -> KMPWeatherIntensity.LIGHT
                    KMPWeatherIntensity.MODERATE.ordinal -> KMPWeatherIntensity.MODERATE
                    KMPWeatherIntensity.HEAVY.ordinal -> KMPWeatherIntensity.HEAVY
                    KMPWeatherIntensity.STORM.ordinal -> KMPWeatherIntensity.STORM
                    else -> {
                        null
                    }
                }
                this.type = when (type) {
                    KMPWeatherType.RAIN.ordinal -> KMPWeatherType.RAIN
                    KMPWeatherType.SNOWY.ordinal -> KMPWeatherType.SNOWY
                    KMPWeatherType.HAZE.ordinal -> KMPWeatherType.HAZE
                    KMPWeatherType.DUST.ordinal -> KMPWeatherType.DUST
                    else -> {
                        null
                    }
                }
                this.zIndex = zIndex
            }
        }

        /**
         * Overload for KMPMapType; a null or unlisted type falls back to MAP_TYPE_HLL, so callers
         * never get null back.
         */
        fun kmpToMapType(type: KMPMapType?): MapType {
            return when (type) {
                KMPMapType.MAP_TYPE_DMK -> MapType.MAP_TYPE_HLL
                KMPMapType.MAP_TYPE_GD -> MapType.MAP_TYPE_GD
                KMPMapType.MAP_TYPE_BD -> MapType.MAP_TYPE_BD
                else -> {
                    MapType.MAP_TYPE_HLL
                }
            }
        }
    }
}
