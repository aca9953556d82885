/*
 * Drives a map view for one order by handing drawing to a delegate: `OrderMoveCarDelegate` when
 * the status is 0 and `SimilarOrderDelegate` otherwise. The constructor converts the order's
 * points in place from WGS84 to the map's coordinate system and registers for map load callbacks.
 * `updateStatus` keeps or rebuilds the delegate, converts the new target point, and then draws a
 * route or shows the point depending on the app source. `mapLoaded` and `pendingFirstRoute` are
 * shared by `onMapLoaded` and `updateStatus`, so the first point is shown by whichever of the two
 * runs last. Pause and resume are forwarded to whichever delegate type supports them.
 */
package com.wellaria.zenverex.mb.shipmentTracking.map;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.mb.order.delegate.BaseOrderDelegate;
import com.wellaria.zenverex.mb.order.delegate.IMoveDelegate;
import com.wellaria.zenverex.mb.order.delegate.OrderMoveCarDelegate;
import com.wellaria.zenverex.mb.order.delegate.SimilarOrderDelegate;
import com.wellaria.zenverex.mb.order.utils.UserOrderMapUtils;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;

import java.util.List;

/**
 * 主要的订单逻辑都在orderDelegate中
 *
 */
public class MapViewController implements HLLMap.OnMapLoadedListener {

    private static final String TAG = "MapViewController";

    private final HLLMap map;
    private final HLLMapView mapView;
    /**
     * Its points have already been converted in place. While it is null, `updateStatus` does
     * nothing and `onMapLoaded` only sets the loaded flag.
     */
    private MapOrderBusinessOption businessOption;
    private Activity activity;

    /**
     * Passed to a `SimilarOrderDelegate` only when it is built, so set it before the first
     * `updateStatus`.
     */
    private IOrderBusinessListener businessListener;
    /**
     * Handed to a delegate only at rebuild time and only for app source 10, so setting it later
     * does not reach a delegate that already exists.
     */
    private IMoveDelegate moveDelegate;

    /**
     * 地图加载完成标志位
     **/
    private boolean mapLoaded = false;

    /**
     * 是否还需要首次展示当前点位
     **/
    private boolean pendingFirstRoute = true;

    /**
     * 当前订单的经纬结点
     **/
    private PoiItem currentPoi;

    /**
     * 地图功能委托
     **/
    private BaseOrderDelegate orderDelegate;

    /**
     * Computed once from the constructor's option; `setBusinessOption` does not recompute it.
     */
    private boolean useHllMap = false;

    /**
     * 初始化地图显示所需的参数
     *
     * @param mapView  地图视图，需监听其加载完成回调
     */
    public MapViewController(@NonNull Activity activity,
                             @NonNull HLLMapView mapView,
                             MapOrderBusinessOption businessOption) {
        this.activity = activity;
        this.mapView = mapView;
        // Must be set before `prepareOrderPois`, because the coordinate conversion reads it.
        useHllMap = UserOrderMapUtils.isUappUseHllMap(businessOption);
        this.businessOption = prepareOrderPois(businessOption);
        this.map = mapView.getMap();
        // With no map there is no load callback, so `mapLoaded` stays false and `rebuildDelegate`
        // always returns before creating a delegate.
        if (this.map != null) {
            this.map.setOnMapLoadedListener(this);
        }
    }

    /**
     * 刷新订单进程中的位置
     */
    private void refreshLocation() {
        MapLogger.getInstance().logInfoOnline(TAG, "refreshLocation()");
        // Only `SimilarOrderDelegate` supports this; any other delegate makes the call a no-op.
        if (orderDelegate instanceof SimilarOrderDelegate) {
            ((SimilarOrderDelegate) orderDelegate).refreshLocation2();
        }
    }

    public void onPause() {
        MapLogger.getInstance().logInfoOnline(TAG, "onPause");
        // Records when the page went to the background; `onResume` resets it to 0.
        if (orderDelegate instanceof SimilarOrderDelegate) {
            ((SimilarOrderDelegate) orderDelegate).updateEnterBgTime(System.currentTimeMillis());
        }
        if (orderDelegate instanceof OrderMoveCarDelegate) {
            ((OrderMoveCarDelegate) orderDelegate).pauseMoveCar();
        }
    }

    /**
     * 地图加载完成后在地图上展示当前点位
     *
     */
    public void showCurrentPoi() {
        // Does nothing before the map has loaded.
        if (orderDelegate == null || !mapLoaded) {
            return;
        }
        orderDelegate.showPoi(currentPoi);
    }

    public void onResume() {
        MapLogger.getInstance().logInfoOnline(TAG, "onResume");
        if (orderDelegate instanceof SimilarOrderDelegate) {
            ((SimilarOrderDelegate) orderDelegate).updateEnterBgTime(0);
        }
        if (orderDelegate instanceof OrderMoveCarDelegate) {
            ((OrderMoveCarDelegate) orderDelegate).resumeMoveCar();
        }
    }

