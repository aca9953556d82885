/*
 * Builds route-planning and ETA requests for an order from OrderInfo, VehicleInfo and PoiItem
 * data, sends them with the SDK HttpRequest builder, and passes parsed paths back to a view
 * through ViewCallBack. Outgoing coordinates are converted from WGS84 to GCJ02 before being
 * written into request strings. Returned path strings are parsed as "lng,lat;lng,lat" and
 * converted to BD09 when the map type is MAP_TYPE_BD. Three endpoints are used: deliver/plan on a
 * host chosen by environment, and plan_eta/v1 and plan/paths/v1 under the lbs-driving base URL.
 * Every response callback reports to the view only when resultCode is 0 and data is non-null;
 * other outcomes are only logged.
 */
package com.wellaria.zenverex.mb.order.core;

import lbs.map.sdk.base.core.OnlineLogger;
import lbs.map.sdk.base.core.config.MapSdkConfig;
import lbs.map.sdk.base.core.net.HttpRequest;
import lbs.map.sdk.base.core.net.ServiceCallback;
import lbs.map.sdk.base.core.net.UrlUtils;
import lbs.map.sdk.base.core.util.CollectionUtil;
import lbs.map.sdk.base.core.util.JsonUtil;
import lbs.map.sdk.base.core.util.LogUtil;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.entity.VehicleInfo;
import com.wellaria.zenverex.mb.order.model.AddrInfo;
import com.wellaria.zenverex.mb.order.model.PlanEtaDataBean;
import com.wellaria.zenverex.mb.order.model.RouteQueryResultBean;
import com.wellaria.zenverex.mb.order.model.TruckInfo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * desc   : 抢单页面presenter
 */


public class OrderGrabbingPresenter {

    /**
     * Implemented by the view. Both methods are called only from response callbacks, after the
     * path string has been parsed and converted for the requested map type.
     */
    public interface ViewCallBack {
        void requestPathsSuccess(List<LatLng> paths, int distance, int durationInSecond);

        /**
         * Called only by requestPlanEta, with the duration first and the parsed path second.
         */
        void requestPlanEtaSuccess(int durationInSecond, List<LatLng> paths);
    }

    /**
     * Holding the view weakly keeps a pending request from keeping the view alive; every callback
     * checks get() and skips the view if it has been collected.
     */
    public final WeakReference<ViewCallBack> viewRef;

    public OrderGrabbingPresenter(ViewCallBack viewCallBack) {
        viewRef = new WeakReference<>(viewCallBack);
    }

    /**
     * 请求新大运力路线
     */

    public void requestNewBigCarRoutePlan(final MapType mapType, OrderInfo orderInfo, final VehicleInfo physicsVehicle, final VehicleInfo orderVehicle) {
        // A null order sends nothing, so the view gets no callback.
        if(orderInfo == null)
            return;
        // The environment comes from the configured base URL: "stg" and "pre" select their own
        // hosts, and any other value selects the production host.
        String env = UrlUtils.getEnv(MapSdkConfig.getInstance().getBaseUrl());
        String routePlanUrl = (env.equals("stg") ? "https://lbs-driving-public-stg.example"
                : env.equals("pre") ? "https://lbs-driving-public-pre.example"
                : "https://lbs-driving-public.example") + "/deliver/plan";
        HashMap<String, Object> paramMap = new HashMap<>();
        // The origin key is added only when both the from POI and its LatLng exist. The value is
        // the GCJ02 point written longitude first, for example "121.5,31.2" style.
        if (orderInfo.getFromPoiItem() != null) {
            LatLng fromLatLng = orderInfo.getFromPoiItem().getLatLng();
            if (fromLatLng != null) {
                LatLng gcj02LatLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02,
                        fromLatLng.getLatitude(), fromLatLng.getLongitude());
                paramMap.put("origin", gcj02LatLng.getLongitude() + "," + gcj02LatLng.getLatitude());
            }
        }

