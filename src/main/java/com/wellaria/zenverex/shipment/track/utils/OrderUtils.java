/*
 * Classifies orders and checks order parameters using fixed numeric codes and driver-role strings
 * read from OrderInfo and MapOrderBusinessOption. The type checks build on each other: useHLLRoute
 * combines the company-receiver test with both driverless-role tests, and showUserLocation reuses
 * the two role tests. getAllNodePoiItems builds the ordered start, via and end list that
 * hasRemainingNode indexes with the order's in-node value. checkOrderParamsValid only logs and
 * reports; it neither throws nor returns a result.
 */
package com.wellaria.zenverex.shipment.track.utils;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

import java.util.ArrayList;
import java.util.List;

public class OrderUtils {

    /**
     * Each check runs independently, so one call can file up to three reports. Weather codes are
     * checked only when isExistWeather is set, and both must lie in 0..3; for example, a
     * fromBizType of 4 triggers weather_data_invalid.
     */
    public static void checkOrderParamsValid(int orderStatus, PoiItem poiItem, String orderNo, String orderSource, boolean isExistWeather,
                                             int fromBizType, int fromCondition) {
        MapLogger.getInstance().logInfoOffline("OrderUtils", "checkOrderParamsValid() orderStatus: " + orderStatus + "; poi: " + (poiItem == null ? "null" : poiItem.toString()));
        if (isInvalidOrderStatus(orderStatus)) {
            OrderHLLMapSensorReport.reportInvalidParams(orderSource, orderNo, "order_status_invalid", orderStatus, poiItem == null ? null : poiItem.getLatLng());
        }
        if (poiItem == null || !LatLonUtils.isValid(poiItem.getLatLng())) {
            OrderHLLMapSensorReport.reportInvalidParams(orderSource, orderNo, "order_latlng_invalid", orderStatus, poiItem == null ? null : poiItem.getLatLng());
        }
        if (isExistWeather && (fromBizType < 0 || fromBizType > 3 || fromCondition < 0 || fromCondition > 3)) {
            OrderHLLMapSensorReport.reportInvalidParams(orderSource, orderNo, "weather_data_invalid", orderStatus, poiItem == null ? null : poiItem.getLatLng());
        }
    }

    //获取包含起点，途经点，终点三种Poi
    public static List<PoiItem> getAllNodePoiItems(OrderInfo orderInfo) {
        List<PoiItem> list = new ArrayList<>();
        // Returns an empty list, never null, when the order, its start point or its to-list is
        // missing, so callers can take its size without a null check.
        if (orderInfo == null || orderInfo.getFromPoiItem() == null
                || CollectionUtils.isEmpty(orderInfo.getToPoiItemList())) {
            return list;
        }
        list.add(orderInfo.getFromPoiItem());
        list.addAll(orderInfo.getToPoiItemList());
        return list;
    }

    public static boolean hasRemainingNode(OrderInfo orderInfo) {
        if (orderInfo == null) return false;
        int mInNode = orderInfo.getInNode();
        // Index 0 is the start and size-1 is the end. With a start and two to-points there are 3
        // nodes, so an in-node of 0 or 1 returns true, while 2 (the end), any negative value or an
        // empty list returns false.
        List<PoiItem> mTotalNodeList = getAllNodePoiItems(orderInfo);
        //起点0,中途点1... 终点mTotalNodeList.size()-1  ---InNode这个参数是駛往第几个点（0为起点 mTotalNodeList.size()-1为终点）
        if (!CollectionUtils.isEmpty(mTotalNodeList) && mInNode >= 0 && mInNode < mTotalNodeList.size() - 1) {
            return true;
        }
        return false;
    }

    /**
     * 无人车 RINO
     */
    public static boolean isBXNDriverless(OrderInfo info) {
        if(info == null ){
            return false;
        }
        // Needs both platform type 10 and this exact role string, whereas isHLLDriverless checks
        // the platform type alone.
        return (info.getTransportPlatformType() == 10) && TextUtils.equals(info.getDriverRole(),"DRIVER_LESS_RINO");
    }
    //依据app_source = 5, role = receiver 企业收货订单
    public static boolean isCompanyReceiver(MapOrderBusinessOption option) {

        if (option == null) return false;
        // Both app source 5 and order role 1 must match.
        return (option.getAppSource() == 5 && option.getOrderRole() == 1);
    }

    //企业收货订单或无人车订单使用HLL路线
    public static boolean useHLLRoute(MapOrderBusinessOption option) {
        if (option == null) return false;
        // A null option returns false before getOrderInfo is read; the two role checks handle a
        // null OrderInfo on their own.
        return OrderUtils.isCompanyReceiver(option) || OrderUtils.isJSDriverless(option.getOrderInfo()) || OrderUtils.isBXNDriverless(option.getOrderInfo());
    }

    public static boolean isHLLDriverless(OrderInfo info) {
        if(info == null) {
            return false;
        }
        return info.getTransportPlatformType() == 10;
    }

    /**
     * 无人车 ZELOS
     */
    public static boolean isJSDriverless(OrderInfo info) {
        if(info == null) {
            return false;
        }
        return (info.getTransportPlatformType() == 10) && TextUtils.equals(info.getDriverRole(),"DRIVER_LESS_ZELOS");
    }
    public static boolean showUserLocation(OrderInfo info) {
        return OrderUtils.isJSDriverless(info) || OrderUtils.isBXNDriverless(info);
    }

    public static boolean isPaoTui(MapOrderBusinessOption option) {
        // isPaoTui and isMTDriverless read the same eta type field, for values 1 and 2, so an
        // order can match at most one of them.
        return (option != null && option.getOrderInfo() != null && 1 == option.getOrderInfo().getEtaType());
    }

    public static boolean isXlSmallCar(MapOrderBusinessOption option) {
        return (option != null && option.getOrderInfo() != null && 1 == option.getOrderInfo().getRouteWithNodeType());
    }

    public static boolean isMTDriverless(MapOrderBusinessOption option) {
        return (option != null && option.getOrderInfo() != null && 2 == option.getOrderInfo().getEtaType());
    }

    public static boolean isTransferOrder(MapOrderBusinessOption mapDeliverOption) {
        return (mapDeliverOption != null && mapDeliverOption.getOrderInfo() != null && mapDeliverOption.getOrderInfo().isTransfer());
    }

    /**
     * 是否为预约单
     */
    public static boolean isReservationOrder(MapOrderBusinessOption option) {
        return (option != null && option.getOrderInfo() != null && option.getOrderInfo().isReservationOrder());
    }
    public static boolean isInvalidOrderStatus(int orderStatus) {
        // Status codes 0 through 18 inclusive count as valid; checkOrderParamsValid relies on this
        // for its first report.
        return orderStatus < 0 || orderStatus > 18;
    }
}
