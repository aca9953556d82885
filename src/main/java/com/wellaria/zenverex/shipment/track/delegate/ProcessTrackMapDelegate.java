/*
 * Drives a live order-tracking map: it polls driver track points, animates the car marker, plans
 * and draws the route, keeps the pickup and stop markers, and fits the viewport to what matters
 * for the current order status. The constructor builds the query and route managers, and
 * refreshLocation then draws the markers and starts the track loop. Each track result reaches
 * handlePointResult, which moves the car through markDriver; the SmoothMoveView callbacks feed
 * mCurrentPoint and its distance and duration back, and updatePolyLine draws the cached route for
 * that point's path id. When the track has no usable data, the driver-location query and local
 * route planning take over, and their main-route results are handed to drawRoute. mOrderStatus,
 * mCurrentPoint, mCurrentPathId and the remaining-route distance and duration are shared by every
 * path.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.route.RouteBundle;

import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.DateUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;
import com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.model.DriverlessRouteInfo;
import com.wellaria.zenverex.shipment.track.model.EtaEdaInfo;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.LocateDriver;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wellaria.zenverex.shipment.track.model.TrafficInfoData;
import com.wellaria.zenverex.shipment.track.utils.DriverlessRouteUtils;
import com.wellaria.zenverex.shipment.track.utils.HllNaviUtils;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.OrderPathUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.PermissionUtil;
import com.wellaria.zenverex.shipment.track.view.ErasableRouteLine;
import com.wellaria.zenverex.shipment.track.view.OrderPoiMarker;
import com.wellaria.zenverex.shipment.track.view.SmoothMoveView;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Besides drawing the map, this delegate is the callback target for each manager it creates:
 * track, driver location, traffic, remaining route and driverless route results all arrive through
 * the interface methods below.
 */
