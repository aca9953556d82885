/*
 * Gathers what a map screen needs about one order into one object made through the nested Builder:
 * map and coordinate type, feature flags, display options, order and vehicle data, user
 * identifiers and page context. A caller fills a Builder with chained calls and calls build(), and
 * the private constructor copies each builder field across. Builder(option) runs the other way, so
 * an existing option can be copied, altered and rebuilt. Coordinate type, map type, map options,
 * isDriverPk, first driver location and the two weather values can still be set after building;
 * the rest are fixed. printParams and toString turn the state into text, serialising nested
 * objects with GsonUtils2.
 */
package com.wellaria.zenverex.mb.options;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.VehicleInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

public class MapOrderBusinessOption {

    private MapType mMapType;
    /**
     * Four switches filled by Builder.strategyFlags(): index 0 is LBS, 1 street view, 2 cluster
     * and 3 weather. The array comes straight from the builder without a copy, so later writes
     * through that builder or through getStrategyFlags() change this option.
     */
    private final boolean[] mStrategyFlags;
    private CoordinateType mCoordType;
    private MapOptions mMapOptions;
    private final OrderInfo mOrderInfo;
    private final VehicleInfo mPhysicsTruckInfo;
    private final VehicleInfo mOrderTruckInfo;
    private final String mUserId;
    private final String mEuid;
    private boolean isPorter;

    /**
     * Held by reference from the builder with no copy made, so changes to the caller's list show
     * up here.
     */
    private final List<OrderInfo> pickUpOrderInfos;
    private boolean useHllMap = false;
    private int orderRole = 0;
    /**
     * 标识司机来源
     */
    private int mDriverSource;
    private boolean isDriverPk;
    private LatLng firstDriverLocation;
    /**
     * 是否命中小单多路线大厅优化
     */
    private boolean isHitSmallCarMultiRoutesOnHall;
    /**
     * 是否在订单详情页面
     */
    private boolean isInOrderDetail;
    private int position;
    /**
     * 订单所属的端
     */
    private final int mAppSource;

    /**
     * 页面来源
     */
    private String pageSource;

    /**
     * 抢拼车的标记
     */
    private String grabCarpoolOption;

    private final boolean mIsBigCar;

    private final OrderOverlayOptions mOrderOverlayOptions;
    /**
     * 天气展示类型
     */
    private int weatherType = -1;
    private int weatherIntensity;

    /**
     * Writes most fields to MapLogger as one multi-line message. The flag array becomes text
     * through Arrays.toString, and the order, vehicle, map-option and pick-up list objects become
     * JSON. mEuid, the overlay options, pageSource, isDriverPk, firstDriverLocation and the
     * weather values are left out.
     */
    public void printParams() {
        AppMethodBeat.i(2076209812);
        MapLogger.info("BusinessOption",  "init params: \n" +
                        "mMapType:" + mMapType +
                        ", mAppSource:" + mAppSource +
                        ", mDriverSource:" + mDriverSource +
                        ", mStrategyFlags:" + Arrays.toString(mStrategyFlags) +
                        ", useHllMap:" + useHllMap +
                        ", mIsBigCar:" + mIsBigCar +
                        ", mCoordType:" + mCoordType +
                        ", mUserId:" + mUserId +
                        ", mMapOptions:" + GsonUtils2.toJson2(mMapOptions) +
                        ", mOrderInfo:" + GsonUtils2.toJson2(mOrderInfo) +
                        ", mPhysicsTruckInfo:" + GsonUtils2.toJson2(mPhysicsTruckInfo) +
                        ", mOrderTruckInfo:" + GsonUtils2.toJson2(mOrderTruckInfo) +
                        ", isPorter:" + isPorter +
                        ", pickUpOrderInfo:" + GsonUtils2.toJson2(pickUpOrderInfos) +
                        ", orderRole:" + orderRole +
                        ", isHitSmallCarMultiRoutesOnHall:" + isHitSmallCarMultiRoutesOnHall +
                        ", isInOrderDetail:" + isInOrderDetail +
                        ", position:" + position +
                        ", grabCarpoolOption" + grabCarpoolOption

        );
        AppMethodBeat.o(2076209812);
    }

