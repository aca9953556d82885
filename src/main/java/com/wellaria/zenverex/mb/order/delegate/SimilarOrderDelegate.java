/*
 * Draws and keeps current an order's map: a start marker, one marker per stop, a car marker at the
 * driver's reported position, a route line from car to destination and a distance bubble pinned
 * over the car. refreshLocation2 draws the static markers and, for app source 5 or 10, starts a
 * Handler loop that asks a DriverLocationRequester for the driver's position. Each answer arrives
 * in handleDriverLocationResult, which flows through refreshDriverPoi and onPoiChanged into marker
 * updates and an asynchronous route request. The route reply passes a staleness check in
 * onDriveRouteCallback and is then drawn by handleRouteResult and updateTrackRoute. Both
 * schedulers share one handler and one refreshRunnable field, so whichever creates the runnable
 * first fixes the body later posts run. Touch timestamps from onTouch decide whether automatic
 * camera moves may happen; setupMap registers the touch listener and release removes it and
 * cancels pending posts.
 */
package com.wellaria.zenverex.mb.order.delegate;

import app.route.RouteBundle;

import map.sdk.MapLogger;
import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.manager.HLLMapManager;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.mb.order.view.OrderPoiMarker;
import com.wellaria.zenverex.mb.shipmentTracking.map.DistanceViewController2;
import com.wellaria.zenverex.mb.shipmentTracking.map.DriverLocationCallback;
import com.wellaria.zenverex.mb.shipmentTracking.map.DriverLocationRequester;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;
import com.wellaria.zenverex.shipment.track.model.LocateDriver;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.map.move.GeoUtils;

/**
 * Acts as the callback for its own DriverLocationRequester and, once setupMap registers it, as a
 * touch listener on the map.
 */
public class SimilarOrderDelegate extends BaseOrderDelegate implements DriverLocationCallback, HLLMap.OnMapTouchListener {
    /**
     * Order types already reported by recordOrderStatusShown, so each type is sent to analytics at
     * most once per instance.
     */
    private List<Integer> shownStatuses;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN; with touchUpTime it tells whether a finger
     * is down, because a lift always stamps a later time.
     */
    private long touchDownTime;
    /**
     * Wall-clock milliseconds of the last ACTION_UP; both times start at 0, so auto-zoom is
     * allowed before the user ever touches the map.
     */
    private long touchUpTime;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * first schedules a refresh.
     */
    private Handler handler;
    /**
     * Created once by whichever schedule method runs first and then reused by both; release
     * cancels it but does not clear the field.
     */
    private Runnable refreshRunnable;
    /**
     * End of the requested route; set by onPoiChanged and refreshForSource and compared again when
     * the route reply arrives.
     */
    private PoiItem destPoi;
    /**
     * Start of the requested route, usually the driver's position, though refreshDriverPoi and
     * refreshForSource may put the from POI here instead.
     */
    private PoiItem carPoi;
    /**
     * Built lazily in updateTrackRoute to render the distance and duration bubble shown by
     * pinMarker.
     */
    private DistanceViewController2 routeTracker;
    /**
     * Recreated by refreshFromMarker only when the from coordinate changes.
     */
    private OrderPoiMarker fromPoiMarker;
    /**
     * Markers for stops that have coordinates, so their positions in this list can differ from the
     * stop indexes.
     */
    private List<OrderPoiMarker> poiMarkers;
    /**
     * Created on the first update that has a car position and afterwards only moved, shown or
     * hidden.
     */
    private Marker carMarker;
    /**
     * Driver position converted to map coordinates; it stays null until the first usable location
     * result and keeps its value when a later request fails.
     */
    public LatLng driverLatLng;
    protected DriverLocationRequester trackingUploader;
    /**
     * Recorded car positions used only to compute the marker's heading.
     */
    private List<LatLng> carTrail;
    /**
     * Distance bubble placed at the car position, drawn at the same z-index as the car marker.
     */
    private Marker pinMarker;
    /**
     * Route drawn by handleRouteResult; when null the next successful route is drawn with
     * drawRoute, otherwise its points are replaced.
     */
    private Polyline routePolyline;
    private final int defaultZoom = 16;
    /**
     * Delay between polls; a positive interval_time in a location reply replaces it, e.g. 20
     * seconds becomes 20000.
     */
    private long refreshIntervalMs = 15000;
    /**
     * Set true by a reply with positive latitude and longitude and false by a failed request; a
     * successful reply with non-positive coordinates leaves it unchanged.
     */
    private boolean hasDriverLocation = false;

    public SimilarOrderDelegate(Activity activity, HLLMap hLLMap, MapOrderBusinessOption mapOrderBusinessOption, int orderType, IOrderBusinessListener iOrderBusinessListener, PoiItem poiItem) {
        super(activity, hLLMap, mapOrderBusinessOption, orderType, iOrderBusinessListener);
        AppMethodBeat.i(1365644829);
        // Stored before validation so the delegate holds the caller's POI; getCurDestination below
        // reads the business option already set by super.
        this.poiItem = poiItem;
        // Validates the order type, current destination and order id under the page-source label;
        // setOrderParams repeats the same check after the parameters change.
        OrderUtils.checkOrderParamsValid(orderType, getCurDestination(), getOrderId(), "司货类同显", false, -1, -1);
        AppMethodBeat.o(1365644829);
    }

