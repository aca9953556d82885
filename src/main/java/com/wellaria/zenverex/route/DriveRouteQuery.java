/*
 * Holds the parameters of one route request as a mutable, serializable bean: the start and end
 * points, optional waypoints, areas and roads to avoid, vehicle size and load, plate and energy
 * data, strategy switches, and a map of extra data for reporting. Only the constructors set the
 * endpoints, and every other field is set through a setter. Numeric fields start at -1 and several
 * switches start true, so a query built from endpoints alone still carries those values.
 * HLLRouteSearch passes the query to its delegate, reads its scene for rate limiting, and keeps it
 * for the completion report.
 */
package com.wellaria.zenverex.route;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DriveRouteQuery implements Serializable {

    public String getAppId() {
        return appId;
    }

    public List<List<LatLng>> getAvoidPolygon() {
        return avoidPolygon;
    }

    public String getAvoidRoad() {
        return avoidRoad;
    }

    public String getCarNum() {
        return carNum;
    }

    public int getCarSize() {
        return carSize;
    }

    public String getDriverIdRole() {
        return driverIdRole;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getExclude() {
        return exclude;
    }

    /**
     * Returns the live map, which starts as an empty HashMap rather than null, so callers can put
     * entries into it directly unless setExtraReportData has replaced it.
     */
    public HashMap<String, Object> getExtraReportData() {
        return extraReportData;
    }

    public String getFreightId() {
        return freightId;
    }

    public NaviPoi getFrom() {
        return from;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPlatColor() {
        return platColor;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the internal array itself, not a copy, so writing through the result changes this
     * query just as setStrategy does.
     */
    public boolean[] getStrategy() {
        return strategyFlags;
    }

    /**
     * Kept apart from the boolean flags; it starts at -1, and nothing in this class derives one
     * from the other.
     */
    public int getStrategyInt() {
        return strategyInt;
    }

    public NaviPoi getTo() {
        return to;
    }

    public String getTransportPlatformType() {
        return transportPlatformType;
    }

    public float getVehicleHeight() {
        return vehicleHeight;
    }

    public float getVehicleLength() {
        return vehicleLength;
    }

    public float getVehicleLoad() {
        return vehicleLoad;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public float getVehicleWeight() {
        return vehicleWeight;
    }

    public float getVehicleWidth() {
        return vehicleWidth;
    }

    /**
     * Stays null for a query built with the two-argument constructor until setWayPoints is called.
     */
    public List<NaviPoi> getWayPoints() {
        return wayPoints;
    }

    public boolean isFirstLink() {
        return isFirstLink;
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    public boolean isRoadInfosEnable() {
        return roadInfosEnable;
    }

    public boolean isTrafficExtensionEnable() {
        return trafficExtensionEnable;
    }

    public boolean isUseFerry() {
        return useFerry;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvoidPolygon(List<List<LatLng>> avoidPolygon) {
        this.avoidPolygon = avoidPolygon;
    }

    public void setAvoidRoad(String avoidRoad) {
        this.avoidRoad = avoidRoad;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarSize(int carSize) {
        this.carSize = carSize;
    }

    public void setDriverIdRole(String driverIdRole) {
        this.driverIdRole = driverIdRole;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public void setExtraReportData(HashMap<String, Object> extraReportData) {
        this.extraReportData = extraReportData;
    }

    public void setFirstLink(boolean isFirstLink) {
        this.isFirstLink = isFirstLink;
    }

    /**
     * Returns this so it can be chained; of all the setters, only this one and setScene do, so a
     * chain ends at any other setter.
     */
    public DriveRouteQuery setFreightId(String freightId) {
        this.freightId = freightId;
        return this;
    }

    public void setMainThread(boolean isMainThread) {
        this.isMainThread = isMainThread;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPlatColor(int platColor) {
        this.platColor = platColor;
    }

    public void setRoadInfosEnable(boolean roadInfosEnable) {
        this.roadInfosEnable = roadInfosEnable;
    }

    /**
     * A query that never calls this keeps the scene "Other", and that is the value the rate limit
     * check in HLLRouteSearch receives.
     */
    public DriveRouteQuery setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public void setStrategyInt(int strategyInt) {
        this.strategyInt = strategyInt;
    }

    public void setTrafficExtensionEnable(boolean trafficExtensionEnable) {
        this.trafficExtensionEnable = trafficExtensionEnable;
    }

    public void setTransportPlatformType(String transportPlatformType) {
        this.transportPlatformType = transportPlatformType;
    }

    public void setUseFerry(boolean useFerry) {
        this.useFerry = useFerry;
    }

    public void setVehicleHeight(float vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleLength(float vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleLoad(float vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVehicleWeight(float vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setVehicleWidth(float vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public void setWayPoints(List<NaviPoi> wayPoints) {
        this.wayPoints = wayPoints;
    }

    /**
     * There are no setters for from and to; only the two constructors assign them.
     */
    private NaviPoi from;
    private String orderId;
    private boolean isFirstLink;
    private String scene = "Other";
    private List<List<LatLng>> avoidPolygon;
    private NaviPoi to;
    private List<NaviPoi> wayPoints;
    /**
     * Starts at -1, as do carSize, strategyInt, platColor and energyType below, until a setter
     * replaces the value.
     */
    private int orderStatus = -1;
    private boolean useFerry = true;
    /**
     * All five vehicle measurements start at -1.0f, so an unset dimension is passed on as -1.0f
     * and not as zero.
     */
    private float vehicleLength = -1.0f;
    private float vehicleWidth = -1.0f;
    private float vehicleHeight = -1.0f;
    private float vehicleLoad = -1.0f;
    private float vehicleWeight = -1.0f;
    private int carSize = -1;
    /**
     * The array is final and has exactly four slots, matching the indexes 0 to 3 that setStrategy
     * writes; only the first slot starts true.
     */
    private final boolean[] strategyFlags = {true, false, false, false};
    private int strategyInt = -1;
    private String avoidRoad;
    private String freightId;
    private boolean trafficExtensionEnable = true;
    private boolean isMainThread = true;
    /**
     * Initialised here so getExtraReportData returns a usable map by default; setExtraReportData
     * can still swap in another map, or null.
     */
    private HashMap<String, Object> extraReportData = new HashMap<>();
    private String driverIdRole;
    private String appId;
    private int platColor = -1;
    private String carNum;
    private int energyType = -1;
    private boolean roadInfosEnable = true;
    private String transportPlatformType;
    private String vehicleTypeName;
    private String exclude;

    /**
     * Waypoints stay null with this constructor; the AppMethodBeat i/o pair with one shared id
     * brackets the body.
     */
    public DriveRouteQuery(NaviPoi from, NaviPoi to) {
        AppMethodBeat.i(4783194);
        this.from = from;
        this.to = to;
        AppMethodBeat.o(4783194);
    }

    /**
     * Returns the negation of CollectionUtils.isEmpty on the waypoint list; for example, a list of
     * two points gives true.
     */
    public boolean haveWayPoints() {
        AppMethodBeat.i(4495106);
        boolean hasWayPoints = !CollectionUtils.isEmpty(this.wayPoints);
        AppMethodBeat.o(4495106);
        return hasWayPoints;
    }

    /**
     * Overwrites all four slots of the existing array in place, so any caller still holding the
     * array from getStrategy sees the new values.
     */
    public void setStrategy(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        boolean[] flags = this.strategyFlags;
        flags[0] = firstFlag;
        flags[1] = secondFlag;
        flags[2] = thirdFlag;
        flags[3] = fourthFlag;
    }

    /**
     * Stores the given waypoint list by reference, so later changes the caller makes to that list
     * show up in this query.
     */
    public DriveRouteQuery(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints) {
        AppMethodBeat.i(4805593);
        this.from = from;
        this.to = to;
        this.wayPoints = wayPoints;
        AppMethodBeat.o(4805593);
    }
}