    /**
     * Gives a shorter summary than printParams, holding only the order info, map options, strategy
     * flags, coordinate type, isPorter and orderRole.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(4793015);
        String opt = "MapOrderBusinessOption:" +
                ",mOrderInfo:" + GsonUtils2.toJson2(mOrderInfo) +
                ", mMapOptions:" + GsonUtils2.toJson2(mMapOptions) +
                ", mStrategyFlags:" + Arrays.toString(mStrategyFlags) +
                ", mCoordType:" + mCoordType +
                ", isPorter:" + isPorter+
                ", orderRole:" + orderRole;
        AppMethodBeat.o(4793015);
        return opt;
    }

    /**
     * Takes each builder field one to one. Objects, lists and the flag array are assigned by
     * reference, so they are shared with the builder rather than duplicated. The weather fields
     * are not among them and keep their initial values.
     */
    private MapOrderBusinessOption(Builder b) {
        AppMethodBeat.i(4464416);
        mAppSource = b.mAppSource;
        mDriverSource = b.mDriverSource;
        mMapType = b.mMapType;
        mStrategyFlags = b.mStrategyFlags;
        mUserId = b.mUserId;
        mEuid = b.mEuid;
        mCoordType = b.mCoordType;
        mMapOptions = b.mMapOptions;
        mOrderInfo = b.mOrderInfo;
        mOrderOverlayOptions = b.mOrderOverlayOptions;
        mIsBigCar = b.mIsBigCar;
        mPhysicsTruckInfo = b.mPhysicsTruckInfo;
        mOrderTruckInfo = b.mOrderTruckInfo;
        useHllMap = b.useHllMap;
        isPorter = b.isPorter;
        pickUpOrderInfos = b.pickUpOrderInfos;
        orderRole = b.orderRole;
        isDriverPk = b.isDriverPk;
        firstDriverLocation = b.firstDriverLocation;
        isHitSmallCarMultiRoutesOnHall = b.isHitSmallCarMultiRoutesOnHall;
        isInOrderDetail = b.isInOrderDetail;
        position = b.position;
        pageSource = b.pageSource;
        grabCarpoolOption = b.grabCarpoolOption;
        AppMethodBeat.o(4464416);
    }

    public int getAppSource(){
        return mAppSource;
    }

    public CoordinateType getCoordType() {
        return mCoordType;
    }

    public int getDriverSource() {
        return mDriverSource;
    }

    public boolean isDriverPk() {
        return isDriverPk;
    }

    public String getEuid() {
        return mEuid;
    }

    public LatLng getFirstDriverLocation() {
        return firstDriverLocation;
    }

    public String getGrabCarpoolOption() {
        return grabCarpoolOption;
    }

    public boolean getIsBigCar() {
        return mIsBigCar;
    }

    public MapOptions getMapOptions() {
        return mMapOptions;
    }

