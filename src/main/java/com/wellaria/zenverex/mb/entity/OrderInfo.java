/*
 * Carries one order's id, its origin point and its ordered list of destination points, along with
 * many status, vehicle, driver and routing attributes. orderId and the two point references are
 * fixed at construction, and every other field is set through methods that assign and return this,
 * so settings can be chained right after new. getToPoiItem and getWayPoints split the destination
 * list: the last entry is the final stop and all earlier entries are intermediate stops.
 * getPoiItemSize counts the origin plus every destination. The constructor seeds several non-zero
 * defaults that later setters may override.
 */
package com.wellaria.zenverex.mb.entity;

import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class OrderInfo {
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getToPoiItemList, getToPoiItem, getWayPoints and getPoiItemSize. Seeded defaults are paid
     * true, planType "0", freightStatus -1, naviModel 0, and shareOrder and isIMDisabled false.
     * Every field not listed keeps its Java default: null, 0 or false.
     */
    public OrderInfo(String orderId, PoiItem fromPoiItem, List<PoiItem> toPoiItemList) {
        AppMethodBeat.i(4874469);
        this.isPaid = true;
        this.shareOrder = false;
        this.planType = "0";
        this.naviModel = 0;
        this.freightStatus = -1;
        this.isIMDisabled = false;
        this.orderId = orderId;
        this.mFromPoiItem = fromPoiItem;
        this.mToPoiItemList = toPoiItemList;
        AppMethodBeat.o(4874469);
    }

    /**
     * Counts the origin as one when it is non-null and adds the destination list size when
     * CollectionUtils.isEmpty reports the list non-empty. Example: an origin plus destinations [A,
     * B, C] gives 1 + 3 = 4, and no origin with [A] gives 1. Null entries inside the list are
     * still counted, because only the list size is used.
     */
    public int getPoiItemSize() {
        AppMethodBeat.i(1667646);
        int count = 0;
        if (getFromPoiItem() != null) {
            count = 0 + 1;
        }
        List<PoiItem> list = getToPoiItemList();
        if (!CollectionUtils.isEmpty(list)) {
            count += list.size();
        }
        AppMethodBeat.o(1667646);
        return count;
    }

    /**
     * Returns the last destination, which is the final stop. It returns null for a null or empty
     * list, so callers must handle null. With [A, B, C] it returns C, and with [A] it returns A.
     */
    public PoiItem getToPoiItem() {
        AppMethodBeat.i(4825620);
        if (mToPoiItemList == null || mToPoiItemList.isEmpty()) {
            AppMethodBeat.o(4825620);
            return null;
        }
        PoiItem poiItem = mToPoiItemList.get(mToPoiItemList.size() - 1);
        AppMethodBeat.o(4825620);
        return poiItem;
    }

    /**
     * Returns every destination except the last. Null, empty and single-entry lists all give an
     * empty list, so a plain A-to-B order has no waypoints. With [A, B, C] the result is [A, B].
     */
    public List<PoiItem> getWayPoints() {
        AppMethodBeat.i(709360072);
        if (mToPoiItemList == null || mToPoiItemList.isEmpty() || this.mToPoiItemList.size() == 1) {
            // Collections.emptyList is immutable, so a caller that tries to add to the result in
            // this branch gets UnsupportedOperationException.
            List<PoiItem> unmodifiableList = Collections.emptyList();
            AppMethodBeat.o(709360072);
            return unmodifiableList;
        }
        // subList returns a view over mToPoiItemList, not a copy, so writing through it changes
        // this order's destinations. Structurally changing the backing list afterwards leaves the
        // view's behaviour undefined; ArrayList views then throw ConcurrentModificationException.
        List<PoiItem> poiItems = mToPoiItemList.subList(0, mToPoiItemList.size() - 1);
        AppMethodBeat.o(709360072);
        return poiItems;
    }

    public boolean isPaid() {
        return this.isPaid;
    }

    /**
     * This overload is the setter, while the no-argument isPaid above is the getter. Since the
     * constructor seeds true, an order counts as paid until isPaid(false) is called.
     */
    public OrderInfo isPaid(boolean paid) {
        this.isPaid = paid;
        return this;
    }

    /**
     * Setters come in two naming styles: the bare field name (businessType, distance, driverFid,
     * frameCityId, inNode, orderTime and others) and the set prefix. Both styles assign the value
     * and return this.
     */
    public OrderInfo businessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public OrderInfo distance(String distance) {
        this.distance = distance;
        return this;
    }

    public OrderInfo driverFid(String driverFid) {
        this.driverFid = driverFid;
        return this;
    }

    public OrderInfo frameCityId(String frameCityId) {
        this.frameCityId = frameCityId;
        return this;
    }

    public String getBusinessLine() {
        return this.businessLine;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCommodityCode() {
        return this.commodityCode;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getDriverFid() {
        return this.driverFid;
    }

    public long getDriverId() {
        return this.driverId;
    }

    public String getDriverRole() {
        return this.driverRole;
    }

    public boolean getEtaDepartTimeFlag() {
        return this.etaDepartTimeFlag;
    }

    public int getEtaType() {
        return this.etaType;
    }

    public String getFrameCityId() {
        return this.frameCityId;
    }

    public String getFreightId() {
        return this.freightId;
    }

    /**
     * Returns -1 unless setFreightStatus was called, because the constructor seeds -1 rather than
     * leaving 0.
     */
    public int getFreightStatus() {
        return this.freightStatus;
    }

    public PoiItem getFromPoiItem() {
        return this.mFromPoiItem;
    }

    public long getImmediateOrderTimeSecond() {
        return this.immediateOrderTimeSecond;
    }

    public int getInNode() {
        return this.inNode;
    }

    public int getNaviBusinessStatus() {
        return this.naviBusinessStatus;
    }

    public int getNaviModel() {
        return this.naviModel;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getOrderStatusBeforeLoad() {
        return this.orderStatusBeforeLoad;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public String getOrderUuid() {
        return this.orderUuid;
    }

    public String getOrderVehicleId() {
        return this.orderVehicleId;
    }

    public String getPathId() {
        return this.pathId;
    }

    public String getPhysicsVehicleId() {
        return this.physicsVehicleId;
    }

    public long getPickUpTime() {
        return this.pickUpTime;
    }

    /**
     * Returns the string "0" by default, not null, because the constructor seeds it.
     */
    public String getPlanType() {
        return this.planType;
    }

    public String getPricePlanId() {
        return this.pricePlanId;
    }

    public int getRippleBackgroundStyle() {
        return this.rippleBackgroundStyle;
    }

    public int getRouteWithNodeType() {
        return this.routeWithNodeType;
    }

    public String getServiceCategory() {
        return this.serviceCategory;
    }

    public int getStandardVehicleId() {
        return this.standardVehicleId;
    }

    /**
     * Returns the stored list itself, so modifying the result changes what getToPoiItem and
     * getWayPoints report.
     */
    public List<PoiItem> getToPoiItemList() {
        return this.mToPoiItemList;
    }

    public int getTransportPlatformType() {
        return this.transportPlatformType;
    }

    public int getUpdateAddressType() {
        return this.updateAddressType;
    }

    public String getVehicleTypeName() {
        return this.vehicleTypeName;
    }

    public OrderInfo inNode(int inNode) {
        this.inNode = inNode;
        return this;
    }

    public boolean isAvoidCost() {
        return this.avoidCost;
    }

    public boolean isAvoidHighSpeed() {
        return this.avoidHighSpeed;
    }

    public boolean isCrossCityOrder() {
        return this.isCrossCityOrder;
    }

    public boolean isIMDisabled() {
        return this.isIMDisabled;
    }

    /**
     * This value is derived rather than stored: it is true only when driverIdRoleType equals 1.
     * The default 0 and any other value give false. The field can be written through
     * setDriverRoleType or directly, because it is public.
     */
    public boolean isInformationDriver() {
        return this.driverIdRoleType == 1;
    }

    public boolean isRegionOrder() {
        return this.isRegionOrder;
    }

    public boolean isReservationOrder() {
        return this.isReservationOrder;
    }

    public boolean isShareOrder() {
        return this.shareOrder;
    }

    public boolean isTransfer() {
        return this.isTransfer;
    }

    public boolean isTransferSuccess() {
        return this.isTransferSuccess;
    }

    /**
     * Stores the value as given, with no link to orderStatus. setOrderStatus does not update it,
     * and this setter does not update orderStatus.
     */
    public OrderInfo orderStatusBeforeLoad(int orderStatusBeforeLoad) {
        this.orderStatusBeforeLoad = orderStatusBeforeLoad;
        return this;
    }

    public OrderInfo orderTime(long orderTime) {
        this.orderTime = orderTime;
        return this;
    }

    public OrderInfo orderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
        return this;
    }

    public OrderInfo pickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
        return this;
    }

    public OrderInfo setAvoidCost(boolean avoidCost) {
        this.avoidCost = avoidCost;
        return this;
    }

    public OrderInfo setAvoidHighSpeed(boolean avoidHighSpeed) {
        this.avoidHighSpeed = avoidHighSpeed;
        return this;
    }

    public OrderInfo setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
        return this;
    }

    public OrderInfo setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
        return this;
    }

    public OrderInfo setDriverId(long driverId) {
        this.driverId = driverId;
        return this;
    }

    public OrderInfo setDriverRole(String driverRole) {
        this.driverRole = driverRole;
        return this;
    }

    /**
     * Writes driverIdRoleType, the field isInformationDriver tests against 1. No getter exists
     * beyond that check, but the field itself is public.
     */
    public OrderInfo setDriverRoleType(int driverRoleType) {
        this.driverIdRoleType = driverRoleType;
        return this;
    }

    /**
     * Uses ETA capitalisation, while the matching getter is getEtaDepartTimeFlag.
     */
    public OrderInfo setETADepartTimeFlag(boolean flag) {
        this.etaDepartTimeFlag = flag;
        return this;
    }

    public OrderInfo setEtaType(int etaType) {
        this.etaType = etaType;
        return this;
    }

    public OrderInfo setFreightId(String freightId) {
        this.freightId = freightId;
        return this;
    }

    public OrderInfo setFreightStatus(int freightStatus) {
        this.freightStatus = freightStatus;
        return this;
    }

    public OrderInfo setIMDisabled(boolean IMDisabled) {
        this.isIMDisabled = IMDisabled;
        return this;
    }

    /**
     * Stores the value as given, with no unit conversion. getImmediateOrderTimeSecond returns it
     * unchanged.
     */
    public OrderInfo setImmediateOrderTimeSecond(long time) {
        this.immediateOrderTimeSecond = time;
        return this;
    }

    public OrderInfo setIsCrossCityOrder(boolean crossCityOrder) {
        this.isCrossCityOrder = crossCityOrder;
        return this;
    }

    public OrderInfo setNaviBusinessStatus(int naviBusinessStatus) {
        this.naviBusinessStatus = naviBusinessStatus;
        return this;
    }

    public OrderInfo setNaviModel(int naviModel) {
        this.naviModel = naviModel;
        return this;
    }

    public OrderInfo setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public OrderInfo setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public OrderInfo setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
        return this;
    }

    public OrderInfo setPathId(String pathId) {
        this.pathId = pathId;
        return this;
    }

    public OrderInfo setPhysicsVehicleId(String physicsVehicleId) {
        this.physicsVehicleId = physicsVehicleId;
        return this;
    }

    public OrderInfo setPlanType(String planType) {
        this.planType = planType;
        return this;
    }

    public OrderInfo setPricePlanId(String pricePlanId) {
        this.pricePlanId = pricePlanId;
        return this;
    }

    public OrderInfo setRegionOrder(boolean isRegionOrder) {
        this.isRegionOrder = isRegionOrder;
        return this;
    }

    public OrderInfo setReservationOrder(boolean reservationOrder) {
        this.isReservationOrder = reservationOrder;
        return this;
    }

    public OrderInfo setRippleBackgroundStyle(int style) {
        this.rippleBackgroundStyle = style;
        return this;
    }

    public OrderInfo setRouteWithNodeType(int type) {
        this.routeWithNodeType = type;
        return this;
    }

    public OrderInfo setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
        return this;
    }

    public OrderInfo setShareOrder(boolean shareOrder) {
        this.shareOrder = shareOrder;
        return this;
    }

    public OrderInfo setStandardVehicleId(int standardVehicleId) {
        this.standardVehicleId = standardVehicleId;
        return this;
    }

    public OrderInfo setTransfer(boolean transfer) {
        this.isTransfer = transfer;
        return this;
    }

    public OrderInfo setTransferSuccess(boolean transferSuccess) {
        this.isTransferSuccess = transferSuccess;
        return this;
    }

    public OrderInfo setTransportPlatformType(int transportPlatformType) {
        this.transportPlatformType = transportPlatformType;
        return this;
    }

    public OrderInfo setUpdateAddressType(int updateAddressType) {
        this.updateAddressType = updateAddressType;
        return this;
    }

    public OrderInfo setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
        return this;
    }

    /**
     * Only these three fields are final. They are set once by the constructor and have no setters,
     * so changing an order's id or stops means building a new OrderInfo.
     */
    private final String orderId;
    private final List<PoiItem> mToPoiItemList;
    private final PoiItem mFromPoiItem;
    private String businessLine;
    private String businessType;
    private String commodityCode;
    private String distance;
    private String driverFid;
    private String orderVehicleId;
    private String frameCityId;
    private String freightId;
    private String pathId;
    private String orderUuid;
    private String physicsVehicleId;
    private String pricePlanId;
    private String serviceCategory;
    private String vehicleTypeName;
    /**
     * This starts true in the constructor rather than at the boolean default.
     */
    private boolean isPaid;
    private boolean shareOrder;
    /**
     * This starts as "0" in the constructor, so it is non-null even when setPlanType is never
     * called.
     */
    private String planType;
    private int transportPlatformType;
    private int naviModel;
    private int orderType;
    private int orderStatus;
    private int orderStatusBeforeLoad;
    /**
     * Public, unlike the other fields, so code can change it without going through
     * setDriverRoleType. Any such write changes what isInformationDriver returns.
     */
    public int driverIdRoleType;
    private int updateAddressType;
    private int etaType;
    private long driverId;
    private long orderTime;
    private long pickUpTime;
    private boolean etaDepartTimeFlag;
    private long immediateOrderTimeSecond;
    private boolean isTransferSuccess;
    private boolean isTransfer;
    private boolean isRegionOrder;
    private int standardVehicleId;
    private int routeWithNodeType;
    private int rippleBackgroundStyle;
    private int naviBusinessStatus;
    private boolean isCrossCityOrder;
    private boolean avoidHighSpeed;
    private boolean avoidCost;
    private boolean isReservationOrder;
    /**
     * Seeded to -1 by the constructor rather than left at 0.
     */
    private int freightStatus;
    private boolean isIMDisabled;
    private int inNode;
    private String driverRole;
}