    /**
     * Picks the stop the order is heading to from the order info's node: node 0 or less means the
     * from POI, node n means stop n-1, and a node past the end clamps to the last stop. For
     * example, node 3 with two stops gives index 2, which is not below 2, so stop index 1 is
     * returned. It returns null when there are no stops or no order info.
     */
    private PoiItem getCurDestination() {
        AppMethodBeat.i(1336171428);
        if (this.businessOption != null && this.businessOption.getOrderInfo() != null) {
            int inNode = this.businessOption.getOrderInfo().getInNode();
            MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "getCurDestination node:" + inNode);
            if (inNode <= 0) {
                PoiItem fromPoiItem2 = getFromPoiItem();
                AppMethodBeat.o(1336171428);
                return fromPoiItem2;
            }
            List<PoiItem> toPoiItems = getToPoiItems();
            if (CollectionUtils.isEmpty(toPoiItems)) {
                AppMethodBeat.o(1336171428);
                return null;
            }
            MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "getCurDestination toSize:" + toPoiItems.size());
            int index = inNode - 1;
            if (index < toPoiItems.size()) {
                PoiItem poiItem = toPoiItems.get(index);
                AppMethodBeat.o(1336171428);
                return poiItem;
            }
            PoiItem poiItem2 = toPoiItems.get(toPoiItems.size() - 1);
            AppMethodBeat.o(1336171428);
            return poiItem2;
        }
        MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "getCurDestination mOptions or mOptions.getOrderInfo is null");
        AppMethodBeat.o(1336171428);
        return null;
    }

    /**
     * Needs coordinates at both ends; without them nothing is requested and the old route stays on
     * the map.
     */
    private void requestDriveRoute() {
        AppMethodBeat.i(4855318);
        if (this.carPoi == null || this.carPoi.getLatLng() == null || this.destPoi == null || this.destPoi.getLatLng() == null) {
            AppMethodBeat.o(4855318);
            return;
        }
        // Held in locals so the reply can be matched against the endpoints that were requested.
        LatLng carLatLng = this.carPoi.getLatLng();
        LatLng destLatLng = this.destPoi.getLatLng();
        HashMap hashMap = new HashMap();
        hashMap.put("page_source", "司货类同显");
        // The lambda passes the request's own endpoints to onDriveRouteCallback, which discards
        // the reply if carPoi or destPoi have moved since.
        HLLMapManager.getInstance().calculateDriveRoute(this.activity, MapType.MAP_TYPE_BD, carLatLng, destLatLng, null, getStrategyFlags(), true, (errorCode, routeBundle) -> {
            onDriveRouteCallback(carLatLng, destLatLng, errorCode, routeBundle);
        }, hashMap, "SimilarOrderTrack");
        AppMethodBeat.o(4855318);
    }

    private void scheduleTrackingRefresh() {
        AppMethodBeat.i(1626977373);
        // Cancels a pending run first so repeated calls never leave two loops posting the same
        // runnable.
        if (this.handler != null && this.refreshRunnable != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        // An inactive order cancels polling and returns, so no refresh of any kind runs until the
        // order comes within its window.
        if (!isOrderActive()) {
            AppMethodBeat.o(1626977373);
            return;
        }
        // Types 1, 7, 15 and 16 start a polling loop, types 10, 13 and 14 get a single route
        // refresh, and any other type is only cancelled.
        switch (this.orderType) {
            case 1:
            case 7:
            case 15:
            case 16:
                if (this.handler == null) {
                    this.handler = new Handler();
                }
                if (this.refreshRunnable == null) {
                    this.refreshRunnable = new Runnable() {
                        {
                            AppMethodBeat.i(150737604);
                            AppMethodBeat.o(150737604);
                        }

                        @Override // java.lang.Runnable
                        public void run() {
                            AppMethodBeat.i(4494240);
                            // Without a token the run ends without reposting, so the loop stops
                            // until a schedule method is called again.
                            if (TextUtils.isEmpty(ApiConfig.getInstance().getToken())) {
                                AppMethodBeat.o(4494240);
                                return;
                            }
                            SimilarOrderDelegate similarOrderDelegate = SimilarOrderDelegate.this;
                            // A missing moveDelegate also ends the loop, since its API URL is
                            // needed for the request.
                            if (similarOrderDelegate.moveDelegate == null) {
                                AppMethodBeat.o(4494240);
                                return;
                            }
                            // The requester is built lazily with this delegate as the callback, so
                            // replies reach handleDriverLocationResult.
                            if (similarOrderDelegate.trackingUploader == null) {
                                SimilarOrderDelegate similarOrderDelegate2 = SimilarOrderDelegate.this;
                                similarOrderDelegate2.trackingUploader = new DriverLocationRequester(similarOrderDelegate2);
                            }
                            similarOrderDelegate.trackingUploader.upload(SimilarOrderDelegate.this.getOrderId(), SimilarOrderDelegate.this.moveDelegate.getApiUrl());
                            if (SimilarOrderDelegate.this.handler == null) {
                                AppMethodBeat.o(4494240);
                            } else {
                                // The repost reads refreshIntervalMs at the time of posting, so
                                // the interval from a reply applies to whichever post comes after
                                // it was stored.
                                SimilarOrderDelegate.this.handler.postDelayed(SimilarOrderDelegate.this.refreshRunnable, SimilarOrderDelegate.this.refreshIntervalMs);
                                AppMethodBeat.o(4494240);
                            }
                        }
                    };
                }
                // The first poll runs one second after scheduling; later ones follow the interval.
                this.handler.postDelayed(this.refreshRunnable, 1000L);
                break;
            case 10:
            case 13:
            case 14:
                refreshForSource();
                break;
        }
        AppMethodBeat.o(1626977373);
    }

    /**
     * Polls the driver location by order uuid and driver id, starting one second after the call;
     * unlike scheduleTrackingRefresh it does not check whether the order is active.
     */
    private void scheduleCompanyRefresh() {
        AppMethodBeat.i(1685159196);
        MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "refreshLocationForCompany()");
        if (this.handler != null && this.refreshRunnable != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // If scheduleTrackingRefresh created the runnable earlier, its body is the one posted
        // here, because the field is only filled when null.
        if (this.refreshRunnable == null) {
            this.refreshRunnable = new Runnable() {
                {
                    AppMethodBeat.i(802725038);
                    AppMethodBeat.o(802725038);
                }

                @Override // java.lang.Runnable
                public void run() {
                    AppMethodBeat.i(966696304);
                    if (TextUtils.isEmpty(ApiConfig.getInstance().getToken())) {
                        AppMethodBeat.o(966696304);
                        return;
                    }
                    // A missing or finishing activity ends the loop without reposting.
                    if (SimilarOrderDelegate.this.activity == null || SimilarOrderDelegate.this.activity.isFinishing()) {
                        AppMethodBeat.o(966696304);
                        return;
                    }
                    // Without a driver id there is nothing to ask for, so the loop stops.
                    if (TextUtils.isEmpty(SimilarOrderDelegate.this.getDriverFid())) {
                        AppMethodBeat.o(966696304);
                        return;
                    }
                    if (SimilarOrderDelegate.this.trackingUploader == null) {
                        SimilarOrderDelegate similarOrderDelegate = SimilarOrderDelegate.this;
                        similarOrderDelegate.trackingUploader = new DriverLocationRequester(similarOrderDelegate);
                    }
                    SimilarOrderDelegate.this.trackingUploader.upload(SimilarOrderDelegate.this.getOrderUuid(), SimilarOrderDelegate.this.getDriverFid(), false);
                    if (SimilarOrderDelegate.this.handler == null) {
                        AppMethodBeat.o(966696304);
                        return;
                    }
                    // Removes any other pending copy before reposting, so at most one run stays
                    // queued.
                    SimilarOrderDelegate.this.handler.removeCallbacks(SimilarOrderDelegate.this.refreshRunnable);
                    if (SimilarOrderDelegate.this.businessOption.getOrderInfo() != null) {
                        // With order info present, types 10, 13 and 14 stop after this single
                        // upload instead of reposting.
                        switch (SimilarOrderDelegate.this.orderType) {
                            case 10:
                            case 13:
                            case 14:
                                AppMethodBeat.o(966696304);
                                return;
                        }
                    }
                    SimilarOrderDelegate.this.handler.postDelayed(SimilarOrderDelegate.this.refreshRunnable, SimilarOrderDelegate.this.refreshIntervalMs);
                    AppMethodBeat.o(966696304);
                }
            };
        }
        this.handler.postDelayed(this.refreshRunnable, 1000L);
        AppMethodBeat.o(1685159196);
    }

    // True when the order time is at most 30 minutes (60 for app source 5) away from now.
    private boolean isOrderActive() {
        AppMethodBeat.i(1577466664);
        // Current time in seconds, matching the unit of getOrderTime in the comparison below.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        int limitSeconds = 1800;
        if (this.businessOption != null && this.businessOption.getAppSource() == 5) {
            limitSeconds = 3600;
        }
        // Any order time in the past gives a negative difference and counts as active; an order
        // 1200 seconds ahead is active (1200 ≤ 1800), but 2400 seconds ahead is active only for
        // source 5 (2400 ≤ 3600).
        boolean isActive = getOrderTime() - currentTimeMillis <= ((long) limitSeconds);
        AppMethodBeat.o(1577466664);
        return isActive;
    }

    /**
     * Scans stops from the last backward and returns the first that has coordinates; an empty list
     * or a list with no coordinates falls back to the from POI.
     */
    private PoiItem getLastDestination() {
        AppMethodBeat.i(4457073);
        List<PoiItem> toPoiItems = getToPoiItems();
        if (CollectionUtils.isEmpty(toPoiItems)) {
            PoiItem fromPoiItem2 = getFromPoiItem();
            AppMethodBeat.o(4457073);
            return fromPoiItem2;
        }
        for (int size = toPoiItems.size() - 1; size >= 0; size--) {
            PoiItem poiItem = toPoiItems.get(size);
            if (poiItem != null && poiItem.getLatLng() != null) {
                AppMethodBeat.o(4457073);
                return poiItem;
            }
        }
        PoiItem fromPoiItem22 = getFromPoiItem();
        AppMethodBeat.o(4457073);
        return fromPoiItem22;
    }

    /**
     * Visibility gate for the distance bubble: updatePinMarker and updateTrackRoute only show it
     * above a car marker that is visible and placed.
     */
    private boolean isCarMarkerVisible() {
        AppMethodBeat.i(667178218);
        boolean visible = this.carMarker != null && this.carMarker.isVisible() && this.carMarker.getPosition() != null;
        AppMethodBeat.o(667178218);
        return visible;
    }

    private void refreshPoiMarkers() {
        AppMethodBeat.i(1647224971);
        List<PoiItem> toPoiItems = getToPoiItems();
        // An empty stop list returns early and leaves any existing stop markers on the map.
        if (CollectionUtils.isEmpty(toPoiItems)) {
            AppMethodBeat.o(1647224971);
            return;
        }
        if (!CollectionUtils.isEmpty(this.poiMarkers)) {
            // Once markers exist, only app source 1 or a layout of exactly one marker is rebuilt;
            // other layouts stay as first drawn.
            if (this.businessOption.getAppSource() != 1 && this.poiMarkers.size() != 1) {
                AppMethodBeat.o(1647224971);
                return;
            }
            PoiItem poiItem = toPoiItems.get(0);
            // A single stop still at the same point as its marker needs no rebuild.
            if (toPoiItems.size() == 1 && poiItem != null && poiItem.getLatLng() != null && this.poiMarkers.get(0) != null && poiItem.getLatLng().isSamePoint(this.poiMarkers.get(0).getPosition())) {
                AppMethodBeat.o(1647224971);
                return;
            }
            for (OrderPoiMarker orderPoiMarker : this.poiMarkers) {
                if (orderPoiMarker != null) {
                    orderPoiMarker.remove();
                }
            }
        }
        // The list is cleared after the markers were removed from the map, so stale entries never
        // outlive their map objects.
        if (this.poiMarkers == null) {
            this.poiMarkers = new ArrayList();
        } else {
            this.poiMarkers.clear();
        }
        for (int i = 0; i < toPoiItems.size(); i++) {
            PoiItem poiItem2 = toPoiItems.get(i);
            if (poiItem2 != null && poiItem2.getLatLng() != null) {
                // z-indexes start at 50 so stops sit above the start marker at 1; the stop whose
                // title matches the stored POI gets size+50 to draw above all others, e.g. with
                // three stops and a match at index 0 it gets 53 against 51 and 52.
                // getEndMarkerImage receives the stop index, not the marker count.
                if (this.poiItem == null || this.poiItem.getTitle() == null || poiItem2.getTitle() == null || !poiItem2.getTitle().equals(this.poiItem.getTitle())) {
                    this.poiMarkers.add(new OrderPoiMarker(this.activity, this.map, getEndMarkerImage(i), poiItem2, i + 50));
                } else {
                    this.poiMarkers.add(new OrderPoiMarker(this.activity, this.map, getEndMarkerImage(i), poiItem2, toPoiItems.size() + 50));
                }
            }
        }
        AppMethodBeat.o(1647224971);
    }

    private void updateCarMarker() {
        AppMethodBeat.i(4855298);
        // Paid orders of types 10, 13 and 14 and inactive orders show no car and no bubble.
        if ((this.orderType == 10 || this.orderType == 13 || this.orderType == 14) && isPaid()) {
            hideMarker(this.carMarker);
            hideMarker(this.pinMarker);
            AppMethodBeat.o(4855298);
        } else if (!isOrderActive()) {
            hideMarker(this.carMarker);
            hideMarker(this.pinMarker);
            AppMethodBeat.o(4855298);
        } else if (this.carPoi == null || this.carPoi.getLatLng() == null) {
            // With no car position the failure toast is shown and both markers are hidden; this
            // repeats on each update that lacks a position.
            showLocateFailedToast();
            hideMarker(this.carMarker);
            hideMarker(this.pinMarker);
            AppMethodBeat.o(4855298);
        } else {
            if (this.carTrail == null) {
                this.carTrail = new ArrayList();
            }
            // Each update appends one point unless it repeats the last one. Only the last two
            // points are read.
            if (this.carTrail.isEmpty() || !this.carPoi.getLatLng().isSamePoint(this.carTrail.get(this.carTrail.size() - 1))) {
                this.carTrail.add(this.carPoi.getLatLng());
            }
            if (this.carMarker == null) {
                // The icon is set only at creation; later updates move the marker and make it
                // visible again. The centre anchor makes rotation turn it about its middle.
                this.carMarker = this.map.addMarker(new MarkerOptions().zIndex(300).position(this.carPoi.getLatLng()).icon(getCarImage()).anchor(0.5f, 0.5f));
            } else {
                this.carMarker.setVisible(true);
                this.carMarker.setPosition(this.carPoi.getLatLng());
                // The bubble follows the car here only if updatePinMarker has already created it.
                if (this.pinMarker != null) {
                    this.pinMarker.setVisible(true);
                    this.pinMarker.setPosition(this.carPoi.getLatLng());
                }
            }
            // Point the car along the last two recorded positions.
            if (this.carTrail.size() > 1) {
                // Since repeated positions are not appended, a stationary car keeps its last
                // heading.
                this.carMarker.setRotation((float) GeoUtils.bearing(this.carTrail.get(this.carTrail.size() - 2), this.carTrail.get(this.carTrail.size() - 1)));
            }
            AppMethodBeat.o(4855298);
        }
    }

    /**
     * Replaces the start marker only when the from coordinate is present and differs from the
     * marker's position; z-index 1 keeps it below the stop markers.
     */
    private void refreshFromMarker() {
        AppMethodBeat.i(1499835258);
        LatLng fromLatLng = getFromLatLng();
        if (fromLatLng == null) {
            AppMethodBeat.o(1499835258);
        } else if (this.fromPoiMarker != null && fromLatLng.isSamePoint(this.fromPoiMarker.getPosition())) {
            AppMethodBeat.o(1499835258);
        } else {
            if (this.fromPoiMarker != null) {
                this.fromPoiMarker.remove();
            }
            this.fromPoiMarker = new OrderPoiMarker(this.activity, this.map, getStartMarkerImage(), getFromPoiItem(), 1);
            AppMethodBeat.o(1499835258);
        }
    }

    /**
     * Shows the failure toast only when a token exists and the app source is 1 or 5, or 10 with
     * order type 1, 7, 15 or 16.
     */
    private void showLocateFailedToast() {
        AppMethodBeat.i(4855287);
        if (TextUtils.isEmpty(ApiConfig.getInstance().getToken())) {
            AppMethodBeat.o(4855287);
            return;
        }
        if (this.businessOption == null) {
            AppMethodBeat.o(4855287);
            return;
        }
        boolean showToast = false;
        if (this.businessOption.getAppSource() == 1 || this.businessOption.getAppSource() == 5 || (this.businessOption.getAppSource() == 10 && (this.orderType == 1 || this.orderType == 7 || this.orderType == 15 || this.orderType == 16))) {
            showToast = true;
        }
        if (showToast && this.activity != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "对不起，未能找到司机位置", 0).show();
        }
        AppMethodBeat.o(4855287);
    }

    private void refreshDriverPoi() {
        AppMethodBeat.i(4855292);
        // driverLatLng may still be null here, which makes updateCarMarker treat the car position
        // as missing.
        PoiItem poiItem = new PoiItem().latLng(this.driverLatLng);
        PoiItem fromPoiItem2;
        // Type 7 targets the last stop; other types target the from POI.
        if (this.orderType == 7) {
            fromPoiItem2 = getLastDestination();
        } else {
            fromPoiItem2 = getFromPoiItem();
        }
        // Unpaid types 10, 13 and 14 and inactive type 1 ignore the driver: the route runs from
        // the from POI to the last stop.
        if (((this.orderType == 10 || this.orderType == 13 || this.orderType == 14) && !isPaid()) || (this.orderType == 1 && !isOrderActive())) {
            poiItem = getFromPoiItem();
            fromPoiItem2 = getLastDestination();
        }
        this.carPoi = poiItem;
        // Auto-zoom only when the user has not touched the map for 10 seconds.
        if (System.currentTimeMillis() - this.touchUpTime > 10000 && this.touchUpTime >= this.touchDownTime) {
            zoomMap(fromPoiItem2);
        }
        // Zoom runs before onPoiChanged, so it frames the new target using the car position just
        // set and the route line already on the map.
        onPoiChanged(fromPoiItem2);
        AppMethodBeat.o(4855292);
    }

    /**
     * Sends one order-detail analytics event with order, user and city fields, skipped when
     * ApiConfig has no delegate.
     */
    private void reportOrderDetailEvent() {
        AppMethodBeat.i(4855291);
        if (ApiConfig.getInstance().getDelegate() == null) {
            AppMethodBeat.o(4855291);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("page_name", "订单详情页");
        hashMap.put("order_status", Integer.valueOf(this.orderType));
        hashMap.put("order_uuid", getOrderUuid());
        hashMap.put("trigger_time", Long.valueOf(System.currentTimeMillis()));
        hashMap.put("euid", getEuid());
        hashMap.put("business_type", getBusinessType());
        // Last known location in GCJ02; when none is available the location, source and accuracy
        // keys are left out of the event.
        HLLLocation lastKnowLocation = HLLLocationClient.getLastKnowLocation(AppContextHolder.getApplication(), "baidu", CoordinateType.GCJ02);
        if (lastKnowLocation != null) {
            // Latitude and longitude, each kept to six decimals, joined as "lat,lng".
            hashMap.put("location", CoordinateConverter.retain6(lastKnowLocation.getLatitude()) + "," + CoordinateConverter.retain6(lastKnowLocation.getLongitude()));
            hashMap.put("location_source", getCoordTypeName(lastKnowLocation.getLocSource()));
            hashMap.put("accuracy", lastKnowLocation.getAccuracy());
        }
        hashMap.put("city_id", ApiConfig.getInstance().getCityId());
        hashMap.put("frame_city_id", getFrameCityId());
        LogUtils.debug("UserProcessOrderDelegate", hashMap.toString());
        AnalyticsManager.getInstance().reportSensorsData("map_orderdetail_action", hashMap);
        AppMethodBeat.o(4855291);
    }

    /**
     * Removes the start marker and every stop marker from the map and empties the list, so
     * refreshPoiMarkers would build all of them afresh.
     */
    private void clearPoiMarkers() {
        AppMethodBeat.i(4855279);
        if (this.fromPoiMarker != null) {
            this.fromPoiMarker.remove();
            this.fromPoiMarker = null;
        }
        if (!CollectionUtils.isEmpty(this.poiMarkers)) {
            for (OrderPoiMarker orderPoiMarker : this.poiMarkers) {
                if (orderPoiMarker != null) {
                    orderPoiMarker.remove();
                }
            }
            this.poiMarkers.clear();
        }
        AppMethodBeat.o(4855279);
    }

    private void clearRoutePolyline() {
        AppMethodBeat.i(4855270);
        removePolyline(this.routePolyline);
        // Nulling the field makes the next successful route draw a new polyline instead of
        // updating removed points.
        this.routePolyline = null;
        AppMethodBeat.o(4855270);
    }

    /**
     * Source 5 follows the driver through refreshDriverPoi; any other source hides the car and
     * routes from the from POI to the last stop, zooming only while the delegate is enabled.
     */
    private void refreshForSource() {
        AppMethodBeat.i(1765960606);
        if (this.businessOption.getAppSource() == 5) {
            refreshDriverPoi();
        } else {
            hideMarker(this.carMarker);
            hideMarker(this.pinMarker);
            this.carPoi = getFromPoiItem();
            this.destPoi = getLastDestination();
            if (this.enabled) {
                zoomMap(this.destPoi);
            }
            // Calls requestDriveRoute directly rather than onPoiChanged, so markers are not
            // refreshed here; refreshLocation2 draws them before scheduling.
            requestDriveRoute();
        }
        AppMethodBeat.o(1765960606);
    }

    /**
     * Reports the current order type once per instance on a touch release; source 5 and a missing
     * option never report.
     */
    private void recordOrderStatusShown() {
        AppMethodBeat.i(4855273);
        if (this.businessOption == null || this.businessOption.getAppSource() == 5) {
            AppMethodBeat.o(4855273);
            return;
        }
        if (this.shownStatuses == null) {
            this.shownStatuses = new ArrayList();
        }
        if (this.shownStatuses.contains(this.orderType)) {
            AppMethodBeat.o(4855273);
            return;
        }
        this.shownStatuses.add(Integer.valueOf(this.orderType));
        reportOrderDetailEvent();
        AppMethodBeat.o(4855273);
    }

    /**
     * Decides whether onPoiChanged requests a route or clears the line. Types 10, 13 and 14 never
     * request one; source 10 requests unless the order is inactive and does not have exactly one
     * stop; other sources request only while the order is active. For example, source 10,
     * inactive, two stops gives false, but one stop gives true.
     */
    private boolean shouldRefreshLocation() {
        AppMethodBeat.i(4855281);
        if (this.orderType == 10 || this.orderType == 13 || this.orderType == 14) {
            AppMethodBeat.o(4855281);
            return false;
        } else if (this.businessOption.getAppSource() == 10) {
            List<PoiItem> toPoiItems = getToPoiItems();
            boolean isOrderActive = isOrderActive();
            boolean shouldRefresh = true;
            if (!isOrderActive && (CollectionUtils.isEmpty(toPoiItems) || toPoiItems.size() != 1)) {
                shouldRefresh = false;
            }
            AppMethodBeat.o(4855281);
            return shouldRefresh;
        } else {
            boolean isOrderActive2 = isOrderActive();
            AppMethodBeat.o(4855281);
            return isOrderActive2;
        }
    }

    @Override
    public Rect getMapPadding() {
        AppMethodBeat.i(4823563);
        Rect rect = super.getMapPadding();
        // Raises the top padding to at least 50dp and keeps the other sides from the base class.
        Rect padding = new Rect(rect.left, Math.max(rect.top, DisplayUtils.dp2px(50.0f)), rect.right, rect.bottom);
        AppMethodBeat.o(4823563);
        return padding;
    }

    /**
     * Draws the start and stop markers, then starts polling: source 5 uses uuid and driver id,
     * source 10 the order-type rules of scheduleTrackingRefresh, and other sources get markers
     * only.
     */
    public void refreshLocation2() {
        AppMethodBeat.i(4855312);
        if (this.businessOption == null || this.map == null) {
            MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "refreshLocation() return");
            AppMethodBeat.o(4855312);
            return;
        }
        MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "refreshLocation() getAppSource=" + this.businessOption.getAppSource());
        refreshFromMarker();
        refreshPoiMarkers();
        if (this.businessOption.getAppSource() == 5) {
            scheduleCompanyRefresh();
        } else if (this.businessOption.getAppSource() == 10) {
            scheduleTrackingRefresh();
        }
        AppMethodBeat.o(4855312);
    }

    @Override // com.wellaria.zenverex.map.HLLMap.OnMapTouchListener
    public void onTouch(MotionEvent motionEvent) {
        AppMethodBeat.i(4835417);
        int action = motionEvent.getAction();
        // Raw getAction values 0 and 1 are ACTION_DOWN and ACTION_UP; moves and other actions are
        // ignored.
        if (action == 0) {
            this.touchDownTime = System.currentTimeMillis();
        } else if (action == 1) {
            this.touchUpTime = System.currentTimeMillis();
            // Each release may trigger the once-per-type analytics report.
            recordOrderStatusShown();
        }
        AppMethodBeat.o(4835417);
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption mapOrderBusinessOption) {
        AppMethodBeat.i(4835691);
        super.updateBusinessOption(mapOrderBusinessOption);
        AppMethodBeat.o(4835691);
    }

    @Override
    public void refreshLocationIfNeeded() {
        AppMethodBeat.i(20801749);
        // Source 10 is skipped here, so its polling starts only when refreshLocation2 is called
        // directly.
        if (this.businessOption != null && this.businessOption.getAppSource() != 10) {
            refreshLocation2();
        }
        AppMethodBeat.o(20801749);
    }

    public void updateEnterBgTime(long time) {
        AppMethodBeat.i(1791885878);
        // Only logs the time; no state changes.
        MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "updateTimeEnterBg: time=" + time);
        AppMethodBeat.o(1791885878);
    }

    /**
     * Central update after the car or target changes: the target becomes the given POI, the car
     * marker is updated first so the bubble and heading use the current position, then markers are
     * refreshed, and finally a route is requested or the line removed. A missing map or a
     * finishing activity skips all of it.
     */
    @Override
    public void onPoiChanged(PoiItem poiItem) {
        AppMethodBeat.i(92981609);
        if (this.map == null || this.activity == null || this.activity.isFinishing()) {
            AppMethodBeat.o(92981609);
            return;
        }
        this.destPoi = poiItem;
        updateCarMarker();
        refreshFromMarker();
        refreshPoiMarkers();
        if (shouldRefreshLocation()) {
            requestDriveRoute();
        } else {
            clearRoutePolyline();
        }
        AppMethodBeat.o(92981609);
    }

    @Override
    public void setupMap() {
        AppMethodBeat.i(4855302);
        if (this.map == null) {
            AppMethodBeat.o(4855302);
            return;
        }
        UiSettings uiSettings = this.map.getUiSettings();
        // Throws NullPointerException when the map has no UiSettings; the second lookup below is
        // null-checked.
        Objects.requireNonNull(uiSettings);
        uiSettings.setAllGesturesEnabled(true);
        UiSettings uiSettings2 = this.map.getUiSettings();
        if (uiSettings2 != null) {
            uiSettings2.setZoomControlsEnabled(false);
            uiSettings2.setCompassEnabled(false);
            uiSettings2.setRotateGesturesEnabled(false);
            uiSettings2.setTiltGesturesEnabled(false);
            uiSettings2.setScaleControlsEnabled(false);
        }
        this.map.setBuildingsEnabled(false);
        this.map.setTrafficEnabled(true);
        // Source 5 uses a style file path and applies it only when non-empty; other sources use
        // the base class's style id and path.
        if (isNeedCustomMap()) {
            this.map.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            if (this.businessOption.getAppSource() == 5) {
                String mapCustomStyleFilePath = MapStyleProvider.getMapCustomStyleFilePath();
                if (!TextUtils.isEmpty(mapCustomStyleFilePath)) {
                    customMapStyleOptions.setCustomStylePath(mapCustomStyleFilePath);
                }
            } else {
                customMapStyleOptions.setCustomStyleId(getCustomStyleId());
                customMapStyleOptions.setCustomStylePath(getCustomStylePath());
            }
            this.map.setCustomMapStyle(customMapStyleOptions);
        } else {
            this.map.setCustomMapStyleEnable(false);
        }
        // Registered last so touches only count once the map is set up; release removes this
        // listener.
        this.map.addOnMapTouchListener(this);
        AppMethodBeat.o(4855302);
    }

    @Override
    public void release() {
        AppMethodBeat.i(1929100686);
        if (this.map != null) {
            // Detaches from map touches before the base release runs.
            this.map.removeOnMapTouchListener(this);
        }
        super.release();
        if (this.handler != null) {
            // A null token removes every callback and message on the handler, stopping both
            // polling loops.
            this.handler.removeCallbacksAndMessages(null);
        }
        clearPoiMarkers();
        removeMarker(this.carMarker);
        removeMarker(this.pinMarker);
        removePolyline(this.routePolyline);
        AppMethodBeat.o(1929100686);
    }

    /**
     * Frames the camera around the relevant points; it needs a map and a from coordinate and falls
     * back to the last stop when the given POI has no coordinates.
     */
    @Override
    public void zoomMap(PoiItem poiItem) {
        AppMethodBeat.i(4449396);
        if (this.map == null) {
            MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "zoomMap: mHLLMap is null");
            AppMethodBeat.o(4449396);
        } else if (getFromLatLng() == null) {
            MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "zoomMap: getFromLocation is null");
            AppMethodBeat.o(4449396);
        } else {
            if (poiItem == null || poiItem.getLatLng() == null) {
                poiItem = getLastDestination();
            }
            ArrayList arrayList = new ArrayList();
            if (isOrderActive()) {
                // Active types 15 and 16 centre on the current destination at zoom 16 instead of
                // fitting bounds; the getAround points are only used to check that bounds can be
                // formed.
                if (this.orderType == 15 || this.orderType == 16) {
                    PoiItem curDestination = getCurDestination();
                    LatLng latLng = curDestination != null ? curDestination.getLatLng() : null;
                    if (latLng != null) {
                        arrayList.addAll(HLLMapManager.getInstance().getAround(latLng.getLatitude(), latLng.getLongitude(), 100));
                        if (HLLMapUtils.getLatLngBounds(arrayList) == null) {
                            MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "zoomMap() return");
                            AppMethodBeat.o(4449396);
                            return;
                        }
                        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                        // Shifts the camera vertically by half the bottom-minus-top padding, e.g.
                        // 300 and 150 give 75 pixels; the division is done on integers.
                        this.map.moveCamera(CameraUpdateFactory.scrollBy(0.0f, (getMapPadding().bottom - getMapPadding().top) / 2));
                    }
                    AppMethodBeat.o(4449396);
                    return;
                }
                // Type 7 frames the target POI, other types the from coordinate; source 10 with
                // types 10, 13 or 14 then switches to the target POI's coordinate.
                LatLng fromLatLng = this.orderType == 7 ? poiItem != null ? poiItem.getLatLng() : null : getFromLatLng();
                if (this.businessOption != null && this.businessOption.getAppSource() == 10 && (this.orderType == 10 || this.orderType == 13 || this.orderType == 14)) {
                    fromLatLng = poiItem.getLatLng();
                }
                if (fromLatLng != null) {
                    arrayList.addAll(HLLMapManager.getInstance().getAround(fromLatLng.getLatitude(), fromLatLng.getLongitude(), 100));
                }
                // The car position is added when known, so an active order fits both its anchor
                // point and the driver.
                if (this.carPoi != null && this.carPoi.getLatLng() != null) {
                    arrayList.addAll(HLLMapManager.getInstance().getAround(this.carPoi.getLatLng().getLatitude(), this.carPoi.getLatLng().getLongitude(), 100));
                }
            } else {
                // Inactive orders frame the from coordinate and the target, without the car.
                LatLng fromLatLng2 = getFromLatLng();
                if (fromLatLng2 != null) {
                    arrayList.addAll(HLLMapManager.getInstance().getAround(fromLatLng2.getLatitude(), fromLatLng2.getLongitude(), 100));
                }
                if (poiItem != null && poiItem.getLatLng() != null) {
                    arrayList.addAll(HLLMapManager.getInstance().getAround(poiItem.getLatLng().getLatitude(), poiItem.getLatLng().getLongitude(), 100));
                }
            }
            // Adding the drawn route's points makes the camera fit the whole line, not only its
            // endpoints.
            if (this.routePolyline != null && !CollectionUtils.isEmpty(this.routePolyline.getPoints())) {
                arrayList.addAll(this.routePolyline.getPoints());
            }
            LatLngBounds latLngBounds = HLLMapUtils.getLatLngBounds(arrayList);
            if (latLngBounds == null) {
                MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "zoomMap() return");
                AppMethodBeat.o(4449396);
                return;
            }
            // Bounds use getMapPadding, so the top stays at least 50dp clear.
            this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, getMapPadding()));
            AppMethodBeat.o(4449396);
        }
    }

    @Override
    public void handleDriverLocationResult(int errorCode, LocateDriver locateDriver) {
        AppMethodBeat.i(4829988);
        // On success the reply's coordinates are converted to map coordinates by coord_type: 2
        // means GCJ02, 3 means BD09, and any other value WGS84.
        if (errorCode == 0 && locateDriver != null) {
            LatLon lat_lon = locateDriver.getLat_lon();
            if (lat_lon == null) {
                // A reply without coordinates returns before refreshDriverPoi, so the map is not
                // updated for it.
                MapLogger.getInstance().logInfoOnline("UserProcessOrderDelegate", "handleDrvierLocationResult latLon is null ");
                AppMethodBeat.o(4829988);
                return;
            }
            if (lat_lon.getCoord_type() == 2) {
                this.driverLatLng = BusinessMapUtil.getMapLatLngFromSource(CoordinateType.GCJ02, lat_lon.getLat(), lat_lon.getLon());
            } else if (lat_lon.getCoord_type() == 3) {
                this.driverLatLng = BusinessMapUtil.getMapLatLngFromSource(CoordinateType.BD09, lat_lon.getLat(), lat_lon.getLon());
            } else {
                this.driverLatLng = BusinessMapUtil.getMapLatLngFromSource(CoordinateType.WGS84, lat_lon.getLat(), lat_lon.getLon());
            }
            // Seconds to milliseconds; zero or negative keeps the previous interval.
            int interval_time = locateDriver.getInterval_time() * 1000;
            if (interval_time > 0) {
                this.refreshIntervalMs = interval_time;
            }
            if (lat_lon.getLat() > 0.0d && lat_lon.getLon() > 0.0d) {
                this.hasDriverLocation = true;
            }
            // A risk scene of -1 suppresses the listener call.
            if (this.businessListener != null && locateDriver.getRiskScene() != -1) {
                this.businessListener.onDriverLocationUpdated(errorCode, this.hasDriverLocation, locateDriver.getRiskScene());
            }
        } else {
            // A failed request clears the flag but keeps the last driverLatLng, so the map refresh
            // below still uses the previous position.
            this.hasDriverLocation = false;
        }
        refreshDriverPoi();
        AppMethodBeat.o(4829988);
    }

    /**
     * Shows the distance bubble over a visible car; the bottom-centre anchor places the bubble's
     * tip on the car's position.
     */
    private void updatePinMarker(BitmapDescriptor bitmapDescriptor) {
        AppMethodBeat.i(4794027);
        if (!isCarMarkerVisible() || bitmapDescriptor == null) {
            AppMethodBeat.o(4794027);
            return;
        }
        if (this.pinMarker == null) {
            this.pinMarker = this.map.addMarker(new MarkerOptions().position(this.carMarker.getPosition()).zIndex(300).anchor(0.5f, 1.0f).icon(bitmapDescriptor));
        } else {
            this.pinMarker.setVisible(true);
            this.pinMarker.setIcon(bitmapDescriptor);
            this.pinMarker.setPosition(this.carMarker.getPosition());
        }
        AppMethodBeat.o(4794027);
    }

    // Ignores results for a route whose endpoints have changed since the request.
    private void onDriveRouteCallback(LatLng carLatLng, LatLng destLatLng, int errorCode, RouteBundle routeBundle) {
        AppMethodBeat.i(4601428);
        // isSamePoint compares against the current endpoints, so a reply for a car that has since
        // moved is dropped and the next request supersedes it.
        if (this.carPoi == null || this.destPoi == null || !carLatLng.isSamePoint(this.carPoi.getLatLng()) || !destLatLng.isSamePoint(this.destPoi.getLatLng())) {
            AppMethodBeat.o(4601428);
        } else {
            handleRouteResult(errorCode, routeBundle);
            AppMethodBeat.o(4601428);
        }
    }

    /**
     * Failures, an empty reply or a finishing activity only hide the bubble and log; the first
     * route of a good reply is used.
     */
    private void handleRouteResult(int errorCode, RouteBundle routeBundle) {
        AppMethodBeat.i(299094945);
        if (this.activity == null || this.activity.isFinishing()) {
            hideMarker(this.pinMarker);
            MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted return");
            AppMethodBeat.o(299094945);
        } else if (errorCode != 0) {
            hideMarker(this.pinMarker);
            MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted errorCode=" + errorCode);
            AppMethodBeat.o(299094945);
        } else if (routeBundle == null || CollectionUtils.isEmpty(routeBundle.getRoutes())) {
            hideMarker(this.pinMarker);
            MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted routeResult null return");
            AppMethodBeat.o(299094945);
        } else {
            NaviRoute naviRoute = (NaviRoute) routeBundle.getRoutes().get(0);
            if (naviRoute == null) {
                hideMarker(this.pinMarker);
                MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted route null return");
                AppMethodBeat.o(299094945);
                return;
            }
            // Distance and duration are truncated to int and reported before the line checks, so
            // the listener gets them even when no line is drawn.
            if (this.businessListener != null) {
                this.businessListener.onTimeAndDistanceUpdated((int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                this.businessListener.onRouteSearchFinished(errorCode, routeBundle);
            }
            // The bubble is updated from the same route before deciding whether a line is kept.
            updateTrackRoute(naviRoute.getDistance(), naviRoute.getDuration());
            List<PoiItem> toPoiItems = getToPoiItems();
            // No line for type 7 with several stops, for any type but 1 with several stops, or for
            // types 15 and 16; e.g. type 1 with three stops passes all three checks and is drawn.
            if (this.orderType == 7 && !CollectionUtils.isEmpty(toPoiItems) && toPoiItems.size() > 1) {
                clearRoutePolyline();
                MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted return !requirePolyline() 1");
                AppMethodBeat.o(299094945);
            } else if (this.orderType != 1 && !CollectionUtils.isEmpty(toPoiItems) && toPoiItems.size() > 1) {
                clearRoutePolyline();
                MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted return !requirePolyline() 2");
                AppMethodBeat.o(299094945);
            } else if (this.orderType == 15 || this.orderType == 16) {
                clearRoutePolyline();
                MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted return !requirePolyline() 3");
                AppMethodBeat.o(299094945);
            } else if (this.carPoi != null && this.carPoi.getLatLng() != null && this.destPoi != null && this.destPoi.getLatLng() != null) {
                // Sources 1 and 10 pass true as drawRoute's last argument.
                boolean isBackHome = this.businessOption.getAppSource() == 1 || this.businessOption.getAppSource() == 10;
                if (this.routePolyline == null) {
                    this.routePolyline = HLLMapManager.getInstance().drawRoute(this.map, naviRoute, this.carPoi.getLatLng(), this.destPoi.getLatLng(), getLineWidth(), getLineTextureImage(), isBackHome);
                } else {
                    // An existing line only gets the new route's points.
                    this.routePolyline.setPoints(naviRoute.getPolyline());
                }
                // The same 10-second, finger-lifted rule as refreshDriverPoi gates the zoom, which
                // here frames the stored POI.
                if (System.currentTimeMillis() - this.touchUpTime > 10000 && this.touchUpTime >= this.touchDownTime) {
                    zoomMap(this.poiItem);
                }
                AppMethodBeat.o(299094945);
            } else {
                clearRoutePolyline();
                MapLogger.getInstance().logInfoOffline("UserProcessOrderDelegate", "onRouteSearchCompleted return !requirePolyline() 4");
                AppMethodBeat.o(299094945);
            }
        }
    }

    /**
     * Shows the bubble only for an active order with a visible car; types 15, 16, 10, 13 and 14
     * always hide it, and other types render the distance and duration into it.
     */
    private void updateTrackRoute(float distance, long duration) {
        AppMethodBeat.i(4799080);
        if (!isOrderActive() || !isCarMarkerVisible()) {
            hideMarker(this.pinMarker);
            AppMethodBeat.o(4799080);
        } else {
            if (this.orderType == 15 || this.orderType == 16 || this.orderType == 10 || this.orderType == 13 || this.orderType == 14) {
                hideMarker(this.pinMarker);
            } else {
                if (this.routeTracker == null) {
                    this.routeTracker = new DistanceViewController2(this.activity, this.businessOption.getMapType(), this.businessOption.getAppSource());
                }
                this.routeTracker.updatePop(this.orderType, distance, duration);
                updatePinMarker(this.routeTracker.getPopDescriptor());
            }
            // For types 10, 2, 3, 4, 5, 8, 9, 11 and 12 a route result cancels the pending
            // refresh, so polling stops after the first drawn route.
            if (this.handler != null && this.refreshRunnable != null && (this.orderType == 10 || this.orderType == 2 || this.orderType == 3 || this.orderType == 4 || this.orderType == 5 || this.orderType == 8 || this.orderType == 9 || this.orderType == 11 || this.orderType == 12)) {
                this.handler.removeCallbacks(this.refreshRunnable);
            }
            AppMethodBeat.o(4799080);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(172157385);
        super.setEnabled(enabled);
        AppMethodBeat.o(172157385);
    }

    @Override
    public void setOrderParams(int orderType, PoiItem poiItem) {
        AppMethodBeat.i(1324892722);
        // The base class applies the new type and POI first, so the check reads the updated
        // destination.
        super.setOrderParams(orderType, poiItem);
        OrderUtils.checkOrderParamsValid(orderType, getCurDestination(), getOrderId(), "司货类同显", false, -1, -1);
        AppMethodBeat.o(1324892722);
    }

    /**
     * Maps a location source code to a name for the analytics event: 0 gives "gcj02", 1 "bd09ll",
     * 2 "wgs84ll", and any other value an empty string.
     */
    private String getCoordTypeName(int coordType) {
        if (coordType != 0) {
            return coordType != 1 ? coordType != 2 ? "" : "wgs84ll" : "bd09ll";
        }
        return "gcj02";
    }
}
