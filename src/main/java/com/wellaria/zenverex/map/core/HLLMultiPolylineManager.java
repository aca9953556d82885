/*
 * Draws several alternative navigation routes as traffic-coloured polylines and keeps one of them
 * selected. The public drawPolyline resets the stored lists, then for each route builds points and
 * per-gap texture indices from TMC data in analyTmcRoute. When those lists are inconsistent it
 * falls back to the route's own polyline through analyPolylineRoute, and adds a clickable Polyline
 * for each route that draws. Ferry road pieces get marker icons and texture index 5. Map polyline
 * clicks and selectPolyline both change curSelectedIndex and restyle every polyline through
 * updateAllPolylineColor, which branches on the map type.
 */
package com.wellaria.zenverex.map.core;

import app.resources3.ResourceIds;

import logging.MapLogManager;

import android.text.TextUtils;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RoadInfo;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HLLMultiPolylineManager {

    private final String TAG = "HLLMultiPolylineManager";
    private HLLMapView hllMapView;
    private HLLMap hllMap;
    /**
     * 路线宽度
     */
    private int lineWidth;
    /**
     * 当前选择的索引
     */
    private int curSelectedIndex = -1;
    /**
     * 添加渡轮icon
     */
    private boolean addFerryMarker;

    private MultiPolylineClickListener multiPolylineClickListener;

    /**
     * Holds only polylines that drew successfully, in route order; getIndexByPolylineId turns a
     * clicked id into a position in this list.
     */
    private ArrayList<Polyline> polylines = new ArrayList<>();
    private ArrayList<NaviRoute> naviRoutes = new ArrayList<>();


    public static final int KIND_FERRY_ROUTE = 13;

    public static final int ROUTE_ZINDEX_UNSELECTED = 1;
    public static final int ROUTE_ZINDEX_SELECTED = 2;
    public static final int FERRY_ZINDEX = 4;

    private HLLMultiPolylineManager() {
        AppMethodBeat.i(4791922);
        AppMethodBeat.o(4791922);
    }

    public HLLMultiPolylineManager(HLLMapView mapView, MultiPolylineClickListener listener, int lineWidth) {
        AppMethodBeat.i(580804198);
        // When the view or its map is missing, fields keep their defaults and no click listener is
        // registered, so clicks never reach the callback.
        if (mapView == null || mapView.getMap() == null) {
            MapLogManager.getInstance().logInfoOffline(TAG, "HLLMultiPolylineManager() hllMapView is null");
            AppMethodBeat.o(580804198);
            return;
        }
        this.hllMapView = mapView;
        this.hllMap = mapView.getMap();
        this.lineWidth = lineWidth;
        this.multiPolylineClickListener = listener;
        // Field initializers run before the constructor body, so the listener declared below is
        // already non-null here.
        hllMap.addOnPolylineClickListener(onPolylineClickListener);
        AppMethodBeat.o(580804198);
    }

    /**
     * 轨迹点击响应
     */
    private HLLMap.OnPolylineClickListener onPolylineClickListener = new HLLMap.OnPolylineClickListener() {
        {
            AppMethodBeat.i(1453293567);
            AppMethodBeat.o(1453293567);
        }

        @Override
        public void onPolylineClick(Polyline polyline) {
            AppMethodBeat.i(4802160);
            if (polyline != null) {
                // Lookup gives -1 for polylines not held in this manager; that and a click on the
                // already selected route return early without restyling or calling back.
                int idx = getIndexByPolylineId(polyline.getId());
                MapLogManager.getInstance().logInfoOffline(TAG, "onPolylineClick id: " + polyline.getId() + "; index: " + idx + "; curSelectedIndex : " + curSelectedIndex);
                if (idx == curSelectedIndex || idx == -1) {
                    AppMethodBeat.o(4802160);
                    return;
                }
                curSelectedIndex = idx;
                updateAllPolylineColor();

                if (multiPolylineClickListener != null) {
                    multiPolylineClickListener.onPolylineClick(curSelectedIndex);
                }
            }
            AppMethodBeat.o(4802160);
        }
    };

    /**
     * Fallback colouring: takes the route's raw points, gives every gap between neighbours index 0
     * (unknown texture) and marks ferry ranges with 5. e.g. 5 points give colors [0,0,0,0]; a
     * ferry with coorStart 1 and coorEnd 3 sets positions 1 and 2, giving [0,5,5,0].
     */
    private void analyPolylineRoute(NaviRoute routeItemInfo, List<RouteSegment> routeSegments, ArrayList<LatLng> points, ArrayList<Integer> colors) {
        AppMethodBeat.i(252640359);
        // Clearing drops anything analyTmcRoute appended before it returned false.
        points.clear();
        colors.clear();
        if (EmptyUtils.isNotEmpty(routeItemInfo.getPolyline())) {
            points.addAll(routeItemInfo.getPolyline());
            if (points.size() > 1) {
                // One color per gap, so index i styles the piece from point i to point i+1.
                colors.addAll(Collections.nCopies(points.size() - 1, 0));
            }

            // A single-point route yields no colors, so ferry handling is skipped and the later
            // draw returns null.
            if (EmptyUtils.isNotEmpty(colors)) {
                for (RouteSegment segment : routeSegments) {
                    if (segment == null || !EmptyUtils.isNotEmpty(segment.getRoadInfos())) {
                        continue;
                    }

                    for (RoadInfo roadInfo : segment.getRoadInfos()) {
                        if (roadInfo == null || roadInfo.getKind() != KIND_FERRY_ROUTE) {
                            continue;
                        }

                        if (!addFerryMarker) {
                            // Marker indices are checked against the polyline size so an
                            // out-of-range coordinate index adds no marker.
                            if (routeItemInfo.getPolyline().size() > roadInfo.getCoorStart()){
                                hllMap.addMarker(new MarkerOptions().position( routeItemInfo.getPolyline().get(roadInfo.getCoorStart()))
                                        .icon(BitmapDescriptorFactory.fromResource(ResourceIds.order_route_ferry_icon)).zIndex(FERRY_ZINDEX));
                            }

                            if (routeItemInfo.getPolyline().size() > roadInfo.getCoorEnd()){
                                hllMap.addMarker(new MarkerOptions().position( routeItemInfo.getPolyline().get(roadInfo.getCoorEnd()))
                                        .icon(BitmapDescriptorFactory.fromResource(ResourceIds.order_route_ferry_icon)).zIndex(FERRY_ZINDEX));
                            }
                        }

                        // Starting at no less than 1 means gap 0 is never given the ferry texture;
                        // the size check ignores ranges past the end.
                        for (int roadSegStartIndex = Math.max(roadInfo.getCoorStart(), 1); roadSegStartIndex < roadInfo.getCoorEnd(); roadSegStartIndex++) {
                            if (colors.size() > roadSegStartIndex) {
                                colors.set(roadSegStartIndex, 5);
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(252640359);
    }

    /**
     * 分析轨迹点和拥堵索引
     */
    private boolean analyTmcRoute(List<RouteSegment> segments, ArrayList<LatLng> points, ArrayList<Integer> colorsIndex) {
        // Concatenates all TMC pieces: the first point of the first usable piece once, then every
        // later point of each piece, each paired with its status index. e.g. pieces [A,B,C] with
        // status 2 and [C,D] with status 4 give points A,B,C,D and colors [2,2,4].
        AppMethodBeat.i(4610296);
        for (RouteSegment routeSegment : segments) {
            if (routeSegment == null) {
                continue;
            }
            if (EmptyUtils.isNotEmpty(routeSegment.getTMCs())) {
                for (TMC tmc : routeSegment.getTMCs()) {
                    if (tmc == null || CollectionUtils.isEmpty(tmc.getPolyline())) {
                        continue;
                    }
                    List<LatLng> polyline = tmc.getPolyline();
                    if (points.size() == 0) {
                        points.add(polyline.get(0));
                    }
                    for (int i = 1; i < polyline.size(); i++) {
                        points.add(polyline.get(i));
                        colorsIndex.add(convertTrafficStatusIndex(tmc.getStatus()));
                    }
                }
            }

            // Ferry handling runs per segment after its TMC points are appended, so coorStart and
            // coorEnd index into the points gathered so far.
            if (EmptyUtils.isNotEmpty(colorsIndex) && EmptyUtils.isNotEmpty(routeSegment.getRoadInfos())) {
                for (RoadInfo roadInfo : routeSegment.getRoadInfos()) {
                    if (roadInfo == null || roadInfo.getKind() != KIND_FERRY_ROUTE) {
                        continue;
                    }

                    if (points.size() > roadInfo.getCoorStart()){
                        hllMap.addMarker(new MarkerOptions().position(points.get(roadInfo.getCoorStart()))
                                .icon(BitmapDescriptorFactory.fromResource(ResourceIds.order_route_ferry_icon)).zIndex(FERRY_ZINDEX));
                    }

                    if (points.size() > roadInfo.getCoorEnd()){
                        hllMap.addMarker(new MarkerOptions().position(points.get(roadInfo.getCoorEnd()))
                                .icon(BitmapDescriptorFactory.fromResource(ResourceIds.order_route_ferry_icon)).zIndex(FERRY_ZINDEX));
                    }

                    for (int roadSegStartIndex = Math.max(roadInfo.getCoorStart(), 1);
                         roadSegStartIndex < roadInfo.getCoorEnd();
                         roadSegStartIndex++) {
                        if (colorsIndex.size() > roadSegStartIndex) {
                            colorsIndex.set(roadSegStartIndex, 5);
                        }
                    }
                    // Set for each ferry piece even if bounds checks skipped its markers, which
                    // stops the fallback from adding markers for this route.
                    addFerryMarker = true;
                }
            }

        }
        AppMethodBeat.o(4610296);
        // Success needs exactly one index per gap, e.g. 4 points and 3 colors; otherwise
        // drawPolyline falls back to analyPolylineRoute.
        return EmptyUtils.isNotEmpty(points) && EmptyUtils.isNotEmpty(colorsIndex) && points.size() - 1 == colorsIndex.size();
    }

    /**
     * 根据id查询索引
     *
     * @param id polylineId
     * @return index
     */
    private int getIndexByPolylineId(String id) {
        // TextUtils.equals treats two nulls as equal, and the first match wins.
        AppMethodBeat.i(4506371);
        if (!CollectionUtils.isEmpty(polylines)) {
            for (int i = 0; i < polylines.size(); i++) {
                Polyline item = polylines.get(i);
                if (item != null && TextUtils.equals(id, item.getId())) {
                    AppMethodBeat.o(4506371);
                    return i;
                }
            }
        }

        AppMethodBeat.o(4506371);
        return -1;
    }

    /**
     * 绘制线
     *
     * @param naviRoutes 多路线
     */
    public void drawPolyline(ArrayList<NaviRoute> naviRoutes) {
        AppMethodBeat.i(4452663);
        if (this.naviRoutes != null) {
            this.naviRoutes.clear();
        }

        if (this.polylines != null) {
            this.polylines.clear();
        }
        // A selection from an earlier draw survives only if it is still within the new list; e.g.
        // index 2 with two new routes resets to -1.
        if (naviRoutes == null || curSelectedIndex >= naviRoutes.size()) {
            curSelectedIndex = -1;
        }
        if (CollectionUtils.isEmpty(naviRoutes)) {
            MapLogManager.getInstance().logInfoOffline(TAG, "drawMultiColorPolyline() naviRoutes is null");
            AppMethodBeat.o(4452663);
            return;
        }
        for (int i = 0; i < naviRoutes.size(); i++) {
            NaviRoute routeItemInfo = naviRoutes.get(i);
            // One null or empty route ends the whole draw; routes handled before it stay stored
            // and drawn.
            if (routeItemInfo == null || routeItemInfo.getPolyline() == null || routeItemInfo.getPolyline().isEmpty()) {
                MapLogManager.getInstance().logInfoOffline(TAG, "drawMultiColorPolyline() naviRoute is null");
                AppMethodBeat.o(4452663);
                return;
            }
            ArrayList<LatLng> points = new ArrayList<>();
            ArrayList<Integer> colorsIndex = new ArrayList<>();
            List<RouteSegment> lineRouteSegments = routeItemInfo.getSegments();
            if (CollectionUtils.isEmpty(lineRouteSegments)) {
                MapLogManager.getInstance().logInfoOffline(TAG, "drawMultiColorPolyline routeSegments is null");
                AppMethodBeat.o(4452663);
                return;
            }

            this.naviRoutes.add(routeItemInfo);
            // With no selection, the first route reaching this point becomes selected.
            if (curSelectedIndex == -1) {
                curSelectedIndex = i;
            }
            // Reset per route so each route's fallback may place its own ferry markers.
            addFerryMarker = false;
            if (!analyTmcRoute(lineRouteSegments, points, colorsIndex)) {
                analyPolylineRoute(routeItemInfo, lineRouteSegments, points, colorsIndex);
            }
            boolean isSelected = curSelectedIndex == i;
            // Calls the private overload that turns the built lists into a map polyline, or null
            // when either list is empty.
            Polyline polyline = drawPolyline(points, colorsIndex, lineWidth, isSelected);
            if (polyline != null) {
                polyline.setClickable(true);
                this.polylines.add(polyline);
            } else if (isSelected) {
                // A failed draw of the selected route clears the selection so the next route takes it. The failed route
                // stays in naviRoutes but has no entry in polylines.
                curSelectedIndex = -1;
            }
        }

        AppMethodBeat.o(4452663);
    }

    /**
     * 获取所有轨迹点
     */
    public List<LatLng> getAllPoints() {
        AppMethodBeat.i(384753736);
        // Returns a new list holding the points of every drawn polyline in order, or an immutable
        // empty list when none is drawn.
        if (CollectionUtils.isNotEmpty(polylines)) {
            List<LatLng> allPoints = new ArrayList<>();
            for (Polyline polyline : polylines) {
                if (polyline != null && CollectionUtils.isNotEmpty(polyline.getPoints())) {
                    allPoints.addAll(polyline.getPoints());
                }
            }
            AppMethodBeat.o(384753736);
            return allPoints;
        }
        List<LatLng>  allPoints = Collections.emptyList();

        AppMethodBeat.o(384753736);

        return allPoints;
    }

    /**
     * 设置选中的index，并刷新所有路线样式
     */
    public void selectPolyline(int index){
        AppMethodBeat.i(1502909990);
        // The bound is the number of drawn polylines, not the number of stored routes.
        if(index < 0 || index >= polylines.size()){
            MapLogManager.getInstance().logInfoOffline(TAG, "selectePolyline() index is illegal");
            AppMethodBeat.o(1502909990);
            return;
        }

        this.curSelectedIndex = index;
        updateAllPolylineColor();

        AppMethodBeat.o(1502909990);
    }

    /**
     * 根据 TMC 数据渲染对应路段的颜色
     */
    private Polyline drawPolyline(List<LatLng> tmcPoints, List<Integer> colorsIndex, int outLineWidth, boolean selected) {
        // Each entry of colorsIndex picks a texture by position from getTextureList, and the
        // selected route gets the higher z-index so it draws above the others.
        AppMethodBeat.i(1517223735);
        if (!EmptyUtils.isNotEmpty(tmcPoints) || !EmptyUtils.isNotEmpty(colorsIndex)) {
            AppMethodBeat.o(1517223735);
            return null;
        }

        PolylineOptions polylineOptions = new PolylineOptions()
                .setPoints(tmcPoints)
                .setDrawByTraffic(true)
                .setUseRainbowTexture(true)
                .setCustomTextureList(getTextureList(selected))
                .setCustomTextureIndex(colorsIndex)
                .width(outLineWidth)
                .zIndex(selected ? ROUTE_ZINDEX_SELECTED : ROUTE_ZINDEX_UNSELECTED);

        MapLogManager.getInstance().logInfoOffline(TAG, "draw polyline");
        Polyline polyline = hllMap.addPolyline(polylineOptions);

        AppMethodBeat.o(1517223735);
        return polyline;
    }

    /**
     * Maps a TMC status to a texture position: 0, 2, 3 and 4 keep their value, and any other
     * status, including 1, maps to 1; e.g. status 7 gives 1.
     */
    private int convertTrafficStatusIndex(int tmcStatus) {
        int statusIndex;
        switch (tmcStatus) {
            case 0:
                //未知路况
                statusIndex = 0;

                break;
            case 2:
                //缓行
                statusIndex = 2;

                break;
            case 3:
                //拥挤
                statusIndex = 3;

                break;
            case 4:
                //拥堵
                statusIndex = 4;

                break;
            default:
                //畅通
                statusIndex = 1;
                break;
        }
        return statusIndex;
    }

    /**
     * 获取纹理样式
     */
    private ArrayList<BitmapDescriptor> getTextureList(boolean isSelected) {
        AppMethodBeat.i(4567991);
        ArrayList<BitmapDescriptor> customTextures = new ArrayList<>();
        // Order defines the texture indices: 0 unknown, 1 fast, 2 slow, 3 jam, 4 heavy jam, 5
        // ferry, matching convertTrafficStatusIndex and the value 5 written for ferry ranges.
        Collections.addAll(customTextures,
                BitmapDescriptorFactory.fromAsset(isSelected ? "route_traffic_unknown_selected.png" : "route_traffic_unknown_unselected.png"),
                BitmapDescriptorFactory.fromAsset(isSelected ? "route_traffic_fast_selected.png" : "route_traffic_fast_unselected.png"),
                BitmapDescriptorFactory.fromAsset(isSelected ? "route_traffic_slow_selected.png" : "route_traffic_slow_unselected.png"),
                BitmapDescriptorFactory.fromAsset(isSelected ? "route_traffic_jam_selected.png" : "route_traffic_jam_unselected.png"),
                BitmapDescriptorFactory.fromAsset(isSelected ? "route_traffic_heavy_jam_selected.png" : "route_traffic_heavy_jam_unselected.png"),
                //渡轮，会覆盖掉路况
                BitmapDescriptorFactory.fromResource(isSelected ? ResourceIds.ferry_route_selected : ResourceIds.ferry_route_unselected));
        AppMethodBeat.o(4567991);
        return customTextures;
    }

    /**
     * Only HLL and BD map types are restyled; polylines on any other map type keep their styling.
     */
    private void updateAllPolylineColor() {
        AppMethodBeat.i(4615132);
        if (polylines == null || polylines.isEmpty()) {
            AppMethodBeat.o(4615132);
            return;
        }

        for (int i = 0; i < polylines.size(); i++) {
            Polyline newPolyline = polylines.get(i);
            if (newPolyline != null) {
                if(hllMapView.getRealInitMapType() == MapType.MAP_TYPE_HLL){
                    updateHMapPolylineColor(newPolyline, curSelectedIndex == i);

                }else if(hllMapView.getRealInitMapType() == MapType.MAP_TYPE_BD){
                    updateBDMapPolylineColor(newPolyline, curSelectedIndex == i);
                }
            }
        }
        AppMethodBeat.o(4615132);

    }

    /**
     * 修改百度地图polyline颜色
     */
    private void updateBDMapPolylineColor(Polyline polyline, boolean selected) {
        AppMethodBeat.i(1695915474);
        if (polyline == null) {
            MapLogManager.getInstance().logInfoOnline(TAG,"updateBDMapPolylineColor: polyline is null");
            AppMethodBeat.o(1695915474);
            return;
        }

        // The BD path sets the new textures and z-index directly on the polyline, then sets its
        // points again.
        polyline.setCustomTextureList(getTextureList(selected));
        polyline.setZIndex(selected ? ROUTE_ZINDEX_SELECTED : ROUTE_ZINDEX_UNSELECTED);
        polyline.setPoints(polyline.getPoints());
        AppMethodBeat.o(1695915474);
    }

    /**
     * 修改 MAP_TYPE_HLL 类型地图的polyline颜色
     */
    private void updateHMapPolylineColor(Polyline polyline, boolean selected) {
        AppMethodBeat.i(928347256);
        if(polyline == null || polyline.getOptions() == null){
            MapLogManager.getInstance().logInfoOnline(TAG,"updateHMapPolylineColor: polyline is null or option is null");
            AppMethodBeat.o(928347256);
            return;
        }

        // The HLL path edits the polyline's stored options and applies them back with setOptions.
        PolylineOptions options = polyline.getOptions();
        options.setCustomTextureList(getTextureList(selected));
        options.zIndex(selected ? ROUTE_ZINDEX_SELECTED : ROUTE_ZINDEX_UNSELECTED);

        polyline.setOptions(options);
        AppMethodBeat.o(928347256);
    }

    /**
     * 当前多选线的点击监听
     */
    public interface MultiPolylineClickListener {
        /**
         * 点击位置
         */
        void onPolylineClick(int clickPostion);
    }

    /**
     * 返回当前选择的路线index
     */
    public int getCurSelectedIndex() {
        // Returns -1 when no route is selected.
        return curSelectedIndex;
    }
}
