/*
 * Shows animated cars driving near a center point on a map. attachMap stores the map and center
 * and listens for camera changes. The first camera changes schedule refreshRunnable through a 500
 * ms debounce on the main-thread handler. That runnable runs refreshNearbyCars once, which picks
 * random start/end pairs and requests a driving route for each. Each successful route callback
 * builds a MarkerAnimator and adds it to carRoutes, which onPause, onResume and onDestroy then
 * stop, restart or release. The destroyed flag keeps late callbacks from adding markers after
 * teardown, and every public hook does nothing when the instance was built disabled.
 */
package app.nearby;

import app.route.RouteBundle;

import map.sdk.AnalyticsManager;
import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.car.core.MoveCarScene;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.map.move.CarMovePointCalculator;
import app.map.move.GeoUtils;

import app.marker2.MarkerAnimator;


/**
 * Implements the lifecycle interface; attachMap must be called before anything happens, since the
 * other hooks only act on animators created after it.
 */
public class MoveCarManager implements MoveCarLifecycle {

    private HLLMap map;
    private HLLMapView mapView;

    /**
     * Holds every animator added by route callbacks; it is cleared when a refresh finds candidates
     * and on destroy, and pause/resume walk it.
     */
    private List<MarkerAnimator> carRoutes = new ArrayList();

    private LatLng center;

    /**
     * Latest camera position from onCameraChange; its zoom drives candidate selection, and
     * refreshRunnable exits while it is still null.
     */
    private CameraPosition cameraPosition;

    private CarMarkerOptions sceneProvider;

    private Handler handler;

    /**
     * Set after the first refresh attempt, whatever its outcome, so routes are searched at most
     * once per instance; later camera moves only update cameraPosition.
     */
    private boolean moveCarStarted = false;
    /**
     * Marks that the first route has been drawn, so the performance log and the "shown" event fire
     * only once.
     */
    private boolean hasRoutes = false;
    private boolean destroyed = false;

    /**
     * Fully qualified because it shares the simple name MoveCarManager with this class; supplies
     * the enabled switch and the car count.
     */
    private app.movecar.MoveCarManager moveCarConfig = new app.movecar.MoveCarManager();
    private CarMovePointCalculator routeCalculator = new CarMovePointCalculator();
    private boolean enabled;
    /**
     * Reference time for the performance log written when the first route is drawn.
     */
    private long startTime;

    public MoveCarManager(CarMarkerOptions provider) {
        // Read once here, so every lifecycle method of this instance follows the value at
        // construction.
        enabled = moveCarConfig.isEnabled();
        startTime = System.currentTimeMillis();
        sceneProvider = provider;
        // Bound to the main looper so the debounced refresh runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    private boolean isDisabled() {
        return !enabled;
    }

    private void refreshNearbyCars() {
        // All four must be present, which requires attachMap plus at least one camera change with
        // a non-null center point.
        if (center == null || map == null || sceneProvider == null || cameraPosition == null) {
            return;
        }
        float zoomLevel = cameraPosition.getZoom();
        // 获取可用的起终点对
        List<Pair<LatLng, LatLng>> candidatePairs = routeCalculator.getCandidatePairs(zoomLevel, center, map.getProjection(), sceneProvider.getPadding());
        if (candidatePairs == null || candidatePairs.size() == 0) {
            MapLogger.getInstance().logInfoOffline("MoveCarManager", "周边运力未获取到经纬度");
            return;
        }

        // Cleared only after candidates are found, so an empty result keeps existing entries.
        carRoutes.clear();

        // 获取展示的车辆数量
        Random random = new Random();
        // The value from randomDelay() is used as the number of cars to try.
        int i = moveCarConfig.randomDelay();
        MapLogger.getInstance().logInfoOffline("MoveCarManager", "周边运力数量=" + i);
        // Stops early when candidates run out; for example a count of 3 with 2 candidates gives at
        // most 2 searches.
        for (int index = 0; index < i && candidatePairs.size() > 0; index++) {
            // 随机获取点位
            int position = random.nextInt(candidatePairs.size());
            if (position >= candidatePairs.size()) {
                continue;
            }

            // Removing the chosen pair means no pair is searched twice in one refresh.
            Pair<LatLng, LatLng> point = candidatePairs.remove(position);
            if (point == null) {
                continue;
            }

            // An invalid pair still uses up one iteration, so fewer cars than the count can
            // appear.
            if (!GeoUtils.isValid(point.first) || !GeoUtils.isValid(point.second)) {
                continue;
            }

            // Passes the requested count i, not the loop index; it ends up as move_car_count in
            // the shown event.
            searchRouteByScene(point.first, point.second, i);
        }
    }

