/*
 * Animates a car marker along a driving route on a map. start() asks HLLRouteSearch for a route
 * from startLatLng to endLatLng, with this object as the listener. onRouteSearchCompleted splits
 * every returned polyline into small steps in latLngList and posts Task on a main-looper Handler.
 * Each Task run moves the marker to latLngList[count], turns it to match the step from lastLatLng,
 * advances count and posts itself again. cancel() removes pending runs, drops the handler, deletes
 * the marker and clears the list, so a run that is already queued finds nothing to do.
 */
package com.wellaria.zenverex.mb.order.view;

import lib.core.common.util.collection.lib.CollectionUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.route.model.RouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上沿起点到终点的驾车路线播放小车移动的动画。
 */
public class MoveCar implements HLLRouteSearch.OnRouteSearchListener {

    public final Context context;
    public final MapType mapType;
    public final LatLng startLatLng, endLatLng;
    public final Task task;
    public Handler handler;
    public final List<LatLng> latLngList;
    /**
     * Index into latLngList of the next point Task will draw; cancel() pushes it to the last
     * index.
     */
    public int count = 0;
    // 货拉拉小车
    public Marker car;
    public BitmapDescriptor hllCarImage;
    public final HLLMap hllMap;
    // 当前位置
    public LatLng lastLatLng = null;

    // 两点间分割长度
    public static final double DISTANCE_INTERVAL = 2.00000000000001e-06;
    /**
     * Delay in milliseconds between Task runs once the first few slower steps are done.
     */
    public static final int TIME_INTERVAL = 20;


    public MoveCar(Context context, MapType mapType, LatLng startLatLng, LatLng endLatLng, BitmapDescriptor icHLLCar, HLLMap hllMap) {
        this.context = context;
        this.mapType = mapType;

        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;

        this.hllMap = hllMap;
        latLngList = new ArrayList<>();
        hllCarImage = icHLLCar;

        // Bound to the main looper, so Task and every marker update run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        task = new Task();
    }

    @Override
    public void onRouteSearchCompleted(int errorCode, RouteResult routeResult) {
        // A non-zero error code, a missing result or an empty route list leaves latLngList empty
        // and posts nothing, so the car never appears.
        if (errorCode != 0 || routeResult == null || CollectionUtil.isEmpty(routeResult.getRoutes())) {
            return;
        }
        final List<NaviRoute> routes = routeResult.getRoutes();
        // Points from every returned route go into the same list, so with several routes the car
        // plays them one after another.
        for (int i = 0; i < routes.size(); i++) {
            NaviRoute tmpRoute = routes.get(i);
            if (tmpRoute != null) {
                List<LatLng> latLngArray = tmpRoute.getPolyline();
                if (CollectionUtil.isEmpty(latLngArray)) {
                    continue;
                }
                // This local shadows the field and is reset for each route, so each route's first
                // point is added as-is and never joined to the previous route.
                LatLng lastLatLng = null;
                for (LatLng latLng : latLngArray) {
                    if (latLng == null) {
                        continue;
                    }
                    if (null != lastLatLng) {
                        double distance = getDistance(latLng, lastLatLng);
                        // Distance is in degrees and is compared with a step of about 2e-6
                        // degrees; a gap of 1e-5 gives segmentCount (int)(4.99999999999998) = 4,
                        // so four points 2.5e-6 apart are added, the fourth equal to latLng.
                        if (distance > DISTANCE_INTERVAL) {
                            // 如果两个点间距离大于规定的步长，则截取两点间的线段
                            int segmentCount = (int) (distance / DISTANCE_INTERVAL); // 得到截取的段数
                            double currentLat = latLng.getLatitude() - lastLatLng.getLatitude();
                            double currentLng = latLng.getLongitude() - lastLatLng.getLongitude();
                            double incrementLat = (currentLat / segmentCount); // 分段后间隔纬度
                            double incrementLng = (currentLng / segmentCount); // 分段后间隔经度
                            // Index 0 (lastLatLng, already in the list) is skipped and the last
                            // index lands on latLng itself, so consecutive splits join up.
                            for (int index = 1; index <= segmentCount; index++) {
                                LatLng segment = new LatLng(lastLatLng.getLatitude() + incrementLat * index,
                                        incrementLng * index + lastLatLng.getLongitude()); // 设置分段点
                                latLngList.add(segment);
                            }
                        } else {
                            // Points closer than one step are kept unchanged, so a dense polyline
                            // is not thinned.
                            latLngList.add(latLng);
                        }
                    } else {
                        latLngList.add(latLng);
                    }
                    lastLatLng = latLng;
                }
            }
        }
        // The task is posted even if every polyline was empty; Task checks the list size and then
        // does nothing.
        if (handler != null && task != null) {
            handler.post(task);
        }
    }

    /**
     * Uses the context and map type given to the constructor; the result arrives later through the
     * listener registered below.
     */
    public void searchRouteResultAndStart() {
        // 规划起点到终点的驾车路线，结果在 onRouteSearchCompleted 中回调
        HLLRouteSearch mRouteSearch = new HLLRouteSearch(mapType, context);
        mRouteSearch.addRouteSearchListener(this);
        List<LatLng> startLatLngList = new ArrayList<>();
        startLatLngList.add(startLatLng);
        List<LatLng> endLatLngList = new ArrayList<>();
        endLatLngList.add(endLatLng);
        NaviPoi startPoint = new NaviPoi("起点", startLatLngList, "");
        NaviPoi endPoint = new NaviPoi("终点", endLatLngList, "");
        DriveRouteQuery driveRouteQuery = new DriveRouteQuery(startPoint, endPoint);
        mRouteSearch.calculateDriveRoute(driveRouteQuery);
    }

