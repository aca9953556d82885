/*
 * Turns a route response into a NaviRoute and works out per-point traffic colouring for drawing
 * it. convertNaviRoute takes the first path, flattens its steps' link coordinate strings into one
 * polyline through getNaviPoints and parseLatLngs, and adds one empty RouteSegment. Traffic
 * entries, checked by isTrafficDataValidate, are cut into TMC pieces of that polyline by
 * convertTMC and stored on that segment by generateTMCData. getTextureIndexes then walks the TMCs
 * to give one texture index per polyline edge. modifyTrafficData forces that count to points minus
 * one, and the indexes pick from the five textures of getTextureList.
 */
package com.wellaria.zenverex.shipment.track.utils;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.shipment.track.model.AMapEventLineData;
import com.wellaria.zenverex.shipment.track.model.AMapNaviLinkNative;
import com.wellaria.zenverex.shipment.track.model.AmapNaviLinePaths;
import com.wellaria.zenverex.shipment.track.model.AmapNaviStepNative;
import com.wellaria.zenverex.shipment.track.model.TrafficInfoData;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HllNaviUtils {

    /**
     * Log tag for the offline log lines written by modifyTrafficData.
     */
    private static final String TAG = "TX_HllNaviUtils";

    /**
     * 获得导航路线数组
     * @return 导航路线数组
     */
    public static List<LatLng> getNaviPoints(AmapNaviLinePaths naviNativePaths) {

        // Joins, in order, the points of every link of every step; a point shared by two
        // consecutive links is kept twice. A null path or no steps gives null, but steps that
        // yield no parsable coordinates give an empty list.
        AppMethodBeat.i(4798084);
        if (naviNativePaths == null || CollectionUtils.isEmpty(naviNativePaths.getSteps())) {
            AppMethodBeat.o(4798084);
            return null;
        }
        List<LatLng> pointsList = new ArrayList();
        Iterator stepIterator = naviNativePaths.getSteps().iterator();

        while(true) {
            AmapNaviStepNative stepNative;
            // Skips null steps; the inner loop only hands a non-null step to the body, and the
            // return here is the one exit once steps run out.
            do {
                if (!stepIterator.hasNext()) {
                    AppMethodBeat.o(4798084);
                    return pointsList;
                }

                stepNative = (AmapNaviStepNative)stepIterator.next();
            } while(stepNative == null);

            ArrayList<AMapNaviLinkNative> mNaviLinkNativeList = stepNative.getNaviLink();
            if (!CollectionUtils.isEmpty(mNaviLinkNativeList)) {
                Iterator linkIterator = mNaviLinkNativeList.iterator();

                while(linkIterator.hasNext()) {
                    AMapNaviLinkNative naviLinkNative = (AMapNaviLinkNative)linkIterator.next();
                    if (naviLinkNative != null) {
                        // A null link, or a link whose coordinate string parses to nothing, is
                        // skipped rather than failing the whole path.
                        List<LatLng> latLngList = parseLatLngs(naviLinkNative.getCoords());
                        if (!CollectionUtils.isEmpty(latLngList)) {
                            pointsList.addAll(latLngList);
                        }
                    }
                }
            }
        }
    }

    public static NaviRoute convertNaviRoute(AMapEventLineData naviPaths) {
        AppMethodBeat.i(4458032);
        if (naviPaths == null) {
            AppMethodBeat.o(4458032);
            return null;
        }

        List<AmapNaviLinePaths> naviTencentPaths = naviPaths.getPaths();
        if (CollectionUtils.isEmpty(naviTencentPaths)) {
            AppMethodBeat.o(4458032);
            return null;
        }

        // Only the first path is used and any later ones are ignored; a null first entry gives
        // null even if later entries exist.
        AmapNaviLinePaths naviTencentPath = naviTencentPaths.get(0);
        if (naviTencentPath == null) {
            AppMethodBeat.o(4458032);
            return null;
        }

        NaviRoute naviRoute = new NaviRoute();
        naviRoute.setDuration(naviTencentPath.getDuration());
        naviRoute.setDistance((float) naviTencentPath.getDistance());
        naviRoute.setTolls((float) naviTencentPath.getTolls());
        naviRoute.setTotalTrafficLights(naviTencentPath.getTrafficLights());
        // Null when the path has no steps, which convertTMC's empty-polyline check then turns into
        // a null TMC list.
        naviRoute.setPolyline(HllNaviUtils.getNaviPoints(naviTencentPath));    //路线信息 latlon
        // Exactly one empty segment is made here; generateTMCData later fills segment 0 with the
        // TMC list, and getTextureIndexes reads it back.
        naviRoute.segmentList(HllNaviUtils.getRouteSegment());
        AppMethodBeat.o(4458032);
        return naviRoute;
    }

    private static List<RouteSegment> getRouteSegment() {
        AppMethodBeat.i(1866637675);
        List<RouteSegment> segments = new ArrayList<>();
        RouteSegment segment = new RouteSegment();
        segments.add(segment);
        AppMethodBeat.o(1866637675);
        return segments;
    }

    /**
     * 获得纹理贴图
     */
    public static List<BitmapDescriptor> getTextureList() {
        AppMethodBeat.i(4772467);
        List<BitmapDescriptor> textureList = new ArrayList<>();
        // List positions 0 to 4 are the values convertTrafficStatusIndex returns, so adding or
        // reordering assets changes which texture each traffic status draws.
        Collections.addAll(textureList
                , BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_unknown.png")
                , BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_fast.png")
                , BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_slow.png")
                , BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_jam.png")
                , BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_heavy_jam.png"));
        AppMethodBeat.o(4772467);
        return textureList;
    }

    /**
     * Splits the polyline into one TMC per traffic entry. Entry i covers points from its
     * startPointIndex + 1 through the next entry's startPointIndex, or through the last point for
     * the final entry, and entry 0 also gets point 0 in front. Example with 10 points and starts 0
     * and 4: the first TMC holds points 0 to 4 and the second holds 5 to 9. Indexes are not
     * range-checked here; isTrafficDataValidate is what keeps them inside the polyline.
     */
    public static List<TMC> convertTMC(NaviRoute naviRoute, List<TrafficInfoData.TrafficInfo> trafficInfoList) {

        AppMethodBeat.i(4570188);
        if (naviRoute == null) {
            AppMethodBeat.o(4570188);
            return null;
        }

        if (CollectionUtils.isEmpty(naviRoute.getPolyline())) {
            AppMethodBeat.o(4570188);
            return null;
        }

        if (CollectionUtils.isEmpty(trafficInfoList)) {
            AppMethodBeat.o(4570188);
            return null;
        }

        List<TMC> tmcList = new ArrayList<>();
        for (int i = 0; i < trafficInfoList.size(); i++) {
            TrafficInfoData.TrafficInfo trafficInfo = trafficInfoList.get(i);
            // One null entry throws away the whole result, not just that piece.
            if (trafficInfo == null) {
                AppMethodBeat.o(4570188);
                return null;
            }

            int endIndex = -1;
            if (i == trafficInfoList.size() - 1) {
                endIndex = naviRoute.getPolyline().size() - 1;
            } else {
                TrafficInfoData.TrafficInfo nextTrafficInfo = trafficInfoList.get(i + 1);
                if (nextTrafficInfo == null) {
                    endIndex = -1;
                } else {
                    endIndex = nextTrafficInfo.getStartPointIndex();
                }
            }
            // An end of 0 or less, from a null next entry or a next start of 0, drops this entry
            // and makes no TMC for it.
            if (endIndex <= 0) {
                continue;
            }

            TMC tmc = new TMC();
            tmc.setStatus(trafficInfo.getStatus());
            List<LatLng> polyLines = new ArrayList<>();
            if (i == 0) {
                polyLines.add((LatLng) naviRoute.getPolyline().get(0));
            }
            int startPointIndex = trafficInfo.getStartPointIndex();
            for (int j = startPointIndex + 1; j <= endIndex; j++) {
                polyLines.add((LatLng) naviRoute.getPolyline().get(j));
            }
            tmc.setPolyline(polyLines);
            tmcList.add(tmc);
        }
        AppMethodBeat.o(4570188);
        return tmcList;
    }

    /**
     * 将拥挤度转换为贴图索引
     */
    public static List<Integer> getTextureIndexes(List<RouteSegment> segments) {
        // Gives one index per polyline edge, tied to the edge's end point: the first point of the
        // route is skipped, and each later point adds its TMC's status. With TMCs of points 0–4
        // and 5–9 this gives 4 + 5 = 9 indexes for 10 points, the size modifyTrafficData expects.
        AppMethodBeat.i(4441803);
        List<Integer> textureIndexes = new ArrayList<>();

        if (CollectionUtils.isEmpty(segments)) {
            AppMethodBeat.o(4441803);
            return textureIndexes;
        }

        // These carry across segments and TMCs, so only the first point of the whole route is
        // skipped.
        boolean isFirst = true;
        LatLng lastPoint = null;
        for (RouteSegment routeSegment : segments) {
            if (routeSegment == null) {
                continue;
            }

            if (CollectionUtils.isEmpty(routeSegment.getTMCs())) {
                continue;
            }

            for (int i = 0; i < routeSegment.getTMCs().size(); i++) {
                TMC tmc = (TMC) routeSegment.getTMCs().get(i);

                if (tmc == null) {
                    continue;
                }

                if (CollectionUtils.isEmpty(tmc.getPolyline())) {
                    continue;
                }

                List<LatLng> polyline = tmc.getPolyline();

                if (CollectionUtils.isEmpty(polyline)) {
                    continue;
                }

                //拿出纹理坐标
                for (int j = 0; j < polyline.size(); j++) {
                    if (isFirst) {
                        isFirst = false;
                        continue;
                    }

                    // A TMC that starts on the point the previous one ended on would count that
                    // edge twice, so that first point is skipped.
                    if (j == 0 && lastPoint != null && lastPoint.equals(polyline.get(j))) {
                        continue;
                    }
                    lastPoint = polyline.get(j);
                    int status = tmc.getStatus();
                    int index = convertTrafficStatusIndex(status);
                    textureIndexes.add(index);
                }
            }
        }
        AppMethodBeat.o(4441803);
        return textureIndexes;
    }

    /**
     * 将路况状态值转换为纹理列表中的索引
     */
    private static int convertTrafficStatusIndex(int tencentTrafficStatus) {
        // Statuses 1 to 4 keep their value, and anything else, 0 and negatives included, becomes
        // 0, the first texture in getTextureList.
        int status = 0;
        switch (tencentTrafficStatus) {
            case 1:
                status = 1;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 3;
                break;
            case 4:
                status = 4;
                break;
            default:
                status = 0;
                break;
        }
        return status;
    }


    /**
     * 使拥挤度索引数量与点数 - 1 保持一致
     */
    public static List<Integer> modifyTrafficData(List<Integer> textureIndexes, int pointSize) {
        // Returns a new list with exactly pointSize - 1 entries, one per edge. With too many, the
        // surplus is dropped from the front: 12 indexes and pointSize 10 give fromIndex 3, keeping
        // indexes 3 to 11. With too few, the first value is repeated in front: 7 indexes and
        // pointSize 10 get 2 extra copies.
        AppMethodBeat.i(4475621);
        List<Integer> modifyTrafficIndexes = new ArrayList<>();
        if (CollectionUtils.isEmpty(textureIndexes)) {
            MapLogger.getInstance().logInfoOffline(TAG, "textureIndexes is empty, use default data, pointSize: " + pointSize);
            // With no indexes every edge gets 0; a pointSize of 1 or less leaves the result empty.
            for (int i = 0; i < pointSize - 1; i++) {
                modifyTrafficIndexes.add(0);
            }
        } else {
            MapLogger.getInstance().logInfoOffline(TAG, "textureIndexes: " + textureIndexes.size() + ";pointSize: " + pointSize);
            int textureIndexesSize = textureIndexes.size();
            if (textureIndexesSize > pointSize - 1) {   //沿用纹理坐标是点数 - 1，所以判断逻辑也不一样
                MapLogger.getInstance().logInfoOffline(TAG, "textureIndexes > pointSize - 1, sublist");
                int fromIndex = textureIndexesSize - pointSize + 1;
                // Reports a trim as kind 0 with the count dropped; the padding branch below
                // reports kind 1 with the count added.
                OrderHLLMapSensorReport.reportTrafficSizeModify(0, fromIndex);
                for (int i = fromIndex; i < textureIndexesSize; i++) {
                    modifyTrafficIndexes.add(textureIndexes.get(i));
                }
            } else if (textureIndexes.size() < pointSize - 1) {
                MapLogger.getInstance().logInfoOffline(TAG, "textureIndexes < pointSize - 1, add");
                int addSize = pointSize - 1 - textureIndexesSize;
                OrderHLLMapSensorReport.reportTrafficSizeModify(1, addSize);
                int firstSatus = textureIndexes.get(0);
                for (int i = 0; i < addSize; i++) {
                    modifyTrafficIndexes.add(firstSatus);
                }
                modifyTrafficIndexes.addAll(textureIndexes);
            } else {
                modifyTrafficIndexes.addAll(textureIndexes);
            }
        }
        AppMethodBeat.o(4475621);
        return modifyTrafficIndexes;
    }

    /**
     * 是否拥挤度数据合法
     */
    public static boolean isTrafficDataValidate(List<TrafficInfoData.TrafficInfo> trafficInfos, int pointsSize) {
        // Passes only when no entry is null, start indexes rise strictly from each entry to the
        // next, and the last start is at most pointsSize - 1; together these keep the indexes
        // convertTMC reads within the polyline. Example with 10 points: starts 0 and 4 pass, while
        // 0, 4, 4 or a last start of 10 fail.
        AppMethodBeat.i(4816784);
        if (CollectionUtils.isEmpty(trafficInfos) || pointsSize <= 0) {
            AppMethodBeat.o(4816784);
            return false;
        }

        for (int i = 0; i < trafficInfos.size(); i++) {
            TrafficInfoData.TrafficInfo info = trafficInfos.get(i);
            if (info == null) {
                AppMethodBeat.o(4816784);
                return false;
            }

            if (i == trafficInfos.size() - 1) {
                if (info.getStartPointIndex() > pointsSize - 1) {
                    AppMethodBeat.o(4816784);
                    return false;
                }
            } else {
                TrafficInfoData.TrafficInfo nextTrafficInfo = trafficInfos.get(i + 1);
                if (nextTrafficInfo == null) {
                    AppMethodBeat.o(4816784);
                    return false;
                }
                if (info.getStartPointIndex() >= nextTrafficInfo.getStartPointIndex()) {
                    AppMethodBeat.o(4816784);
                    return false;
                }
            }
        }
        AppMethodBeat.o(4816784);
        return true;
    }

    /**
     * 生成拥堵度对象
     */
    public static void generateTMCData(NaviRoute naviRoute, List<TMC> tmcList) {
        // Puts the TMC list on the first segment only, replacing what it held; nothing happens
        // when there are no segments, no TMCs, or a null first segment.
        AppMethodBeat.i(4751219);
        List<RouteSegment> segments = naviRoute.getSegments();
        if (CollectionUtils.isEmpty(segments) || CollectionUtils.isEmpty(tmcList)) {
            AppMethodBeat.o(4751219);
            return;
        }

        RouteSegment segment = segments.get(0);
        if (segment == null) {
            AppMethodBeat.o(4751219);
            return;
        }

        segment.setTMCs(tmcList);
        AppMethodBeat.o(4751219);
    }


    /**
     * 字符串转Latlng对象
     */
    public static List<LatLng> parseLatLngs(String latLngStr) {

        // Points are separated by ';' and unparsable entries are dropped, so a non-empty result
        // list can still hold no points. A string made only of separators splits to nothing and
        // returns null.
        AppMethodBeat.i(1329461777);
        if (TextUtils.isEmpty(latLngStr)) {
            AppMethodBeat.o(1329461777);
            return null;
        }

        String[] linkArray = latLngStr.split(";");
        if (linkArray.length == 0) {
            AppMethodBeat.o(1329461777);
            return null;
        }

        List<LatLng> latLngList = new ArrayList<>();
        for (String step : linkArray) {
            LatLng latLng = parseLatLng(step);
            if (latLng != null) {
                latLngList.add(latLng);
            }
        }
        AppMethodBeat.o(1329461777);
        return latLngList;
    }

    /**
     * 生成对应的latlon对象
     * @param latLonStr latlon数据
     * @return Latlng对象
     */
    private static LatLng parseLatLng(String latLonStr) {
        // Each point is written longitude first, then latitude, the same order getLonLatStr
        // writes, so "121.5,31.2" becomes latitude 31.2, longitude 121.5. Anything but exactly two
        // comma-separated parts, such as "121.5," which splits to one part, gives null, as does a
        // non-numeric part.
        AppMethodBeat.i(1091678072);
        if (TextUtils.isEmpty(latLonStr)) {
            AppMethodBeat.o(1091678072);
            return null;
        }

        if (!latLonStr.contains(",")) {
            AppMethodBeat.o(1091678072);
            return null;
        }

        String[] strings = latLonStr.split(",");
        if (strings.length != 2) {
            AppMethodBeat.o(1091678072);
            return null;
        }

        LatLng latLng = null;
        try {
            latLng = new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            AppMethodBeat.o(1091678072);
            return null;
        }
        AppMethodBeat.o(1091678072);
        return latLng;
    }
}
