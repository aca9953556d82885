/*
 * Names the business scenes that callers pass as bizScene to checkShouldLimitWithMapSource, where
 * each name is looked up as a key in the per-map-type module config to find that scene's pass
 * rate.
 */
package com.wellaria.zenverex.map.common.util.rateLimit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention keeps the annotation out of class files, so it only guides readers and tools;
 * nothing checks the value at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HLLMapRateLimitScene {
    public static final String ADDRESS_SELECT_MAP = "AddressSelectMap";
    public static final String AUTO_ORDER_GRABBING_MAP = "AutomaticOrderGrabbingMap";
    public static final String HEAT_MAP = "HeatMap";
    public static final String IM = "IM";
    public static final String INDEPENDENT_CALCULATE_ROUTE = "IndependentRoute";
    public static final String MOVE_CAR = "MoveCar";
    public static final String NAVI_CALCULATE_ROUTE = "NaviCalculateRoute";
    public static final String NAVI_COMPONENT = "NaviComponent";
    public static final String OTHER = "Other";
    public static final String PICK_ON_WAY = "PickOnWay";
    public static final String PICK_ON_WAY_TAB = "PickOnWayTab";
    public static final String REAL_ORDER_TRACK = "RealOrderTrack";
    public static final String REGION_NAVI = " RegionNavi";
    public static final String SHIPMENT_MAP_GRAB = "ShipmentMapGrab";
    public static final String SHIPMENT_MAP_ORDER = "ShipmentMapOrder";
    public static final String SIMILAR_ORDER_TRACK = "SimilarOrderTrack";
}
