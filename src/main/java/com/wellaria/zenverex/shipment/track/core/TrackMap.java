/*
 * Wraps one HLLMap for an order-tracking screen. Callers work in GCJ02 coordinates, and whenever
 * isInBaiduMapAndBD09 holds, points are converted to BD09 on the way into the map and back to
 * GCJ02 when read out. Route planning goes through HLLMapManager on two paths. routePlan converts
 * its inputs for a BD09LL SDK, converts the result back, and re-plans when the SDK coordinate type
 * changes during a search. routePlanWithHLL passes points through unchanged. Map-load callbacks
 * fan out from one listener registered in the constructor to a local list. Most methods quietly
 * return, or return null, when the map is null.
 */
package com.wellaria.zenverex.shipment.track.core;

import app.route.RouteBundle;

import app.map.model.IconStyle;

import map.sdk.MapLogger;

import android.graphics.Rect;
import android.view.View;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.manager.HLLMapManager;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wellaria.zenverex.shipment.track.utils.HllNaviUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class TrackMap {
    private static final String TAG = "TrackMap";
    /**
     * Set only in the constructor. isInBaiduMapAndBD09 reads it to decide whether coordinates need
     * converting, and getMapType returns it.
     */
    private MapType mCurrentMapType;
    private HLLMap mMap;
    /**
     * Only mMapLoadedListener sets this to true, and nothing here resets it.
     * addOnMapLoadedListener reads it so that a listener registered after the load still gets
     * called.
     */
    private boolean isMapLoadFinish;

    /**
     * Holds no nulls and no duplicates, because addOnMapLoadedListener rejects both.
     * mMapLoadedListener takes a snapshot of this list before iterating it.
     */
    private final ArrayList<HLLMap.OnMapLoadedListener> mOnMapLoadedListeners = new ArrayList<>();

    /**
     * The map must be non-null, or the listener registration below throws. Field initializers run
     * before this body, so mMapLoadedListener is already assigned when it is handed to the map.
     */
    public TrackMap(HLLMap map, MapType mapType) {
        AppMethodBeat.i(891900321);
        this.mMap = map;
        mCurrentMapType = mapType;
        map.setOnMapLoadedListener(mMapLoadedListener);
        AppMethodBeat.o(891900321);
    }

    /**
     * 地图资源加载回调
     */
    private final HLLMap.OnMapLoadedListener mMapLoadedListener = new HLLMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            AppMethodBeat.i(4478633);
            // The flag is set before the fan-out. A callback that registers another listener
            // during the loop therefore gets it called at once by addOnMapLoadedListener. Because
            // the loop walks a snapshot, that new listener is not called a second time.
            isMapLoadFinish = true;
            if (CollectionUtils.isEmpty(mOnMapLoadedListeners)) {
                AppMethodBeat.o(4478633);
                return;
            }
            // Iterating a copy lets a listener add or remove itself inside onMapLoaded without a
            // ConcurrentModificationException on the live list.
            for (HLLMap.OnMapLoadedListener it : new ArrayList<>(mOnMapLoadedListeners)) {
                if (it != null)
                    it.onMapLoaded();
            }
            AppMethodBeat.o(4478633);
        }

        @Override
        public void onMapLoadedFail() {

        }
    };

    /**
     * Always returns a new list and never null; a null or empty input gives an empty list. Points
     * the converter returns null for are dropped, so 5 inputs with one failure yield 4 outputs.
     * Callers therefore size traffic data from the output, not the input.
     */
    private List<LatLng> convertLatLngs(List<LatLng> latLngs, CoordinateType source, CoordinateType target) {
        AppMethodBeat.i(4768202);
        List<LatLng> converted = new ArrayList<>();
        if (CollectionUtils.isEmpty(latLngs)) {
            AppMethodBeat.o(4768202);
            return converted;
        }
        for (LatLng latLng : latLngs) {
            LatLng convert = CoordinateConverter.convert(source, target, latLng);
            if (convert == null) {
                continue;
            }
            converted.add(convert);
        }
        AppMethodBeat.o(4768202);
        return converted;
    }

    /**
     * Converts the route from BD09 to GCJ02 in place and returns the same object. It rewrites the
     * route polyline, then each non-null segment's polyline, start and end, then each non-null TMC
     * polyline. Null segments and TMCs are skipped.
     */
    private NaviRoute convertRoute(NaviRoute naviRoute) {
        AppMethodBeat.i(4855891);
        if (naviRoute == null) {
            AppMethodBeat.o(4855891);
            return null;
        }
        //路线点
        naviRoute.setPolyline(convertLatLngs(naviRoute.getPolyline(), CoordinateType.BD09, CoordinateType.GCJ02));

        List<RouteSegment> segments = naviRoute.getSegments();
        if (segments != null) {
            for (RouteSegment segment : segments) {
                if (segment == null) {
                    continue;
                }
                //路口段点
                segment.setPolyline(convertLatLngs(segment.getPolyline(), CoordinateType.BD09, CoordinateType.GCJ02));
                //路口点
                segment.setStartLocation(CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, segment.getStartLocation()));
                segment.setEndLocation(CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, segment.getEndLocation()));

                //tmc
                if (segment.getTMCs() != null) {
                    for (TMC tmc : segment.getTMCs()) {
                        if (tmc == null) {
                            continue;
                        }
                        //tmc 段点
                        tmc.setPolyline(convertLatLngs(tmc.getPolyline(), CoordinateType.BD09, CoordinateType.GCJ02));
                    }
                }
            }
        }
        AppMethodBeat.o(4855891);
        return naviRoute;
    }

    /**
     * Re-evaluated on every call, because the SDK coordinate type can change while the app runs,
     * as routePlan's retry shows. Returns false for any non-Baidu map type, whatever the SDK
     * setting.
     */
    private boolean isInBaiduMapAndBD09(){
        AppMethodBeat.i(4469764);
        final boolean isInBaiduMapAndBD09 = MapType.MAP_TYPE_BD == mCurrentMapType && SDKInitializer.getCoordType() == CoordType.BD09LL;
        AppMethodBeat.o(4469764);
        return isInBaiduMapAndBD09;
    }

    /**
     * 路径规划
     *
     * @param fromPoiItem        起点详情
     * @param toPoiItem          终点详情
     * @param passPointList      途径点列表
     * @param strategyFlags      路径规划策略
     * @param isAvoidTraffic     是否避开路况
     * @param tryCount           尝试次数
     * @param onRouteSearchListener 路径规划结果监听
     * @param isRemainingRoute          是否为剩余路径规划线
     * @param orderInfo          订单信息
     */
    private void routePlan(PoiItem fromPoiItem, PoiItem toPoiItem, List<LatLng> passPointList,
                           boolean[] strategyFlags, boolean isAvoidTraffic, int tryCount,
                           OnRouteSearchListener onRouteSearchListener, boolean isRemainingRoute, OrderInfo orderInfo) {
        // tryCount counts re-plans triggered by a coordinate-type change; the public overload
        // starts it at 0.
        AppMethodBeat.i(2100596833);
        // With either endpoint missing, the method returns without calling onRouteSearchListener,
        // so the caller gets no callback at all.
        if (fromPoiItem == null || fromPoiItem.getLatLng() == null || toPoiItem == null || toPoiItem.getLatLng() == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "路径规划 routePlan() return");
            AppMethodBeat.o(2100596833);
            return;
        }
        // Snapshot of the SDK coordinate type at request time. The callback compares against it to
        // detect a switch during the search.
        CoordType preCoordType = SDKInitializer.getCoordType();
        LatLng aMapFromLatLng = fromPoiItem.getLatLng();
        LatLng aMapToLatLng = toPoiItem.getLatLng();
        List<LatLng> aMapPassPoints = passPointList;
        //baiduMap
        if (preCoordType == CoordType.BD09LL) {
            aMapFromLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, fromPoiItem.getLatLng());
            aMapToLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, toPoiItem.getLatLng());
            aMapPassPoints = convertLatLngs(passPointList,CoordinateType.GCJ02 ,CoordinateType.BD09 );
        }
        // Logs the caller's original GCJ02 endpoints, not the converted ones sent to the search.
        MapLogger.getInstance().logInfoOffline(TAG, "路径规划 routePlan() fromLocation = " + fromPoiItem.getLatLng().toString() + " " +
                "toLocation = " + toPoiItem.getLatLng().toString() + "preCoordType = " + preCoordType + " isRemainingRoute = " + isRemainingRoute);
        HashMap<String, Object> extParams = new HashMap<>();
        extParams.put("page_source", "司货全同显");
        // The search always asks for MAP_TYPE_BD, whatever mCurrentMapType is.
        HLLMapManager.getInstance().calculateDriveRoute(AppContextHolder.getApplication(), MapType.MAP_TYPE_BD
                , aMapFromLatLng, aMapToLatLng, aMapPassPoints, strategyFlags,
                isAvoidTraffic, new HLLRouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onRouteSearchCompleted(int errorCode, RouteBundle routeBundle) {
                        AppMethodBeat.i(4779702);
                        OrderHLLMapSensorReport.reportBDRouteComplete(errorCode,orderInfo);
                        final CoordType coordType = SDKInitializer.getCoordType();
                        // If the coordinate type changed, the result may not match the system the
                        // inputs were converted for. The retry reuses the original GCJ02 inputs,
                        // so conversion is decided afresh. Trace: tryCount 0 gives 1 and re-plans,
                        // 1 gives 2 and re-plans, 2 gives 3, and 3 < 3 fails, so the listener gets
                        // a null route. That makes at most three requests.
                        if (!Objects.equals(preCoordType, coordType)) {
                            MapLogger.getInstance().logInfoOffline(TAG, "onRouteSearchCompleted coordType change, resultCoordType = " + coordType +
                                    "preCoordType = " + preCoordType);
                            //坐标系在规划期间发生变化时重新规划，最多重试两次
                            int nextTryCount = tryCount + 1;
                            if (nextTryCount < 3) {
                                routePlan(fromPoiItem, toPoiItem, passPointList, strategyFlags, isAvoidTraffic, nextTryCount, onRouteSearchListener, isRemainingRoute, orderInfo);
                            } else if (onRouteSearchListener != null) {
                                onRouteSearchListener.onRouteSearchCompleted(errorCode, null, isRemainingRoute);
                            }
                            AppMethodBeat.o(4779702);
                            return;
                        }
                        // A missing bundle, an empty route list or a null first route is reported
                        // as a null route with the search's errorCode.
                        if (routeBundle == null || CollectionUtils.isEmpty(routeBundle.getRoutes()) ||
                                routeBundle.getRoutes().get(0) == null) {
                            MapLogger.getInstance().logInfoOffline(TAG, "onRouteSearchCompleted routeResult null return, errorCode=" + errorCode);
                            if (onRouteSearchListener != null) {
                                onRouteSearchListener.onRouteSearchCompleted(errorCode, null,
                                        isRemainingRoute);
                            }
                            AppMethodBeat.o(4779702);
                            return;
                        }

                        // Only the first route is used. The cast throws ClassCastException if it
                        // is not a NaviRoute.
                        NaviRoute naviRoute = (NaviRoute) routeBundle.getRoutes().get(0);
                        // coordType equals preCoordType at this point. A BD09LL result is
                        // converted back, so the listener receives GCJ02 points either way,
                        // matching what callers passed in.
                        if (coordType == CoordType.BD09LL) {
                            naviRoute = convertRoute(naviRoute);
                        }

                        if (onRouteSearchListener != null) {
                            onRouteSearchListener.onRouteSearchCompleted(errorCode, naviRoute,
                                    isRemainingRoute);
                        }

                        AppMethodBeat.o(4779702);
                    }
                }, extParams, "RealOrderTrack");
        AppMethodBeat.o(2100596833);
    }

    /**
     * 添加marker
     *
     * @param options marker 配置
     */
    public Marker addMarker(MarkerOptions options) {
        // Converts the position only in Baidu BD09 mode, and sets the converted value on the
        // caller's options object. Returns null without a map.
        AppMethodBeat.i(4618929);
        if (mMap == null) {
            AppMethodBeat.o(4618929);
            return null;
        }

        if (isInBaiduMapAndBD09()) {
            options.position(CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, options.getPosition()));
        }

        final Marker marker = mMap.addMarker(options);
        AppMethodBeat.o(4618929);
        return marker;
    }

    /**
     * 地图加载完成
     */
    public void addOnMapLoadedListener(HLLMap.OnMapLoadedListener listener) {
        // Duplicates and nulls are ignored. If the map has already loaded, the listener runs
        // synchronously here; otherwise it runs later from mMapLoadedListener.
        AppMethodBeat.i(143571240);
        if (mMap == null || listener == null || mOnMapLoadedListeners.contains(listener)) {
            AppMethodBeat.o(143571240);
            return;
        }
        mOnMapLoadedListeners.add(listener);
        if (isMapLoadFinish) {
            listener.onMapLoaded();
        }
        AppMethodBeat.o(143571240);
    }


    /**
     * 地图触摸监听回调
     */
    public void addOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        AppMethodBeat.i(1177721577);
        if (mMap == null) {
            AppMethodBeat.o(1177721577);
            return;
        }
        // Touch listeners go straight to the map with no local bookkeeping, unlike load listeners.
        mMap.addOnMapTouchListener(listener);
        AppMethodBeat.o(1177721577);
    }

    /**
     * 绘制路径规划线
     *
     * @return 绘制的路径 Overlay
     */
    public Polyline drawRoute(List<LatLng> pointList, List<RouteSegment> routeSegments, int width) {

        // pointList is GCJ02. Returns null for an empty list or a missing map. routeSegments only
        // feeds the traffic textures.
        AppMethodBeat.i(4467817);
        if (CollectionUtils.isEmpty(pointList) || mMap == null) {
            AppMethodBeat.o(4467817);
            return null;
        }

        List<LatLng> latLngList = new ArrayList<>();
        if (isInBaiduMapAndBD09()) {
            // Conversion can drop points, so the traffic data below is sized from latLngList
            // rather than pointList.
            latLngList = convertLatLngs(pointList,CoordinateType.GCJ02 , CoordinateType.BD09);
        } else {
            latLngList.addAll(pointList);
        }

        // Texture indexes come from the route segments, then modifyTrafficData fits them to the
        // final point count so there is one entry per drawn point.
        final List<Integer> textureIndexes = HllNaviUtils.getTextureIndexes(routeSegments);
        List<Integer> trafficList = HllNaviUtils.modifyTrafficData(textureIndexes, latLngList.size());

        // A dotted polyline drawn by traffic, colored by the fitted index list into HllNaviUtils'
        // texture list.
        final PolylineOptions polylineOptions = new PolylineOptions()
                .setPoints(latLngList)
                .setDottedLine(true)
                .setDrawByTraffic(true)
                .width(width)
                .setCustomTextureIndex(trafficList)
                .setCustomTextureList(HllNaviUtils.getTextureList());
        final Polyline polyline = mMap.addPolyline(polylineOptions);
        AppMethodBeat.o(4467817);
        return polyline;
    }

    /**
     * 获取 Marker 的 GPS 坐标
     *
     * @return marker 坐标, 可能返回 null
     */
    public LatLng getMarkerPosition(Marker marker) {
        // Inverse of setMarkerPosition: returns GCJ02, converting from BD09 in Baidu BD09 mode.
        // Otherwise it builds a new LatLng from the marker's latitude and longitude. Returns null
        // when the marker or its position is missing.
        AppMethodBeat.i(4451442);
        if (marker == null || marker.getPosition() == null) {
            AppMethodBeat.o(4451442);
            return null;
        }
        if (isInBaiduMapAndBD09()) {
            LatLng latLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02,
                    marker.getPosition());
            AppMethodBeat.o(4451442);
            return latLng;
        } else {
            LatLng latLng = new LatLng(marker.getPosition().getLatitude(), marker.getPosition().getLongitude());
            AppMethodBeat.o(4451442);
            return latLng;
        }
    }

    public UiSettings getUiSettings() {
        AppMethodBeat.i(1081945228);
        if (mMap == null) {
            AppMethodBeat.o(1081945228);
            return null;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        AppMethodBeat.o(1081945228);
        return uiSettings;
    }


    /**
     * ll is GCJ02 and is converted here, so callers such as zoomFitMap pass raw points. A null
     * point or a missing map leaves the camera unchanged.
     */
    public void moveCameraWithZoom(LatLng ll, int zoom) {
        AppMethodBeat.i(341656661);
        if (mMap == null || ll == null) {
            AppMethodBeat.o(341656661);
            return;
        }
        LatLng latLng = ll;
        if (isInBaiduMapAndBD09()) {
            latLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, latLng);
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        AppMethodBeat.o(341656661);
    }

    /**
     * 地图资源加载回调
     */
    public void removeOnMapLoadedListener(HLLMap.OnMapLoadedListener listener) {
        // Removes only from the local list. The single listener registered on the map in the
        // constructor stays in place.
        AppMethodBeat.i(1381005712);
        if (mMap == null || listener == null) {
            AppMethodBeat.o(1381005712);
            return;
        }
        mOnMapLoadedListeners.remove(listener);
        AppMethodBeat.o(1381005712);
    }

    /**
     * 地图触摸监听回调
     */
    public void removeOnMapTouchListener(HLLMap.OnMapTouchListener listener) {
        AppMethodBeat.i(1746387329);
        if (mMap == null) {
            AppMethodBeat.o(1746387329);
            return;
        }
        mMap.removeOnMapTouchListener(listener);
        AppMethodBeat.o(1746387329);
    }

    /**
     * Pairs with setMyLocationChangeListener, which adds to the map; does nothing without a map.
     */
    public void removeOnMyLocationChangeListener(HLLMap.OnMyLocationChangeListener onMyLocationChangeListener) {
        AppMethodBeat.i(4856035);
        if (mMap != null) {
            mMap.removeOnMyLocationChangeListener(onMyLocationChangeListener);
        }
        AppMethodBeat.o(4856035);
    }

    public void routePlanWithHLL(PoiItem fromPoiItem, PoiItem toPoiItem, List<LatLng> passPointList, boolean[] strategyFlags, boolean isAvoidTraffic, OnRouteSearchListener onRouteSearchListener, boolean isRemainingRoute, String pageSource, OrderInfo orderInfo) {
        // Unlike routePlan, this path never converts coordinates and never retries. Endpoints,
        // pass points and the returned route go through exactly as given. Missing endpoints return
        // with no callback.
        AppMethodBeat.i(405398357);
        if (fromPoiItem == null || fromPoiItem.getLatLng() == null || toPoiItem == null || toPoiItem.getLatLng() == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "路径规划 routePlanWithHLL() return");
            AppMethodBeat.o(405398357);
            return;
        }
        LatLng aMapFromLatLng = fromPoiItem.getLatLng();
        LatLng aMapToLatLng = toPoiItem.getLatLng();
        List<LatLng> aMapPassPoints = passPointList;
        MapLogger.getInstance().logInfoOffline(TAG, "路径规划 routePlanWithHLL() fromLocation = " + fromPoiItem.getLatLng().toString() + " " +
                "toLocation = " + toPoiItem.getLatLng().toString() + " isRemainingRoute = " + isRemainingRoute);
        HLLMapManager.getInstance().calculateDriveRouteWitHLL(AppContextHolder.getApplication(),
                aMapFromLatLng, aMapToLatLng, aMapPassPoints, strategyFlags,
                isAvoidTraffic, true, pageSource, new HLLRouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onRouteSearchCompleted(int errorCode, RouteBundle routeBundle) {
                        AppMethodBeat.i(4580356);
                        OrderHLLMapSensorReport.reportHLLRouteComplete(errorCode,orderInfo);
                        MapLogger.getInstance().logInfoOffline(TAG, "routePlanWithHLL() errorCode = " + errorCode);
                        // A missing bundle, an empty route list or a null first route reaches the
                        // listener as a null route with the search's errorCode.
                        if (routeBundle == null || CollectionUtils.isEmpty(routeBundle.getRoutes()) || routeBundle.getRoutes().get(0) == null) {
                            MapLogger.getInstance().logInfoOffline(TAG, "routePlanWithHLL() onRouteSearchCompleted routeResult null return");
                            if (onRouteSearchListener != null) {
                                onRouteSearchListener.onRouteSearchCompleted(errorCode, null, isRemainingRoute);
                            }
                            AppMethodBeat.o(4580356);
                            return;
                        }

                        // Only the first route is passed on, uncast-checked and unconverted.
                        NaviRoute naviRoute = (NaviRoute) routeBundle.getRoutes().get(0);

                        if (onRouteSearchListener != null) {
                            onRouteSearchListener.onRouteSearchCompleted(errorCode, naviRoute, isRemainingRoute);
                        }
                        AppMethodBeat.o(4580356);
                    }
                }, null);
        AppMethodBeat.o(405398357);
    }

    /**
     * Calls mMap directly, so the map must be non-null. zoomFitMap only reaches it after its own
     * null check.
     */
    public void scrollBy(int offsetX, int offsetY) {
        AppMethodBeat.i(1193136826);
        mMap.moveCamera(CameraUpdateFactory.scrollBy(offsetX, offsetY));
        AppMethodBeat.o(1193136826);
    }


    public void setBuildingsEnabled(boolean isLoadBuild) {
        AppMethodBeat.i(4554397);
        if (mMap == null) {
            AppMethodBeat.o(4554397);
            return;
        }
        mMap.setBuildingsEnabled(isLoadBuild);
        AppMethodBeat.o(4554397);
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        AppMethodBeat.i(4586995);
        if (mMap == null) {
            AppMethodBeat.o(4586995);
            return;
        }
        mMap.setCustomMapStyle(options);
        AppMethodBeat.o(4586995);
    }

    public void setCustomMapStyleEnable(boolean isEnable) {
        AppMethodBeat.i(378316159);
        if (mMap == null) {
            AppMethodBeat.o(378316159);
            return;
        }
        mMap.setCustomMapStyleEnable(isEnable);
        AppMethodBeat.o(378316159);
    }

    /**
     * Changes only the map's display type. mCurrentMapType keeps the value given at construction.
     */
    public void setMapType(int mapType) {
        AppMethodBeat.i(4767802);
        if (mMap == null) {
            AppMethodBeat.o(4767802);
            return;
        }
        mMap.setMapType(mapType);
        AppMethodBeat.o(4767802);

    }

    /**
     * 设置 marker 的 GPS 坐标
     */
    public void setMarkerPosition(LatLng ll, Marker marker) {
        // ll is GCJ02 and is converted to BD09 in Baidu BD09 mode; getMarkerPosition undoes this.
        AppMethodBeat.i(773570967);
        if (ll == null || marker == null) {
            AppMethodBeat.o(773570967);
            return;
        }
        if (isInBaiduMapAndBD09()) {
            ll = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, ll);
        }
        marker.setPosition(ll);
        AppMethodBeat.o(773570967);
    }

    public void setMyLocationChangeListener(HLLMap.OnMyLocationChangeListener onMyLocationChangeListener) {
        AppMethodBeat.i(4816953);
        if (mMap != null) {
            mMap.addOnMyLocationChangeListener(onMyLocationChangeListener);
        }
        AppMethodBeat.o(4816953);
    }

    public void setMyLocationEnabled(boolean myLocationEnabled) {
        AppMethodBeat.i(4810869);
        if (mMap != null) {
            mMap.setMyLocationEnabled(myLocationEnabled);
        }
        AppMethodBeat.o(4810869);
    }

    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        AppMethodBeat.i(4828521);
        if (mMap != null) {
            mMap.setMyLocationStyle(myLocationStyle);
        }
        AppMethodBeat.o(4828521);
    }

    /**
     * 设置轨迹点，路况纹理索引非空时一并更新
     */
    public void setPolylinePointsWithOption(List<LatLng> trackPoslat, Polyline trackPolyline, List<Integer> trafficList) {
        // Points are always replaced. Colors change only when the fitted traffic list is
        // non-empty, so a null or empty trafficList keeps the polyline's current colors.
        AppMethodBeat.i(4502815);
        if (trackPoslat == null || trackPolyline == null) {
            AppMethodBeat.o(4502815);
            return;
        }
        List<LatLng> latLngList;
        if (isInBaiduMapAndBD09()) {
            latLngList = convertLatLngs(trackPoslat, CoordinateType.GCJ02, CoordinateType.BD09);
        } else {
            latLngList = trackPoslat;
        }

        // The traffic indexes are fitted to the point count after conversion, latLngList.size().
        List<Integer> newList = HllNaviUtils.modifyTrafficData(trafficList, latLngList.size());

        if (!CollectionUtils.isEmpty(newList)) {
            trackPolyline.setColors(newList);
        }
        trackPolyline.setPoints(latLngList);
        AppMethodBeat.o(4502815);
    }

    /**
     * 是否渲染实时路况
     */
    public void setTrafficEnalbe(boolean enable) {
        AppMethodBeat.i(1760254964);
        if (mMap != null) {
            mMap.setTrafficEnabled(enable);
        }
        AppMethodBeat.o(1760254964);
    }


    /**
     * 更新轨迹点及路况信息
     */
    public void updatePolylinePointsAndTrafficInfo(List<LatLng> trackPoslat, Polyline trackPolyline, List<Integer> newTrafficInfoList) {
        // Sets points and fitted traffic colors in one setStyledPoints call. The traffic list is
        // fitted to the converted point count, as in setPolylinePointsWithOption.
        AppMethodBeat.i(323915723);
        if (trackPoslat == null || trackPolyline == null) {
            AppMethodBeat.o(323915723);
            return;
        }
        List<LatLng> aMapLatLngList;
        if (isInBaiduMapAndBD09()) {
            aMapLatLngList = convertLatLngs(trackPoslat, CoordinateType.GCJ02, CoordinateType.BD09);
        } else {
            aMapLatLngList = trackPoslat;
        }
        trackPolyline.setStyledPoints(aMapLatLngList, HllNaviUtils.modifyTrafficData(newTrafficInfoList, aMapLatLngList.size()), null, null, null, null);
        AppMethodBeat.o(323915723);
    }

    /**
     * 更新路径规划线的交通信息
     */
    public void updateTrafficInfo(Polyline routePolyline, List<Integer> trafficList) {
        // Reuses the polyline's current points, which are already in the map's system, so no
        // conversion is done. When the points are null, the traffic list is passed through
        // unfitted. Each call applies a fresh IconStyle with height 2.
        AppMethodBeat.i(4841169);
        if (routePolyline == null) {
            AppMethodBeat.o(4841169);
            return;
        }
        List<Integer> newList = routePolyline.getPoints() != null ? HllNaviUtils.modifyTrafficData(trafficList, routePolyline.getPoints().size()) : trafficList;
        IconStyle iconStyle = new IconStyle();
        iconStyle.setHeight(2);
        routePolyline.setStyledPoints(routePolyline.getPoints(), newList, iconStyle, null, null, null);
        AppMethodBeat.o(4841169);
    }

    /**
     * 缩放至合适的大小
     *
     * @param zoomPoints 多个点集合
     * @param rect    区域
     * @param animDuration 动画时间
     */
    public void zoomFitMap(List<LatLng> zoomPoints, Rect rect, int animDuration) {
        // Returns without moving the camera when the map is missing or in Baidu BD09 mode, and
        // when there are no points.
        AppMethodBeat.i(4484911);
        if (mMap == null || isInBaiduMapAndBD09()) {
            MapLogger.getInstance().logInfoOffline(TAG, "zoomFitMap mapException");
            AppMethodBeat.o(4484911);
            return;
        }
        if (CollectionUtils.isEmpty(zoomPoints)) {
            MapLogger.getInstance().logInfoOffline(TAG, "zoomFitMap zoomPoints is empty");
            AppMethodBeat.o(4484911);
            return;
        }
        List<LatLng> aMapPoints = zoomPoints;
        //有时候只传一个点，所以通过moveCenter来实现
        if (zoomPoints.size() == 1 && rect != null) {
            int height = (rect.bottom - rect.top) / 2;
            // Passes the raw GCJ02 point, because moveCameraWithZoom does its own conversion.
            moveCameraWithZoom(zoomPoints.get(0), 16);
            scrollBy(0, height);
            MapLogger.getInstance().logInfoOffline(TAG, "zoomFitMap zoomPointsSize is 1, just moveCenter");
            AppMethodBeat.o(4484911);
            return;
        }
        if (isInBaiduMapAndBD09()) {
            aMapPoints = convertLatLngs(zoomPoints, CoordinateType.GCJ02, CoordinateType.BD09);
        }

        // A null bounds leaves the camera where it is.
        LatLngBounds bounds = HLLMapUtils.getLatLngBounds(aMapPoints);
        if (bounds == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "zoomFitMap bounds is null");
            AppMethodBeat.o(4484911);
            return;
        }
        MapLogger.getInstance().logInfoOffline(TAG, "zoomFitMap zoomPointsSize=" + aMapPoints.size() + " rect= " + rect);
        // Animates to the bounds of all points over animDuration. rect is passed as is and may be
        // null.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, rect), animDuration, null);
        AppMethodBeat.o(4484911);
    }

    /**
     * 自定义infoWindow
     *
     * @param markerOptions marker 配置
     * @param infoView      infoWindow 的 view
     */
    public com.wellaria.zenverex.map.model.Marker addMarker(com.wellaria.zenverex.map.model.MarkerOptions markerOptions,
                                                         View infoView) {
        // Delegates to addMarker(MarkerOptions) for conversion and the map check. Returns null if
        // either options or the created marker is null.
        AppMethodBeat.i(995694202);
        if (markerOptions == null) {
            AppMethodBeat.o(995694202);
            return null;
        }
        final Marker marker = addMarker(markerOptions);
        if (marker == null) {
            AppMethodBeat.o(995694202);
            return null;
        }
        if (infoView != null) {
            // The adapter ignores its argument and returns infoView for every request. The window
            // is shown at once, not on tap.
            marker.setInfoWindowAdapter(infoWindow -> infoView);
            marker.showInfoWindow();
        }
        AppMethodBeat.o(995694202);
        return marker;
    }

    public void routePlan(PoiItem fromPoiItem, PoiItem toPoiItem, List<LatLng> passPointList, boolean[] strategyFlags, boolean isAvoidTraffic, OnRouteSearchListener onRouteSearchListener, boolean isRemainingRoute, OrderInfo orderInfo) {
        // Starts tryCount at 0, which allows up to two re-plans on coordinate-type changes.
        AppMethodBeat.i(4779849);
        routePlan(fromPoiItem,toPoiItem,passPointList,strategyFlags,isAvoidTraffic,0,onRouteSearchListener,isRemainingRoute, orderInfo);
        AppMethodBeat.o(4779849);
    }

    public MapType getMapType() {
        return mCurrentMapType;
    }

    /**
     * naviRoute is null on search failure or after the retries run out. isRemainingRoute is echoed
     * back unchanged, so one listener can tell a full route from a remaining-route request.
     */
    public interface OnRouteSearchListener {
        /**
         * 路径规划结束
         *
         * @param errorCode     错误码
         * @param naviRoute       NaviRoute
         * @param isRemainingRoute 是否为剩余路径
         */
        void onRouteSearchCompleted(int errorCode, NaviRoute naviRoute, boolean isRemainingRoute);
    }
}
