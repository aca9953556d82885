/*
 * Wraps the map layer's marker, polyline, route-search and reverse-geocode calls for business
 * screens, reached through one lazily built shared instance. Route requests turn LatLng endpoints
 * and waypoints into NaviPoi lists, build a DriveRouteQuery and hand it to a fresh HLLRouteSearch
 * whose listener gets the result. The drawing methods flatten a NaviRoute into points with
 * getAllPoints and choose between a dotted, textured line and a plain solid line. The object holds
 * no state apart from the singleton reference. Every public and private method brackets its body
 * with AppMethodBeat.i and AppMethodBeat.o using the same number, and each early return also calls
 * o first.
 */
package com.wellaria.zenverex.mb.manager;

import app.route.RouteBundle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wellaria.zenverex.mb.base.R;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Helper with no instance fields, so every method works only from its arguments and the shared
 * instance can serve any caller.
 */
public class HLLMapManager {

    private HLLMapManager() {

    }

    private static HLLMapManager instance;

    /**
     * Double-checked lazy creation: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static HLLMapManager getInstance() {
        AppMethodBeat.i(817120812);
        if (instance == null) {
            synchronized (HLLMapManager.class) {
                if (instance == null) {
                    instance = new HLLMapManager();
                }
            }
        }
        AppMethodBeat.o(817120812);
        return instance;
    }

    /**
     * Returns null when the options are null or the map creates no marker. With a view, the marker
     * shows its info window at once, using that view.
     */
    public Marker addMarker(@NonNull HLLMap HLLMap, MarkerOptions markerOption, View view) {
        AppMethodBeat.i(4619641);
        if (markerOption == null) {
            AppMethodBeat.o(4619641);
            return null;
        }
        Marker marker = HLLMap.addMarker(markerOption);
        if (marker == null) {
            AppMethodBeat.o(4619641);
            return null;
        }
        if (view != null) {
            // The adapter ignores the marker it is given and always returns the captured view, so
            // the same View object serves every time the window is redrawn.
            marker.setInfoWindowAdapter( marker2 -> getInfoWindowView(view, marker2));
            marker.showInfoWindow();
        }
        AppMethodBeat.o(4619641);
        return marker;
    }

    private static View getInfoWindowView(View view, Marker marker) {
        return view;
    }

    /**
     * Same as addMarker with a view, but also returns null for a null map. The marker returned by
     * addMarker is used without a null check.
     */
    public Marker addMarkerShowPop(@NonNull HLLMap HLLMap, MarkerOptions markerOption, View view) {
        AppMethodBeat.i(4579776);
        if (markerOption == null || HLLMap == null) {
            AppMethodBeat.o(4579776);
            return null;
        }
        Marker marker = HLLMap.addMarker(markerOption);
        if (view != null) {
            marker.setInfoWindowAdapter( marker2 -> getPopWindowView(view, marker2));
            marker.showInfoWindow();
        }
        AppMethodBeat.o(4579776);
        return marker;
    }

    private static View getPopWindowView(View view, Marker marker) {
        return view;
    }

    /**
     * Core drive-route request that the shorter overloads call. It returns silently for a null
     * context, so the callback is never called in that case. Each call creates a new
     * HLLRouteSearch that has only this callback registered.
     */
    public void calculateDriveRoute(Context context, MapType mapType, @NonNull LatLng from, @NonNull LatLng to, List<LatLng> waypoints, boolean[] strategyParam, boolean isTrafficExtensionEnable, @NonNull HLLRouteSearch.OnRouteSearchListener callback, HashMap<String, Object> extReportData, String extParam) {
        AppMethodBeat.i(2050607050);
        if (context == null) {
            AppMethodBeat.o(2050607050);
            return;
        }
        HLLRouteSearch routeSearch = new HLLRouteSearch(mapType, context);
        routeSearch.addRouteSearchListener(callback);

        DriveRouteQuery query = null;
        // A non-empty waypoint list selects the three-argument query. toNaviPois drops null
        // entries, so a list holding only nulls still takes this branch, but with no waypoints.
        if (!CollectionUtils.isEmpty(waypoints)) {
            query = new DriveRouteQuery(toNaviPoi(from), toNaviPoi(to), toNaviPois(waypoints));
        } else {
            query = new DriveRouteQuery(toNaviPoi(from), toNaviPoi(to));
        }
        query.setExtraReportData(extReportData);
        // Only the first four flags are read. A null or shorter array leaves the query's own
        // strategy untouched; for example, a two-element array sets nothing.
        if (strategyParam != null && strategyParam.length >= 4) {
            query.setStrategy(strategyParam[0], strategyParam[1], strategyParam[2], strategyParam[3]);
        }
        query.setTrafficExtensionEnable(isTrafficExtensionEnable);
        // An empty or null extParam leaves the query's scene unset.
        if (!TextUtils.isEmpty(extParam)) {
            query.setScene(extParam);
        }
        routeSearch.calculateDriveRoute(query);
        AppMethodBeat.o(2050607050);
    }

