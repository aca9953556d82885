/*
 * Drives the map shown on the order detail screen through an IMapOrderBusiness module. The module
 * is created in initMap, configured with route and marker options, and kept in sync with the order
 * when updateOrderData is called. Two option profiles exist. The matching profile shows only the
 * start point and the car. The driver route profile adds start and end markers, destination
 * points, a 12-wide route line and a routing strategy flag taken from the order's lbs tactics.
 * Lifecycle calls from the activity are forwarded to the module. Once the module is destroyed they
 * do nothing.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.DisplayUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtil;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.mapbusiness.MapOptions;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.order.IMapOrderBusiness;
import com.wellaria.zenverex.mb.order.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.model.OrderInfo;
import com.wellaria.zenverex.mb.order.model.OrderOverlayOptions;
import com.wellaria.zenverex.mb.order.model.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one map module per detail screen. The module exists from initMap until onDestory, or until
 * an order status outside 0, 1, 7, 15 and 16 arrives.
 */
public class OrderMatchingUtils {

    /**
     * Null before initMap and after destruction. Every public method checks it before use.
     */
    private IMapOrderBusiness mMapOrderBusiness;
    private FrameLayout flMap;
    private OrderDetailActivity activity;
    /**
     * Current order snapshot. It is replaced on each updateOrderData call and read by all the
     * option builders.
     */
    private OrderDetailInfo order;
    private String orderUuid;

    public OrderMatchingUtils(OrderDetailActivity activity, OrderDetailInfo order, String orderUuid, FrameLayout flMap) {
        this.flMap = flMap;
        this.activity = activity;
        this.order = order;
        this.orderUuid = orderUuid;
    }

    /**
     * Must run before any lifecycle forwarding; until it has run, the other public methods return
     * without effect. The module is always created with the matching profile, and its status is
     * set at the end.
     */
    public void initMap(Bundle savedInstanceState) {
        //创建模块
        mMapOrderBusiness = MapBusinessFactory.createApi(activity, 5,
                IMapOrderBusiness.class);
        //初始化模块
        mMapOrderBusiness.init(getMatchingMapOrderBusinessOption(), activity);
        //传递生命周期
        mMapOrderBusiness.onCreate(flMap, null, savedInstanceState);

        // Pushes the current order status into the freshly created module. Nothing is sent if the
        // order is null.
        updateOrderStatus();
    }

    /**
     * Matching profile: no start or end marker images, no destination list, driver id or paid
     * flag. The bottom padding is 380dp in pixels and the top padding is 0.
     */
    private MapOrderBusinessOption getMatchingMapOrderBusinessOption() {
        MapOptions mapOptions = new MapOptions().bestViewPadding(90, 0, 90,
                DisplayUtils.dp2px(activity, 380.0F)).needCustomMap(true);
        OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(null, null)
                .carImage(getCarImage());
        return new MapOrderBusinessOption.Builder().appSource(5)
                .mapType(MapType.MAP_TYPE_BD).bdCoordType(CoordinateType.GCJ02).mapOptions(mapOptions).orderInfo(getOrderInfo(false))
                .orderOverlayOptions(orderOverlayOptions).build();
    }

    /**
     * Driver route profile. It differs from the matching profile by a 60dp top padding, start and
     * end marker images, a line width of 12, strategy flags, and order info that includes the
     * path.
     */
    private MapOrderBusinessOption getDriverLocationMapOrderBusinessOption() {
        MapOptions mapOptions = new MapOptions().bestViewPadding(90, DisplayUtils.dp2px(activity, 60.0F), 90,
                DisplayUtils.dp2px(activity, 380.0F)).needCustomMap(true);
        OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(getFromMarkerImage(), getToMarkerImages())
                .lineWidth(12).carImage(getCarImage());

        // The two flags are always opposite: a tactics value of 1 selects the first strategy, and
        // any other value or a missing lbs selects the second.
        boolean useTactics = false;
        boolean noUseTactics = true;
        if (order != null && order.getLbs() != null
                && order.getLbs().getTactics() == 1) {
            useTactics = true;
            noUseTactics = false;
        }
        return new MapOrderBusinessOption.Builder().appSource(5)
                .mapType(MapType.MAP_TYPE_BD).bdCoordType(CoordinateType.GCJ02)
                //设置策略
                .strategyFlags(useTactics, noUseTactics, false, false)
                .mapOptions(mapOptions)
                .orderInfo(getOrderInfo(true)).orderOverlayOptions(orderOverlayOptions)
                .build();
    }

