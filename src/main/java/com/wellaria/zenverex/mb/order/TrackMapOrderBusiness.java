/*
 * Drives an order-tracking map page. init copies the caller's options and converts their
 * coordinates from WGS84 to GCJ02, onCreate inflates the layout and creates the track map view,
 * and each setOrderStatus call picks a scene delegate (Pk, assigning, transfer or process) to draw
 * that stage of the order. Lifecycle calls are forwarded to the map view and the current delegate,
 * and delegate callbacks are relayed to the caller's listener. The time each order status stays on
 * screen is measured and reported. Callers must run init before onCreate and setOrderStatus,
 * because both read mOptions.
 */
package com.wellaria.zenverex.mb.order;

import app.route.RouteBundle;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.delegate.IMoveDelegate;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.delegate.AssigningTrackMapDelegate;
import com.wellaria.zenverex.shipment.track.delegate.ITrackOrderMapDelegate;
import com.wellaria.zenverex.shipment.track.delegate.ProcessTrackMapDelegate;
import com.wellaria.zenverex.shipment.track.delegate.TransferTrackMapDelegate;
import com.wellaria.zenverex.shipment.track.delegate.UserPkTrackOrderDelegate;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 订单轨迹地图
 */
public class TrackMapOrderBusiness implements IMapOrderBusiness {
    private static final String TAG = "TrackMapDelegate";
    protected Activity mActivity;
    protected View mRootView;
    private ViewGroup mMapContainer;
    /**
     * Created only when the options' app source is 1 and null otherwise, so every use checks for
     * null.
     */
    private OrderHLLMapSensorReport mHllMapSensorReport;
    /**
     * Set in onCreate; stays null if onCreate returned early, and then setOrderStatus does
     * nothing.
     */
    protected TrackMapView mHLLMapView;
    protected TrackMap mHLLMap;
    /**
     * mOptions holds the options after coordinate conversion and is the object handed to
     * delegates. mOriginOptions is built from the caller's option before conversion runs, and
     * getBusinessOption and stay-time reporting read it.
     */
    protected MapOrderBusinessOption mOptions, mOriginOptions;
    /**
     * -1 means no status has been received yet, and reportStayTime skips while it is -1.
     */
    private int orderStatus = -1;
    /**
     * Epoch milliseconds when the current stay period began; 0 means no period is running.
     * onResume or setOrderStatus sets it, and each report resets it to 0.
     */
    private long startTime;
    private IOrderBusinessListener mListener;
    private ITrackOrderMapDelegate mTrackOrderMapDelegate;
    /**
     * Kept so that a delegate created later by setOrderStatus still receives the handler.
     */
    private IEdaEtaProcessHandler mProcessHandler;
    /**
     * Static, so all instances share it: init increments it and onDestroy decrements it, and
     * reaching zero sets the SDK coordinate type to BD09LL.
     */
    private static int trackId;
    private boolean hasResume;
    /**
     * Read once in the constructor from the control config, defaulting to true. It decides whether
     * a process delegate is destroyed when a Pk or assigning delegate replaces it.
     */
    private boolean txToPkDestroy;
    /**
     * Passed to every delegate this class creates; each callback forwards to mListener only when
     * it is set, so a callback without a listener does nothing.
     */
    private final com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener orderBusinessListener = new com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener() {
        {
            AppMethodBeat.i(1669245);
            AppMethodBeat.o(1669245);
        }

        @Override
        public void onDriverLocationUpdated(int eta, boolean lineEta, int orderStatus) {
            AppMethodBeat.i(4485928);
            if (mListener != null) {
                mListener.onDriverLocationUpdated(eta, lineEta, orderStatus);
            }
            AppMethodBeat.o(4485928);
        }

        @Override
        public void onRouteSearchFinished(int oid, RouteBundle routeBundle) {
            AppMethodBeat.i(1186748424);
            if (mListener!=null){
                mListener.onRouteSearchFinished(oid, routeBundle);
            }
            AppMethodBeat.o(1186748424);
        }

        @Override
        public void onTimeAndDistanceUpdated(int time, int distance) {
            AppMethodBeat.i(4488473);
            if (mListener != null) {
                mListener.onTimeAndDistanceUpdated(time, distance);
            }
            AppMethodBeat.o(4488473);
        }

        @Override
        public void onWeathersUpdated(List<BadWeatherData> weathers) {
            AppMethodBeat.i(4367658);
            if (mListener != null) {
                mListener.onWeathersUpdated(weathers);
            }
            AppMethodBeat.o(4367658);
        }
    };

