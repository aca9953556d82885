/*
 * Decides when a loaded multi-stop order still needs a route drawn through its unfinished stops,
 * and passes those stops to a callback. handleRemainingRoute runs shouldHandleRemainingRoute and
 * then collects the POIs from the current in-node index to the end. A key built from order id and
 * in-node index blocks repeated planning for the same progress. notifyDrawRemainingRouteSuccess
 * sets that key after drawing and removeRemainingRouteKey clears it.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多点单规划剩余未完成的站点的路线
 */
public class RemainingRouteManager {

    private static final String TAG = "RemainingRouteManager";
    private RemainingRouteCallback callback;
    /**
     * Starts as null, so the first comparison never matches; it becomes "" after removal.
     */
    private String curRemainingRouteKey; // 标记绘制时的剩余路线，防止重复绘制
    private OrderInfo orderInfo;

    public RemainingRouteManager(OrderInfo orderInfo, RemainingRouteCallback callback) {
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    private String getRemainingRouteKey(OrderInfo orderInfo) {
        if (orderInfo == null) {
            return "";
        }
        // Example: order "A1" at in-node 2 gives "A1_2", so the key changes once the in-node index
        // advances and planning is allowed again.
        return orderInfo.getOrderId() + "_" + orderInfo.getInNode();
    }

    private boolean isRouteWithAllNode() {
        if (orderInfo == null) {
            return false;
        }
        // 1 表示路线包含全部站点
        return orderInfo.getRouteWithNodeType() == 1;
    }

    public void handleRemainingRoute(int orderStatus) {
        MapLogger.getInstance().logInfoOffline(TAG, "handleRemainingRoute() order status : " + orderStatus);
        if (shouldHandleRemainingRoute(orderStatus)) {
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() hasRemainingNode");
            // 剩余站点用poi规划路线
            List<PoiItem> remainingPoiItems = new ArrayList<>();
            List<PoiItem> allNodePoiList = OrderUtils.getAllNodePoiItems(orderInfo);
            // inNode is used as the first index; a negative value yields no stops, and a value at
            // or past the list size also yields none, so the callback is skipped. Example: 4 POIs
            // with inNode 1 give POIs 1 to 3.
            int inNode = orderInfo.getInNode();
            if (!CollectionUtils.isEmpty(allNodePoiList) && inNode >= 0) {
                for (int i = inNode; i < allNodePoiList.size(); i++) {
                    remainingPoiItems.add(allNodePoiList.get(i));
                }
            }
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() remaining poi size " + remainingPoiItems.size());
            if (!CollectionUtils.isEmpty(remainingPoiItems) && callback != null) {
                callback.remainingRoutePlan(remainingPoiItems);
            }
        }
    }

    public void notifyDrawRemainingRouteSuccess() {
        // Uses whatever orderInfo is current, so calling updateOrderInfo between drawing and this
        // call stores the newer order's key.
        curRemainingRouteKey = getRemainingRouteKey(orderInfo);
    }

    public void removeRemainingRouteKey() {
        // Clearing lets the next loaded-status call plan again even if the progress has not
        // changed.
        curRemainingRouteKey = "";
    }

    public boolean shouldHandleRemainingRoute(int orderStatus) {
        // 7 为已装货状态
        if (orderStatus != 7) {
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() return orderStatus is not loaded");
            return false;
        }
        if (orderInfo == null) {
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() return orderInfo is null");
            return false;
        }
        // A matching key means this order's progress was already drawn, so the same stops are not
        // planned again.
        if (TextUtils.equals(curRemainingRouteKey, getRemainingRouteKey(orderInfo))) {
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() return curRemainingRouteKey is same");
            return false;
        }
        if (isRouteWithAllNode()) {
            MapLogger.getInstance().logInfoOffline(TAG,"handleRemainingRoute() return isRouteWithAllNode");
            return false;
        }
        boolean hasRemainingNode = OrderUtils.hasRemainingNode(orderInfo);
        return hasRemainingNode;
    }

    public void updateOrderInfo(OrderInfo orderInfo) {
        // The stored key is kept, so an update with the same order id and in-node index is still
        // suppressed.
        this.orderInfo = orderInfo;
    }

    public interface RemainingRouteCallback {
        void remainingRoutePlan(List<PoiItem> remainingPoiItems);
    }
}