    /**
     * Passes no extra report data, and the driverCount string travels on as extParam, so it ends
     * up as the query scene when it is non-empty.
     */
    public void calculateDriveRoute(Context context, MapType mapType, @NonNull LatLng from, @NonNull LatLng to, List<LatLng> waypoints, boolean[] strategyParam, boolean isTrafficExtensionEnable, @NonNull HLLRouteSearch.OnRouteSearchListener callback, String driverCount) {
        AppMethodBeat.i(4792757);
        calculateDriveRoute(context, mapType, from, to, waypoints, strategyParam, isTrafficExtensionEnable, callback, null, driverCount);
        AppMethodBeat.o(4792757);
    }

    /**
     * Shortest form: no waypoints, traffic extension always on, and driverCount forwarded as the
     * scene.
     */
    public void calculateDriveRoute(Context context, MapType mapType, @NonNull LatLng from, @NonNull LatLng to, boolean[] strategyParam, @NonNull HLLRouteSearch.OnRouteSearchListener callback, String driverCount) {
        AppMethodBeat.i(210856788);
        calculateDriveRoute(context, mapType, from, to, null, strategyParam, true, callback, driverCount);
        AppMethodBeat.o(210856788);
    }

    /**
     * 航线计算坐标转换 统一返回火星系
     */
    public void calculateDriveRouteForHllMap(Context context, @NonNull LatLng from, @NonNull LatLng to, List<LatLng> waypoints, boolean[] strategyParam, @NonNull HLLRouteSearch.OnRouteSearchListener callback, String driverCount) {
        AppMethodBeat.i(4784864);
        if (context == null) {
            AppMethodBeat.o(4784864);
            return;
        }
        // The caller's GCJ02 points are converted to BD09 because the search below uses
        // MAP_TYPE_BD. The listener converts the returned polyline back the other way.
        LatLng fromLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, from);
        LatLng toLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, to);
        List<LatLng> waypointsLatlngs = BusinessMapUtil.covertLatLngs(CoordinateType.GCJ02, CoordinateType.BD09, waypoints);
        HLLRouteSearch routeSearch = new HLLRouteSearch(MapType.MAP_TYPE_BD, context);
        // Wraps the caller's callback so the conversion back to GCJ02 runs before it is notified,
        // and it is notified even when the bundle has no routes.
        routeSearch.addRouteSearchListener(new HLLRouteSearch.OnRouteSearchListener() {

            @Override
            public void onRouteSearchCompleted(int result, RouteBundle routeBundle) {
                AppMethodBeat.i(4819482);
                // Only the first route's top-level polyline is converted back. Any other routes,
                // and the polylines of its segments, stay in BD09.
                if (routeBundle != null && routeBundle.getRoutes() != null && !routeBundle.getRoutes().isEmpty()) {
                    NaviRoute route = routeBundle.getRoutes().get(0);
                    if (route != null && route.getPolyline() != null) {
                        List<LatLng> latlngs = route.getPolyline();
                        List<LatLng> latLngs = BusinessMapUtil.covertLatLngs(CoordinateType.BD09, CoordinateType.GCJ02, latlngs);
                        route.setPolyline(latLngs);
                    }
                }
                if (callback != null) {
                    callback.onRouteSearchCompleted(result, routeBundle);
                }
                AppMethodBeat.o(4819482);
            }
        });

        // Unlike the other overloads, this query sets no extra report data, traffic extension or
        // scene.
        DriveRouteQuery query = null;
        if (!CollectionUtils.isEmpty(waypointsLatlngs)) {
            query = new DriveRouteQuery(toNaviPoi(fromLatLng), toNaviPoi(toLatLng), toNaviPois(waypointsLatlngs));
        } else {
            query = new DriveRouteQuery(toNaviPoi(fromLatLng), toNaviPoi(toLatLng));
        }
        if (strategyParam != null && strategyParam.length >= 4) {
            query.setStrategy(strategyParam[0], strategyParam[1], strategyParam[2], strategyParam[3]);
        }

        routeSearch.calculateDriveRoute(query);
        AppMethodBeat.o(4784864);
    }


    /**
     * Always searches with MAP_TYPE_HLL and needs no coordinate conversion. It also turns on road
     * info when asked, and carType is passed as the query's app id.
     */
    public void calculateDriveRouteWitHLL(Context context, @NonNull LatLng from, @NonNull LatLng to, List<LatLng> waypoints, boolean[] strategyParam, boolean traffic, boolean isRouteInfo, String carType, @NonNull HLLRouteSearch.OnRouteSearchListener callback, HashMap<String, Object> extReportData) {
        AppMethodBeat.i(4801251);
        if (context == null) {
            AppMethodBeat.o(4801251);
            return;
        }
        HLLRouteSearch routeSearch = new HLLRouteSearch(MapType.MAP_TYPE_HLL, context);
        routeSearch.addRouteSearchListener(callback);

        DriveRouteQuery query = null;
        if (!CollectionUtils.isEmpty(waypoints)) {
            query = new DriveRouteQuery(toNaviPoi(from), toNaviPoi(to), toNaviPois(waypoints));
        } else {
            query = new DriveRouteQuery(toNaviPoi(from), toNaviPoi(to));
        }
        query.setExtraReportData(extReportData);
        if (strategyParam != null && strategyParam.length >= 4) {
            query.setStrategy(strategyParam[0], strategyParam[1], strategyParam[2], strategyParam[3]);
        }
        query.setTrafficExtensionEnable(traffic);
        query.setRoadInfosEnable(isRouteInfo);
        query.setAppId(carType);

        routeSearch.calculateDriveRoute(query);
        AppMethodBeat.o(4801251);
    }

    /**
     * Reverse-geocodes one point within the given radius. Results arrive asynchronously through
     * the listener, and unlike the route methods there is no null-context guard.
     */
    public void searchNearBy(Context context, MapType mapType, LatLng latLonPoint, int radius, GeocodeSearch.OnGeocodeSearchListener mListener) {
        AppMethodBeat.i(4584732);
        GeocodeSearch geocoderSearch = new GeocodeSearch(context, mapType);
        geocoderSearch.addOnGeocodeSearchListener(mListener);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint).radius(radius);
        geocoderSearch.getFromLocationAsync(query);
        AppMethodBeat.o(4584732);
    }

    /**
     * 画实体路线
     *
     * @param HLLMap          HLLMap地图实例
     * @param waitingDistance 距离(米)，≥ 50公里且非回程时画普通实线
     */
    public Polyline drawRoute(HLLMap HLLMap, @NonNull List<LatLng> mPointList, double waitingDistance, int lineWidth, BitmapDescriptor customTexture, boolean isBackHome) {
        // Forwards with isDrawByTraffic false, so the traffic flag is never set on lines drawn
        // through this overload.
        AppMethodBeat.i(4793481);
        Polyline polyline = drawRoute(HLLMap, mPointList, waitingDistance, lineWidth, customTexture, isBackHome, false);
        AppMethodBeat.o(4793481);
        return polyline;
    }

    /**
     * 画实体路线
     *
     * @param HLLMap          HLLMap地图实例
     * @param isDrawByTraffic 是否按路况绘制
     */
    public Polyline drawRoute(HLLMap HLLMap, @NonNull List<LatLng> mPointList, double waitingDistance, int lineWidth, BitmapDescriptor customTexture, boolean isBackHome, boolean isDrawByTraffic) {
        AppMethodBeat.i(4490359);
        Polyline polyline = null;
        if (HLLMap != null && !CollectionUtils.isEmpty(mPointList)) {
            PolylineOptions polylineOptions;
            // A solid line is chosen only when the trip is not a return home and the distance is
            // at least 50 km. For example, 60000 m gives 60.0 and a solid line, while 30000 m
            // gives 30.0 and a dotted one. Because of the negation, a NaN distance also draws
            // dotted.
            if (isBackHome || !((waitingDistance / 1000.0) >= 50.0)) {
                List<Integer> texIndex = new ArrayList<>();
                texIndex.add(0);
                List<BitmapDescriptor> textureList = new ArrayList<>();
                textureList.add(customTexture);
                polylineOptions = new PolylineOptions()
                        .setPoints(mPointList).setDottedLine(true)
                        .setDrawByTraffic(isDrawByTraffic)
                        .width(lineWidth).setCustomTextureIndex(
                                texIndex).setCustomTextureList(textureList);
            } else {
                // The solid branch ignores lineWidth, customTexture and isDrawByTraffic and uses a
                // fixed width of 14, a blue colour and zIndex 0.
                polylineOptions = new PolylineOptions().setPoints(mPointList)
                        .width(14).color(Color.rgb(118, 178, 247)).zIndex(0);
            }
            polyline = HLLMap.addPolyline(polylineOptions);

        }
        AppMethodBeat.o(4490359);
        return polyline;
    }

    /**
     * Draws the route's top-level polyline, not the joined segment points, and always as a dotted
     * line using the single custom texture at index 0. It returns null for a missing route, empty
     * points or a null map.
     */
    public Polyline drawRouteForGrabbingHall(HLLMap HLLMap, NaviRoute mDriveRouteResult, int lineWidth, BitmapDescriptor customTexture, boolean isDrawByTraffic) {
        AppMethodBeat.i(4489176);
        if (mDriveRouteResult == null) {
            AppMethodBeat.o(4489176);
            return null;
        }
        List<LatLng> allLatLngList = mDriveRouteResult.getPolyline();


        if (CollectionUtils.isEmpty(allLatLngList)) {
            AppMethodBeat.o(4489176);
            return null;
        }

        Polyline polyline = null;
        if (HLLMap != null) {
            List<Integer> texIndex = new ArrayList<>();
            texIndex.add(0);
            List<BitmapDescriptor> textureList = new ArrayList<>();
            textureList.add(customTexture);
            polyline = HLLMap.addPolyline(new PolylineOptions().addAll(allLatLngList)
                    .setDottedLine(true).width(lineWidth).setDrawByTraffic(isDrawByTraffic).setCustomTextureIndex(
                            texIndex).setCustomTextureList(textureList));
        }
        AppMethodBeat.o(4489176);
        return polyline;
    }


    public Polyline drawRoute(HLLMap HLLMap, NaviRoute mDriveRouteResult, @NonNull LatLng start, @NonNull LatLng end, int lineWidth, BitmapDescriptor customTexture, boolean isBackHome) {
        AppMethodBeat.i(4834350);
        if (HLLMap == null) {
            AppMethodBeat.o(4834350);
            return null;
        }
        // getAllPoints returns an immutable empty list for a missing route. The empty check must
        // come before the add calls below, which need the mutable ArrayList it returns otherwise.
        List<LatLng> allLatLngList = getAllPoints(mDriveRouteResult);
        if (CollectionUtils.isEmpty(allLatLngList)) {
            AppMethodBeat.o(4834350);
            return null;
        }
        // The endpoints are added to the joined path, so the line reaches the exact start and end
        // even if the route's first and last points differ from them.
        if (start != null) {
            allLatLngList.add(0, start);
        }
        if (end != null) {
            allLatLngList.add(end);
        }
        // The dotted-or-solid choice is based on the straight-line distance from start to end, not
        // the length of the route.
        Polyline polyline = drawRoute(HLLMap, allLatLngList, HLLMapUtils.calculateLineDistance(start, end), lineWidth, customTexture, isBackHome);
        AppMethodBeat.o(4834350);
        return polyline;
    }


    /**
     * Same as the full overload with isBackHome false.
     */
    public Polyline drawRoute(HLLMap HLLMap, NaviRoute mDriveRouteResult, @NonNull LatLng start, @NonNull LatLng end, int lineWidth, BitmapDescriptor customTexture) {
        AppMethodBeat.i(1541451526);
        Polyline polyline = drawRoute(HLLMap, mDriveRouteResult, start, end, lineWidth, customTexture, false);
        AppMethodBeat.o(1541451526);
        return polyline;
    }

    /**
     * Passes null endpoints, so nothing is added to the path.
     */
    public Polyline drawRoute(HLLMap HLLMap, NaviRoute mDriveRouteResult, int lineWidth, BitmapDescriptor customTexture) {
        AppMethodBeat.i(4789113);
        Polyline polyline = drawRoute(HLLMap, mDriveRouteResult, null, null, lineWidth, customTexture, false);
        AppMethodBeat.o(4789113);
        return polyline;
    }


    /**
     * Returns the four corners of a box around the point, in the order (minLat,minLng),
     * (minLat,maxLng), (maxLat,minLng), (maxLat,maxLng), so the list is not a closed outline.
     */
    public List<LatLng> getAround(double latitude, double longitude, int distance) {
        AppMethodBeat.i(4520061);
        // degree works out to about 111317, and its reciprocal turns a distance into a latitude
        // offset. For example, distance 1000 gives a radiusLat of about 0.008983.
        double degree = (24901) * 1609.344 / 360.0;
        double dpmLat = 1 / degree;
        double radiusLat = dpmLat * distance;
        double minLat = latitude - radiusLat;
        double maxLat = latitude + radiusLat;
        // The longitude scale shrinks by the cosine of the latitude. At latitude 30, mpdLng is
        // about 96403, so 1000 gives a radiusLng of about 0.010373, wider than the latitude
        // offset.
        double mpdLng = degree * Math.cos(latitude * (Math.PI / 180));
        double dpmLng = 1 / mpdLng;
        double radiusLng = dpmLng * distance;
        double minLng = longitude - radiusLng;
        double maxLng = longitude + radiusLng;
        List<LatLng> pointList = new ArrayList<>();
        pointList.add(new LatLng(minLat, minLng));
        pointList.add(new LatLng(minLat, maxLng));
        pointList.add(new LatLng(maxLat, minLng));
        pointList.add(new LatLng(maxLat, maxLng));
        AppMethodBeat.o(4520061);
        return pointList;
    }

    /**
     * Flips the clicked marker's info window between shown and hidden, and always returns true.
     */
    private static boolean toggleInfoWindow(Marker data) {
        AppMethodBeat.i(592454334);
        if (!data.isInfoWindowShown()) {
            data.showInfoWindow();
        } else {
            data.hideInfoWindow();
        }
        AppMethodBeat.o(592454334);
        return true;
    }
    /**
     * Every marker gets a title-based info window. Each call with a titled marker adds another
     * click listener to the map, so repeated calls register that toggle more than once.
     */
    public Marker addMarker(@NonNull HLLMap HLLMap, Context context, MarkerOptions markerOptions) {
        AppMethodBeat.i(4823090);
        if (markerOptions == null || HLLMap == null) {
            AppMethodBeat.o(4823090);
            return null;
        }
        Marker marker = HLLMap.addMarker(markerOptions);
        if (marker == null) {
            AppMethodBeat.o(4823090);
            return null;
        }
        // 自定义infoWindowView
        marker.setInfoWindowAdapter(d -> buildInfoWindow(context, d));
        // 添加点击监听(仅包含title的才点击有反馈)
        if (!TextUtils.isEmpty(marker.getTitle())) {
            HLLMap.addOnMarkerClickListener(HLLMapManager::toggleInfoWindow);
        }
        AppMethodBeat.o(4823090);
        return marker;
    }

    /**
     * Returns null when the context is null or the marker has no title, because createPopTextView
     * refuses those inputs.
     */
    private View buildInfoWindow(Context context, final Marker marker) {
        AppMethodBeat.i(2062234418);
        final TextView textView = createPopTextView(context, marker.getTitle());
        AppMethodBeat.o(2062234418);
        return textView;
    }

    /**
     * Returns null for a null context or empty text. Otherwise it builds an orange 16sp label on
     * the marker pop background.
     */
    private TextView createPopTextView(Context context, @NonNull String text) {
        AppMethodBeat.i(4791032);
        if (context == null || TextUtils.isEmpty(text)) {
            AppMethodBeat.o(4791032);
            return null;
        }
        TextView font = new TextView(context);
        font.setTextSize(16.0F);
        font.setBackgroundResource(R.drawable.mborder_marker_pop);
        // The padding order is left 10, top 10, right 8, bottom 20 dp. The larger bottom padding
        // leaves room below the text.
        font.setPadding(OrderStringRes.dp2px(10.0F), OrderStringRes.dp2px(10.0F), OrderStringRes.dp2px(8.0F), OrderStringRes.dp2px(20.0F));
        font.setTextColor(context.getResources().getColor(R.color.mb_order_color_FF6600));
        font.setText(text);
        AppMethodBeat.o(4791032);
        return font;
    }

    /**
     * 获取一条路线的所有途经点
     */
    public List<LatLng> getAllPoints(NaviRoute routes) {
        // Joins all segment polylines into one new list. Null or empty segments are skipped, and a
        // missing route or segment list gives an immutable empty list.
        AppMethodBeat.i(4823962);
        if (routes == null) {
            AppMethodBeat.o(4823962);
            return Collections.emptyList();
        }
        List<RouteSegment> segments = routes.getSegments();
        if (CollectionUtils.isEmpty(segments)) {
            AppMethodBeat.o(4823962);
            return Collections.emptyList();
        }
        List<LatLng> paths = new ArrayList<>();
        int segmentsSize = segments.size();
        for (int i = 0; i < segmentsSize; ++i) {
            RouteSegment segment = segments.get(i);
            if (segment == null) {
                continue;
            }
            List<LatLng> list = segment.getPolyline();
            if (CollectionUtils.isEmpty(list)) {
                continue;
            }
            // Example: segments of 3, 4 and 2 points give 2 + 3 + 2 = 7 points. The trim depends
            // on the segment's position, so if the last segment is null, the one before it still
            // loses its final point.
            if (i == segmentsSize - 1) {
                // 最后一段路线保留全部途经点
                paths.addAll(list);
            } else {
                // 非最后一段去掉末尾的点
                paths.addAll(list.subList(0, list.size() - 1));
            }
        }
        AppMethodBeat.o(4823962);
        return paths;
    }

    /**
     * Same null rules as createPopTextView, but with white text, the info-window background and
     * padding of 22 dp left and right and 6 dp top and bottom.
     */
    public TextView getTextView1(Context context, @NonNull String text) {
        AppMethodBeat.i(4853214);
        if (context == null || TextUtils.isEmpty(text)) {
            AppMethodBeat.o(4853214);
            return null;
        }
        final TextView tv = new TextView(context);
        tv.setTextSize(16.0F);
        tv.setBackgroundResource(R.drawable.mborder_shape_infowindow);
        tv.setPadding(OrderStringRes.dp2px(22.0F), OrderStringRes.dp2px(6.0F), OrderStringRes.dp2px(22.0F), OrderStringRes.dp2px(6.0F));
        tv.setTextColor(context.getResources().getColor(R.color.mb_order_color_white_bg));
        tv.setText(text);
        AppMethodBeat.o(4853214);
        return tv;
    }

    /**
     * Wraps one coordinate in a single-element location list, with empty strings for the two text
     * arguments.
     */
    private NaviPoi toNaviPoi(@NonNull LatLng latLng) {
        AppMethodBeat.i(1195853700);
        List<LatLng> locations = new ArrayList<>(1);
        locations.add(latLng);
        NaviPoi poi = new NaviPoi("", locations, "");
        AppMethodBeat.o(1195853700);
        return poi;
    }

    /**
     * Null coordinates are skipped, so the result can be shorter than the input or empty.
     */
    private List<NaviPoi> toNaviPois(@NonNull List<LatLng> latLngList) {
        AppMethodBeat.i(4841575);
        List<NaviPoi> naviPoiList = new ArrayList<>();
        for (LatLng latLng : latLngList) {
            if (latLng == null) {
                continue;
            }
            naviPoiList.add(toNaviPoi(latLng));
        }
        AppMethodBeat.o(4841575);
        return naviPoiList;
    }

}