    /**
     * 计算两个经纬度之间的直线距离(以经纬度差计算)
     *
     * @param latLng1 第一个经纬度
     * @param latLng2 第二个经纬度
     * @return 两点间距离
     */
    private double getDistance(LatLng latLng1, LatLng latLng2) {
        double lat1 = latLng1.getLatitude();
        double lat2 = latLng2.getLatitude();
        double lng1 = latLng1.getLongitude();
        double lng2 = latLng2.getLongitude();
        // Plain Euclidean distance on raw latitude and longitude deltas, in degrees, not meters.
        return Math.sqrt(Math.pow((lat1 - lat2), 2) + Math.pow((lng1 - lng2), 2));
    }

    /**
     * @param latLng1 开始经纬度
     * @param latLng2 结束经纬度
     * @return 两个经纬度之间的角度
     */
    private double getAngle(LatLng latLng1, LatLng latLng2) {
        double slope = getSlope(latLng1, latLng2);
        // Same longitude: the result is 0 when heading north and 180 otherwise, which includes two
        // identical points.
        if (slope == Double.MAX_VALUE) {
            if (latLng2.getLatitude() > latLng1.getLatitude()) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // For a step that also changes latitude, dLat * slope has the sign of the longitude
        // change, so a westward step adds 180 to the atan result.
        if ((latLng2.getLatitude() - latLng1.getLatitude()) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        // Converts to degrees and shifts by -90 so that north is 0; a step of +1 lat, +1 lng gives
        // 45 - 90 = -45, while +1 lat, -1 lng gives -45 + 180 - 90 = 45.
        return 180 * (radio / Math.PI) + deltAngle - 90;
    }

    /**
     * @param latLng1 开始经纬度
     * @param latLng2 结束经纬度
     * @return 两个经纬度之间的斜率
     */
    private double getSlope(LatLng latLng1, LatLng latLng2) {
        // Double.MAX_VALUE marks an equal-longitude step, which getAngle handles on its own.
        if (latLng2.getLongitude() == latLng1.getLongitude()) {
            return Double.MAX_VALUE;
        }
        return (latLng2.getLatitude() - latLng1.getLatitude()) / (latLng2.getLongitude() - latLng1.getLongitude());
    }

    /**
     * A rotate value of -1 means no heading is known yet, so the angle is left untouched.
     */
    private void updateHllCar(LatLng latLng, float rotate) {
        // A null handler means cancel() has run, so no marker is moved or created after
        // cancelling.
        if (latLng == null || handler == null) {
            return;
        }
        if (hllMap == null) {
            return;
        }
        if (car != null) {
            car.setPosition(latLng);
            if (rotate != -1) {
                car.setRotateAngle(rotate);
            }
        } else {
            // The first call creates the marker, centered on the point and drawn at z-index 5;
            // later calls only move and rotate it.
            MarkerOptions options = new MarkerOptions().position(latLng).zIndex(5).icon(hllCarImage).anchor(0.5f, 0.5f);
            if (rotate != -1) {
                options.rotateAngle(rotate);
            }
            car = hllMap.addMarker(options);
        }
    }

    /**
     * 取消执行动画，在地图的界面中不显示车
     */
    public void cancel() {
        if (handler != null) {
            handler.removeCallbacks(task);
        }
        handler = null;
        // Because the list is cleared below, the size check in Task fails for any run still in
        // flight.
        count = latLngList.size() - 1;
        if (car != null) {
            car.remove();
        }

        hllCarImage = null;
        latLngList.clear();
    }

    /**
     * synchronized only guards the call that issues the search; the route result and the animation
     * arrive later through the listener and the handler.
     */
    public synchronized void start() {
        searchRouteResultAndStart();
    }

    /**
     * 逐个分段点移动小车，前几步间隔较长
     */
    public class Task implements Runnable {

        /**
         * Private, so the only instance is the one built in the MoveCar constructor.
         */
        private Task() {
        }

        @Override
        public void run() {
            if (latLngList.size() > 0 && count < latLngList.size()) {
                // Reaching the last index ends the loop without moving the car or posting another
                // run.
                if (count == latLngList.size() - 1 && handler != null) {
                    handler.removeCallbacks(task);
                    return;
                }
                LatLng latLng = latLngList.get(Math.max(count, 0));
                // The first step has no previous point, so -1 tells updateHllCar not to rotate.
                float rotate = lastLatLng == null ? -1 : (float) getAngle(lastLatLng, latLng);
                updateHllCar(latLng, rotate);
                lastLatLng = latLng;
                count++;
                if (handler != null && task != null) {
                    // count is already incremented here, so the first four steps wait 80 ms each
                    // (320 ms in all) and every later step waits TIME_INTERVAL, 20 ms.
                    handler.postDelayed(task, count < 5 ? 80 : TIME_INTERVAL);
                }
            }
        }
    }

}
