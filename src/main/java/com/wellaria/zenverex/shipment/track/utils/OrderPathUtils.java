/*
 * Filters order path points and turns them into path id strings or coordinate lists for the track
 * screens. getValidPoint(FindOneData) prunes the data's own list in place and hands the surviving
 * path ids to getPathIds, which joins them with commas. The list overload copies valid points into
 * a new list instead, and getPathCoordList maps such a list to LatLng values. A point is invalid
 * when it is null or both coordinates are within 1E-6 of zero.
 */
package com.wellaria.zenverex.shipment.track.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OrderPathUtils {

    /**
     * Empty ids are skipped and the trailing comma removed. The set's iteration order is the join
     * order, so a HashSet gives no fixed order; for example, {"7","","9"} gives "7,9" or "9,7".
     */
    public static String getPathIds(Set<String> pathIdSet) {
        AppMethodBeat.i(4778013);
        if (CollectionUtils.isEmpty(pathIdSet)) {
            AppMethodBeat.o(4778013);
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String pathId : pathIdSet) {
            if (!TextUtils.isEmpty(pathId)) {
                stringBuilder.append(pathId).append(",");
            }
        }
        String pathIds = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        AppMethodBeat.o(4778013);
        return pathIds;
    }

    public static String getValidPoint(FindOneData findOneData) {
        AppMethodBeat.i(967163882);
        // Stays null when there is no data or list, unlike getPathIds, which returns an empty
        // string.
        String pathIds = null;
        if (findOneData != null && !CollectionUtils.isEmpty(findOneData.getOrderPathList())) {
            List<OrderPathData> findRouteging = findOneData.getOrderPathList();
            Iterator<OrderPathData> iterator = findRouteging.iterator();
            Set<String> pathIdSet = new HashSet<>();
            while (iterator.hasNext()) {
                OrderPathData pathData = iterator.next();
                if (pathData == null) {
                    iterator.remove();
                    continue;
                }
                // Both coordinates must be near zero; a point with only one coordinate near zero
                // is kept.
                if (Math.abs(pathData.getLat()) < 1E-6 && Math.abs(pathData.getLon()) < 1E-6) {
                    iterator.remove();
                    continue;
                }
                // 收集有效的pathId, 跳过"-1"
                if (!TextUtils.isEmpty(pathData.getPathId()) && !"-1".equals(pathData.getPathId())) {
                    pathIdSet.add(pathData.getPathId());
                }
            }
            pathIds = getPathIds(pathIdSet);
        }
        AppMethodBeat.o(967163882);
        return pathIds;
    }

    /**
     * Leaves the input list untouched. Returns null for a null or empty list, but an empty list
     * when every point is invalid.
     */
    public static List<OrderPathData> getValidPoint(List<OrderPathData> trackOrderPathList) {
        AppMethodBeat.i(4805490);
        if(CollectionUtils.isEmpty(trackOrderPathList)){
            AppMethodBeat.o(4805490);
            return null;
        }
        List<OrderPathData> findOrderPathData = new ArrayList<>();
        for(OrderPathData pathData : trackOrderPathList){
            if (pathData == null) {
                continue;
            }
            if (Math.abs(pathData.getLat()) < 1E-6 && Math.abs(pathData.getLon()) < 1E-6) {
                continue;
            }
            findOrderPathData.add(pathData);
        }
        AppMethodBeat.o(4805490);
        return findOrderPathData;
    }

    /**
     * Null entries are skipped; points are not otherwise filtered here.
     */
    public static List<LatLng> getPathCoordList(List<OrderPathData> validPath) {
        AppMethodBeat.i(4837313);
        if(CollectionUtils.isEmpty(validPath)){
            AppMethodBeat.o(4837313);
            return null;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for(OrderPathData pathData : validPath){
            if(pathData == null){
                continue;
            }
            latLngList.add(new LatLng(pathData.getLat(), pathData.getLon()));
        }
        AppMethodBeat.o(4837313);
        return latLngList;
    }
}