    /**
     * 地图加载完成回调
     */
    @Override
    public void onMapLoaded() {
        MapLogger.getInstance().logInfoOnline(TAG, "onMapLoaded");
        // Without an option only the flag is set; a delegate built later by `updateStatus` is then
        // enabled because `mapLoaded` is true.
        if (businessOption == null) {
            mapLoaded = true;
            return;
        }
        // Runs on every load callback, before the once-only block, and disables the compass for
        // global source 1 or option source 5.
        if (this.map != null && this.map.getUiSettings() != null && (ApiConfig.getInstance().getAppSource() == 1
                || businessOption.getAppSource() == 5)) {
            this.map.getUiSettings().setCompassEnabled(false);
        }
        // The block below runs only on the first load callback.
        if (!mapLoaded) {
            mapLoaded = true;
            if (orderDelegate != null) {
                orderDelegate.setEnabled(true);
            }
            // Sources 1, 10 and 5 show the stored point, while all other sources draw a route to
            // it.
            if (businessOption.getAppSource() == 1
                    || businessOption.getAppSource() == 10
                    || businessOption.getAppSource() == 5) {
                BaseOrderDelegate delegate = orderDelegate;
                if (delegate != null && pendingFirstRoute) {
                    delegate.showPoi(currentPoi);
                    pendingFirstRoute = false;
                }
                if (businessOption.getAppSource() == 5) {
                    // For source 5, shows the point again after 2 seconds, fetching the delegate
                    // and point at that moment so any status change made in between is used.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getOrderDelegate(MapViewController.this)!=null) {
                                getOrderDelegate(MapViewController.this).showPoi(getCurrentPoi(MapViewController.this));
                            }
                        }
                    }, 2000);
                }
            } else {
                refreshRoute(currentPoi);
            }
        }
    }

    /**
     * 地图加载失败时通知重启页面
     */
    @Override
    public void onMapLoadedFail() {
        MapLogger.getInstance().logInfoOffline(TAG, "setMapLoadedListener(自建): onMapLoaded failure...");
        if (businessListener != null) {
            businessListener.onReStartPage();
        }
    }


    public void setMoveDelegate(IMoveDelegate moveDelegate) {
        this.moveDelegate = moveDelegate;
    }

    /**
     * Returns the current field value, so the delayed runnable sees the latest delegate.
     */
    public static BaseOrderDelegate getOrderDelegate(MapViewController controller) {
        return controller.orderDelegate;
    }

    public static PoiItem getCurrentPoi(MapViewController controller) {
        return controller.currentPoi;
    }

    /**
     * 订单状态变更时更新地图委托和点位
     *
     * @param userOrderStatus 订单状态
     * @param pickPoiItem 当前目标点
     */
    public void updateStatus(int userOrderStatus, PoiItem pickPoiItem) {
        if (businessOption == null) return;
        // `releaseDelegate` runs after the rebuild, so it clears the map through the new delegate
        // just before `start`.
        if (shouldRebuildDelegate(userOrderStatus)) {
            rebuildDelegate(userOrderStatus, pickPoiItem);
            releaseDelegate();
            if (orderDelegate != null) {
                orderDelegate.start();
            }
            pendingFirstRoute = true;
        } else {
            // Reached only with a non-null delegate, because `shouldRebuildDelegate` returns true
            // whenever the delegate is null.
            orderDelegate.setOrderParams(userOrderStatus, pickPoiItem);
        }
        // Converts the passed object in place and keeps that same object as the current point.
        currentPoi = convertPoiCoordinate(pickPoiItem);

        // Sources 4 and 6 redraw the route, sources 1, 10 and 5 show the point once and then
        // refresh the location, and any other source stops here.
        if (businessOption.getAppSource() == 4 ||
                businessOption.getAppSource() == 6) {
            refreshRoute(currentPoi);
        } else if (businessOption.getAppSource() == 1 || businessOption.getAppSource() == 10 || businessOption.getAppSource() == 5) {
            BaseOrderDelegate delegate = orderDelegate;
            // If the map has not loaded yet, `onMapLoaded` shows the point later because
            // `pendingFirstRoute` is still true.
            if (delegate != null && mapLoaded && pendingFirstRoute) {
                delegate.showPoi(currentPoi);
                pendingFirstRoute = false;
            }
            refreshLocation();
        }
    }

    /**
     * 设置业务监听
     */
    public void setBusinessListener(IOrderBusinessListener businessListener) {
        this.businessListener = businessListener;
    }

    // 按订单状态重建地图委托：状态为0时使用等待委托，否则使用订单进程委托
    private void rebuildDelegate(int passiveCancelOrder, PoiItem startPoi) {
        // The previous delegate is destroyed before the replacement is made, so only one is active
        // at a time.
        if (businessOption == null || map == null) {
            return;
        }
        if (orderDelegate != null) {
            orderDelegate.destroy();
        }
        if (passiveCancelOrder == 0) {
            // The status 0 delegate receives the map view and its parent layout, with no listener
            // and no start point.
            orderDelegate = new OrderMoveCarDelegate(activity, mapView, businessOption,
                    passiveCancelOrder, null, mapView != null ? (ViewGroup) mapView.getParent() : null) ;
        } else {
            orderDelegate = new SimilarOrderDelegate(activity, map, businessOption,
                    passiveCancelOrder, businessListener, startPoi);
        }
        if (businessOption.getAppSource() == 10) {
            orderDelegate.setMoveDelegate(moveDelegate);
        }
        // Left disabled until the map loads; `onMapLoaded` then enables it.
        orderDelegate.setEnabled(mapLoaded);
    }

    /**
     * Only clears what is drawn; the delegate stays alive.
     */
    private void releaseDelegate() {
        if (orderDelegate == null) {
            return;
        }
        orderDelegate.clearMap();
    }

    private boolean shouldRebuildDelegate(int passiveCancelOrder) {
        // 首次为空一定要重新加载
        if (orderDelegate == null) {
            return true;
        }
        // 业务来源为1、10、5时，状态为0且已是等待委托则沿用
        if ((businessOption.getAppSource() == 1 || businessOption.getAppSource() == 10
                || businessOption.getAppSource() == 5) &&
                passiveCancelOrder == 0 && orderDelegate instanceof OrderMoveCarDelegate) {
            return false;
        }
        // 业务来源为1、10、5时，状态不为0且已是订单进程委托则沿用
        if ((businessOption.getAppSource() == 1 || businessOption.getAppSource() == 10
                || businessOption.getAppSource() == 5) &&
                passiveCancelOrder != 0 && orderDelegate instanceof SimilarOrderDelegate) {
            return false;
        }
        // 其他情况都需要重新加载
        return true;
    }

    /**
     * A null option is ignored. A new one has its points converted before the delegate receives
     * it.
     */
    public void setBusinessOption(MapOrderBusinessOption businessOption) {
        if (businessOption == null) return;
        this.businessOption = prepareOrderPois(businessOption);

        if (orderDelegate != null) {
            orderDelegate.updateBusinessOption(this.businessOption);
        }
    }

    /**
     * With the delegate cleared, the next `updateStatus` always builds a fresh one.
     */
    public void reloadDelegate() {
        if (orderDelegate != null) {
            orderDelegate.destroy();
            orderDelegate = null;
        }
    }

    // 将点位坐标从WGS84转换为当前地图使用的坐标系（原地修改）
    private PoiItem convertPoiCoordinate(PoiItem poi) {
        // The stored coordinates are read as WGS84 on every call. On the HLL map they become
        // GCJ02, and otherwise `BusinessMapUtil` picks the target system.
        if (poi == null || poi.getLatLng() == null) return poi;
        if (useHllMap) {
            poi.latLng(CoordinateConverter.convert(
                    CoordinateType.WGS84, CoordinateType.GCJ02,
                    poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude()));
            return poi;
        }
        poi.latLng(BusinessMapUtil.getMapLatLngFromSource(
                CoordinateType.WGS84, poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude()));
        return poi;
    }

    /**
     * Converts the origin and each destination of the order info in place and returns the same
     * option object.
     */
    private MapOrderBusinessOption prepareOrderPois(MapOrderBusinessOption businessOption) {
        if (businessOption == null
                || businessOption.getOrderInfo() == null) {
            return businessOption;
        }
        PoiItem oriPoi = businessOption.getOrderInfo().getFromPoiItem();
        if (oriPoi != null && oriPoi.getLatLng() != null) {
            convertPoiCoordinate(oriPoi);
        }
        List<PoiItem> poiItems = businessOption.getOrderInfo().getToPoiItemList();
        // An empty or null destination list leaves only the origin converted.
        if (!CollectionUtils.isEmpty(poiItems)) {
            for (int i = 0; i < poiItems.size(); i++) {
                PoiItem poi = poiItems.get(i);
                if (poi != null && poi.getLatLng() != null) {
                    convertPoiCoordinate(poi);
                }
            }
        }
        return businessOption;
    }

    /**
     * 刷新路线
     *
     * @param destination 目的地
     */
    private void refreshRoute(PoiItem destination) {
        MapLogger.getInstance().logInfoOnline(TAG, "refreshRoute() destination=" + destination + " isMapLoaded=" + mapLoaded);
        // A no-op before the map loads; for sources other than 1, 10 and 5, `onMapLoaded` draws
        // the route to the current point once loading finishes.
        if (orderDelegate != null && mapLoaded) {
            orderDelegate.refreshRoute(destination);
        }
    }
}