    /**
     * 获取起点图标
     *
     * @return
     */
    private BitmapDescriptor getFromMarkerImage() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start);
    }


    /**
     * 获取终点图标
     *
     * @return
     */
    private List<BitmapDescriptor> getToMarkerImages() {
        // Returns a single end marker image in a one-element list.
        List<BitmapDescriptor> toMakers = new ArrayList<>();
        //终点
        toMakers.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end));
        return toMakers;
    }

    /**
     * 获取订单信息
     */
    private OrderInfo getOrderInfo(boolean needPath) {
        // Builds the map order info from the current order. The display id is turned into a
        // string, with "" when the order is null, and the order time defaults to 0. When needPath
        // is false, no destinations or driver id are set and paid is false. When it is true, it
        // reads the driver info's fid, the destination list and the paid state.
        OrderInfo orderInfo = new OrderInfo(order != null ? (order.getOrder_display_id() + "") : "",
                getFromPoiItem(),
                (needPath ? getToPoiItemList() : null));
        orderInfo = orderInfo.orderTime(order != null ? order.getOrder_time() : 0L)
                .driverFid(needPath ? order.getDriver_info().getDriver_fid() : null)
                .isPaid(needPath ? isPaid() : false)
                .orderUuid(orderUuid);
        return orderInfo;
    }

    /**
     * 获取起点的POI
     *
     * @return
     */
    private PoiItem getFromPoiItem() {
        // The first address entry is the start point. It yields null when the list is empty or
        // when that entry or its coordinates are missing.
        if (order == null
                || CollectionUtil.isEmpty(order.getAddr_info())
                || order.getAddr_info().get(0) == null
                || ((AddressInfo) order.getAddr_info().get(0)).getLat_lon() == null
        ) {
            return null;
        }
        AddressInfo addressInfo = (AddressInfo) order.getAddr_info().get(0);
        return new PoiItem().latLng(new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()))
                .title(addressInfo.getName()).poiId(addressInfo.getPoi_id());
    }

    /**
     * 获取终点的POI列表
     *
     * @return
     */
    private List<PoiItem> getToPoiItemList() {
        // Every address after index 0 is a destination. Fewer than two entries gives null, while
        // entries that are null or lack coordinates are skipped, so the returned list can be
        // empty. For example, three addresses with the middle one lacking coordinates give a
        // one-item list.
        if (order == null
                || CollectionUtil.isEmpty(order.getAddr_info())
                || order.getAddr_info().size() <= 1) {
            return null;
        }
        List<PoiItem> poiItemList = new ArrayList<>();
        for (int i = 1; i < order.getAddr_info().size(); i++) {
            AddressInfo addressInfo = (AddressInfo) order.getAddr_info().get(i);
            if (addressInfo == null
                    || addressInfo.getLat_lon() == null) {
                continue;
            }
            poiItemList.add(new PoiItem().latLng(new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()))
                    .title(addressInfo.getName()).poiId(addressInfo.getPoi_id()));
        }
        return poiItemList;
    }

    /**
     * 是否支付完毕
     *
     * @return
     */
    private boolean isPaid() {
        // A missing order or price info counts as paid. Otherwise the order counts as paid only
        // when the unpaid list is empty.
        if (order == null
                || order.getPrice_info() == null) {
            return true;
        }
        return CollectionUtil.isEmpty(order.getPrice_info().getUnpaid());
    }

    /**
     * 获取司机小车
     *
     * @return
     */
    private BitmapDescriptor getCarImage() {
        // Uses the minibus image unless the vehicle type name contains the character 货, in which
        // case it uses the van image.
        int resId = R.drawable.details_kit_minibus;
        if (order != null && !StringUtils.isEmpty(order.getVehicle_type_name()) && order.getVehicle_type_name().contains("货")) {
            resId = R.drawable.details_kit_van;
        }
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), resId));
    }

    /**
     * Stores the new order first, so later option rebuilds and status updates read it even when
     * the module is absent. The order must not be null, because its status is read right away.
     */
    public void updateOrderData(OrderDetailInfo order) {
        this.order = order;
        if (mMapOrderBusiness == null
                || mMapOrderBusiness.getBusinessOption() == null) {
            return;
        }
        // Status 0 rebuilds from the module's current option using the matching overlay and order
        // info without a path, then pushes the status.
        if (order.getOrder_status() == 0) {
            MapOrderBusinessOption.Builder builder = new MapOrderBusinessOption.Builder(mMapOrderBusiness.getBusinessOption());
            OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(null, null)
                    .carImage(getCarImage());
            builder.orderInfo(getOrderInfo(false))
                    .orderOverlayOptions(orderOverlayOptions);
            mMapOrderBusiness.updateBusinessOption(builder.build());
            updateOrderStatus();
        } else if (order.getOrder_status() == 1) {
            MapOrderBusinessOption.Builder builder = new MapOrderBusinessOption.Builder(mMapOrderBusiness.getBusinessOption());
            OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(getFromMarkerImage(), getToMarkerImages())
                    .lineWidth(12).carImage(getCarImage());
            boolean useTactics = false;
            boolean noUseTactics = true;
            if (order != null && order.getLbs() != null
                    && order.getLbs().getTactics() == 1) {
                useTactics = true;
                noUseTactics = false;
            }
            builder.strategyFlags(useTactics, noUseTactics, false, false)
                    .orderInfo(getOrderInfo(true))
                    .orderOverlayOptions(orderOverlayOptions);
            mMapOrderBusiness.updateBusinessOption(builder.build());
            updateOrderStatus();
        } else if (order.getOrder_status() == 15 || order.getOrder_status() == 7 || order.getOrder_status() == 16) {
            MapOrderBusinessOption.Builder builder = new MapOrderBusinessOption.Builder(mMapOrderBusiness.getBusinessOption());
            OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(getFromMarkerImage(), getToMarkerImages())
                    .lineWidth(12).carImage(getCarImage());
            boolean useTactics = false;
            boolean noUseTactics = true;
            if (order != null && order.getLbs() != null
                    && order.getLbs().getTactics() == 1) {
                useTactics = true;
                noUseTactics = false;
            }
            builder.strategyFlags(useTactics, noUseTactics, false, false)
                    .orderInfo(getOrderInfo(true))
                    .orderOverlayOptions(orderOverlayOptions);
            mMapOrderBusiness.updateBusinessOption(builder.build());
            updateOrderStatus();
        } else {
            // Any other status tears the module down and clears it. After that, only a new initMap
            // restores the map.
            if (mMapOrderBusiness != null) {
                mMapOrderBusiness.onDestroy();
                mMapOrderBusiness = null;
            }
        }
    }

    /**
     * Sends the stored order's status to the module. It does nothing when either the order or the
     * module is null.
     */
    private void updateOrderStatus() {
        if (order == null) {
            return;
        }
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.setOrderStatus(order.getOrder_status());
        }
    }

    /**
     * Destroys and clears the module. Calling it again, or after an order status has already
     * destroyed the module, does nothing.
     */
    public void onDestory() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onDestroy();
            mMapOrderBusiness = null;
        }
    }

    public void onPause() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onPause();
        }
    }

    public void onResume() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onResume();
        }
    }

    /**
     * Forwards state saving only while the module exists.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onSaveInstanceState(outState);
        }
    }
}
