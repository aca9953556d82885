/*
 * Drives the order map on an order-detail screen. initMap creates a map order-business object from
 * a factory, and the screen's lifecycle calls are then passed on to it. The current
 * OrderDetailInfo flows through helper builders (start point, route points, node index, car image,
 * markers) into an OrderInfo and overlay options, and setOrderStatus then tells the map which
 * stage to draw. Every lifecycle method checks mapBusiness for null, so none of them does anything
 * before initMap or after destroy. updateOrderInfo replaces the shared orderInfo that every helper
 * reads, and it can also tear the map down for statuses it does not draw.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.resources.DrawableIds;

import com.wellaria.zenverex.common.activity.OrderBusinessListenerActivity;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.options.OrderOverlayOptions;
import com.wellaria.zenverex.mb.order.IMapOrderBusiness;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderMapPresenter {

    public FrameLayout mapContainer;
    public OrderBusinessListenerActivity activity;
    /**
     * Null until initMap runs and again after destroy, or after updateOrderInfo sees a status
     * other than 0, 1, 7, 15 or 16; every caller checks it before use.
     */
    public IMapOrderBusiness mapBusiness;
    /**
     * May be null; each helper below guards against that and falls back to an empty string, zero,
     * false or null.
     */
    public OrderDetailInfo orderInfo;
    /**
     * Passed into OrderInfo as given; it is never read from orderInfo.
     */
    public String orderUuid;
    public boolean isDriverRole;

    public OrderMapPresenter(OrderBusinessListenerActivity activity,
                             OrderDetailInfo orderInfo,
                             String orderUuid,
                             FrameLayout mapContainer,
                             boolean isDriverRole) {
        this.mapContainer = mapContainer;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.orderUuid = orderUuid;
        this.isDriverRole = isDriverRole;
    }

    // --- Public lifecycle methods ---

    public void initMap(Bundle savedInstanceState) {
        AppMethodBeat.i(4787156);
        // App source 5 here matches the appSource(5) set in buildBusinessOption.
        this.mapBusiness = MapBusinessFactory.createApi(activity, 5, IMapOrderBusiness.class);
        // init must come before onCreate so the map is created with the order's option; this first
        // option carries no route points and no start or end markers.
        this.mapBusiness.init(buildBusinessOption(), activity);
        this.mapBusiness.onCreate(mapContainer, null, savedInstanceState);
        // Runs after onCreate so the order's current status is applied to a map that already
        // exists.
        refreshOrderStatus();
        AppMethodBeat.o(4787156);
    }

    public void saveState(@NonNull Bundle outState) {
        AppMethodBeat.i(1661077);
        if (this.mapBusiness != null) {
            // The map saves into the same bundle that initMap later receives as
            // savedInstanceState.
            this.mapBusiness.onSaveInstanceState(outState);
        }
        AppMethodBeat.o(1661077);
    }

    public void resume() {
        AppMethodBeat.i(299902001);
        if (mapBusiness != null) {
            mapBusiness.onResume();
        }
        AppMethodBeat.o(299902001);
    }

    public void pause() {
        AppMethodBeat.i(4853554);
        if (mapBusiness != null) {
            mapBusiness.onPause();
        }
        AppMethodBeat.o(4853554);
    }

    public void destroy() {
        AppMethodBeat.i(4508752);
        if (mapBusiness != null) {
            mapBusiness.onDestroy();
            // Clearing the reference turns later resume, pause and update calls into no-ops until
            // initMap builds a new map.
            mapBusiness = null;
        }
        AppMethodBeat.o(4508752);
    }

    public void updateOrderInfo(OrderDetailInfo orderInfo) {
        AppMethodBeat.i(747462224);
        // Stored even when no map exists, so a later initMap or buildOrderInfo uses the newest
        // data.
        this.orderInfo = orderInfo;
        if (mapBusiness != null && mapBusiness.getBusinessOption() != null) {
            if (orderInfo.getOrderStatus() == 0) {
                // The builder starts from the map's current option, so only the order info and
                // overlays change; status 0 gets no markers and no route points.
                MapOrderBusinessOption.Builder optionBuilder = new MapOrderBusinessOption.Builder(mapBusiness.getBusinessOption());
                OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(null, null).lineWidth(12).carImage(getCarImage());
                optionBuilder.orderInfo(buildOrderInfo(false)).orderOverlayOptions(orderOverlayOptions);
                mapBusiness.updateBusinessOption(optionBuilder.build());
                refreshOrderStatus();
            } else if (orderInfo.getOrderStatus() == 1 ||
                    orderInfo.getOrderStatus() == 15 ||
                    orderInfo.getOrderStatus() == 7 ||
                    orderInfo.getOrderStatus() == 16) {
                // Statuses 1, 15, 7 and 16 get a start marker, an end marker and the route points.
                MapOrderBusinessOption.Builder optionBuilder = new MapOrderBusinessOption.Builder(mapBusiness.getBusinessOption());
                OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(getStartMarker(), getEndMarkers()).lineWidth(12).carImage(getCarImage());
                // Tactics 1 swaps the first two strategy flags
                boolean tacticFlag = false;
                boolean detailFlag = true;
                // With tactics 1 the flags become (true, false, false, false); otherwise they are
                // (false, true, false, false).
                if (orderInfo.getLbs() != null && orderInfo.getLbs().getTactics() == 1) {
                    tacticFlag = true;
                    detailFlag = false;
                }
                optionBuilder.strategyFlags(tacticFlag, detailFlag, false, false).orderInfo(buildOrderInfo(true)).orderOverlayOptions(orderOverlayOptions);
                mapBusiness.updateBusinessOption(optionBuilder.build());
                // The option is updated first, so the status and the waypoint are applied to the
                // new route.
                refreshOrderStatus();
            } else {
                if (mapBusiness != null) {
                    // Any other status releases the map. Updates then do nothing until initMap
                    // runs again.
                    mapBusiness.onDestroy();
                    mapBusiness = null;
                }
            }
        }
        AppMethodBeat.o(747462224);
    }

    // --- Helper methods ---

    public final MapOrderBusinessOption buildBusinessOption() {
        AppMethodBeat.i(1676383);
        // Three sides get 90dp of best-view padding and the fourth argument gets 420dp. Each value
        // is converted to pixels for the activity's display.
        int padding = EDisplayUtil.dp2px(activity, 90.0F);
        MapOptions baseOptions = new MapOptions()
                .bestViewPadding(padding, padding, padding, EDisplayUtil.dp2px(activity, 420.0F))
                .needCustomMap(true);
        OrderOverlayOptions orderOverlayOptions = new OrderOverlayOptions(null, null)
                .lineWidth(12)
                .carImage(getCarImage());
        // Order role is 1 when isDriverRole is set and 0 otherwise; the map type and coordinate
        // type are fixed.
        MapOrderBusinessOption option = new MapOrderBusinessOption.Builder()
                .appSource(5)
                .mapType(MapType.MAP_TYPE_BD)
                .coordType(CoordinateType.GCJ02)
                .mapOptions(baseOptions)
                .orderInfo(buildOrderInfo(false))
                .orderOverlayOptions(orderOverlayOptions)
                .setOrderRole(isDriverRole ? 1 : 0)
                .build();
        AppMethodBeat.o(1676383);
        return option;
    }

    public final OrderInfo buildOrderInfo(boolean includeRoutePoints) {
        AppMethodBeat.i(4620649);
        // An empty string stands in when the order or its driver info is missing.
        String driverFid = (orderInfo != null && orderInfo.getDriverInfo() != null) ? orderInfo.getDriverInfo().getDriverFid() : "";
        // The display id is turned into a string by concatenation. Waypoints are sent only when
        // includeRoutePoints is true, and isPaid gets true only in that case and only when
        // isUnpaid returns true.
        OrderInfo info = new OrderInfo(orderInfo != null ? orderInfo.getOrderDisplayId() + "" : "", getStartPoint(), includeRoutePoints ? getRoutePoints() : null)
                .orderTime(orderInfo != null ? orderInfo.getOrderTime() : 0L)
                .driverFid(driverFid)
                .isPaid(includeRoutePoints ? isUnpaid() : false)
                .inNode(getCurrentNodeIndex(orderInfo))
                .orderUuid(this.orderUuid)
                .businessType(orderInfo != null ? orderInfo.getBusinessType() + "" : "")
                .pickUpTime(orderInfo != null ? orderInfo.getPickupTime() : 0L)
                .setReservationOrder(isReservation())
                .setEtaType(getVehicleKind())
                .setRouteWithNodeType((orderInfo != null && VehicleTypeConstKt.isFourWheelSmallGoods(orderInfo.getVehicleType())) ? 1 : 0)
                .setTransportPlatformType(getDriverlessType())
                .setDriverRole(orderInfo != null && orderInfo.getDriverlessVehicleInfo() != null ? orderInfo.getDriverlessVehicleInfo().driverRole : "");
        AppMethodBeat.o(4620649);
        return info;
    }

    public int getDriverlessType() {
        AppMethodBeat.i(4540837);
        int type = 0;
        if (orderInfo != null && orderInfo.getDriverlessVehicleInfo() != null) {
            // Only the transport code "HLL_DRIVER_LESS" gives 10; a missing driverless info or any
            // other code gives 0.
            if (TextUtils.equals("HLL_DRIVER_LESS", orderInfo.getDriverlessVehicleInfo().transportTypeCode)) {
                type = 10;
            }
        }
        AppMethodBeat.o(4540837);
        return type;
    }

    public final int getCurrentNodeIndex(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(261507736);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(261507736);
            return 0;
        }
        // For statuses 15 and 16 the index drops by one. Example: inNode 3 with status 16 gives 2,
        // while the same inNode with status 7 stays 3.
        int currentNodeIndex = orderDetailInfo.getInNode();
        if (orderDetailInfo.getOrderStatus() == 15 ||
                orderDetailInfo.getOrderStatus() == 16) {
            currentNodeIndex = currentNodeIndex - 1;
        }
        AppMethodBeat.o(261507736);
        return currentNodeIndex;
    }

    public final boolean isUnpaid() {
        AppMethodBeat.i(377960159);
        boolean unpaid = true;
        if (orderInfo != null && orderInfo.getPriceInfo() != null) {
            // Stays true when price info is missing; otherwise it is true only when the unpaid
            // collection is null or empty.
            unpaid = CollectionUtils.isEmpty(orderInfo.getPriceInfo().getUnpaid());
        }
        AppMethodBeat.o(377960159);
        return unpaid;
    }

    public final boolean isReservation() {
        AppMethodBeat.i(4804486);
        boolean reservationOrder = false;
        if (orderInfo != null) {
            reservationOrder = orderInfo.isReservationOrder();
        }
        AppMethodBeat.o(4804486);
        return reservationOrder;
    }

    public final PoiItem getStartPoint() {
        AppMethodBeat.i(4565076);
        PoiItem startPoiItem = null;
        // Only the first address entry is used. Null comes back when the list is empty, that entry
        // is null or it has no coordinates.
        if (orderInfo != null && !CollectionUtils.isEmpty(orderInfo.getAddrInfo()) &&
                orderInfo.getAddrInfo().get(0) != null && orderInfo.getAddrInfo().get(0).getLat_lon() != null) {
            AddressInfo startAddr = orderInfo.getAddrInfo().get(0);
            startPoiItem = new PoiItem()
                    .latLng(new LatLng(startAddr.getLat_lon().getLat(), startAddr.getLat_lon().getLon()))
                    .title(startAddr.getName())
                    .poiId(startAddr.getPoi_id());
        }
        AppMethodBeat.o(4565076);
        return startPoiItem;
    }

    public final List<PoiItem> getRoutePoints() {
        AppMethodBeat.i(4792540);
        List<PoiItem> addressPoints = getAddressPoints();
        PoiItem startPoiItem;
        // Only statuses 7 and 16 with a type-5 special requirement can add a point. When the node
        // index has reached the address count, the start point is appended after the others.
        // Example: 3 addresses, status 16 and inNode 4 give index 3, which is at least 3, so the
        // start point follows the two route points.
        if (hasSpecialRequirement() &&
                (orderInfo.getOrderStatus() == 7 ||
                        orderInfo.getOrderStatus() == 16)) {
            // Same list choice as getAddressPoints, so the index is compared against the list
            // those points came from.
            List<AddressInfo> addressInfos = orderInfo.isConsignee ? orderInfo.getOriginalAddressInfo() : orderInfo.getAddrInfo();
            if (addressInfos == null) {
                addressInfos = orderInfo.getAddrInfo();
            }
            if (addressInfos != null && getCurrentNodeIndex(orderInfo) >= addressInfos.size() &&
                    (startPoiItem = getStartPoint()) != null) {
                // getAddressPoints returns null for fewer than two addresses, so a fresh list is
                // made before the start point is added.
                if (addressPoints == null) {
                    addressPoints = new ArrayList<>();
                }
                addressPoints.add(startPoiItem);
            }
        }
        AppMethodBeat.o(4792540);
        return addressPoints;
    }

    public final boolean hasSpecialRequirement() {
        AppMethodBeat.i(825657466);
        boolean found = false;
        // Stops at the first item of type 5; null items are skipped.
        if (orderInfo != null && !CollectionUtils.isEmpty(orderInfo.getSpecReqPriceItem())) {
            Iterator<SpecReqItem> it = orderInfo.getSpecReqPriceItem().iterator();
            while (true) {
                if (it.hasNext()) {
                    SpecReqItem specReqItem = it.next();
                    if (specReqItem != null && specReqItem.getType() == 5) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        AppMethodBeat.o(825657466);
        return found;
    }

    public final List<PoiItem> getAddressPoints() {
        AppMethodBeat.i(4611673);
        if (orderInfo == null) {
            AppMethodBeat.o(4611673);
            return null;
        }
        // Consignee orders prefer the original address list and fall back to addrInfo when it is
        // null.
        List<AddressInfo> addressList = orderInfo.isConsignee ? orderInfo.getOriginalAddressInfo() : orderInfo.getAddrInfo();
        if (addressList == null) {
            addressList = orderInfo.getAddrInfo();
        }
        // Null is returned when there are fewer than two addresses, since entry 0 is the start
        // point and is left out here.
        if (CollectionUtils.isEmpty(addressList) || addressList.size() <= 1) {
            AppMethodBeat.o(4611673);
            return null;
        }
        List<PoiItem> result = new ArrayList<>();
        for (int i = 1; i < addressList.size(); i++) {
            AddressInfo addressInfo = addressList.get(i);
            // Entries without coordinates are dropped, so positions in the result can sit lower
            // than in the address list.
            if (addressInfo != null && addressInfo.getLat_lon() != null) {
                result.add(new PoiItem()
                        .latLng(new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()))
                        .title(addressInfo.getName())
                        .poiId(addressInfo.getPoi_id()));
            }
        }
        AppMethodBeat.o(4611673);
        return result;
    }

    public final void refreshOrderStatus() {
        AppMethodBeat.i(4765497);
        if (orderInfo == null) {
            AppMethodBeat.o(4765497);
            return;
        }
        if (mapBusiness != null) {
            if (orderInfo.getOrderStatus() == 7 ||
                    orderInfo.getOrderStatus() == 16) {
                // The node index is lowered by one more, with 0 kept as 0, to pick a waypoint.
                // Example: status 7 with inNode 2 gives 2, then 1, so routePoints.get(1) is used;
                // status 16 with inNode 2 gives 1, then 0.
                int currentNodeIndex = getCurrentNodeIndex(orderInfo);
                int adjustedIndex = currentNodeIndex != 0 ? currentNodeIndex - 1 : currentNodeIndex;
                List<PoiItem> routePoints = getRoutePoints();
                // When there are no route points or too few, the status is set without a waypoint.
                if (routePoints == null || routePoints.size() <= adjustedIndex) {
                    mapBusiness.setOrderStatus(orderInfo.getOrderStatus());
                } else {
                    PoiItem waypoint = routePoints.get(adjustedIndex);
                    mapBusiness.setOrderStatus(orderInfo.getOrderStatus(), waypoint);
                }
            } else {
                mapBusiness.setOrderStatus(orderInfo.getOrderStatus());
            }
        }
        AppMethodBeat.o(4765497);
    }

    public final BitmapDescriptor getStartMarker() {
        AppMethodBeat.i(4500845);
        // The start marker is built from a drawable resource on each call.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(DrawableIds.ic_map_start);
        AppMethodBeat.o(4500845);
        return descriptor;
    }

    /**
     * Selects the appropriate car image for the vehicle type.
     */
    public final BitmapDescriptor getCarImage() {
        AppMethodBeat.i(4816702);
        // The minibus image is the default and is also used when orderInfo is null.
        int carRes = DrawableIds.details_kit_minibus;
        if (orderInfo != null) {
            HllLog.iOnline("getCarImage", "vehicleType=" + orderInfo.getVehicleType() + " vehicleTypeName = " + orderInfo.getVehicleTypeName());

            // Vehicle type 1 takes precedence; for any other type, vehicle attribute 1 picks the
            // van image.
            if (orderInfo.getVehicleType() == 1) {
                carRes = DrawableIds.details_kit_tumbrel;
            } else {
                if (orderInfo.getVehicleAttr() == 1) {
                    carRes = DrawableIds.details_kit_van;
                } else {
                    carRes = DrawableIds.details_kit_minibus;
                }
            }
        }
        // Decodes the bitmap from the activity's resources on every call, so activity must be set.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.activity.getResources(), carRes));
        AppMethodBeat.o(4816702);
        return descriptor;
    }

    /**
     * Returns the ETA type: 1 for vehicle type 1, 2 for "MT_DRIVER_LESS" orders, otherwise 0.
     */
    public int getVehicleKind() {
        AppMethodBeat.i(4339641);
        if (orderInfo == null) {
            AppMethodBeat.o(4339641);
            return 0;
        }
        // Vehicle type 1 is checked first, so it gives 1 even on a driverless order.
        if (orderInfo.getVehicleType() == 1) {
            AppMethodBeat.o(4339641);
            return 1;
        }
        if (orderInfo.getDriverlessVehicleInfo() == null ||
                !TextUtils.equals("MT_DRIVER_LESS", orderInfo.getDriverlessVehicleInfo().transportTypeCode)) {
            AppMethodBeat.o(4339641);
            return 0;
        }
        AppMethodBeat.o(4339641);
        return 2;
    }

    public final List<BitmapDescriptor> getEndMarkers() {
        AppMethodBeat.i(4502236);
        // The list holds one end marker, built from a drawable resource on each call.
        List<BitmapDescriptor> result = new ArrayList<>();
        result.add(BitmapDescriptorFactory.fromResource(DrawableIds.ic_map_end));
        AppMethodBeat.o(4502236);
        return result;
    }
}