    private void searchRouteByScene(LatLng originPoint, LatLng destinationPoint, int index) {
        if (originPoint == null || destinationPoint == null || sceneProvider == null) {
            return;
        }
        // 仅对部分应用来源生效
        if (ApiConfig.getInstance().getAppSource() == 1
                || ApiConfig.getInstance().getAppSource() == 5
                || ApiConfig.getInstance().getAppSource() == 10) {
            MoveCarScene scene = sceneProvider.getScene();
            if (MoveCarScene.SCENE_ORDER_WAITING == scene) {
                // 场景一，使用百度搜索路线
                searchRouteWithCoordType(CoordinateType.BD09, CoordinateType.BD09, originPoint, destinationPoint, index);
            } else if (MoveCarScene.SCENE_ORDER_WAITING_HLL == scene) {
                // 场景二，使用GCJ02坐标系搜索路线
                searchRouteWithCoordType(CoordinateType.GCJ02, CoordinateType.GCJ02, originPoint, destinationPoint, index);
            } else if (MoveCarScene.SCENE_ORDER_WAITING_GCJ02 == scene) {
                // 不转换坐标直接计算路线
                searchDriveRoute(originPoint, destinationPoint, index);
            }
        }
    }

    /**
     * 按百度底图坐标搜索路线
     */
    private void searchRouteWithCoordType(CoordinateType sourceType, CoordinateType renderType, LatLng originPoint, LatLng destinationPoint, int i) {
        try {
            // The search engine is always created with the BD map type, so its input must be in
            // BD09.
            HLLRouteSearch search = new HLLRouteSearch(MapType.MAP_TYPE_BD, AppContextHolder.getApplication());
            // With a BD09 source the points pass through unchanged; a GCJ02 source is converted to
            // BD09 first.
            if (sourceType != CoordinateType.BD09) {
                originPoint = CoordinateConverter.convert(sourceType, CoordinateType.BD09, originPoint);
                destinationPoint = CoordinateConverter.convert(sourceType, CoordinateType.BD09, destinationPoint);
            }

            // 起点（需要百度坐标系经纬度）
            List<LatLng> startPoints = new ArrayList();
            startPoints.add(originPoint);
            // 终点
            List<LatLng> endPoints = new ArrayList();
            endPoints.add(destinationPoint);
            NaviPoi start = new NaviPoi("起点", startPoints, "");
            NaviPoi end = new NaviPoi("终点", endPoints, "");

            final LatLng startPoint = originPoint;
            final LatLng endPoint = destinationPoint;
            DriveRouteQuery driveRouteQuery = new DriveRouteQuery(start, end);
            // Traffic extension is switched off for these route searches.
            driveRouteQuery.setTrafficExtensionEnable(false);

            HashMap<String, Object> extraReportData = new HashMap<>();
            // 页面来源，周边运力
            extraReportData.put("page_source", "周边运力");
            driveRouteQuery.setExtraReportData(extraReportData);
            driveRouteQuery.setScene("MoveCar");
            search.addRouteSearchListener(new HLLRouteSearch.OnRouteSearchListener() {
                @Override
                public void onRouteSearchCompleted(int errorCode, RouteBundle result) {
                    // Reported for every completion, failed or not, before any early return.
                    reportRouteSearchError(errorCode);
                    MapLogger.getInstance().logInfoOffline("MoveCarManager", "onRouteSearchCompleted 起点 "
                            + startPoint + " ,终点" + endPoint + " ,底图 errorCode=" + errorCode);
                    if (errorCode != 0) {
                        return;
                    }
                    if (result == null || CollectionUtils.isEmpty(result.getRoutes())) {
                        return;
                    }

                    // Checked after the result arrives, so a search that finishes after onDestroy
                    // creates no marker.
                    if (destroyed) {
                        return;
                    }
                    List<LatLng> polyline = parseRoutePolyline(result);
                    // The route comes back in BD09 and is converted to renderType; for the GCJ02
                    // scene this undoes the earlier conversion so the car lines up with the map.
                    List<LatLng> renderLatLngs = BusinessMapUtil.covertLatLngs(CoordinateType.BD09, renderType, polyline);
                    MarkerAnimator markerAnimator = new MarkerAnimator(sceneProvider.getIcon(), renderLatLngs, map);
                    markerAnimator.startMoving();

                    carRoutes.add(markerAnimator);
                    // Only the first successful route logs elapsed time since construction and
                    // reports the shown event.
                    if (!hasRoutes) {
                        MapLogger.getInstance().logPerformance("nearby_cars", System.currentTimeMillis() - startTime);
                        trackMoveCarShown(i);
                        hasRoutes = true;
                    }
                }
            });
            search.calculateDriveRoute(driveRouteQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchDriveRoute(LatLng originPoint, LatLng destinationPoint, int index) {
        try {
            // On the HLL map the search is skipped unless the SDK coordinate type is GCJ02, since
            // these points are passed on without conversion.
            if (mapView.getRealInitMapType() == MapType.MAP_TYPE_HLL
                    && SDKInitializer.getCoordType() != CoordType.GCJ02) {
                MapLogger.getInstance().logInfoOffline("MoveCarManager",
                        "坐标系异常停止算路 mapType=" + mapView.getRealInitMapType() + " coordType" + SDKInitializer.getCoordType());
                return;
            }
            HLLRouteSearch search = new HLLRouteSearch(MapType.MAP_TYPE_BD, AppContextHolder.getApplication());

            // 起点
            List<LatLng> startPoints = new ArrayList();
            startPoints.add(originPoint);
            // 终点
            List<LatLng> endPoints = new ArrayList();
            endPoints.add(destinationPoint);
            NaviPoi start = new NaviPoi("起点", startPoints, "");
            NaviPoi end = new NaviPoi("终点", endPoints, "");

            final LatLng startPoint = originPoint;
            final LatLng endPoint = destinationPoint;
            DriveRouteQuery driveRouteQuery = new DriveRouteQuery(start, end);
            driveRouteQuery.setTrafficExtensionEnable(false);

            HashMap<String, Object> extraReportData = new HashMap<>();
            // 页面来源，周边运力
            extraReportData.put("page_source", "周边运力");
            driveRouteQuery.setExtraReportData(extraReportData);
            driveRouteQuery.setScene("MoveCar");
            search.addRouteSearchListener(new HLLRouteSearch.OnRouteSearchListener() {
                @Override
                public void onRouteSearchCompleted(int errorCode, RouteBundle result) {
                    reportRouteSearchError(errorCode);
                    MapLogger.getInstance().logInfoOffline("MoveCarManager", "onRouteSearchCompleted 起点 "
                            + startPoint + " ,终点" + endPoint + " ,底图 errorCode=" + errorCode);
                    if (errorCode != 0) {
                        return;
                    }
                    if (result == null || CollectionUtils.isEmpty(result.getRoutes())) {
                        return;
                    }

                    if (destroyed) {
                        return;
                    }
                    List<LatLng> polyline = parseRoutePolyline(result);
                    // The polyline is drawn as returned, with no coordinate conversion, unlike the
                    // scene handled by searchRouteWithCoordType.
                    MarkerAnimator markerAnimator = new MarkerAnimator(sceneProvider.getIcon(), polyline, map);
                    markerAnimator.startMoving();

                    carRoutes.add(markerAnimator);
                    if (!hasRoutes) {
                        MapLogger.getInstance().logPerformance("nearby_cars", System.currentTimeMillis() - startTime);
                        trackMoveCarShown(index);
                        hasRoutes = true;
                    }
                }
            });
            search.calculateDriveRoute(driveRouteQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the polyline of the first route with a non-empty polyline, skipping null routes;
     * returns an empty list when the bundle or its routes are null or none qualify.
     */
    private List<LatLng> parseRoutePolyline(RouteBundle bundle) {
        List<LatLng> polyline = new ArrayList<>();
        if (bundle == null || bundle.getRoutes() == null) {
            return polyline;
        }

        List<LatLng> latLngs = new ArrayList<>();

        List<NaviRoute> routes = bundle.getRoutes();
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute naviRoute = routes.get(i);
            if (naviRoute == null) {
                continue;
            }

            List<LatLng> routePolyline = naviRoute.getPolyline();
            if (CollectionUtils.isEmpty(routePolyline)) {
                continue;
            }
            latLngs.addAll(routePolyline);
            // 默认只取第一条路线
            break;
        }

        return latLngs;

    }

    /**
     * Stores the map, view and center and registers the camera listener that triggers the single
     * refresh; does nothing when disabled.
     */
    @Override
    public void attachMap(HLLMapView mapView, LatLng center) {
        if (isDisabled()) {
            return;
        }
        this.map = mapView.getMap();
        this.mapView = mapView;
        this.center = center;
        map.addOnCameraChangeListener(new HLLMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeStart(CameraPosition position) {

            }

            @Override
            public void onCameraChangeStart(CameraPosition position, int reason) {

            }

            @Override
            public void onCameraChange(CameraPosition position) {
                if (position == null || position.getCenterPoint() == null) {
                    return;
                }
                // Stored before the started check so the runnable always sees the newest position.
                cameraPosition = position;
                if (moveCarStarted) {
                    return;
                }
                // Each change before the start cancels the pending run and reposts it, so the
                // refresh runs 500 ms after the last change.
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 500);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
            }

        });
    }

    /**
     * Reports the start event, runs refreshNearbyCars and marks the refresh done; skipped while no
     * camera position has arrived.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (cameraPosition == null) {
                return;
            }
            if (!moveCarStarted) {
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("map_source", getMapSource());
                AnalyticsManager.getInstance().reportSensorsData("nearby_move_car_start", map);
                refreshNearbyCars();
                moveCarStarted = true;
            }
        }
    };

    /**
     * Stops every animator in carRoutes; onResume starts them again with start().
     */
    @Override
    public void onPause() {
        if (isDisabled()) {
            return;
        }
        pauseCarRoutes();
    }

    @Override
    public void onResume() {
        if (isDisabled()) {
            return;
        }
        resumeCarRoutes();
    }

    @Override
    public void onDestroy() {
        if (isDisabled()) {
            return;
        }
        // Removing the pending runnable first prevents a refresh from starting after teardown;
        // destroyed then blocks route callbacks still in flight.
        handler.removeCallbacks(refreshRunnable);
        destroyed = true;
        clearCarRoutes();
    }

    /**
     * Releases each non-null animator and empties the list.
     */
    private void clearCarRoutes() {
        if (CollectionUtils.isEmpty(carRoutes)) {
            return;
        }
        for (MarkerAnimator animator : carRoutes) {
            if (animator != null) {
                animator.release();
            }
        }
        carRoutes.clear();
    }

    private void pauseCarRoutes() {
        if (carRoutes == null || carRoutes.isEmpty()) {
            return;
        }
        for (MarkerAnimator markerAnimator : carRoutes) {
            if (markerAnimator == null) {
                continue;
            }
            markerAnimator.stop();
        }
    }

    private void resumeCarRoutes() {
        if (carRoutes == null || carRoutes.isEmpty()) {
            return;
        }
        for (MarkerAnimator markerAnimator : carRoutes) {
            if (markerAnimator == null) {
                continue;
            }
            markerAnimator.start();
        }
    }

    /**
     * The index argument carries the requested car count, recorded as move_car_count.
     */
    private void trackMoveCarShown(int index) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("move_car_count", index);
        map.put("map_source", getMapSource());
        AnalyticsManager.getInstance().reportSensorsData("nearby_move_car_show_success", map);
    }

    private void reportRouteSearchError(int errorCode) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("error_code", errorCode);
        map.put("map_source", getMapSource());
        AnalyticsManager.getInstance().reportSensorsData("nearby_move_car_route_search_completed", map);
    }

    /**
     * Reports "zenverex" only when the view's real map type is HLL; any other type or a null
     * mapView reports "baidu".
     */
    private String getMapSource() {
        if (mapView != null && mapView.getRealInitMapType() == MapType.MAP_TYPE_HLL) {
            return "zenverex";
        }
        return "baidu";
    }
}