        if (orderInfo.getToPoiItem() != null) {
            LatLng toLatLng = orderInfo.getToPoiItem().getLatLng();
            if (toLatLng != null) {
                LatLng gcj02LatLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02,
                        toLatLng.getLatitude(), toLatLng.getLongitude());
                paramMap.put("destination", gcj02LatLng.getLongitude() + "," + gcj02LatLng.getLatitude());
            }
        }

        // Waypoints use the same longitude-first, semicolon-separated format as origin and
        // destination.
        if (CollectionUtil.isNotEmpty(orderInfo.getWayPoints())) {
            paramMap.put("waypoints", buildPointsString(orderInfo.getWayPoints(), true));
        }
        // Fixed at "2", the same value buildPlanEtaParams sends when planBigTruck is true.
        paramMap.put("planType", "2");
        paramMap.put("driverId", orderInfo.getDriverId());
        paramMap.put("cityId", orderInfo.getFrameCityId());
        paramMap.put("physicsVehicleId", orderInfo.getPhysicsVehicleId());
        paramMap.put("businessType", orderInfo.getBusinessType());
        paramMap.put("pricePlanId", orderInfo.getPricePlanId());
        // The physics vehicle is built with the truck flag, so it carries size and plate. The
        // order vehicle is built without it, so it carries weight instead. Both carry width and
        // height.
        paramMap.put("physicsTruckInfo", buildTruckInfo(physicsVehicle, true));
        paramMap.put("orderTruckInfo", buildTruckInfo(orderVehicle, false));

        String params = JsonUtil.toJson(paramMap);
        LogUtil.d("OrderGrabbingPresenter", "json String = " + params);
        // The route fields travel as the JSON body, while orderId, pathId and the order date
        // (yyyyMMdd) go as request parameters. tid is a random UUID with its hyphens removed,
        // giving 32 hex characters.
        new HttpRequest
                .Builder()
                .context(MapSdkConfig.getInstance().getContext())
                .url(routePlanUrl)
                .addParam("tid", UUID.randomUUID().toString().replaceAll("-", ""))
                .addParam("appType", "xb")
                .addParam("orderId", orderInfo.getOrderId())
                .addParam("pathId", orderInfo.getPathId())
                .addParam("dt", formatDate(orderInfo.getOrderTime()))
                .body(params)
                .build()
                .post(new ServiceCallback<RouteQueryResultBean>() {

                    @Override
                    public void onServiceCallback(int requestId, int resultCode, JsonResult resultObj, RouteQueryResultBean data) {
                        LogUtil.d("OrderGrabbingPresenter", "requestNewBigCarRoutePlan = " + (data == null ? "null" : data.toString()));
                        OnlineLogger.getInstance().log("OrderGrabbingPresenter","requestNewBigCarRoutePlan resultCode = "+resultCode+ "RouteQueryResultBean = "+(data == null ? "null" : data.toString()));

                        // Requires a non-null path. An empty path string still reaches the view as
                        // an empty list.
                        if (viewRef.get() != null && resultCode == 0 && data != null && data.path != null) {
                            viewRef.get().requestPathsSuccess(parsePathPoints(data.path, mapType), data.distance, data.duration);
                        }
                    }
                }, RouteQueryResultBean.class);
    }


    /**
     * 请求行车路线
     *
     */
    public void requestPaths(OrderInfo orderInfo, boolean planBigTruck, boolean needStep, VehicleInfo VehicleInfo) {
        // Defaults to MAP_TYPE_BD, so returned points are converted to BD09.
        requestPaths(MapType.MAP_TYPE_BD, orderInfo,planBigTruck, needStep, VehicleInfo);
    }

    /**
     * 请求司机实时位置至订单起点的距离和ETA
     */
    public void requestPlanEta(OrderInfo orderInfo, boolean planBigTruck, boolean needStep, final PoiItem poiItem, VehicleInfo vehicleInfo) {
        // Defaults to MAP_TYPE_BD, so returned points are converted to BD09.
        requestPlanEta(MapType.MAP_TYPE_BD, orderInfo,planBigTruck, needStep, poiItem, vehicleInfo);
    }

    /**
     * 请求行车路线
     *
     * @param needStep     是否需要途径点step字段
     */
    public void requestPaths(final MapType mapType, OrderInfo orderInfo, boolean planBigTruck, boolean needStep, VehicleInfo vehicleInfo) {
        if (orderInfo == null) {
            return;
        }

        // Point order sets the route: the order's start POI first, then each destination in list
        // order.
        final ArrayList<PoiItem> poiList = new ArrayList<>();
        poiList.add(orderInfo.getFromPoiItem());
        if (orderInfo.getToPoiItemList() != null) {
            poiList.addAll(orderInfo.getToPoiItemList());
        }

        new HttpRequest
                .Builder()
                .context(MapSdkConfig.getInstance().getContext())
                .url(getLbsDrivingBaseUrl() + "/map/plan_eta/v1")
                .addParam("tid", UUID.randomUUID().toString().replaceAll("-", ""))
                .addParam("appType", "")
                .addParam("from", "app")
                .body(buildPlanEtaParams(orderInfo,planBigTruck, needStep, poiList, vehicleInfo))
                .build()
                .post(new ServiceCallback<PlanEtaDataBean>() {
                    @Override
                    public void onServiceCallback(int requestId, int resultCode, JsonResult resultObj, PlanEtaDataBean data) {
                        OnlineLogger.getInstance().log("OrderGrabbingPresenter","requestPaths resultCode = "+resultCode+ "PlanEtaDataBean = "+(data == null ? "null" : data.toString()));
                        // data.paths is not null-checked here. parsePathPoints turns a null or
                        // empty string into an empty list.
                        if (viewRef.get() != null) {
                            if (resultCode == 0 && data != null) {
                                viewRef.get().requestPathsSuccess(parsePathPoints(data.paths, mapType), data.distance, data.duration);
                            }
                        }
                    }
                }, PlanEtaDataBean.class);
    }

    /**
     * 请求行车路线
     */
    public void requestPlanEta(final MapType mapType, OrderInfo orderInfo, boolean planBigTruck, boolean needStep, final PoiItem poiItem, VehicleInfo vehicleInfo) {
        if (orderInfo == null) {
            return;
        }

        // The given POI comes first and the order's start POI second, so the plan runs from that
        // point to the pickup.
        ArrayList<PoiItem> poiList = new ArrayList<>();
        poiList.add(poiItem);
        poiList.add(orderInfo.getFromPoiItem());

        new HttpRequest
                .Builder()
                .context(MapSdkConfig.getInstance().getContext())
                .url(getLbsDrivingBaseUrl() + "/map/plan_eta/v1")
                .addParam("tid", UUID.randomUUID().toString().replaceAll("-", ""))
                .addParam("appType", "")
                .addParam("from", "app")
                .body(buildPlanEtaParams(orderInfo, planBigTruck, needStep, poiList, vehicleInfo))
                .build()
                .post(new ServiceCallback<PlanEtaDataBean>() {
                    @Override
                    public void onServiceCallback(int requestId, int resultCode, JsonResult resultObj, PlanEtaDataBean data) {
                        OnlineLogger.getInstance().log("OrderGrabbingPresenter","requestPlanEta curr to loading resultCode = "+resultCode+ "PlanEtaDataBean = "+(data == null ? "null" : data.toString()));
                        if (viewRef.get() != null) {
                            if (resultCode == 0 && data != null) {
                                // This reports through requestPlanEtaSuccess, and unlike
                                // requestPaths it passes no distance.
                                viewRef.get().requestPlanEtaSuccess(data.duration, parsePathPoints(data.paths, mapType));
                            }
                        }
                    }
                }, PlanEtaDataBean.class);
    }

    /**
     * 解析点列表字符串
     *
     * @param pathString path字段的字符串
     */
    private List<LatLng> parsePathPoints(String pathString, MapType mapType) {
        // Starts empty, so a null or empty path string returns an empty list rather than null.
        List<LatLng> result = new ArrayList<>();
        if (!TextUtils.isEmpty(pathString)) {
            // Each ";" segment is one point written longitude then latitude. For example,
            // "121.5,31.2;121.6,31.3" yields LatLng(31.2,121.5) and LatLng(31.3,121.6).
            String[] pointPairs = pathString.split(";");
            for (String itemString : pointPairs) {
                try {
                    String[] latLngPairStr = itemString.split(",");
                    // Segments without exactly two parts are skipped. String.split drops trailing
                    // empty parts, so "121.5," has one part and is skipped. A leading empty part,
                    // as in ",31.2", is read as longitude 0.
                    if (latLngPairStr.length == 2) {
                        LatLng latLng = new LatLng(Double.parseDouble(TextUtils.isEmpty(latLngPairStr[1]) ? "0" : latLngPairStr[1]),
                                Double.parseDouble(TextUtils.isEmpty(latLngPairStr[0]) ? "0" : latLngPairStr[0]));
                        // Server points are GCJ02. Only the BD map type converts them; any other
                        // map type keeps them as GCJ02.
                        if (mapType == MapType.MAP_TYPE_BD) {
                            latLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, latLng.getLatitude(), latLng.getLongitude());
                        }
                        result.add(latLng);
                    }
                } catch (NumberFormatException numberFormatException) {
                    LogUtil.d("OrderGrabbingPresenter", "number format exception");
                }
            }
        }
        return result;
    }

    /**
     * 请求路线规划
     */
    public void requestPaths(final MapType mapType, OrderInfo orderInfo) {
        // A GET with no body that looks up an existing path by orderId, pathId and order date. The
        // response shape matches requestNewBigCarRoutePlan, and the same non-null path check
        // applies.
        if (orderInfo == null) {
            return;
        }

        new HttpRequest
                .Builder()
                .context(MapSdkConfig.getInstance().getContext())
                .url(getLbsDrivingBaseUrl() + "/plan/paths/v1")
                .addParam("orderId", orderInfo.getOrderId())
                .addParam("pathId", orderInfo.getPathId())
                .addParam("dt", formatDate(orderInfo.getOrderTime()))
                .build()
                .get(new ServiceCallback<RouteQueryResultBean>() {
                    @Override
                    public void onServiceCallback(int requestId, int resultCode, JsonResult resultObj, RouteQueryResultBean data) {
                        LogUtil.d("OrderGrabbingPresenter", "RouteQueryResultBean = " + (data == null ? "null" : data.toString()));
                        OnlineLogger.getInstance().log("OrderGrabbingPresenter","requestPaths resultCode = "+resultCode+ "  RouteQueryResultBean = "+(data == null ? "null" : data.toString()));
                        if (viewRef.get() != null) {
                            if (resultCode == 0 && data != null && data.path != null) {
                                viewRef.get().requestPathsSuccess(parsePathPoints(data.path, mapType), data.distance, data.duration);
                            }
                        }
                    }
                }, RouteQueryResultBean.class);
    }

    /**
     * Formats epoch milliseconds as a yyyyMMdd day in the device's default time zone. Creating the
     * formatter per call means no SimpleDateFormat instance, which is not thread-safe, is ever
     * shared.
     */
    private String formatDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String str = dateFormat.format(new Date(date));
        LogUtil.d("OrderGrabbingPresenter", " date str = " + str);
        return str;
    }

    private String getLbsDrivingBaseUrl() {
        String baseUrl = MapSdkConfig.getInstance().getBaseUrl();
        // The slash test runs on the configured URL before resolveBaseUrl. A URL ending in "/"
        // gets "lbs-driving" appended; any other URL gets "/lbs-driving".
        if (baseUrl.lastIndexOf("/") == baseUrl.length() - 1) {
            baseUrl = UrlUtils.resolveBaseUrl(baseUrl);
            baseUrl += "lbs-driving";
        } else {
            baseUrl = UrlUtils.resolveBaseUrl(baseUrl);
            baseUrl += "/lbs-driving";
        }
        return baseUrl;
    }

    private String buildPlanEtaParams(OrderInfo orderInfo, boolean planBigTruck, boolean needStep, ArrayList<PoiItem> poiList, VehicleInfo vehicleInfo) {
        HashMap<String, Object> params = new HashMap<>();
        // "2" requests truck planning and "1" the default plan. Only truck planning adds truckInfo
        // and addrInfos.
        params.put("planType", planBigTruck ? "2" : "1");
        // Unlike the deliver/plan waypoints, points here are written latitude first, such as
        // "31.2,121.5;31.3,121.6".
        params.put("points", buildPointsString(poiList, false));
        if (planBigTruck) {
            params.put("truckInfo", buildTruckInfo(vehicleInfo, true));
            // One AddrInfo is added per POI, including POIs with no LatLng, which
            // buildPointsString leaves out. So addrInfos can hold more entries than points.
            params.put("addrInfos", buildAddrInfos(poiList));
        }
        
        params.put("orderId", orderInfo.getOrderId());
        params.put("cityId", "");
        params.put("cityIdEnd", "");
        params.put("extend", "");
        // Declares GCJ02, matching the conversion buildPointsString applies to each point.
        params.put("coord_type", "gcj02");
        params.put("isNeedStep", needStep ? "1" : "0");

        LogUtil.d("OrderGrabbingPresenter", "json String = " + JsonUtil.toJson(params));
        String s = JsonUtil.toJson(params);
        return s;
    }

    /**
     * Copies each POI's title and address in list order. A null entry in the list throws here.
     */
    private List<AddrInfo> buildAddrInfos(List<PoiItem> poiList) {
        ArrayList<AddrInfo> addrInfoList = new ArrayList<>();
        for (PoiItem poiItem : poiList) {
            AddrInfo addrInfo = new AddrInfo();
            addrInfo.setName(poiItem.getTitle());
            addrInfo.setAddr(poiItem.getAddress());
            addrInfoList.add(addrInfo);
        }
        return addrInfoList;
    }

    /**
     * A null vehicle still yields an empty TruckInfo, so the truck key is always present in the
     * body. Width and height are always copied; the flag then chooses between size plus plate
     * (true) and weight (false).
     */
    private TruckInfo buildTruckInfo(VehicleInfo vehicleInfo, boolean planBigTruck) {
        TruckInfo truckInfo = new TruckInfo();
        if (vehicleInfo != null) {
            truckInfo.setWidth(vehicleInfo.getVehicleMaxWidth());
            truckInfo.setHeight(vehicleInfo.getVehicleMaxHeight());
            if (planBigTruck) {
                truckInfo.setSize(String.valueOf(vehicleInfo.getVehicleSizeType()));
                truckInfo.setNumber(vehicleInfo.getLicensePlate());
            } else {
                truckInfo.setWeight(vehicleInfo.getVehicleMaxWeight());
            }
        }

        return truckInfo;
    }

    /**
     * Converts each POI's WGS84 LatLng to GCJ02 and joins points with ";". POIs without a LatLng
     * are skipped. A null or empty list returns "". lonFirst chooses the order inside each pair.
     */
    private String buildPointsString(List<PoiItem> poiList, boolean lonFirst) {
        StringBuilder builder = new StringBuilder();

        if (poiList != null && poiList.size() > 0) {
            for (int i = 0; i < poiList.size(); i++) {
                PoiItem poi = poiList.get(i);
                LatLng latLng = poi.getLatLng();
                if (latLng != null) {
                    latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, latLng.getLatitude(), latLng.getLongitude());
                }
                if (latLng != null) {
                    // The separator is added only once a point has already been written.
                    if (builder.length() == 0) {
                        if (lonFirst) {
                            builder.append(latLng.getLongitude());
                            builder.append(",");
                            builder.append(latLng.getLatitude());
                        } else {
                            builder.append(latLng.getLatitude());
                            builder.append(",");
                            builder.append(latLng.getLongitude());
                        }
                    } else {
                        if (lonFirst) {
                            builder.append(";");
                            builder.append(latLng.getLongitude());
                            builder.append(",");
                            builder.append(latLng.getLatitude());
                        } else {
                            builder.append(";");
                            builder.append(latLng.getLatitude());
                            builder.append(",");
                            builder.append(latLng.getLongitude());
                        }
                    }
                }
            }
        }

        return builder.toString();
    }

}