    public MapType getMapType() {
        return mMapType;
    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public OrderOverlayOptions getOrderOverlayOptions() {
        return mOrderOverlayOptions;
    }

    public int getOrderRole() {
        return orderRole;
    }

    public VehicleInfo getOrderTruckInfo() {
        return mOrderTruckInfo;
    }

    public String getPageSource() {
        return pageSource;
    }

    public VehicleInfo getPhysicsTruckInfo() {
        return mPhysicsTruckInfo;
    }

    public List<OrderInfo> getPickUpOrderInfos() {
        return pickUpOrderInfos;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored array itself, so writing into it changes this option's flags.
     */
    public boolean[] getStrategyFlags() {
        return mStrategyFlags;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getWeatherIntensity() {
        return weatherIntensity;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public boolean isHitSmallCarMultipleRouteOnHall() {
        return isHitSmallCarMultiRoutesOnHall;
    }

    public boolean isInOrderDetail() {
        return isInOrderDetail;
    }

    public boolean isPorter() {
        return isPorter;
    }

    public boolean isUseHllMap() {
        return useHllMap;
    }

    /**
     * Returns this, so it can be chained with setMapType. The other setters on a built option
     * return nothing.
     */
    public MapOrderBusinessOption setCoordType(CoordinateType coordType) {
        mCoordType = coordType;
        return this;
    }

    /**
     * Changes the flag after build. The flag appears in neither printParams nor toString output.
     */
    public void setDriverPk(boolean driverPk) {
        isDriverPk = driverPk;
    }

    public void setFirstDriverLocation(LatLng firstDriverLocation) {
        this.firstDriverLocation = firstDriverLocation;
    }

    /**
     * A null argument is ignored and the current options are kept. Builder.mapOptions, by
     * contrast, stores null as given.
     */
    public void setMapOptions(MapOptions mapOptions) {
        if(mapOptions != null){
            mMapOptions = mapOptions;
        }
    }

    public MapOrderBusinessOption setMapType(MapType mapType) {
        mMapType = mapType;
        return this;
    }

    public void setWeatherIntensity(int weatherIntensity) {
        this.weatherIntensity = weatherIntensity;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    /**
     * Collects values before build(). Fields never set stay null, false or 0, except
     * mStrategyFlags, which starts as LBS on and street view, cluster and weather off.
     */
    public static class Builder {
        private MapType mMapType;
        private CoordinateType mCoordType;
        /**
         * Each new Builder() gets its own array from this initializer. build() hands that same
         * array to the option, so calling strategyFlags() after build(), or building twice from
         * one builder, leaves the options sharing one array.
         */
        private boolean[] mStrategyFlags = new boolean[]{true,false,false,false};
        private MapOptions mMapOptions;
        private OrderInfo mOrderInfo;
        private VehicleInfo mPhysicsTruckInfo;
        private VehicleInfo mOrderTruckInfo;
        private String mUserId;
        private String mEuid;
        private boolean mIsBigCar;
        private int mDriverSource;
        private int mAppSource;
        private OrderOverlayOptions mOrderOverlayOptions;
        private List<OrderInfo> pickUpOrderInfos;
        private boolean useHllMap = false;
        private int orderRole = 0;
        private boolean isPorter;
        private boolean isDriverPk;
        private LatLng firstDriverLocation;
        private boolean isHitSmallCarMultiRoutesOnHall;
        private boolean isInOrderDetail;
        private int position;
        private String pageSource;
        private String grabCarpoolOption;

        public Builder() {
            AppMethodBeat.i(1944994600);
            AppMethodBeat.o(1944994600);
        }

        /**
         * Each call makes a new option from the builder's current values. No field is checked, so
         * order or map data that was never set comes through as null.
         */
        public MapOrderBusinessOption build() {
            AppMethodBeat.i(4579689);
            MapOrderBusinessOption mapOrderBusinessOption = new MapOrderBusinessOption(this);
            AppMethodBeat.o(4579689);
            return mapOrderBusinessOption;
        }

        /**
         * Writes into the existing array rather than replacing it. After Builder(option) that
         * array also belongs to the source option, so strategyFlags(false, true, false, false) on
         * the copy turns LBS off and street view on in the original as well.
         */
        public Builder strategyFlags(boolean useLBS,boolean useStreetView,boolean useCluster,boolean useWeather) {
            mStrategyFlags[0] = useLBS;
            mStrategyFlags[1] = useStreetView;
            mStrategyFlags[2] = useCluster;
            mStrategyFlags[3] = useWeather;
            return this;
        }

        /**
         * Starts a builder from an existing option so that chosen values can be changed before
         * build(). Every field is taken over except weatherType and weatherIntensity, which the
         * Builder has no place for. The argument is marked non-null because each field is read
         * from it directly.
         */
        public Builder(@NonNull MapOrderBusinessOption option) {
            AppMethodBeat.i(4785050);
            mAppSource = option.mAppSource;
            mDriverSource = option.mDriverSource;
            mMapType = option.mMapType;
            // The array reference is shared, not copied; see strategyFlags().
            mStrategyFlags = option.mStrategyFlags;
            mUserId = option.mUserId;
            mEuid = option.mEuid;
            mCoordType = option.mCoordType;
            mMapOptions = option.mMapOptions;
            mOrderInfo = option.mOrderInfo;
            mOrderOverlayOptions = option.mOrderOverlayOptions;
            mIsBigCar = option.mIsBigCar;
            mPhysicsTruckInfo = option.mPhysicsTruckInfo;
            mOrderTruckInfo = option.mOrderTruckInfo;
            useHllMap=option.useHllMap;
            isPorter = option.isPorter;
            pickUpOrderInfos = option.pickUpOrderInfos;
            orderRole = option.orderRole;
            isDriverPk = option.isDriverPk;
            firstDriverLocation = option.firstDriverLocation;
            isHitSmallCarMultiRoutesOnHall = option.isHitSmallCarMultiRoutesOnHall;
            isInOrderDetail = option.isInOrderDetail;
            position = option.position;
            pageSource = option.pageSource;
            grabCarpoolOption = option.grabCarpoolOption;
            AppMethodBeat.o(4785050);
        }

        public Builder appSource(int appSource) {
            this.mAppSource = appSource;
            return this;
        }

        public Builder coordType(CoordinateType coordType) {
            this.mCoordType = coordType;
            return this;
        }

        public Builder driverSource(int driverSource) {
            this.mDriverSource = driverSource;
            return this;
        }

        public Builder euid(String euid) {
            this.mEuid = euid;
            return this;
        }

        public Builder isBigCar(boolean isBigCar) {
            this.mIsBigCar = isBigCar;
            return this;
        }

        /**
         * Null is stored here as given, whereas setMapOptions on a built option ignores null.
         */
        public Builder mapOptions(MapOptions mapOptions) {
            this.mMapOptions = mapOptions;
            return this;
        }

        public Builder mapType(MapType mapType) {
            this.mMapType = mapType;
            return this;
        }

        public Builder orderInfo(OrderInfo orderInfo) {
            this.mOrderInfo = orderInfo;
            return this;
        }

        public Builder orderOverlayOptions(OrderOverlayOptions options) {
            this.mOrderOverlayOptions = options;
            return this;
        }

        public Builder orderTruckInfo(VehicleInfo truckInfo) {
            mOrderTruckInfo = truckInfo;
            return this;
        }

        public Builder physicsTruckInfo(VehicleInfo truckInfo) {
            mPhysicsTruckInfo = truckInfo;
            return this;
        }

        public Builder pickUpOrderInfos(List<OrderInfo> data) {
            pickUpOrderInfos = data;
            return this;
        }

        public Builder setDriverPk(boolean driverPk) {
            isDriverPk = driverPk;
            return this;
        }

        public Builder setFirstDriverLocation(LatLng firstDriverLocation) {
            this.firstDriverLocation = firstDriverLocation;
            return this;
        }

        public Builder setHitSmallCarMultipleRouteOnHall(boolean isHitSmallCarMultiRoutesOnHall) {
            this.isHitSmallCarMultiRoutesOnHall = isHitSmallCarMultiRoutesOnHall;
            return this;
        }

        public Builder setInOrderDetail(boolean inOrderDetail) {
            isInOrderDetail = inOrderDetail;
            return this;
        }

        public Builder setOrderRole(int orderRole) {
            this.orderRole = orderRole;
            return this;
        }

        public Builder setPageSource(String pageSource) {
            this.pageSource = pageSource;
            return this;
        }

        public Builder setPorter(boolean isPorter) {
            this.isPorter = isPorter;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder useHllMap(boolean useHllMap){
            this.useHllMap=useHllMap;
            return this;
        }

        public Builder userId(String userId) {
            mUserId = userId;
            return this;
        }

        public Builder grabCarpoolOption(String grabCarpoolOption) {
            this.grabCarpoolOption = grabCarpoolOption;
            return this;
        }
    }
}