public class ProcessTrackMapDelegate extends BaseTrackOrderMapDelegate implements HLLMap.OnMapTouchListener,
        ITrackQueryDelegate, TrackQueryManager.TrackQueryCallback, DriverLocationQueryManager.DriverLocationQueryCallback, TrafficInfoManager.TrafficQueryCallback, RemainingRouteManager.RemainingRouteCallback, DriverlessRouteManager.DriverlessRouteCallback {

    /**
     * Tag passed to every offline log line written here.
     */
    private static final String TAG = "ProcessTrackMapDelegate";
    /**
     * Task name under which the time since trackMapInitTime is logged after a route is drawn.
     */
    private static final String TRACK_MAP_TASK_NAME = "track_map";
    /**
     * Static baseline read by the two logPerformance calls; the elapsed time is measured from
     * whatever value it holds, so a value of 0 makes the logged figure the raw current time.
     */
    public static long trackMapInitTime = 0;

    /**
     * Time of the last ACTION_UP; zoomMap skips auto-fitting for 10 seconds after it.
     */
    private long mLastTouchTime;
    /**
     * Time of the last ACTION_DOWN; when it is newer than mLastTouchTime a finger is still on the
     * map and zoomMap does nothing.
     */
    private long mLastDownTime;
    /**
     * Set by zoomFitMap so that onMapLoadedFinish does not fit the viewport a second time.
     */
    private boolean isHasZoom;

    /**
     * Created lazily by the first markDriver call for a status that shows the car, so it stays
     * null until a driver point arrives and every use checks for null.
     */
    private SmoothMoveView mSmoothMoveView;
    private OrderPoiMarker mFromMarker;
    /**
     * Current stop markers; markToList removes and rebuilds them all on each refresh.
     */
    private List<OrderPoiMarker> mToMarkerList;

    public ProcessTrackMapDelegate(Activity mActivity, TrackMapView mMapView, MapOrderBusinessOption option,
            ViewGroup host, int bottomPadding, IOrderBusinessListener mListener) {
        super(mActivity, mMapView, option, host, bottomPadding, mListener);
        // The enter and exit calls bracket every method with the same id, and each early return
        // also calls the exit before leaving.
        AppMethodBeat.i(947169324);
        mToMarkerList = new ArrayList<>();
        // Threshold for showing the user's own location: getUserLocation compares the
        // straight-line distance to the target against this, with 200 when the config has no
        // value.
        blueDotDistance = ControlManager.getInstance().getControlConfig("map_sdk_order_track_blue_dot_distance_config", Integer.class, 200);
        // Upper bound on the driver's remaining distance for the user location to be shown near a
        // target; defaults to 1000.
        edaDistance = ControlManager.getInstance().getControlConfig("map_sdk_order_track_eda_distance_config", Integer.class, 1000);
        // The listener is assigned before initMyLocation and startLocation run below, because
        // startLocation registers this same instance and stopLocation later removes it.
        locationChangeListener = new HLLMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(MyLocation myLocation) {
                AppMethodBeat.i(466873492);
                // A location that arrives after destroy, or a null one, is ignored, so
                // userLocation keeps its previous value.
                if (isDestroyed() || myLocation == null) {
                    MapLogger.getInstance().logInfoOffline(TAG, "isDestroyed() || myLocation is null");
                    AppMethodBeat.o(466873492);
                    return;
                } else {
                    // Only stored; nothing redraws here, the value is read the next time
                    // getZoomPoints builds the viewport.
                    ProcessTrackMapDelegate.this.userLocation = myLocation.getLatLng();
                    AppMethodBeat.o(466873492);
                    return;
                }
            }
        };
        // Map settings also register this delegate as the touch listener that feeds the auto-zoom
        // timers.
        updateMapSettings();

        // The erasable line and all managers must exist before refreshLocation below, which starts
        // the track loop that calls back into them.
        mErasableLine = new ErasableRouteLine(mHLLMap, getLineWidth(), option);
        mTrackQueryManager = new TrackQueryManager(this, this);
        mPathQueryManager = new PathQueryManager(this);
        mDriverLocationQueryManager = new DriverLocationQueryManager(this);
        trafficInfoManager = new TrafficInfoManager();
        // When this switch is on, routes go straight to the current target with no stop list and
        // remaining routes are never requested.
        routeWithAllNodeDisable = ControlManager.getInstance().getControlConfig("map_sdk_passlist_disable", Boolean.class, Boolean.FALSE);
        isRouteWithAllNode = getIsRouteWithAllNode();
        // The remaining-route manager calls remainingRoutePlan on this delegate when it wants the
        // route after the current target.
        remainingRouteManager = new RemainingRouteManager(getOrderInfo(), ProcessTrackMapDelegate.this);
        driverlessRouteManager = new DriverlessRouteManager();
        // Location is started only when the order shows the user's location and the permission is
        // already granted; later changes are picked up by checkLocationPermissionChange.
        if (OrderUtils.showUserLocation(getOrderInfo()) && PermissionUtil.existLocationPermission()) {
            initMyLocation();
        }
        refreshLocation();
        MapLogger.getInstance().logInfoOffline(TAG, "同显功能开启" + " - order=" + GsonUtils2.toJson2(getOrderInfo()));
        AppMethodBeat.o(947169324);
    }

    /**
     * Builds the list of points the viewport must contain, chosen by order status; any status
     * other than 1, 7, 15 and 16 returns an empty list.
     */
    private List<LatLng> getZoomPoints() {
        AppMethodBeat.i(1393820183);
        List<LatLng> out = new ArrayList<>();
        PoiItem from = getFromPoiItem();
        List<PoiItem> to = getToLocationList();
        switch (mOrderStatus) {
            // Status 1: a reservation order frames the pickup and the stops; any other order, or
            // one with no order info, frames the pickup, the car, the drawn lines and the user if
            // close.
            case 1:
                if (getOrderInfo() == null) {
                    handleIncompleteStatus(out, from);
                } else {
                    if (isReservationOrder()) {
                        handleReservation(out, from, to);
                    }else {
                        handleIncompleteStatus(out, from);
                    }
                }
                break;
            // Status 7 frames the destination, the car, the travelled and remaining route lines
            // and the user near the destination.
            case 7:
                // Company-receiver orders use the last stop in the list instead of mDestination.
                if (OrderUtils.isCompanyReceiver(mOptions)) {
                    List<PoiItem> poiItems = getToLocationList();
                    if (!CollectionUtils.isEmpty(poiItems)) {
                        PoiItem newTo = poiItems.get(poiItems.size() - 1);
                        if (newTo != null) {
                            out.add(newTo.getLatLng());
                        }
                    }
                } else {
                    if (mDestination != null && mDestination.getLatLng() != null) {
                        out.add(mDestination.getLatLng());
                    }
                }
                if (mCurrentPoint != null) {
                    out.add(new LatLng(mCurrentPoint.getLat(), mCurrentPoint.getLon()));
                }
                if (mErasableLine != null) {
                    List<LatLng> points = mErasableLine.getLinePoints();
                    if (!CollectionUtils.isEmpty(points)){
                        out.addAll(points);
                    }
                    List<LatLng> remainPoints = mErasableLine.getRemainingRoutePoints();
                    if (!CollectionUtils.isEmpty(remainPoints)){
                        out.addAll(remainPoints);
                    }
                }
                // Passing false keeps the remaining-distance check, so the user is added only when
                // the car is also close to the destination.
                LatLng end = getUserLocation(false, mDestination);
                if (end != null) {
                    out.add(end);
                }
                break;
            // Status 15 frames the pickup and the user near it without the distance check on the
            // car; the car is added only for the HLL driverless kind.
            case 15:
                if (from != null && from.getLatLng() != null) {
                    out.add(from.getLatLng());
                }
                LatLng carryGoodsUser = getUserLocation(true, from);
                if (carryGoodsUser != null) {
                    out.add(carryGoodsUser);
                }
                if (OrderUtils.isHLLDriverless(getOrderInfo()) && mCurrentPoint != null) {
                    out.add(new LatLng(mCurrentPoint.getLat(), mCurrentPoint.getLon()));
                }
                break;
            // Status 16 mirrors status 15 but around mDestination.
            case 16:
                if (mDestination != null && mDestination.getLatLng() != null) {
                    out.add(mDestination.getLatLng());
                }
                LatLng unloadUser = getUserLocation(true, mDestination);
                if (unloadUser != null) {
                    out.add(unloadUser);
                }
                if (OrderUtils.isHLLDriverless(getOrderInfo()) && mCurrentPoint != null) {
                    out.add(new LatLng(mCurrentPoint.getLat(), mCurrentPoint.getLon()));
                }
                break;
        }
        AppMethodBeat.o(1393820183);
        return out;
    }

    /**
     * 用户位置离目标点足够近（且未忽略 eda 时剩余距离也足够近）时返回用户位置，否则返回 null
     */
    private LatLng getUserLocation(boolean ignoreEda, PoiItem target) {
        AppMethodBeat.i(4573107);
        boolean showUserLocation = OrderUtils.showUserLocation(getOrderInfo());
        LatLng result = null;
        if (showUserLocation && target != null && userLocation != null) {
            double distance = HLLMapUtils.calculateLineDistance(userLocation, target.getLatLng());
            boolean showLocation = distance <= blueDotDistance;
            if (showLocation && !ignoreEda) {
                float eda;
                // Without a drawn path id the line's own distance is preferred and curPointEda is
                // the fallback when the line reports a negative value; with a path id curPointEda
                // is used directly.
                if (TextUtils.isEmpty(mCurrentPathId)) {
                    if (mErasableLine == null) {
                        // A missing line gives -1, which fails the range check below, so the user
                        // is not shown.
                        eda = -1.0F;
                    } else {
                        eda = mErasableLine.getEda();
                        if (eda < 0.0F) {
                            eda = curPointEda;
                        }
                    }
                } else {
                    eda = curPointEda;
                }
                // A remaining distance of exactly 0 still passes; only negative values or values
                // above edaDistance hide the user.
                showLocation = eda >= 0.0F && eda <= edaDistance;
                MapLogger.getInstance().logInfoOffline(TAG, "getUserLocation() eda: " + eda);
            }
            if (showLocation) {
                result = userLocation;
            }
            MapLogger.getInstance().logInfoOffline(TAG, "getUserLocation() showLocation: " + showLocation + "=== userLocation: " + userLocation + "==== distance: " + distance);
        }
        AppMethodBeat.o(4573107);
        return result;
    }

    /**
     * Adds the pickup and then the stops; for company-receiver orders every stop except the last
     * is skipped, so only the final stop is framed.
     */
    private void handleReservation(List<LatLng> out, PoiItem from, List<PoiItem> to) {
        AppMethodBeat.i(4574969);
        if (from != null && from.getLatLng() != null) {
            out.add(from.getLatLng());
        }
        if (!CollectionUtils.isEmpty(to)) {
            for (int i = 0; i < to.size(); i++) {
                if (OrderUtils.isCompanyReceiver(mOptions) && i != to.size() - 1) {
                    continue;
                }
                PoiItem poiItem = to.get(i);
                if (poiItem != null && poiItem.getLatLng() != null) {
                    out.add(poiItem.getLatLng());
                }
            }
        }
        AppMethodBeat.o(4574969);
    }

    /**
     * Points with a null position are skipped, and the car, line and remaining-route points are
     * added only when present, so the list can end up empty.
     */
    private void handleIncompleteStatus(List<LatLng> out, PoiItem from) {
        AppMethodBeat.i(1395530015);
        if (from != null && from.getLatLng() != null) {
            out.add(from.getLatLng());
        }
        if (mCurrentPoint != null) {
            out.add(new LatLng(mCurrentPoint.getLat(), mCurrentPoint.getLon()));
        }

        if (mErasableLine != null) {
            List<LatLng> points = mErasableLine.getLinePoints();
            if (!CollectionUtils.isEmpty(points)) {
                out.addAll(points);
            }
            List<LatLng> remainPoints = mErasableLine.getRemainingRoutePoints();
            if (!CollectionUtils.isEmpty(remainPoints)){
                out.addAll(remainPoints);
            }
        }

        // The user is framed near the pickup only when the car is also within edaDistance of it.
        LatLng end = getUserLocation(false, from);
        if (end != null) {
            out.add(end);
        }
        AppMethodBeat.o(1395530015);
    }

    @Override
    public void updateOrderStatus(int orderStatus, PoiItem destination) {
        AppMethodBeat.i(1654824);
        // Read before the superclass call, so the comparison below sees the status held before
        // this update.
        int previousStatus = mOrderStatus;
        super.updateOrderStatus(orderStatus, destination);
        // The stamp is set when status 7 arrives while the previous status held a different
        // nonzero value. processPaoTui drops track points that are older than this stamp.
        if (previousStatus != 0 && previousStatus != orderStatus) {
            if (orderStatus == 7) {
                updateStatusTime = System.currentTimeMillis();
            }
        }

        // mDestination is replaced on every update, including with null.
        mDestination = destination;
        // Clearing the last driver location makes the next driver-location result count as new, so
        // it is redrawn instead of only zooming.
        this.mCurrentDriverLoc = null;

        // When the order has no node after the current target, any remaining-route line and its
        // key in the manager are dropped.
        if (!OrderUtils.hasRemainingNode(getOrderInfo())) {
            removeRemainingRoute();
        }

        if (mSmoothMoveView != null) {
            mSmoothMoveView.updateOrderStatus(mOrderStatus, !OrderUtils.hasRemainingNode(getOrderInfo()));
        }

        // For 15 and 16 requirePolyline is false, so when drawRoute gets a cached route it clears
        // the line instead of drawing it.
        if (mOrderStatus == 15 || mOrderStatus == 16) {
            updatePolyLine(false, true);
        }
        // zoomFitMap, not zoomMap, so a status change refits the view even right after the user
        // touched the map.
        zoomFitMap();
        refreshLocation();
        checkLocationPermissionChange();
        PoiItem curDestination;
        // The target checked for validity is the destination for 7 and 16 and the pickup for every
        // other status.
        switch (orderStatus) {
            default:
                curDestination = getFromPoiItem();
                break;
            case 7:
            case 16:
                curDestination = destination;
                break;
        }

        MapLogger.getInstance().logInfoOffline(TAG, "updateOrderStatus = " + orderStatus + ", curDestination = " + LatLonUtils.getLonLatStr(curDestination == null ? null : curDestination.getLatLng()));
        // Validity check on the status and its target; the trailing false, -1 and -1 are passed as
        // they stand.
        OrderUtils.checkOrderParamsValid(orderStatus, curDestination, getOrderId(), "司货全同显", false, -1, -1);
        AppMethodBeat.o(1654824);
    }

    /**
     * Redraws the pickup and stop markers and then asks the track manager to keep polling; nothing
     * happens before the map exists.
     */
    private void refreshLocation() {
        AppMethodBeat.i(4775789);
        MapLogger.getInstance().logInfoOffline(TAG, "refreshLocation()");
        if (mHLLMap == null) {
            AppMethodBeat.o(4775789);
            return;
        }
        markFrom();
        markToList();
        mTrackQueryManager.queryTrackLoop();
        AppMethodBeat.o(4775789);
    }

    /**
     * Only records timestamps; zoomMap reads them to decide whether the user is still handling the
     * map.
     */
    @Override
    public void onTouch(MotionEvent event) {
        AppMethodBeat.i(4570322);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                mLastTouchTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
        AppMethodBeat.o(4570322);
    }

    /**
     * An empty stop list returns before the old markers are removed, so existing stop markers stay
     * on the map in that case.
     */
    private void markToList() {
        AppMethodBeat.i(4496458);
        List<PoiItem> poiItems = getToLocationList();
        if (CollectionUtils.isEmpty(poiItems)) {
            AppMethodBeat.o(4496458);
            return;
        }

        removeToMarkers();

        for (int i = 0; i < poiItems.size(); i++) {
            PoiItem poiItem = poiItems.get(i);
            if (poiItem != null && poiItem.getLatLng() != null) {
                // Company-receiver orders draw only the final stop.
                if (OrderUtils.isCompanyReceiver(mOptions)) {
                    if (i == poiItems.size() - 1) {
                        mToMarkerList.add(new OrderPoiMarker(mActivity, mHLLMap, getToMarkerRes(i), poiItem, i + 50, i + 50));
                    }
                } else {
                    // The stop whose title matches mDestination gets poiItems.size() + 50 for both
                    // trailing arguments, higher than any i + 50 given to the other stops; with 3
                    // stops and the match at index 1 the values are 50, 53 and 52.
                    if (mDestination != null && mDestination.getTitle() != null && poiItem.getTitle() != null && poiItem.getTitle().equals(mDestination.getTitle())) {
                        mToMarkerList.add(new OrderPoiMarker(mActivity, mHLLMap, getToMarkerRes(i), poiItem, poiItems.size() + 50, poiItems.size() + 50));
                    } else {
                        mToMarkerList.add(new OrderPoiMarker(mActivity, mHLLMap, getToMarkerRes(i), poiItem, i + 50, i + 50));
                    }
                }
            }
        }
        AppMethodBeat.o(4496458);
    }

    /**
     * Removes every marker and empties the list so markToList can refill it.
     */
    private void removeToMarkers() {
        AppMethodBeat.i(4775455);
        if (CollectionUtils.isEmpty(mToMarkerList)) {
            AppMethodBeat.o(4775455);
            return;
        }
        for (OrderPoiMarker marker : mToMarkerList) {
            if (marker != null)
                marker.remove();
        }
        mToMarkerList.clear();
        AppMethodBeat.o(4775455);
    }

    @Override
    public void handlePointResult(int type, final FindOneData findOneData, final long endTime) {
        AppMethodBeat.i(1708419904);
        // A result whose endTime is not newer than the last accepted one is dropped, so a slow
        // reply cannot overwrite newer data; equal times are dropped too.
        if (isDestroyed() || mCurrentEndTime >= endTime) {
            MapLogger.getInstance().logInfoOffline(TAG, "handlePointResult 结果丢弃 " + "mCurrentEndTime = " + mCurrentEndTime + ",endTime = " + endTime + " isDestroyed = " + isDestroyed());
            AppMethodBeat.o(1708419904);
            return;
        }
        mCurrentEndTime = endTime;
        // -2 hides the car and refits the view without touching the route.
        if (type == -2) {
            hideCarMarker();
            zoomMap();
            AppMethodBeat.o(1708419904);
            return;
        }

        // Any other failure or an empty track falls back to the throttled driver-location query.
        if (type != 0 || findOneData == null || CollectionUtils.isEmpty(findOneData.getOrderPathList())) {
            getLocateDriver();
            AppMethodBeat.o(1708419904);
            return;
        }

        final List<OrderPathData> points = findOneData.getOrderPathList();
        // A real track result clears the last driver location, so a later fallback result is
        // always treated as a move.
        mCurrentDriverLoc = null;
        int freq = findOneData.getFreq();
        // freq is in seconds: 5 gives 5000 ms; 0 or less keeps the previous value, 6000 at start.
        mRefreshTime = freq > 0 ? freq * 1000 : mRefreshTime;
        // Path ids are read once here and reused in the markDriver condition and the log.
        String pathIds = OrderPathUtils.getValidPoint(findOneData);
        mLastSuccessTime = System.currentTimeMillis();
        if (mListener != null){
            mListener.onDriverLocationUpdated(type, true, findOneData.getRiskScene());
        }

        // Errand orders take their own path and never query navigation paths.
        if (OrderUtils.isPaoTui(mOptions)) {
            processPaoTui(findOneData);
            AppMethodBeat.o(1708419904);
            return;
        }
        // The car is moved along the points unless the order is HLL driverless, has no valid path
        // id and needs a line; then the route plan moves it instead.
        markDriver(points, !(OrderUtils.isHLLDriverless(getOrderInfo()) && TextUtils.isEmpty(pathIds) && requirePolyline()));
        MapLogger.getInstance().logInfoOffline(TAG, "handlePointResult() pathIds=" + pathIds);

        // The callback keys its action on the result code; the last argument decides whether
        // traffic data is requested along with the paths.
        mPathQueryManager.queryNaviPath(findOneData, new PathQueryManager.PathQueryCallback() {
            @Override
            public void handleNaviPathResult(int type, Map<String, NaviRoute> pathMap) {
                AppMethodBeat.i(1422545723);
                MapLogger.getInstance().logInfoOffline(TAG, "handleNaviPathResult() errorCode=" + type);
                if (type == 0) {
                    // On success the view is refitted and the line redrawn if the current point's
                    // path id changed.
                    updatePolyLine(true);
                    MapLogger.getInstance().logPerformance(TRACK_MAP_TASK_NAME, System.currentTimeMillis() - trackMapInitTime);
                    OrderHLLMapSensorReport.reportRealTrackNaviPath(getOrderInfo());
                } else if (type == -2) {
                    OrderHLLMapSensorReport.reportRealTrackNaviPath(getOrderInfo());
                    // -2 leaves the line as is and refreshes traffic for the path already drawn.
                    updateTrafficInfo(pathMap.get(mCurrentPathId), mCurrentPathId);
                } else if (type == -3) {
                    // -3 plans a route locally from the track points, reported as a real track.
                    getBackupRoute(points, true);
                }
                if (type == 0 || type == -2) {
                    // The list is known to be non-empty from the check in the outer method.
                    OrderPathData lastData = points.get(points.size() - 1);
                    if (lastData != null) {
                        queryBadWeather(lastData.getPathId(), lastData.getOrderId(), lastData.getMmIdx(), lastData.getDistance(), lastData.getLat(), lastData.getLon());
                    }
                }
                AppMethodBeat.o(1422545723);
            }
        }, trafficInfoManager.shouldQueryTrafficInfo(mOrderStatus, mHLLMap == null ? MapType.MAP_TYPE_BD : mHLLMap.getMapType()));
        AppMethodBeat.o(1708419904);
    }

    /**
     * Queries the driver's location only when the last successful track result is at least three
     * refresh periods old: with 6000 ms that means 18000 ms without a good track.
     */
    private void getLocateDriver() {
        AppMethodBeat.i(4775311);
        if (System.currentTimeMillis() - mLastSuccessTime < mRefreshTime * 3L) {
            //最后一次请求未超时
            AppMethodBeat.o(4775311);
            return;
        }

        MapLogger.getInstance().logInfoOffline(TAG, "getLocateDriver() -> searchDriverLocation_USER");
        mDriverLocationQueryManager.queryDriverLocation(this);
        AppMethodBeat.o(4775311);
    }

    @Override
    public void handleDriverLocationResult(int type, LocateDriver locateDriver) {
        AppMethodBeat.i(4358324);
        if (type != 0 || locateDriver == null || locateDriver.getLat_lon() == null || isDestroyed()) {
            AppMethodBeat.o(4358324);
            return;
        }
        final LatLng latLng = new LatLng(locateDriver.getLat_lon().getLat(), locateDriver.getLat_lon().getLon());
        if (!LatLonUtils.isValid(latLng)) {
            AppMethodBeat.o(4358324);
            return;
        }
        if (mListener != null && locateDriver.getRiskScene() != -1){
            mListener.onDriverLocationUpdated(type, true, locateDriver.getRiskScene());
        }

        // The same position as last time only refits the view and reports code 0 for the order
        // kind; no new route is planned.
        if (mCurrentDriverLoc != null && locateDriver.isSameLoc(mCurrentDriverLoc)) {
            zoomMap();
            if (OrderUtils.isJSDriverless(getOrderInfo())) {
                OrderHLLMapSensorReport.reportFakeTrackHLLPath(0, getOrderInfo());
            } else if (OrderUtils.isBXNDriverless(getOrderInfo())) {
                OrderHLLMapSensorReport.reportFakeTrackHLLPath(0, getOrderInfo());
            } else if (OrderUtils.isCompanyReceiver(mOptions)) {
                OrderHLLMapSensorReport.reportFakeTrackHLLPath(0, getOrderInfo());
            } else if (OrderUtils.isMTDriverless(mOptions)) {
                OrderHLLMapSensorReport.reportRealTrackDriverlessPath(0, getOrderInfo());
            } else {
                OrderHLLMapSensorReport.reportFakeTrackBaiduPath(0, getOrderInfo());
            }
            AppMethodBeat.o(4358324);
            return;
        }
        // Stored so the next identical report takes the branch above until something resets it.
        mCurrentDriverLoc = locateDriver;

        List<OrderPathData> orderPathDataList = new ArrayList<>(1);
        orderPathDataList.add(getOrderPathData(latLng, locateDriver.getCreate_time()));
        // The single point is not animated for HLL driverless orders that need a line; the route
        // plan places the car for them.
        markDriver(orderPathDataList, !(OrderUtils.isHLLDriverless(getOrderInfo()) && requirePolyline()));
        // false marks the route as built from a location report rather than a track, which picks
        // the fake-track report events.
        getBackupRoute(orderPathDataList, false);
        AppMethodBeat.o(4358324);
    }

    /**
     * Direction -1 is set on every point built here; the time string goes through
     * DateUtils.parseDefault.
     */
    private OrderPathData getOrderPathData(@NonNull LatLng latLng, String locTime) {
        AppMethodBeat.i(4517320);
        OrderPathData data = new OrderPathData().setDirection(-1).setLat(latLng.getLatitude()).setLon(latLng.getLongitude())
                .setLocTime(DateUtils.parseDefault(locTime));
        AppMethodBeat.o(4517320);
        return data;
    }

    /**
     * Called on status change and resume to follow permission changes made while the screen was
     * away.
     */
    private void checkLocationPermissionChange() {
        AppMethodBeat.i(1710247663);
        if (!OrderUtils.showUserLocation(getOrderInfo())) {
            AppMethodBeat.o(1710247663);
            return;
        }
        if (PermissionUtil.existLocationPermission()) {
            // The first grant sets up the style once; later grants only restart location.
            if (!isInitMyLoc) {
                initMyLocation();
            } else {
                startLocation();
            }
        } else {
            // Losing the permission also clears userLocation, so the user drops out of the
            // viewport.
            stopLocation();
        }
        AppMethodBeat.o(1710247663);
    }

    public void initMyLocation() {
        AppMethodBeat.i(4848404);
        MapLogger.getInstance().logInfoOffline(TAG, "initMyLocation()");
        if (mHLLMap == null) {
            AppMethodBeat.o(4848404);
            return;
        }
        // Set before the style is applied, so a later permission check goes straight to
        // startLocation even if setup does not finish.
        isInitMyLoc = true;

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationMode(0)
                .strokeColor(Color.parseColor("#400059DE"))
                .radiusFillColor(Color.parseColor("#1A0059DE"))
                .setAccuracyCircle(true);
        mHLLMap.setMyLocationStyle(myLocationStyle);
        startLocation();
        AppMethodBeat.o(4848404);
    }

    /**
     * Registers the shared listener and turns on the location layer; both are undone by
     * stopLocation.
     */
    private void startLocation() {
        AppMethodBeat.i(678874955);
        MapLogger.getInstance().logInfoOffline(TAG, "startLocation()");
        if (mHLLMap != null) {
            mHLLMap.setMyLocationChangeListener(locationChangeListener);
            mHLLMap.setMyLocationEnabled(true);
        }
        AppMethodBeat.o(678874955);
    }

    private void stopLocation() {
        AppMethodBeat.i(1310313857);
        MapLogger.getInstance().logInfoOffline(TAG, "stopLocation()");
        if (mHLLMap != null) {
            mHLLMap.setMyLocationEnabled(false);
            mHLLMap.removeOnMyLocationChangeListener(locationChangeListener);
        }
        // Cleared even without a map, so getUserLocation returns null until a new fix arrives.
        userLocation = null;
        AppMethodBeat.o(1310313857);
    }

    /**
     * 获取备用路线：美团无人车走无人车路线接口，其余走算路
     */
    private void getBackupRoute(List<OrderPathData> pointList, boolean isByTrace) {
        AppMethodBeat.i(4600895);
        if (OrderUtils.isMTDriverless(mOptions)) {
            getMTDriverlessRoute(pointList, isByTrace);
        } else {
            batchCalculatePoints(pointList, isByTrace);
        }
        AppMethodBeat.o(4600895);
    }

    /**
     * The result comes back through handleDriverlessRouteInfo together with the same converted
     * points.
     */
    private void getMTDriverlessRoute(List<OrderPathData> pointList, boolean isByTrace) {
        AppMethodBeat.i(4563626);
        MapLogger.getInstance().logInfoOffline(TAG, "getDriverlessRoute");
        if (getOrderInfo() == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "getDriverlessRoute orderInfo is null");
            AppMethodBeat.o(4563626);
            return;
        }
        List<LatLng> points = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pointList)) {
            // Null entries are skipped, so the point list can be shorter than the input or empty.
            for (OrderPathData path : pointList) {
                if (path != null) {
                    points.add(new LatLng(path.getLat(), path.getLon()));
                }
            }
        }
        driverlessRouteManager.getDriverlessRoute(getOrderInfo().getOrderId(), getOrderInfo().getDriverFid(), ProcessTrackMapDelegate.this, points, isByTrace, getOrderInfo());
        AppMethodBeat.o(4563626);
    }

    /**
     * Plans a route from the car or the track to the current target; the result is drawn by the
     * routePlan or routePlanWithHLL callback.
     */
    private void batchCalculatePoints(List<OrderPathData> findOneData, boolean isByTrace) {
        AppMethodBeat.i(4818768);
        if (CollectionUtils.isEmpty(findOneData) || mHLLMap == null || isDestroyed()) {
            AppMethodBeat.o(4818768);
            return;
        }

        List<LatLng> points = OrderPathUtils.getPathCoordList(findOneData);
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(4818768);
            return;
        }

        LatLng from;
        List<LatLng> passPoints = points;
        // HLL driverless orders start from the newest track point with no waypoints.
        if (OrderUtils.isHLLDriverless(getOrderInfo())) {
            from = points.get(points.size() - 1);
            passPoints = new ArrayList<>();
        } else {
            // Other orders start from the car marker's current position and keep every track point
            // as a waypoint.
            from = getCarMarkerPosition();
            // 没有小车位置时以轨迹首点作为算路起点
            if (from == null) {
                from = points.get(0);
                // Example: 3 points and no car start at p0 with waypoints p1 and p2; a single
                // point leaves the waypoints null.
                passPoints = points.size() > 1 ? points.subList(1, points.size()) : null;
                MapLogger.getInstance().logInfoOffline(TAG, "batchCalculatePoints 算路起点兜底");
            }
        }

        MapLogger.getInstance().logInfoOffline(TAG, "calculatePoints() 根据不同订单状态获取算路起点、终点、途经点");
        PoiItem origin = new PoiItem().latLng(from);
        PoiItem destination;
        List<LatLng> orderPassPoints;
        // With the switch on, the target is the destination in status 7 and the pickup otherwise,
        // and the waypoints are only the track points.
        if (routeWithAllNodeDisable) {
            destination = mOrderStatus == 7 ? mDestination : getFromPoiItem();
            orderPassPoints = passPoints;
        } else {
            destination = getEnNode();
            orderPassPoints = getPassList(passPoints);
        }
        // Statuses that need no line clear the drawn line, the path id and the remaining route
        // instead of planning.
        if (!requirePolyline()) {
            mErasableLine.removeRouteLine();
            mCurrentPathId = "";
            removeRemainingRoute();
            MapLogger.getInstance().logInfoOffline(TAG, "requirePolyline false");
        } else if (OrderUtils.useHLLRoute(mOptions)) {
            routePlanWithHLL(origin, destination, orderPassPoints, isByTrace, false);
        } else {
            routePlan(findOneData, origin, destination, orderPassPoints, isByTrace, false);
        }
        // Weather is queried at the route origin with "-1" ids in every case that reaches here,
        // including when no route is planned.
        queryBadWeather("-1", getOrderInfo() == null ? "" : getOrderInfo().getOrderId(), -1, -1, from.getLatitude(), from.getLongitude());
        AppMethodBeat.o(4818768);
    }

    /**
     * Null until markDriver has created the car view.
     */
    private LatLng getCarMarkerPosition() {
        AppMethodBeat.i(4604676);
        if (mSmoothMoveView != null) {
            LatLng out = mSmoothMoveView.getCarMarkerPosition();
            AppMethodBeat.o(4604676);
            return out;
        } else {
            AppMethodBeat.o(4604676);
            return null;
        }
    }

    /**
     * Status 7 with all-node routing or a company receiver ends at the last stop, or null when
     * there are none; otherwise the end is the destination in status 7 and the pickup in any other
     * status.
     */
    private PoiItem getEnNode() {
        AppMethodBeat.i(4611957);
        PoiItem end;
        if ((isRouteWithAllNode || OrderUtils.isCompanyReceiver(mOptions)) && mOrderStatus == 7) {
            List<PoiItem> toLocationList = getToLocationList();
            end = CollectionUtils.isEmpty(toLocationList) ? null : toLocationList.get(toLocationList.size() - 1);
        } else {
            end = mOrderStatus == 7 ? mDestination : getFromPoiItem();
        }
        AppMethodBeat.o(4611957);
        return end;
    }

    /**
     * Adds order stops as waypoints after the track points, only in status 7 with all-node routing
     * or a company receiver.
     */
    private List<LatLng> getPassList(List<LatLng> passPoints) {
        AppMethodBeat.i(2119643981);
        if (passPoints == null) {
            passPoints = new ArrayList<>();
        }
        if ((OrderUtils.isCompanyReceiver(mOptions) || isRouteWithAllNode) && mOrderStatus == 7) {
            List<LatLng> toLocationList = getToLocationLatLngList();
            if (!CollectionUtils.isEmpty(toLocationList)) {
                int inNode = getOrderInfo().getInNode();
                // inNode 0 means no stop is reached yet, so the pickup and then every stop are
                // added.
                if (inNode == 0) {
                    passPoints.add(getFromLocation());
                    passPoints.addAll(toLocationList);
                } else {
                    // Otherwise stops are taken from index inNode - 1: inNode 2 with 4 stops adds
                    // indices 1, 2 and 3.
                    for (int i = inNode - 1; i < toLocationList.size(); i++) {
                        if (toLocationList.get(i) != null) {
                            passPoints.add(toLocationList.get(i));
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(2119643981);
        return passPoints;
    }

    /**
     * Does nothing until the car view exists.
     */
    private void hideCarMarker() {
        AppMethodBeat.i(4472860);
        if (mSmoothMoveView == null) {
            AppMethodBeat.o(4472860);
            return;
        }
        mSmoothMoveView.hideMarker();
        AppMethodBeat.o(4472860);
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption option) {
        AppMethodBeat.i(4555477);
        super.updateBusinessOption(option);
        if (remainingRouteManager != null) {
            // The remaining-route manager keeps its own order info, so it is updated after the
            // superclass takes the new option.
            remainingRouteManager.updateOrderInfo(getOrderInfo());
        }
        AppMethodBeat.o(4555477);
    }

    /**
     * 处理跑腿订单的轨迹数据
     */
    private void processPaoTui(final FindOneData findOneData) {
        AppMethodBeat.i(374250785);
        MapLogger.getInstance().logInfoOffline(TAG, "mOrderStatus = " + mOrderStatus + " isNeedProcessEdaEta= " + isNeedProcessEdaEta() + updateStatusTime + "  current= " + System.currentTimeMillis());
        final List<OrderPathData> points = findOneData.getOrderPathList();
        if (!isNeedProcessEdaEta()) {
            markDriver(points, true);
            // A valid path id only needs weather at the newest point; without one a local route is
            // planned from the points.
            if (!CollectionUtils.isEmpty(findOneData.getOrderPathList()) && !TextUtils.isEmpty(OrderPathUtils.getValidPoint(findOneData))) {
                OrderPathData lastData = points.get(points.size() - 1);
                if (lastData != null) {
                    queryBadWeather(lastData.getPathId(), lastData.getOrderId(), lastData.getMmIdx(), lastData.getDistance(), lastData.getLat(), lastData.getLon());
                }
            } else {
                getBackupRoute(points, true);
            }
            AppMethodBeat.o(374250785);
            return;
        }

        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(374250785);
            return;
        }

        final OrderPathData pathData = points.get(points.size() - 1);

        //上面已经处理无点问题 下面需要 duration 大于0
        if (pathData == null || pathData.getDuration() <= 0 || pathData.getDistance() <= 0) {
            getBackupRoute(points, true);
            AppMethodBeat.o(374250785);
            return;
        }

        // timeInterval is the server clock minus the local clock, left at 0 when the server sends
        // no timestamp.
        long timeInterval = 0;
        long serverTime= findOneData.getTimestamp();
        if (serverTime>0){
            timeInterval = serverTime - System.currentTimeMillis();
        }
        MapLogger.getInstance().logInfoOffline(TAG, " timeInterval= "+timeInterval+ " updateStatus serverTime="+(updateStatusTime + timeInterval));
        // Points recorded before the status change, in server time, are dropped: with the server
        // 1000 ms ahead and the change at local T, any point with gtime before T + 1000 is
        // ignored.
        if (updateStatusTime>0 && pathData.getGtime() < updateStatusTime + timeInterval){
            MapLogger.getInstance().logInfoOffline(TAG, "updateStatusTime ="+updateStatusTime+ " timeInterval= "+timeInterval);
            AppMethodBeat.o(374250785);
            return;
        }

        queryBadWeather(pathData.getPathId(), pathData.getOrderId(), pathData.getMmIdx(), pathData.getDistance(), pathData.getLat(), pathData.getLon());
        // The processor works asynchronously and the car moves only inside its callback.
        mEdaEtaProcessHandler.processEdaEta(pathData.getDistance(), pathData.getDuration(), new IEdaEtaProcessHandler.IEdaEtaProcessCallBack() {
            @Override
            public void onFinish(EtaEdaInfo etaEdaInfo) {
                AppMethodBeat.i(138800938);
                MapLogger.getInstance().logInfoOffline(TAG, "etaEdaInfo =" + GsonUtils2.toJson2(etaEdaInfo));
                // On success every non-null point gets the processed maximum and minimum duration;
                // on failure the points are moved without them.
                if (etaEdaInfo != null && etaEdaInfo.getRet() == 0) {
                    for (OrderPathData data : points) {
                        if (data == null) {
                            continue;
                        }
                        data.setMaxDuration(etaEdaInfo.getMaxTime());
                        data.setMinDuration(etaEdaInfo.getMinTime());
                    }
                }
                markDriver(points, true);
                AppMethodBeat.o(138800938);
            }
        });
        AppMethodBeat.o(374250785);
    }

    /**
     * True only for errand orders in status 7 with a processor set.
     */
    private boolean isNeedProcessEdaEta() {
        AppMethodBeat.i(4593230);
        if (mOrderStatus == 7 && mEdaEtaProcessHandler != null && OrderUtils.isPaoTui(mOptions)) {
            AppMethodBeat.o(4593230);
            return true;
        }
        AppMethodBeat.o(4593230);
        return false;
    }

    /**
     * 点亮司机图标
     */
    private void markDriver(final List<OrderPathData> points, final boolean updatePointsAndMove) {
        AppMethodBeat.i(4376800);
        MapLogger.getInstance().logInfoOffline(TAG, "markDriver() mOrderStatus=" + mOrderStatus);
        switch (mOrderStatus) {
            default:
                if (mSmoothMoveView == null) {
                    // The listener's callbacks are the path by which the animation feeds the
                    // current point and its distance back into this delegate.
                    mSmoothMoveView = new SmoothMoveView(mActivity, mOptions, mHLLMap, getCarMarkerRes(), new SmoothMoveView.DriverPositionChangeListener() {
                        @Override
                        public void onChange(OrderPathData data, boolean isForward) {
                            AppMethodBeat.i(4792802);
                            if (data == null || isDestroyed()) {
                                AppMethodBeat.o(4792802);
                                return;
                            }
                            mCurrentPoint = data;
                            // The point's distance and duration become curPointEda and
                            // curPointEta, read by getUserLocation and the totals below.
                            curPointEda = data.getDistance();
                            curPointEta = data.getDuration();
                            // Totals add the remaining-route values: 500 on the point and 1200
                            // remaining report 1700; a negative total is not reported.
                            int Eda = curPointEda + remainingRouteEda;
                            int Eta = curPointEta + remainingRouteEta;
                            if (mListener != null && Eda >= 0 && Eta >= 0) {
                                mListener.onTimeAndDistanceUpdated(Eda, Eta);
                            }
                            OrderPathData pathData = mCurrentPoint;
                            // Within 20 of the target, and above 0, the line is removed instead of
                            // redrawn.
                            if (pathData.getDistance() <= 20 && pathData.getDistance() > 0) {
                                if (mErasableLine != null) {
                                    mErasableLine.removeRouteLine();
                                }
                                // Only a backward move refits the view here.
                                if (!isForward) {
                                    zoomMap();
                                }
                            } else {
                                // A backward move forces a zoom; the line is redrawn only when the
                                // point's path id changed.
                                updatePolyLine(!isForward);
                            }
                            AppMethodBeat.o(4792802);
                        }

                        @Override
                        public void onNeedEraseLine(OrderPathData points, boolean isEraseForward, LatLng target) {
                            AppMethodBeat.i(4607621);
                            if (mErasableLine == null || isDestroyed()) {
                                AppMethodBeat.o(4607621);
                                return;
                            }
                            // Same 20 rule as above: near the target the whole line goes,
                            // otherwise the passed part is erased up to the target point.
                            if (points != null && points.getDistance() <= 20 && points.getDistance() > 0) {
                                mErasableLine.removeRouteLine();
                            } else {
                                mErasableLine.eraseRouteLine(points, isEraseForward, target);
                            }
                            AppMethodBeat.o(4607621);
                        }
                    }, isRouteWithAllNode);
                }
                // canShowEdaEta dereferences remainingRouteManager for company receivers, hence
                // this guard.
                if (remainingRouteManager != null) {
                    mSmoothMoveView.setCanShowEtaEda(canShowEdaEta());
                }
                // The smoothing time follows the server refresh period set in handlePointResult.
                mSmoothMoveView.updateCarSmoothTime(mRefreshTime);
                mSmoothMoveView.updateOrderStatus(mOrderStatus, !OrderUtils.hasRemainingNode(getOrderInfo()));
                if (updatePointsAndMove) {
                    mSmoothMoveView.updatePointsAndMove(points);
                }
                if (!CollectionUtils.isEmpty(points)) {
                    // Kept so a failed HLL driverless route plan can park the car at the newest
                    // point.
                    lastPathData = points.get(points.size() - 1);
                }
                break;
            case 10:
            case 13:
            case 14:
                hideCarMarker();
                break;
        }
        AppMethodBeat.o(4376800);
    }

    /**
     * Company-receiver orders that handle a remaining route show distance and time only once both
     * remaining values are positive; every other order shows them.
     */
    private boolean canShowEdaEta() {
        AppMethodBeat.i(1127068557);
        boolean result = true;
        if (OrderUtils.isCompanyReceiver(mOptions) && remainingRouteManager.shouldHandleRemainingRoute(mOrderStatus)) {
            if(remainingRouteEda > 0 && remainingRouteEta > 0){
                result = true;
            }else {
                result = false;
            }
        }
        AppMethodBeat.o(1127068557);
        return result;
    }

    /**
     * Nothing is drawn when the pickup has no position; otherwise the old marker is replaced.
     */
    private void markFrom() {
        AppMethodBeat.i(108016780);
        LatLng latLng = getFromLocation();
        if (latLng == null) {
            AppMethodBeat.o(108016780);
            return;
        }
        if (mFromMarker != null) {
            mFromMarker.remove();
        }

        mFromMarker = new OrderPoiMarker(mActivity, mHLLMap, getFromMarkerRes(), getFromPoiItem(), 1, 1);
        AppMethodBeat.o(108016780);
    }

    /**
     * Route node type 1 selects routing through all order nodes; a missing option or order info
     * gives false.
     */
    public boolean getIsRouteWithAllNode() {
        AppMethodBeat.i(4816567);
        if (mOptions == null || mOptions.getOrderInfo() == null) {
            AppMethodBeat.o(4816567);
            return false;
        }
        boolean allNode = mOptions.getOrderInfo().getRouteWithNodeType() == 1;
        AppMethodBeat.o(4816567);
        return allNode;
    }

    /**
     * Applies the fixed map settings and registers the touch listener; without a map nothing is
     * set.
     */
    public void updateMapSettings() {
        AppMethodBeat.i(1637680);
        if (mHLLMap == null) {
            AppMethodBeat.o(1637680);
            return;
        }
        UiSettings uiSettings = mHLLMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            // Rotation and tilt stay off while the other gestures are on.
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setScaleControlsEnabled(false);
        }
        mHLLMap.setBuildingsEnabled(false);
        if (isNeedCustomMap()) {
            mHLLMap.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            customMapStyleOptions.setCustomStyleId(getMapCustomStyleId());
            customMapStyleOptions.setCustomStylePath(getMapCustomStylePath());
            mHLLMap.setCustomMapStyle(customMapStyleOptions);
        } else {
            mHLLMap.setCustomMapStyleEnable(false);
        }
        mHLLMap.addOnMapTouchListener(this);
        AppMethodBeat.o(1637680);
    }

    /**
     * Statuses 10, 13, 14, 15 and 16 never draw a line, and neither do reservation orders.
     */
    private boolean requirePolyline() {
        AppMethodBeat.i(4776056);
        if (mOrderStatus == 10 || mOrderStatus == 13
                || mOrderStatus == 14 || mOrderStatus == 15
                || mOrderStatus == 16) {
            AppMethodBeat.o(4776056);
            return false;
        }
        boolean isReservation = isReservationOrder();
        AppMethodBeat.o(4776056);
        return !isReservation;
    }

    /**
     * An empty new id never triggers a redraw; otherwise a redraw is needed when it differs from
     * mCurrentPathId, which is null before the first draw.
     */
    private boolean requireUpdatePolyline(String newPathIds) {
        AppMethodBeat.i(4507890);
        if (TextUtils.isEmpty(newPathIds)) {
            AppMethodBeat.o(4507890);
            return false;
        }
        boolean result = !TextUtils.equals(mCurrentPathId, newPathIds);
        AppMethodBeat.o(4507890);
        return result;
    }

    private void updatePolyLine(boolean force) {
        AppMethodBeat.i(4775901);
        updatePolyLine(force, false);
        AppMethodBeat.o(4775901);
    }

    /**
     * force controls zooming, forceUpdate redraws even when the path id is unchanged.
     */
    private void updatePolyLine(boolean force, boolean forceUpdate) {
        AppMethodBeat.i(1463229844);
        MapLogger.getInstance().logInfoOffline(TAG, "updatePolyLine: forceUpdate = " + forceUpdate + "  needZoom = " + force);
        // zoomMap still honours the touch rule, so a forced zoom can be skipped.
        if (force) {
            zoomMap();
        }

        if (mCurrentPoint == null) {
            AppMethodBeat.o(1463229844);
            return;
        }
        String newPathIds = mCurrentPoint.getPathId();
        MapLogger.getInstance().logInfoOffline(TAG, "updatePolyLine: " + newPathIds + ";  " + mCurrentPathId);
        if (!requireUpdatePolyline(newPathIds) && !forceUpdate) {
            AppMethodBeat.o(1463229844);
            return;
        }

        if (mPathQueryManager == null) {
            AppMethodBeat.o(1463229844);
            return;
        }

        // The route is looked up in the path manager's cache by id; a miss passes null and
        // drawRoute returns without change.
        NaviRoute path = mPathQueryManager.findPathById(newPathIds);
        drawRoute(path, newPathIds);
        AppMethodBeat.o(1463229844);
    }

    /**
     * Plans with the map's own route planner; points is only used by the errand callback to move
     * the car, and is null for remaining routes.
     */
    private void routePlan(final List<OrderPathData> points, PoiItem origin, PoiItem end,
                           List<LatLng> passPoints, boolean isByTrace, boolean isRemainingRoute) {
        AppMethodBeat.i(4794949);
        if (mHLLMap == null) {
            AppMethodBeat.o(4794949);
            return;
        }

        boolean shouldQueryTrafficInfo = trafficInfoManager.shouldQueryTrafficInfo(mOrderStatus, mHLLMap.getMapType());
        mHLLMap.routePlan(origin, end, passPoints, getStrategyFlags(), shouldQueryTrafficInfo, new TrackMap.OnRouteSearchListener() {

            @Override
            public void onRouteSearchCompleted(int errorCode, NaviRoute naviRoute, boolean isRemainingRoute) {
                AppMethodBeat.i(2082802201);
                if (isDestroyed()) {
                    AppMethodBeat.o(2082802201);
                    return;
                }
                // Remaining routes are drawn as they come, whatever the error code.
                if (isRemainingRoute) {
                    drawReamingRoute(naviRoute);
                    AppMethodBeat.o(2082802201);
                    return;
                }
                // 成功但路线点为空时按 -1 上报
                int reportCode = naviRoute != null && !CollectionUtils.isEmpty(naviRoute.getPolyline()) || errorCode != 0 ? errorCode : -1;
                if (isByTrace) {
                    OrderHLLMapSensorReport.reportRealTrackBaiduPath(reportCode, getOrderInfo());
                } else {
                    OrderHLLMapSensorReport.reportFakeTrackBaiduPath(reportCode, getOrderInfo());
                }

                if (errorCode != 0 || naviRoute == null) {
                    // Clearing the last driver location lets the next identical report retry the
                    // plan instead of only zooming.
                    mCurrentDriverLoc = null;
                    AppMethodBeat.o(2082802201);
                    return;
                }

                // The car view receives the origin followed by the waypoints as the points to
                // spread the route's distance and duration over.
                List<LatLng> out = new ArrayList<>();
                if (origin != null && origin.getLatLng() != null) {
                    out.add(origin.getLatLng());
                }
                if (!CollectionUtils.isEmpty(passPoints)) {
                    out.addAll(passPoints);
                }
                MapLogger.getInstance().logInfoOffline(TAG, "routePlan success distance=" + naviRoute.getDistance() + " duration=" + naviRoute.getDuration() + " size=" + out.size());
                // For errand orders in status 7 the car moves only after processing; a successful
                // result gives maximum and minimum times, a failed one falls back to the raw route
                // values.
                if (OrderUtils.isPaoTui(mOptions) && isNeedProcessEdaEta()) {
                    mEdaEtaProcessHandler.processEdaEta((int) naviRoute.getDistance(), (int) naviRoute.getDuration(), new IEdaEtaProcessHandler.IEdaEtaProcessCallBack() {
                        @Override
                        public void onFinish(EtaEdaInfo etaEdaInfo) {
                            AppMethodBeat.i(2072852373);
                            markDriver(points, true);
                            MapLogger.getInstance().logInfoOffline(TAG, "etaEdaInfo=" + GsonUtils2.toJson2(etaEdaInfo));
                            if (mSmoothMoveView != null) {
                                if (etaEdaInfo != null && etaEdaInfo.getRet() == 0) {
                                    mSmoothMoveView.updatePaoTuiEdaEta((int) naviRoute.getDistance(), etaEdaInfo.getMaxTime(), etaEdaInfo.getMinTime());
                                } else {
                                    mSmoothMoveView.updateEdaEta(out, (int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                                }
                            }
                            AppMethodBeat.o(2072852373);
                        }
                    });
                } else {
                    if (mSmoothMoveView != null) {
                        mSmoothMoveView.updateEdaEta(out, (int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                    }
                }

                if (mListener != null) {
                    mListener.onTimeAndDistanceUpdated((int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                }
                // Drawn without a path id, so the next track point with an id redraws over it;
                // drawRoute skips errand orders.
                drawRoute(naviRoute, "");
                MapLogger.getInstance().logPerformance(TRACK_MAP_TASK_NAME, System.currentTimeMillis() - trackMapInitTime);
                AppMethodBeat.o(2082802201);
            }
        }, isRemainingRoute, getOrderInfo());
        AppMethodBeat.o(4794949);
    }


    /**
     * Plans with the HLL route service; used for company receivers and orders that select HLL
     * routing, and for company-receiver remaining routes.
     */
    private void routePlanWithHLL(PoiItem origin, PoiItem end, List<LatLng> passPoints, boolean isByTrace, boolean isRemainingRoute) {
        AppMethodBeat.i(1923225031);
        if (mHLLMap == null) {
            AppMethodBeat.o(1923225031);
            return;
        }

        // Remaining values are zeroed before planning, so for company receivers distance and time
        // stay hidden until a remaining route succeeds.
        remainingRouteEda = 0;
        remainingRouteEta = 0;
        if (mSmoothMoveView != null) {
            mSmoothMoveView.setCanShowEtaEda(canShowEdaEta());
            mSmoothMoveView.updateRemainingRouteData(remainingRouteEta, remainingRouteEda);
        }

        boolean shouldQueryTrafficInfo = trafficInfoManager.shouldQueryTrafficInfo(mOrderStatus, mHLLMap.getMapType());
        mHLLMap.routePlanWithHLL(origin, end, passPoints, getStrategyFlags(), shouldQueryTrafficInfo, new TrackMap.OnRouteSearchListener() {

            @Override
            public void onRouteSearchCompleted(int errorCode, NaviRoute naviRoute, boolean isRemainingRoute) {
                AppMethodBeat.i(4435101);
                if (isDestroyed()) {
                    AppMethodBeat.o(4435101);
                    return;
                }
                if (isRemainingRoute) {
                    // A successful remaining route stores its duration and distance for the totals
                    // reported in onChange.
                    if (errorCode == 0 && naviRoute != null) {
                        drawReamingRoute(naviRoute);
                        remainingRouteEta = (int) naviRoute.getDuration();
                        remainingRouteEda = (int) naviRoute.getDistance();
                        if (mSmoothMoveView != null) {
                            mSmoothMoveView.setCanShowEtaEda(true);
                            mSmoothMoveView.updateRemainingRouteData(remainingRouteEta, remainingRouteEda);
                        }
                    } else {
                        // A failed remaining route clears the main line and the path id as well as
                        // the remaining route.
                        if (mErasableLine != null) {
                            mErasableLine.removeRouteLine();
                            mCurrentPathId = "";
                            removeRemainingRoute();
                        }
                    }
                    AppMethodBeat.o(4435101);
                    return;
                }
                // 成功但路线点为空时按 -1 上报
                int reportCode = naviRoute != null && !CollectionUtils.isEmpty(naviRoute.getPolyline()) || errorCode != 0 ? errorCode : -1;
                if (isByTrace) {
                    OrderHLLMapSensorReport.reportRealTrackHLLPath(reportCode, getOrderInfo());
                } else {
                    OrderHLLMapSensorReport.reportFakeTrackHLLPath(reportCode, getOrderInfo());
                }

                if (errorCode != 0 || naviRoute == null) {
                    mCurrentDriverLoc = null;
                    // 无人车算路失败：清除路线，小车停在最后一个轨迹点
                    if (OrderUtils.isHLLDriverless(getOrderInfo())) {
                        removeRemainingRoute();
                        if (mErasableLine != null) {
                            mErasableLine.removeRouteLine();
                            mCurrentPathId = "";
                        }
                        if (mSmoothMoveView != null && lastPathData != null) {
                            mSmoothMoveView.cancel();
                            List<LatLng> list = new ArrayList<>();
                            list.add(new LatLng(lastPathData.getLat(), lastPathData.getLon()));
                            mSmoothMoveView.updateHLLCarMarkerPositionAndRotateAngle(list, -1, -1);
                        }
                    }
                    AppMethodBeat.o(4435101);
                    return;
                }
                // The old remaining route is dropped before drawing; drawRoute may then ask the
                // manager for a new one.
                removeRemainingRoute();
                MapLogger.getInstance().logInfoOffline(TAG, "路径规划回调 routePlanWithHLL 更新小车平滑移动列表数据对应的eda/eta");
                List<LatLng> out = new ArrayList<>();
                if (origin != null && origin.getLatLng() != null) {
                    out.add(origin.getLatLng());
                }
                if (!CollectionUtils.isEmpty(passPoints)) {
                    out.addAll(passPoints);
                }
                MapLogger.getInstance().logInfoOffline(TAG, "routePlanWithHLL getDistance=" + naviRoute.getDistance() + " getDuration=" + naviRoute.getDuration() + " size=" + out.size());
                if (mSmoothMoveView != null) {
                    mSmoothMoveView.setCanShowEtaEda(true);
                    boolean shouldHandleRemainingRoute = remainingRouteManager!=null && remainingRouteManager.shouldHandleRemainingRoute(mOrderStatus);
                    // HLL driverless cars are placed along the route polyline with its distance
                    // and duration; other cars get the origin and waypoints plus the
                    // remaining-route flag.
                    if(OrderUtils.isHLLDriverless(getOrderInfo())){
                        mSmoothMoveView.cancel();
                        mSmoothMoveView.updateHLLCarMarkerPositionAndRotateAngle(naviRoute.getPolyline(), (int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                    }else{
                        mSmoothMoveView.updateEdaEta(out, (int) naviRoute.getDistance(), (int) naviRoute.getDuration(), shouldHandleRemainingRoute);
                    }
                }

                if (mListener != null) {
                    mListener.onTimeAndDistanceUpdated((int) naviRoute.getDistance(), (int) naviRoute.getDuration());
                }
                drawRoute(naviRoute, "");
                AppMethodBeat.o(4435101);
            }
        }, isRemainingRoute, getHLLRouteAppId(), getOrderInfo());
        AppMethodBeat.o(1923225031);
    }

    /**
     * Checked in order company receiver, JS driverless, BXN driverless; any other order gets an
     * empty id.
     */
    private String getHLLRouteAppId() {
        AppMethodBeat.i(1655768);
        String out = "";
        if (OrderUtils.isCompanyReceiver(mOptions)) {
            out = EUSER_RECEIVER_APPID;
        } else if (OrderUtils.isJSDriverless(getOrderInfo())) {
            out = JS_DRIVERLESS_APPID;
        } else if (OrderUtils.isBXNDriverless(getOrderInfo())) {
            out = BXN_DRIVERLESS_APPID;
        }
        AppMethodBeat.o(1655768);
        return out;
    }

    /**
     * On success the view is refitted and the manager told; the effect report runs whether or not
     * drawing succeeded.
     */
    private void drawReamingRoute(NaviRoute naviRoute) {
        AppMethodBeat.i(4509629);
        if (mErasableLine == null) {
            AppMethodBeat.o(4509629);
            return;
        }
        boolean isSucceed = mErasableLine.drawRemainingRoute(naviRoute);
        MapLogger.getInstance().logInfoOffline(TAG, "draw remaining route success: " + isSucceed);
        if (isSucceed){
            zoomMap();
            if (remainingRouteManager != null) {
                 remainingRouteManager.notifyDrawRemainingRouteSuccess();
            }
        }

        reportRemainingRouteEffect(naviRoute);
        AppMethodBeat.o(4509629);
    }

    /**
     * Clears the remaining-route line and has the manager remove its remaining-route key.
     */
    private void removeRemainingRoute() {
        AppMethodBeat.i(4617934);
        MapLogger.getInstance().logInfoOffline(TAG, "remove remaining route");
        if (mErasableLine != null) {
            mErasableLine.removeRemainingRoute();
        }
        if (remainingRouteManager!=null){
            remainingRouteManager.removeRemainingRouteKey();
        }
        AppMethodBeat.o(4617934);
    }

    /**
     * Requests traffic for a route that carries traffic info, only when the status and map type
     * call for it and the stored traffic time says an update is due.
     */
    private void updateTrafficInfo(NaviRoute naviRoute, String pathId) {
        AppMethodBeat.i(4800617);
        MapLogger.getInstance().logInfoOffline(TAG, "updateTrafficInfo()");
        if (naviRoute == null || TextUtils.isEmpty(pathId) || !naviRoute.hasTrafficInfo() || mHLLMap == null) {
            AppMethodBeat.o(4800617);
            return;
        }

        if (trafficInfoManager.shouldQueryTrafficInfo(mOrderStatus, mHLLMap.getMapType())) {
            long trafficInfoTime = naviRoute.getTrafficInfoTime();
            if (trafficInfoManager.shouldUpdateTrafficInfo(trafficInfoTime) && getOrderInfo() != null) {
                trafficInfoManager.queryTrafficInfo(pathId, getOrderInfo().getDriverFid(), ProcessTrackMapDelegate.this);
            }
        }
        AppMethodBeat.o(4800617);
    }

    @Override
    public void handleTrafficInfo(int errorCode, TrafficInfoData trafficInfoData, String pathIds) {
        AppMethodBeat.i(153071182);
        if (errorCode != 0) {
            AppMethodBeat.o(153071182);
            return;
        }
        if (trafficInfoData != null && !TextUtils.isEmpty(trafficInfoData.getPathId())) {
            pathIds = trafficInfoData.getPathId();
        }
        if (TextUtils.isEmpty(pathIds)) {
            MapLogger.getInstance().logInfoOffline(TAG, "handleTrafficInfo() pathId is empty");
            AppMethodBeat.o(153071182);
            return;
        }
        NaviRoute naviRoute = mPathQueryManager.findPathById(pathIds);
        if (naviRoute == null || CollectionUtils.isEmpty(naviRoute.getPolyline())) {
            MapLogger.getInstance().logInfoOffline(TAG, "handleTrafficInfo() naviRoute is null || polyline is empty");
            AppMethodBeat.o(153071182);
            return;
        }
        // The time is stamped before the data check, so even an empty response delays the next
        // request through shouldUpdateTrafficInfo.
        naviRoute.setTrafficInfoTime(System.currentTimeMillis());
        if (trafficInfoData == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "handleTrafficInfo() trafficInfoData == null");
            AppMethodBeat.o(153071182);
            return;
        }
        // Traffic data is applied only when it matches the route's point count; otherwise an
        // invalid result is reported.
        if (HllNaviUtils.isTrafficDataValidate(trafficInfoData.getRoadCondit(), naviRoute.getPolyline().size())) {
            List<TMC> trafficData = HllNaviUtils.convertTMC(naviRoute, trafficInfoData.getRoadCondit());

            if (!CollectionUtils.isEmpty(trafficData)) {
                HllNaviUtils.generateTMCData(naviRoute, trafficData);
                // The line is updated only when the route is still the one drawn; a route replaced
                // meanwhile only keeps the data in the cache.
                if (TextUtils.equals(pathIds, mCurrentPathId) && mErasableLine != null) {
                    mErasableLine.updateTrafficInfo(naviRoute);
                }
            }
        } else {
            OrderHLLMapSensorReport.reportTrafficResult(pathIds, "-1", "0", "1");
            MapLogger.getInstance().logInfoOffline(TAG, "handleTrafficInfo() traffic info is invalidate");
        }
        AppMethodBeat.o(153071182);
    }

    /**
     * 无人车路线查询结果回调
     */
    @Override
    public void handleDriverlessRouteInfo(int type, DriverlessRouteInfo data, List<LatLng> points) {
        AppMethodBeat.i(4820669);
        if (type == 0 && data != null) {
            // The converted route is drawn without a path id; the car view spreads the distance
            // and duration over the request points.
            drawRoute(DriverlessRouteUtils.convertNaviRoute(data), "");
            if (mSmoothMoveView != null) {
                mSmoothMoveView.updateEdaEta(points, data.getDistance(), data.getDuration());
            }
        } else {
            MapLogger.getInstance().logInfoOffline(TAG, "handleDriverlessRouteInfo() return resultCode != ApiRetCode.API_RET_SUCCESS || driverlessRouteInfo == null");
        }
        AppMethodBeat.o(4820669);
    }

    /**
     * Replaces the drawn line with naviRoute; pathIds becomes mCurrentPathId on success and is
     * empty for locally planned routes.
     */
    private void drawRoute(NaviRoute naviRoute, String pathIds) {
        AppMethodBeat.i(4499887);
        if (naviRoute == null || OrderUtils.isPaoTui(mOptions)) {
            MapLogger.getInstance().logInfoOffline(TAG, "drawRoute() return route==null or paotuiOrder");
            AppMethodBeat.o(4499887);
            return;
        }
        if (TextUtils.isEmpty(pathIds)) {
            StringBuilder builder = new StringBuilder("drawRoute() routePoints=");
            List<LatLng> routePoints = naviRoute.getPolyline();
            int size = 0;
            try {
                // Logging is capped at 10000 points and any error while building the text is
                // swallowed.
                size = routePoints == null ? 0 : Math.min(routePoints.size(), 10000);
                for (int i = 0; i < size; i++) {
                    LatLng latLng = routePoints.get(i);
                    if (latLng != null) {
                        builder.append(LatLonUtils.getLonLatStr(latLng));
                        builder.append(";");
                    }
                }
                MapLogger.getInstance().logInfoOffline(TAG, builder.toString());
            } catch (Exception e) {
            }
        }
        // The old line and id are cleared before any check below, so a route that is not drawn
        // still removes the previous one.
        mErasableLine.removeRouteLine();
        mCurrentPathId = "";
        if (!requirePolyline()) {
            removeRemainingRoute();
            MapLogger.getInstance().logInfoOffline(TAG, "drawRoute() return !requirePolyline()");
            AppMethodBeat.o(4499887);
            return;
        }
        // Routes of 20 or less are not drawn: 20 skips the line, 21 draws it.
        if (naviRoute.getDistance() > 20) {
            boolean isSucceed = mErasableLine.createRouteLine(naviRoute, pathIds);
            if (isSucceed) {
                mCurrentPathId = pathIds;
                zoomMap();
                if (mListener != null) {
                    List<NaviRoute> latits = new ArrayList<>(1);
                    latits.add(naviRoute);
                    mListener.onRouteSearchFinished(0, new RouteBundle(latits));
                }
                // The car's heading follows the new polyline.
                mSmoothMoveView.updateAngle(naviRoute.getPolyline());

                // Company-receiver routes without a path id stop here and do not request a
                // remaining route.
                if (OrderUtils.isCompanyReceiver(mOptions) && TextUtils.isEmpty(pathIds)) {
                    MapLogger.getInstance().logInfoOffline(TAG, "drawRoute() return company receiver pathId is empty");
                    AppMethodBeat.o(4499887);
                    return;
                }

                if (!routeWithAllNodeDisable && remainingRouteManager!=null){
                    remainingRouteManager.handleRemainingRoute(mOrderStatus);
                }
            } else {
                MapLogger.getInstance().logInfoOffline(TAG, "drawRoute() return points isEmpty");
            }
        } else {
            // 距离过短不绘制路线，但仍处理剩余路线
            if (!routeWithAllNodeDisable && remainingRouteManager!=null){
                remainingRouteManager.handleRemainingRoute(mOrderStatus);
            }
            MapLogger.getInstance().logInfoOffline(TAG, " eta<= 20 route line not display, eta: " + naviRoute.getDuration() + "   eda:  " + naviRoute.getDistance());
        }
        AppMethodBeat.o(4499887);
    }

    @Override
    public void remainingRoutePlan(List<PoiItem> poiItems) {
        AppMethodBeat.i(4504808);
        MapLogger.getInstance().logInfoOffline(TAG, "remainingRoutePlan()");
        removeRemainingRoute();

        if (!requirePolyline()) {
            MapLogger.getInstance().logInfoOffline(TAG, "remainingRoutePlan() return !requirePolyline");
            AppMethodBeat.o(4504808);
            return;
        }
        if (getOrderInfo() == null || CollectionUtils.isEmpty(poiItems)) {
            MapLogger.getInstance().logInfoOffline(TAG, "remainingRoutePlan() return orderInfo is null or poiItems is empty");
            AppMethodBeat.o(4504808);
            return;
        }

        // The first item is the origin, the last the end and non-null items between them
        // waypoints: 4 items give origin 0, waypoints 1 and 2, end 3; a single item makes origin
        // and end the same.
        PoiItem origin = poiItems.get(0);
        PoiItem end = poiItems.get(poiItems.size() - 1);
        List<LatLng> passPoints = new ArrayList<>();
        if (poiItems.size() > 2) {
            for (int i = 1; i < poiItems.size() - 1; i++) {
                if (poiItems.get(i) != null) {
                    passPoints.add(poiItems.get(i).getLatLng());
                }
            }
        }
        if (OrderUtils.isCompanyReceiver(mOptions)) {
            routePlanWithHLL(origin, end, passPoints, false, true);
        } else {
            routePlan(null, origin, end, passPoints, false, true);
        }
        AppMethodBeat.o(4504808);
    }

    /**
     * Reports the gap between the end of the drawn line and the start of the remaining route, with
     * order uuid, status and role (0 without options).
     */
    private void reportRemainingRouteEffect(NaviRoute naviRoute) {
        AppMethodBeat.i(1037777898);
        if (naviRoute == null || mErasableLine == null) {
            AppMethodBeat.o(1037777898);
            return;
        }
        List<LatLng> passedLinePoints = mErasableLine.getLinePoints();
        List<LatLng> remainingPoints = naviRoute.getPolyline();
        if (getOrderInfo() == null || CollectionUtils.isEmpty(passedLinePoints) || CollectionUtils.isEmpty(remainingPoints)) {
            AppMethodBeat.o(1037777898);
            return;
        }
        LatLng passEndPoint = passedLinePoints.get(passedLinePoints.size() - 1);
        LatLng remainingHeadPoint = remainingPoints.get(0);
        if (passEndPoint == null || remainingHeadPoint == null) {
            AppMethodBeat.o(1037777898);
            return;
        }
        double distance = HLLMapUtils.calculateLineDistance(passEndPoint, remainingHeadPoint);
        String orderId = getOrderInfo().getOrderUuid();
        String curOrderStatus = String.valueOf(mOrderStatus);
        String distanceStr = String.valueOf(distance);
        OrderHLLMapSensorReport.reportRemainingRouteEffect(orderId, curOrderStatus, distanceStr, mOptions != null ? mOptions.getOrderRole() : 0);
        AppMethodBeat.o(1037777898);
    }

    /**
     * Auto-fit that yields to the user: nothing happens before the map loads, within 10 seconds of
     * the last touch release, or while a touch is in progress.
     */
    private void zoomMap() {
        AppMethodBeat.i(692367373);
        if (mHLLMap == null || !isMapLoadFinish) {
            AppMethodBeat.o(692367373);
            return;
        }

        if (System.currentTimeMillis() - mLastTouchTime < 10 * 1000 || mLastTouchTime < mLastDownTime) {
            MapLogger.getInstance().logInfoOffline(TAG, "zoomMap 操作地图后时间大于10秒才能调整视野");
            AppMethodBeat.o(692367373);
            return;
        }
        zoomFitMap();
        AppMethodBeat.o(692367373);
    }

    /**
     * Fits without the touch check; callers that must always refit use this directly.
     */
    private void zoomFitMap() {
        AppMethodBeat.i(4496513);
        if (mHLLMap == null || !isMapLoadFinish) {
            AppMethodBeat.o(4496513);
            return;
        }
        List<LatLng> dataArray = getZoomPoints();
        isHasZoom = true;
        mHLLMap.zoomFitMap(dataArray, getMapPadding(), 400);
        AppMethodBeat.o(4496513);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4560060);
        super.onResume();
        // Track polling follows the screen lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
        mTrackQueryManager.onResume();

        // 检查定位权限
        checkLocationPermissionChange();
        AppMethodBeat.o(4560060);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4808873);
        super.onPause();
        mTrackQueryManager.onPause();
        // Location stops on pause and checkLocationPermissionChange restarts it on resume.
        stopLocation();
        AppMethodBeat.o(4808873);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4576491);
        MapLogger.getInstance().logInfoOffline(TAG,"onDestroy() - 同显功能结束" + " - orderId=" + getOrderId());
        super.onDestroy();
        mTrackQueryManager.onDestroy();
        // Markers are removed only when a map exists; the car view, lines and location are cleaned
        // up either way.
        if (mHLLMap != null) {
            mHLLMap.removeOnMapTouchListener(this);
            if (mFromMarker != null) {
                mFromMarker.remove();
            }
            if (CollectionUtils.isNotEmpty(mToMarkerList)) {
                for (OrderPoiMarker marker : mToMarkerList) {
                    if (marker != null) {
                        marker.remove();
                    }
                }
            }
        }
        if (mSmoothMoveView != null) {
            mSmoothMoveView.destroy();
        }
        if (mErasableLine != null) {
            mErasableLine.removeRouteLine();
            mErasableLine.removeRemainingRoute();
        }
        stopLocation();
        AppMethodBeat.o(4576491);
    }

    @Override
    public void onMapLoadedFinish() {
        AppMethodBeat.i(1635031740);
        if (isDestroyed()) {
            AppMethodBeat.o(1635031740);
            return;
        }
        // The superclass runs first, before zoomMap reads isMapLoadFinish.
        super.onMapLoadedFinish();
        if (isReservationOrder()){
            hideCarMarker();
        }
        // Only fits once here, if nothing has fitted the view yet.
        if (!isHasZoom) {
            zoomMap();
        }
        AppMethodBeat.o(1635031740);
    }

    @Override
    public int getLayout() {
        // No layout resource is supplied by this delegate.
        return 0;
    }

    @Override
    public MapOrderBusinessOption getMapOrderBusinessOption() {
        return mOptions;
    }

    @Override
    public int getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * Route app ids returned by getHLLRouteAppId for the matching order kinds.
     */
    private final String EUSER_RECEIVER_APPID = "EUSER_RECEIVER_APP_ID_PLACEHOLDER";
    private final String JS_DRIVERLESS_APPID = "JS_DRIVERLESS_APP_ID_PLACEHOLDER";
    private final String BXN_DRIVERLESS_APPID = "BXN_DRIVERLESS_APP_ID_PLACEHOLDER";
    private TrackQueryManager mTrackQueryManager;
    private PathQueryManager mPathQueryManager;
    private DriverLocationQueryManager mDriverLocationQueryManager;
    private TrafficInfoManager trafficInfoManager;
    private ErasableRouteLine mErasableLine;
    /**
     * Newest point from the last markDriver call, used to park the HLL driverless car when route
     * planning fails.
     */
    private OrderPathData lastPathData;
    /**
     * Time of the last good track result; getLocateDriver measures its throttle from it.
     */
    private long mLastSuccessTime;
    /**
     * Last driver-location fallback result; null forces the next one to be treated as new.
     */
    private LocateDriver mCurrentDriverLoc;
    /**
     * Id of the route currently drawn, "" when drawn from a local plan or removed, and null before
     * the first draw.
     */
    private String mCurrentPathId;
    private boolean routeWithAllNodeDisable;
    private boolean isRouteWithAllNode;
    /**
     * Local time when status 7 arrived after another status; processPaoTui drops points older than
     * it.
     */
    private long updateStatusTime;
    /**
     * End time of the last accepted track result; handlePointResult rejects results not newer than
     * it.
     */
    private long mCurrentEndTime;
    private RemainingRouteManager remainingRouteManager;
    private DriverlessRouteManager driverlessRouteManager;
    /**
     * Refresh period in milliseconds, 6000 until a track result supplies a positive frequency.
     */
    private long mRefreshTime = 6 * 1000;
    protected PoiItem mDestination;
    private LatLng userLocation;
    private boolean isInitMyLoc;
    /**
     * Distance and duration on the car's current point, set in onChange.
     */
    private int curPointEda;
    private int curPointEta;
    /**
     * Distance and duration of the remaining route, added to the point values for the reported
     * totals and reset to 0 before each HLL plan.
     */
    private int remainingRouteEda;
    private int remainingRouteEta;
    /**
     * Point the car animation last reached; updatePolyLine reads its path id.
     */
    private OrderPathData mCurrentPoint;
    private final int blueDotDistance;
    private final int edaDistance;
    private HLLMap.OnMyLocationChangeListener locationChangeListener;

}