    /**
     * Stores the current time in the static ProcessTrackMapDelegate.trackMapInitTime, keeps the
     * activity and reads the destroy switch; no map objects exist until init and onCreate run.
     */
    public TrackMapOrderBusiness(Activity activity, int mapStyleId) {
        AppMethodBeat.i(4476693);
        ProcessTrackMapDelegate.trackMapInitTime = System.currentTimeMillis();
        this.mActivity = activity;
        txToPkDestroy = ControlManager.getInstance().getControlConfig("map_sdk_tx_to_pk_destroy_config", Boolean.class, Boolean.TRUE).booleanValue();
        AppMethodBeat.o(4476693);
    }

    /**
     * Converts the item's coordinate in place and returns the same object. A null item or null
     * LatLng is returned unchanged, so callers may pass a null driver location.
     */
    private PoiItem convertMapLatLngBySource(PoiItem poiItem) {
        AppMethodBeat.i(4617341);
        if (poiItem == null || poiItem.getLatLng() == null) {
            AppMethodBeat.o(4617341);
            return poiItem;
        }
        // WGS84 -> GCJ02
        poiItem.latLng(CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, poiItem.getLatLng().getLatitude(), poiItem.getLatLng().getLongitude()));
        AppMethodBeat.o(4617341);
        return poiItem;
    }

    /**
     * Mutates option in place (the from point, each destination point, then the first driver
     * location) and returns the same object. An option without order info is returned untouched,
     * including its driver location.
     */
    private MapOrderBusinessOption coordConvert(MapOrderBusinessOption option) {
        AppMethodBeat.i(834329050);
        if (option.getOrderInfo() == null) {
            AppMethodBeat.o(834329050);
            return option;
        }
        convertMapLatLngBySource(option.getOrderInfo().getFromPoiItem());
        List<PoiItem> toPoiItemList = option.getOrderInfo().getToPoiItemList();
        if (!CollectionUtils.isEmpty(toPoiItemList)) {
            for (int i = 0; i < toPoiItemList.size(); i++) {
                convertMapLatLngBySource(toPoiItemList.get(i));
            }
        }
        LatLng firstDriverLocation = option.getFirstDriverLocation();
        // The first driver location is converted when LatLonUtils.checkLonLatInvalid returns true
        // and otherwise set to null, so the option is never left holding an unconverted value.
        if (LatLonUtils.checkLonLatInvalid(firstDriverLocation)) {
            firstDriverLocation = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, firstDriverLocation.getLatitude(), firstDriverLocation.getLongitude());
            option.setFirstDriverLocation(firstDriverLocation);
        } else {
            option.setFirstDriverLocation(null);
        }
        AppMethodBeat.o(834329050);
        return option;
    }

    @Override
    public void init(MapOrderBusinessOption option, IOrderBusinessListener listener) {
        AppMethodBeat.i(4489528);
        init(option, null, listener);
        AppMethodBeat.o(4489528);
    }

    @Override
    public void init(@NonNull MapOrderBusinessOption option, IMoveDelegate moveDelegate, IOrderBusinessListener listener) {
        AppMethodBeat.i(1617365860);
        // Counts this instance for the shared counter that onDestroy decrements.
        trackId++;
        // The copy is built before coordConvert runs because coordConvert changes option itself;
        // after this line mOptions and option are the same object.
        mOriginOptions = new MapOrderBusinessOption.Builder(option).build();
        mOptions = coordConvert(option);
        mListener = listener;

        mOptions.setMapType(UserOrderMapUtils.isUseHllMap(mOptions) ? MapType.MAP_TYPE_HLL : MapType.MAP_TYPE_BD);

        // The global SDK coordinate type and the static business coordinate are set to GCJ02 to
        // match the converted data. They are only reset when the shared counter drops to zero in
        // onDestroy.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
        AppMethodBeat.o(1617365860);
    }

    /**
     * Requires init to have run, since mOptions is used without a null check; returns false when
     * there is no order info.
     */
    public boolean isTransferOrder() {
        AppMethodBeat.i(1483048994);
        if (mOptions.getOrderInfo() != null) {
            boolean transfer = mOptions.getOrderInfo().isTransfer();
            AppMethodBeat.o(1483048994);
            return transfer;
        }
        AppMethodBeat.o(1483048994);
        return false;
    }


    @Override
    public void onCreate(ViewGroup container, Toolbar toolbar, Bundle savedInstanceState) {
        AppMethodBeat.i(4517326);
        // An early return leaves every view field null, which turns later setOrderStatus calls
        // into no-ops.
        if (mActivity == null || container == null) {
            AppMethodBeat.o(4517326);
            return;
        }
        // With a non-null root, inflate attaches the layout to container and returns container
        // itself, so the lookups below search the whole container.
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.mbsp_order_map_track_business_base_view, container);
        mHLLMapView = (TrackMapView) mRootView.findViewById(R.id.map);
        mMapContainer = (ViewGroup) mRootView.findViewById(R.id.container);

        MapType mapType = UserOrderMapUtils.isUseHllMap(mOptions) ? MapType.MAP_TYPE_HLL : MapType.MAP_TYPE_BD;
        mHLLMapView.onCreate(savedInstanceState, mapType, CoordinateType.GCJ02,
                new HLLMapView.CreateBackupMapListener() {
                    {
                        AppMethodBeat.i(357652707);
                        AppMethodBeat.o(357652707);
                    }

                    // When the view falls back to a backup map, the HLL map is closed through
                    // UserOrderMapUtils and the backup type is stored in mOptions, which
                    // reportStayTime and later code read.
                    @Override
                    public void createBackUpMapView(MapType backupMapType) {
                        AppMethodBeat.i(4612700);
                        UserOrderMapUtils.closeHllMap();
                        mOptions.setMapType(backupMapType);
                        AppMethodBeat.o(4612700);
                    }
                }, MapType.MAP_TYPE_BD, "UserOrderMap");
        mHLLMap = mHLLMapView.getTrackMap();
        if (mHLLMap != null) {
            // Applied only when the track map exists and the options still select the HLL map.
            if (UserOrderMapUtils.isUseHllMap(mOptions)) {
                mHLLMap.setMapType(3);
            }
        }

        // Gesture reporting exists only for app source 1; onDestroy sends its data.
        if (mOptions.getAppSource() == 1) {
            mHllMapSensorReport = new OrderHLLMapSensorReport(mHLLMapView.getMap());
        }

        AppMethodBeat.o(4517326);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the map view saves state; onRestoreInstanceState does nothing because the view
        // receives the saved bundle in onCreate.
        AppMethodBeat.i(4776771);
        if (mHLLMapView != null) {
            mHLLMapView.onSaveInstanceState(outState);
        }
        AppMethodBeat.o(4776771);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4482623);
        // The stay period is reported before anything pauses, tagged with the current delegate's
        // scene name or an empty string. The report resets startTime, so the next period begins in
        // onResume.
        String sceneName = mTrackOrderMapDelegate == null ? "" : mTrackOrderMapDelegate.getSceneName();
        reportStayTime(sceneName);
        if (mHLLMapView != null) {
            mHLLMapView.onPause();
        }
        if (null != mTrackOrderMapDelegate) {
            mTrackOrderMapDelegate.onPause();
        }
        // Cleared so that a delegate created while paused is not resumed by setOrderStatus.
        hasResume = false;
        MapLogger.getInstance().logInfoOffline(TAG, "onPause");
        AppMethodBeat.o(4482623);
    }


    @Override
    public void onResume() {
        AppMethodBeat.i(500214571);
        // Each resume starts a new stay period.
        startTime = System.currentTimeMillis();
        MapLogger.getInstance().logInfoOffline(TAG, "onResume() startTime : " + startTime);
        hasResume = true;
        // Set again on every resume because the SDK coordinate type is global, and onDestroy of
        // another instance can switch it to BD09LL.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
        if (mHLLMapView != null) {
            mHLLMapView.onResume();
        }
        if (null != mTrackOrderMapDelegate) {
            mTrackOrderMapDelegate.onResume();
        }
        AppMethodBeat.o(500214571);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4324382);
        // The delegate is destroyed first, then gesture data is reported, then the map view is
        // torn down.
        if (null != mTrackOrderMapDelegate) {
            mTrackOrderMapDelegate.onDestroy();
        }
        if (mHllMapSensorReport != null) {
            mHllMapSensorReport.trackGestureEvent(UserOrderMapUtils.getUserMapType(mOptions));
        }

        if (mHLLMapView != null) {
            HLLMap map = mHLLMapView.getMap();
            if (map != null) {
                // My-location display is turned off before the view is destroyed.
                map.setMyLocationEnabled(false);
            }
            mHLLMapView.onDestroy();
        }

        MapLogger.getInstance().logInfoOffline(TAG, "onDestroy trackId = " + trackId);
        // Example: two pages initialised give a count of 2; destroying one leaves 1 and GCJ02
        // stays; destroying the second reaches 0 and restores BD09LL.
        if (--trackId == 0) {
            SDKInitializer.setCoordType(CoordType.BD09LL);
        }
        AppMethodBeat.o(4324382);
    }

    /**
     * Reports the seconds since startTime for the current orderStatus, then resets startTime to 0.
     * The reset makes a second call a no-op until onResume or setOrderStatus starts a new period.
     */
    private void reportStayTime(String sceneName) {
        AppMethodBeat.i(4447112);
        if (orderStatus != -1 && startTime > 0) {
            String orderId = "";
            int etaType = 0;
            int orderRole = 0;
            boolean isReservation = false;
            // Without order info in the original options, the report sends an empty order id, zero
            // eta type and role, and false for reservation.
            if (mOriginOptions != null && mOriginOptions.getOrderInfo() != null) {
                orderId = mOriginOptions.getOrderInfo().getOrderId();
                etaType = mOriginOptions.getOrderInfo().getEtaType();
                orderRole = mOriginOptions.getOrderRole();
                isReservation = mOriginOptions.getOrderInfo().isReservationOrder();
            }
            String orderState = String.valueOf(orderStatus);
            // Elapsed milliseconds are rounded up to whole seconds: 2500 ms gives ceil(2.5) = 3
            // and is sent as "3", and 2001 ms also gives 3.
            String stayTime = String.valueOf((int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0d));
            OrderHLLMapSensorReport.reportPageStayTime(orderId, orderState, stayTime, etaType, sceneName,
                    ((mOptions != null) ? mOptions.getMapType() : MapType.MAP_TYPE_HLL), orderRole, isReservation, ((mOptions != null) ? mOptions.getOrderInfo() : null));
            MapLogger.getInstance().logInfoOffline(TAG, "reportStayTime() orderId : " + orderId + "; status : " + orderStatus + "; time : " + (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0d) + "; etaType : " + etaType + "; orderRole : " + orderRole);
            startTime = 0;
        }
        AppMethodBeat.o(4447112);
    }

    @Override
    public void setOrderStatus(int status) {
        AppMethodBeat.i(1566625776);
        setOrderStatus(status, null);
        AppMethodBeat.o(1566625776);
    }

    @Override
    public void setOrderStatus(int status, PoiItem driverLatLng) {
        AppMethodBeat.i(4584467);
        if (null == mActivity || mHLLMapView == null || mHLLMap == null || mMapContainer == null) {
            AppMethodBeat.o(4584467);
            return;
        }
        String sceneName = mTrackOrderMapDelegate == null ? "" : mTrackOrderMapDelegate.getSceneName();
        // Reported before orderStatus is overwritten, so the finished period is counted under the
        // previous status. On the first call orderStatus is still -1 and nothing is reported.
        reportStayTime(sceneName);
        this.orderStatus = status;

        // Restarts the clock after the report reset it to 0. If no report was made and onResume
        // already set a time, that time is kept.
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        MapLogger.getInstance().logInfoOffline(TAG, "setOrderStatus()  orderStatus = " + status + "; startTime = " + startTime);
        PoiItem poiItem= convertMapLatLngBySource(driverLatLng);
        // Status 0 selects the Pk delegate when the options mark a driver Pk, and the assigning
        // delegate otherwise. Any other status selects the transfer or process delegate by
        // isTransferOrder. A delegate is only rebuilt when the current one is of another class, so
        // a repeated stage keeps its delegate and only gets updateOrderStatus.
        if (status == 0) {
            if (mOptions != null && mOptions.isDriverPk()) {
                if (!(mTrackOrderMapDelegate instanceof UserPkTrackOrderDelegate)) {
                    // A process delegate is destroyed before being replaced here only while
                    // txToPkDestroy is true.
                    if (null != mTrackOrderMapDelegate && mTrackOrderMapDelegate instanceof ProcessTrackMapDelegate && txToPkDestroy) {
                        mTrackOrderMapDelegate.onDestroy();
                    }
                    mTrackOrderMapDelegate = new UserPkTrackOrderDelegate(mActivity, mHLLMapView, mOptions, mMapContainer, status, orderBusinessListener);
                }
            } else if ((!(mTrackOrderMapDelegate instanceof AssigningTrackMapDelegate))) {
                if (null != mTrackOrderMapDelegate && mTrackOrderMapDelegate instanceof ProcessTrackMapDelegate && txToPkDestroy) {
                    mTrackOrderMapDelegate.onDestroy();
                }
                mTrackOrderMapDelegate = new AssigningTrackMapDelegate(mActivity, mHLLMapView, mOptions, mMapContainer, status, orderBusinessListener);
            }

        } else { //轨迹地图：运输中地图
            if (isTransferOrder()) {//接送模式
                if (!(mTrackOrderMapDelegate instanceof TransferTrackMapDelegate)) {
                    // A Pk delegate is destroyed when a transfer or process delegate replaces it.
                    if (null != mTrackOrderMapDelegate && mTrackOrderMapDelegate instanceof UserPkTrackOrderDelegate) {
                        mTrackOrderMapDelegate.onDestroy();
                    }
                    mTrackOrderMapDelegate = new TransferTrackMapDelegate(mActivity, mHLLMapView, mOptions, mMapContainer, status, orderBusinessListener);
                }
            } else {//普通模式
                if (!(mTrackOrderMapDelegate instanceof ProcessTrackMapDelegate)) {
                    if (null != mTrackOrderMapDelegate && mTrackOrderMapDelegate instanceof UserPkTrackOrderDelegate) {
                        mTrackOrderMapDelegate.onDestroy();
                    }
                    mTrackOrderMapDelegate = new ProcessTrackMapDelegate(mActivity, mHLLMapView, mOptions, mMapContainer, status, orderBusinessListener);
                }
            }
        }

        if (null != mTrackOrderMapDelegate) {
            // hasResume is set in onResume and cleared in onPause, so a delegate gets onResume
            // only while the page is resumed.
            if (hasResume) {
                mTrackOrderMapDelegate.onResume();
            }
            if (mProcessHandler != null) {
                // The stored handler is passed on every call, so newly created delegates also
                // receive it.
                mTrackOrderMapDelegate.setEdaEtaProcessHandler(mProcessHandler);
            }
            // Receives the converted driver point, or null when none was given.
            mTrackOrderMapDelegate.updateOrderStatus(status, poiItem);
        }
        AppMethodBeat.o(4584467);
    }

    @Override
    public MapOrderBusinessOption getBusinessOption() {
        return mOriginOptions;
    }

    @Override
    public void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback callback) {
        AppMethodBeat.i(1482254760);
        if (mHLLMapView != null && callback != null) {
            HLLMap map = mHLLMapView.getMap();
            if (map != null) {
                map.snapshot(callback);
            }
        }
        AppMethodBeat.o(1482254760);
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption option) {
        // Uses the same copy-then-convert order as init, but leaves the shared counter and global
        // coordinate settings unchanged.
        AppMethodBeat.i(828730155);
        if (option == null) {
            AppMethodBeat.o(828730155);
            return;
        }
        mOriginOptions = new MapOrderBusinessOption.Builder(option).build();
        mOptions = coordConvert(option);

        // The map type is derived again because mOptions is now a new object with its own
        // settings.
        if (UserOrderMapUtils.isUseHllMap(mOptions)) {
            mOptions.setMapType(MapType.MAP_TYPE_HLL);
        } else {
            mOptions.setMapType(MapType.MAP_TYPE_BD);
        }

        if (mTrackOrderMapDelegate != null) {
            // The delegate receives the converted option, which is the same object as mOptions.
            mTrackOrderMapDelegate.updateBusinessOption(option);
        }
        AppMethodBeat.o(828730155);
    }

    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler handler) {
        AppMethodBeat.i(1142654477);
        this.mProcessHandler = handler;
        if (mTrackOrderMapDelegate != null) {
            mTrackOrderMapDelegate.setEdaEtaProcessHandler(handler);
        }
        AppMethodBeat.o(1142654477);
    }

    @Override
    public void updateMapOptions(MapOptions options) {
        AppMethodBeat.i(4823174);
        if (mOptions != null) {
            mOptions.setMapOptions(options);
        }
        if (mOriginOptions != null) {
            mOriginOptions.setMapOptions(options);
        }
        if (mTrackOrderMapDelegate != null) {
            mTrackOrderMapDelegate.updateMapOption(options);
        }
        AppMethodBeat.o(4823174);
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    public HLLMapView getHLLMapView() {
        return mHLLMapView;
    }
}
