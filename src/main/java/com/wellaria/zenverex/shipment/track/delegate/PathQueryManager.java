/*
 * Fetches navigation routes for an order's path ids and caches them by path id, so later queries
 * only request ids that are not cached yet. queryNaviPath reads the path ids from FindOneData and
 * drops the cached ones with getUnDownPath. searchNaviPath then posts the rest, and the
 * asynchronous reply goes through handleSearchNaviPathResult into handleNaviPathResult. That
 * method turns each returned node into a NaviRoute, adds traffic (TMC) data when it fits the
 * polyline, and stores it in mPathMap. Results reach PathQueryCallback as a code plus the cache
 * map itself, which findPathById also reads.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.NaviInfosData;
import com.wellaria.zenverex.shipment.track.model.NaviPathData;
import com.wellaria.zenverex.shipment.track.utils.HllNaviUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.OrderPathUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PathQueryManager {

    /**
     * Result codes handed to PathQueryCallback alongside 0 for a successful download, matching the
     * callback's documented meanings.
     */
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_ALREADY_DOWNLOAD = -2;
    public static final int ERROR_CODE_QUERY_FAIL = -3;
    private static final String TAG = "PathQueryManager";
    private static final String API_NAVIPATH = "/map-onlinetrack/map/navpath/query";
    /**
     * Entries are only added, in handleNaviPathResult, and never removed here, so the cache grows
     * across queries; callbacks receive this same map instance, not a copy.
     */
    private Map<String, NaviRoute> mPathMap; // 保存所有已经下载的路径
    private ITrackQueryDelegate mDelegate;

    public PathQueryManager(ITrackQueryDelegate delegate) {
        mPathMap = new HashMap<>(8);
        this.mDelegate = delegate;
    }

    /**
     * Returns null when the delegate, its option or the order info is missing, and that null is
     * then sent as driverFid in the request body.
     */
    private String getDriverFid() {
        if (mDelegate == null ||  mDelegate.getMapOrderBusinessOption() == null || mDelegate.getMapOrderBusinessOption().getOrderInfo() == null) {
            return null;
        }
        String driverFid = mDelegate.getMapOrderBusinessOption().getOrderInfo().getDriverFid();
        return driverFid;
    }

    private OrderInfo getOrderInfo() {
        if (mDelegate == null ||  mDelegate.getMapOrderBusinessOption() == null) {
            return null;
        }
        return mDelegate.getMapOrderBusinessOption().getOrderInfo();
    }

    /**
     * With an empty cache the input comes back unchanged, empty or repeated ids included.
     * Otherwise ids are split on commas, empty and cached ones are dropped, and the rest are
     * deduplicated in a HashSet before OrderPathUtils joins them. Example: "a,b,,c" with "b"
     * cached leaves a and c, in set iteration order.
     */
    private String getUnDownPath(String pathIds) {
        if (mPathMap == null || mPathMap.isEmpty()) {
            return pathIds;
        }

        String[] pathIdArray = pathIds.split(",");
        Set<String> pathIdSet = new HashSet<>(4);
        for (int i = 0; i < pathIdArray.length; i++) {
            String pathId = pathIdArray[i];
            if (TextUtils.isEmpty(pathId)) {
                continue;
            }
            if (!mPathMap.containsKey(pathId)) {
                pathIdSet.add(pathId);
            }
        }

        return OrderPathUtils.getPathIds(pathIdSet);
    }

    private void handleNaviPathResult(int resultCode, NaviPathData naviPathData, PathQueryCallback callback) {
        // The completion is reported with the raw code before any check, so failed queries are
        // reported too.
        OrderHLLMapSensorReport.reportNaviRouteComplete(resultCode, getOrderInfo());
        // A non-zero code, a null response or an empty node list all become ERROR_CODE_QUERY_FAIL,
        // and the cache is passed back unchanged.
        if (resultCode != 0 || naviPathData == null || CollectionUtils.isEmpty(naviPathData.getNavInfos())) {
            if (callback != null) {
                callback.handleNaviPathResult(ERROR_CODE_QUERY_FAIL, mPathMap);
            }
            return;
        }
        MapLogger.getInstance().logInfoOnline(TAG, "handleNaviPathResult() resultCode=" +resultCode + "naviPathData=" + GsonUtils2.toJson2(naviPathData));
        List<NaviInfosData> nodes = naviPathData.getNavInfos();
        for (NaviInfosData node : nodes) {
            // Nodes with no path id or with data that cannot be converted are skipped, while the
            // other nodes are still cached.
            if (node == null || TextUtils.isEmpty(node.getPathId())) {
                continue;
            }
            
            NaviRoute naviRoute = HllNaviUtils.convertNaviRoute(node.getData());
            if (naviRoute == null) {
                continue;
            }
            // 解析TMC
            if (naviRoute.getPolyline() != null) {
                // Road-condition data is checked against the number of polyline points; if it
                // fails, the route is still cached without generated TMC data and the failure is
                // reported for that path id.
                boolean isTrafficDataValidate = HllNaviUtils.isTrafficDataValidate(node.getRoadcondit(), naviRoute.getPolyline().size());
                if (isTrafficDataValidate) {
                    HllNaviUtils.generateTMCData(naviRoute, HllNaviUtils.convertTMC(naviRoute, node.getRoadcondit()));
                } else {
                    OrderHLLMapSensorReport.reportTrafficResult(node.getPathId(), "-1", "0", node.getHasRoadcondit() == 1 ? "1" : "0");
                    MapLogger.getInstance().logInfoOffline(TAG, "handleTrafficInfo() traffic info is invalidate");
                }
            }
            // The timestamp and flag are set even when TMC data was not generated, so
            // hasTrafficInfo reflects the server's flag only.
            naviRoute.setTrafficInfoTime(System.currentTimeMillis());
            naviRoute.setHasTrafficInfo(node.getHasRoadcondit() == 1); // 是否有路况
            // A path id returned again replaces the earlier cached route.
            mPathMap.put(node.getPathId(), naviRoute);
        }
        
        // Code 0 is sent even when every node was skipped and nothing new was stored.
        if (callback != null) {
            callback.handleNaviPathResult(0, mPathMap);
        }
        MapLogger.getInstance().logInfoOnline(TAG, "handleNaviPathResult() mPathMap=" + mPathMap);
    }

    private boolean isDriverlessOrder() {
        if (mDelegate == null ||  mDelegate.getMapOrderBusinessOption() == null || mDelegate.getMapOrderBusinessOption().getOrderInfo() == null) {
            return false;
        }
        // True only for etaType 2; any missing link in the delegate chain gives false.
        boolean result = mDelegate.getMapOrderBusinessOption().getOrderInfo().getEtaType() == 2;
        return result;
    }

    public NaviRoute findPathById(String pathId) {
        // Returns null for a path id that has not been downloaded.
        NaviRoute naviRoute = mPathMap.get(pathId);
        return naviRoute;
    }

    public void queryNaviPath(FindOneData findOneData, PathQueryCallback callback, boolean needRoadCondit) {
        // A null input, an empty path list or no valid path string ends the query at once with
        // ERROR_CODE_QUERY_FAIL.
        if (findOneData == null || CollectionUtils.isEmpty(findOneData.getOrderPathList()) || TextUtils.isEmpty(OrderPathUtils.getValidPoint(findOneData))) {
            MapLogger.getInstance().logInfoOnline(TAG, "getNaviPath() return orderPathList isEmpty");
            if (callback != null) {
                callback.handleNaviPathResult(ERROR_CODE_QUERY_FAIL, mPathMap);
            }
            return;
        }
        String pathIds = OrderPathUtils.getValidPoint(findOneData);
        MapLogger.getInstance().logInfoOnline(TAG, "getNaviPath() pathIds=" + pathIds);

        // 获取尚未下载的路径
        String unDownPathIds = getUnDownPath(pathIds);
        MapLogger.getInstance().logInfoOnline(TAG, "getNaviPath() unDownPathIds=" + unDownPathIds);
        // When every requested id is already cached, no request is sent and the caller gets
        // ERROR_CODE_ALREADY_DOWNLOAD with the existing map.
        if (TextUtils.isEmpty(unDownPathIds)) {
            MapLogger.getInstance().logInfoOnline(TAG, "getNaviPath() return unDownPathIds isEmpty");
            if (callback != null) {
                callback.handleNaviPathResult(ERROR_CODE_ALREADY_DOWNLOAD, mPathMap);
            }
            return;
        }

        searchNaviPath(unDownPathIds, getDriverFid(), callback, needRoadCondit);
    }

    void handleSearchNaviPathResult(PathQueryCallback callback, int statusCode, int code,
            JsonResult result, NaviPathData response) {
        // Only the business code and parsed response go on to handleNaviPathResult; statusCode and
        // result are not used.
        MapLogger.getInstance().logInfoOnline(TAG, "searchNaviPath() resultCode=" + code + " response=" + GsonUtils2.toJson2(response));
        handleNaviPathResult(code, response, callback);
    }

    private void searchNaviPath(String pathIds,
                                String driverId,
                                PathQueryCallback callback, boolean needRoadCondit) {
        MapLogger.getInstance().logInfoOnline(TAG, "searchNaviPath() pathIds=" + pathIds);

        // Without an API delegate the method returns before any request, and the callback is not
        // invoked for this query.
        if (ApiConfig.getInstance().getDelegate() == null) {
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>(8);
        bodyMap.put("serviceId", ApiConfig.getInstance().getAppSource());
        bodyMap.put("pathId", pathIds);
        bodyMap.put("driverFid", driverId);
        // coordType is always 2, and roadCondit is 1 or 0 depending on needRoadCondit.
        bodyMap.put("coordType", 2);
        bodyMap.put("roadCondit", needRoadCondit ? 1 : 0);

        ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiHostUtils.getMapApiHost() + API_NAVIPATH)
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson2(bodyMap))
                .setEncryptResponse(true)
                .build2();
        MapLogger.getInstance().logInfoOnline(TAG, "searchNaviPath()   bodyMap=" + bodyMap);
        // The reply is handled asynchronously and parsed as NaviPathData, with response encryption
        // enabled on the request.
        serviceApi.postRequest((statusCode, code, result, data) ->
                handleSearchNaviPathResult(callback, statusCode, code, result, data), NaviPathData.class);
        // This report is sent right after the request is issued, before any reply arrives, for all
        // requested ids.
        if (needRoadCondit) {
            OrderHLLMapSensorReport.reportTrafficResultByPathIds(pathIds, "0", "0", "1");
        }
    }

    public interface PathQueryCallback {
        /**
         * 路径下载结果回调
         * @param resultCode 下载结果：-1未知错误，0下载成功， -2重复下载，跳过，-3查询失败
         * @param pathMap 已经下载的所有路径信息的map，key为pathId
         */
        void handleNaviPathResult(int resultCode, Map<String, NaviRoute> pathMap);
    }

}
