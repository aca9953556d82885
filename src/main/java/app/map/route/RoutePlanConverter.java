/*
 * Turns an HMapRoutePlanResult into a RouteBundle with its tips, passing the result's source
 * string down to every step. convertPath walks the steps in order and shares one growing point
 * list with them. For each step, convertStep parses its "x,y;x,y" text, appends it to that list
 * without the joint point that repeats the previous step's end, and copies the step's nested road
 * infos and its traffic segments. Traffic segments either carry their own point text or are cut
 * from the step's points by count. Any exception while converting paths makes the whole result
 * null.
 */
package app.map.route;

import app.route.RouteBundle;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.RouteWaypointInfo;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPath;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPathWaypointInfo;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanResult;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanStep;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanTMC;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanConverter {


    /**
     * Null entries are skipped, so positions in the result can differ from positions in the input.
     * Empty input gives an empty list.
     */
    public static List<RouteWaypointInfo> convertWaypointInfos(List<HMapRoutePlanPathWaypointInfo> infos) {
        AppMethodBeat.i(4504207);
        List<RouteWaypointInfo> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(infos)) {
            for (int i = 0; i < infos.size(); i++) {
                HMapRoutePlanPathWaypointInfo info = infos.get(i);
                if (info != null) {
                    RouteWaypointInfo routeWaypointInfo = new RouteWaypointInfo();
                    routeWaypointInfo.setIndex(info.getIndex());
                    routeWaypointInfo.setDistance(info.getDistance());
                    result.add(routeWaypointInfo);
                }
            }
        }
        AppMethodBeat.o(4504207);
        return result;
    }

    /**
     * Unlike convertWaypointInfos, empty input returns null here rather than an empty list. Each
     * non-null entry is copied and its children are converted by recursion, so the tree keeps its
     * depth and a road with no children gets null child infos.
     */
    public static List<com.wellaria.zenverex.map.common.model.RoadInfo> convertRoadInfos(List<com.wellaria.zenverex.route.delegate.model.HMapRoutePlanRoadInfo> roadInfos) {
        AppMethodBeat.i(4476215);
        if (EmptyUtils.isEmpty(roadInfos)) {
            AppMethodBeat.o(4476215);
            return null;
        }
        List<com.wellaria.zenverex.map.common.model.RoadInfo> list = new ArrayList<>();
        for (com.wellaria.zenverex.route.delegate.model.HMapRoutePlanRoadInfo roadInfo : roadInfos) {
            if (roadInfo != null) {
                com.wellaria.zenverex.map.common.model.RoadInfo info = new com.wellaria.zenverex.map.common.model.RoadInfo();
                info.setCoorStart(roadInfo.getCoorStart());
                info.setCoorEnd(roadInfo.getCoorEnd());
                info.setName(roadInfo.getName());
                info.setKind(roadInfo.getKind());
                info.setRoadPriority(roadInfo.getRoadPriority());

                List<com.wellaria.zenverex.route.delegate.model.HMapRoutePlanRoadInfo> infoList = roadInfo.getChildRoadInfos();
                info.setChildRoadInfos(convertRoadInfos(infoList));
                list.add(info);
            }
        }
        AppMethodBeat.o(4476215);
        return list;
    }

    /**
     * The mode is chosen once for the whole list. If any entry has its own point text, every
     * non-null entry parses its own text, and one with empty text gets an empty polyline.
     * Otherwise each entry with count > 0 takes count + 1 points from the step polyline, and
     * neighbouring slices share their boundary point. Returns null when the list is empty, or when
     * there is no point text anywhere and no step polyline.
     */
    public static List<TMC> convertTMCs(List<LatLng> polyline, List<HMapRoutePlanTMC> hMapRoutePlanTMCS) {
        AppMethodBeat.i(1653906);
        if (EmptyUtils.isEmpty(hMapRoutePlanTMCS)) {
            MapLogger.getInstance().logInfoOffline("HmapConvertHll", "convertTMCs() hMapRoutePlanTMCS is empty");
            AppMethodBeat.o(1653906);
            return null;
        }
        List<TMC> list = new ArrayList<>();
        boolean hasPolyline = hasTmcPolyline(hMapRoutePlanTMCS);
        if (!hasPolyline && EmptyUtils.isEmpty(polyline)) {
            AppMethodBeat.o(1653906);
            return null;
        }
        // start is the first index of the next slice; end is one past its last index.
        int start = 0, end = 0;
        for (int i = 0; i < hMapRoutePlanTMCS.size(); i++) {
            HMapRoutePlanTMC hTMC = hMapRoutePlanTMCS.get(i);
            if (hasPolyline) {
                if (hTMC != null) {
                    TMC tmc = new TMC();
                    // The distance is truncated to an int.
                    tmc.setDistance((int) hTMC.getDistance());
                    tmc.setStatus(convertTmcStatus(hTMC.getStatus()));
                    tmc.setPolyline(parsePolyline(hTMC.getPolyline()));
                    list.add(tmc);
                }
            } else {
                //TMC不带坐标串时，按count从整段polyline中截取
                if (EmptyUtils.isNotNull(hTMC) && hTMC.getCount() > 0) {
                    // Example: 6 step points with counts 2 then 3. The first slice is [0,3),
                    // points 0..2, and start becomes 2. The second is [2,6), points 2..5, and end
                    // 6 equals the size, so the list is returned.
                    end = start + hTMC.getCount() + 1;
                    // A slice that would run past the polyline is skipped and start stays where it
                    // was, but end keeps the value just computed.
                    if (start < 0 || polyline.size() <= start || polyline.size() < end) {
                        continue;
                    }
                    TMC tmc = new TMC();
                    tmc.setDistance((int) hTMC.getDistance());
                    tmc.setStatus(convertTmcStatus(hTMC.getStatus()));
                    // subList is a view backed by the step polyline, not a copy.
                    tmc.setPolyline(polyline.subList(start, end));
                    list.add(tmc);
                    start = end - 1;
                }
            }
        }
        if (hasPolyline) {
            AppMethodBeat.o(1653906);
            return list;
        } else {
            int size = polyline.size();
            AppMethodBeat.o(1653906);
            // In slice mode the list is returned only if the last computed end equals the polyline
            // size. If the counts fall short, or no entry had count > 0 (end stays 0), the result
            // is null.
            return end == size ? list : null;
        }
    }


    /**
     * True as soon as one non-null entry has non-empty point text. An empty list, or one with only
     * null or empty-text entries, gives false.
     */
    public static boolean hasTmcPolyline(List<HMapRoutePlanTMC> hMapRoutePlanTMCS) {
        AppMethodBeat.i(4809624);
        if (CollectionUtils.isEmpty(hMapRoutePlanTMCS)) {
            AppMethodBeat.o(4809624);
            return false;
        }
        for (HMapRoutePlanTMC tmc : hMapRoutePlanTMCS) {
            if (tmc != null && !TextUtils.isEmpty(tmc.getPolyline())) {
                AppMethodBeat.o(4809624);
                return true;
            }
        }
        AppMethodBeat.o(4809624);
        return false;
    }


    /**
     * Returns null when the result or its paths are null, or when any path conversion throws,
     * which is logged. Otherwise the routes keep path order, the result's source goes to every
     * path and the bundle also carries the result's tips.
     */
    public static RouteBundle convertRoutePlanResult(HMapRoutePlanResult result) {
        AppMethodBeat.i(4814084);
        if (result != null && result.getPaths() != null) {
            List<HMapRoutePlanPath> paths = result.getPaths();
            List<NaviRoute> routes = new ArrayList<>();
            RouteBundle bundle;
            try {
                for (int i = 0; i < paths.size(); i++) {
                    HMapRoutePlanPath path = paths.get(i);
                    routes.add(convertPath(path, result.getSource()));
                }
                bundle = new RouteBundle(routes, result.getTips());
            } catch (Exception e) {
                MapLogger.getInstance().logInfoOffline("HmapConvertHll", "catch convert exception, return null, exception:" + e);
                AppMethodBeat.o(4814084);
                return null;
            }
            AppMethodBeat.o(4814084);
            return bundle;
        } else {
            AppMethodBeat.o(4814084);
            return null;
        }
    }


    /**
     * A null path gives a default NaviRoute. Steps are converted in order into one shared
     * polyline. Each call gets whether it is step 0 and the last point collected so far (null
     * while empty), which convertStep uses to keep the joint between steps from being added twice.
     */
    public static NaviRoute convertPath(HMapRoutePlanPath path, String source) {
        AppMethodBeat.i(1519983916);
        NaviRoute route = new NaviRoute();
        if (path == null) {
            AppMethodBeat.o(1519983916);
            return route;
        }
        route.setDistance(path.getDistance());
        route.setDuration(path.getDuration());
        route.setTolls(path.getTolls());
        route.setTollDistance(path.getTollDistance());
        route.setRestriction(path.getRestriction());
        route.setTotalTrafficLights(path.getTrafficLights());

        List<LatLng> polyline = new ArrayList<>();
        List<RouteSegment> segments = new ArrayList<>();
        List<HMapRoutePlanStep> steps = path.getSteps();
        if (!CollectionUtils.isEmpty(steps)) {
            for (int i = 0; i < steps.size(); i++) {
                HMapRoutePlanStep step = steps.get(i);
                RouteSegment segment = convertStep(step, polyline
                        , i == 0, CollectionUtils.isEmpty(polyline) ? null : polyline.get(polyline.size() - 1), source);
                segments.add(segment);
            }
        }
        route.setPolyline(polyline);
        route.segmentList(segments);
        route.setWaypointInfos(convertWaypointInfos(path.getWaypointInfos()));

        AppMethodBeat.o(1519983916);
        return route;
    }


    /**
     * Appends this step's points to allPolyline and returns a segment with the step's full parsed
     * polyline, first point included, plus its TMCs, road infos and distance. A null step gives an
     * empty segment. Road infos and distance are set even when the polyline is empty, but TMCs
     * then stay unset.
     */
    public static RouteSegment convertStep(HMapRoutePlanStep step, List<LatLng> allPolyline, boolean isFirst
            , LatLng lastPolyline, String source) {
        AppMethodBeat.i(4531892);
        RouteSegment segment = new RouteSegment();
        if (step == null) {
            AppMethodBeat.o(4531892);
            return segment;
        }
        List<LatLng> polyline = parsePolyline(step.getPolyline());
        if (EmptyUtils.isNotEmpty(polyline)) {
            //高德来源：首点与上一段末点相同时去掉首点
            if (TextUtils.equals(source, "Gaode")) {
                boolean isRamBySamePoint = false;
                LatLng startPoint = polyline.get(0);
                if (lastPolyline != null) {
                    isRamBySamePoint = lastPolyline.equals(startPoint);
                }
                if (isRamBySamePoint) {
                    // subList(1, size) skips only the first point; later points are added even if
                    // they repeat.
                    allPolyline.addAll(polyline.subList(1, polyline.size()));
                } else {
                    allPolyline.addAll(polyline);
                }
            } else {
                // For any other source, every step after step 0 loses its first point without a
                // comparison, on the basis that it repeats the previous step's end. Example: steps
                // [A,B,C] and [C,D] give A,B,C,D, and a later one-point step adds nothing.
                if (isFirst) {
                    allPolyline.addAll(polyline);
                } else {
                    allPolyline.addAll(polyline.subList(1, polyline.size()));
                }
            }
            // TMC slices index into this step's own polyline, not into allPolyline, so a dropped
            // first point still counts here.
            segment.setTMCs(convertTMCs(polyline, step.getTmcs()));
        }
        segment.setRoadInfos(convertRoadInfos(step.getRoadInfos()));
        segment.setPolyline(polyline);
        segment.setDistance(step.getDistance());
        AppMethodBeat.o(4531892);
        return segment;
    }

    /**
     * Splits on ';' and then ',' and builds LatLng(lat, lon). Null or empty text gives an empty
     * list. Empty pieces, pieces with fewer than two parts and pieces that fail to parse are
     * skipped, so one bad point does not stop the rest. Example: "116.1,39.9;bad;116.2,39.8" gives
     * (39.9, 116.1) and (39.8, 116.2).
     */
    public static List<LatLng> parsePolyline(String polyline) {
        AppMethodBeat.i(1222980932);
        List<LatLng> points = new ArrayList<>();
        if (TextUtils.isEmpty(polyline)) {
            AppMethodBeat.o(1222980932);
            return points;
        }
        String[] latLngStr = polyline.split(";");
        // 按照";"将字符串分为多个x,y结构的字符串
        for (String rawPoint : latLngStr) {
            // 再根据","将个体拆为x和y
            if (!TextUtils.isEmpty(rawPoint)) {
                String[] items = rawPoint.split(",");
                if (items.length > 1) {
                    try {
                        double lon = Double.parseDouble(items[0]);// x,y 格式，经度在前
                        double lat = Double.parseDouble(items[1]);
                        points.add(new LatLng(lat, lon));
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        AppMethodBeat.o(1222980932);
        return points;
    }


    /**
     * Codes 0 to 4 pass through unchanged; every other value, negatives included, becomes 5, so 7
     * and -1 both give 5.
     */
    public static int convertTmcStatus(int status) {
        switch (status) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 5;
        }
    }
}
