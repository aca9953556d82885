/*
 * Hosts the order-tracking map inside an activity and hands order updates to a MapViewController.
 * init must come first: it stores the options, listener and move delegate, switches the map type
 * to HLL when the config allows it, and sets the static HLLMapView.BUSINESS_COORDINATE. onCreate
 * then inflates the map view, creates it with a backup map type, and builds the controller. Later
 * lifecycle, status and option calls are forwarded to that controller. onDestroy releases the
 * controller, reports gesture data, disables location on the map and destroys the view.
 */
package com.wellaria.zenverex.mb.order;

import map.sdk.ControlManager;

import apiconfig.ApiConfig;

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
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.delegate.IMoveDelegate;
import com.wellaria.zenverex.mb.order.utils.UserOrderMapUtils;
import com.wellaria.zenverex.mb.shipmentTracking.R;
import com.wellaria.zenverex.mb.shipmentTracking.map.MapViewController;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;

public class MapOrderBusiness implements IMapOrderBusiness {

    private HLLMapView mHLLMapView;
    private Activity mActivity;
    private OrderHLLMapSensorReport mHllMapSensorReport;
    private MapViewController mController;
    private MapOrderBusinessOption mBusinessOption;
    private IOrderBusinessListener mListener;
    private IMoveDelegate mIMoveDelegate;

    public MapOrderBusiness(Activity activity, int appSource) {
        mActivity = activity;
    }

    /**
     * The HLL map is chosen only when the option requests it and the remote config flag for the
     * matching vehicle size, big or small, is on. A fresh MarsConfigSelfMap is passed as the
     * lookup's default.
     */
    private boolean isDriverUseHllMap() {
        if (mBusinessOption != null && mBusinessOption.isUseHllMap()) {
            MarsConfigSelfMap selfMapConfig = ControlManager.getInstance().getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap());
            if(mBusinessOption.getIsBigCar()) {
                return selfMapConfig.isMarsSelfTransportMapBig();
            } else {
                return selfMapConfig.isMarsSelfTransportMapSmall();
            }
        }
        return false;
    }

    /**
     * App source 4 uses the driver config check; every other source defers to UserOrderMapUtils.
     */
    private boolean isUseHllMap() {
        if (ApiConfig.getInstance().getAppSource() == 4) {
            return isDriverUseHllMap();
        } else {
            return UserOrderMapUtils.isUappUseHllMap(mBusinessOption);
        }
    }

    @Override
    public void init(MapOrderBusinessOption options, IOrderBusinessListener listener) {
        init(options, null, listener);
    }

    @Override
    public void init(MapOrderBusinessOption options, IMoveDelegate moveDelegate, IOrderBusinessListener listener) {
        mBusinessOption = options;
        mListener = listener;
        mIMoveDelegate = moveDelegate;
        if (mBusinessOption != null) {
            mBusinessOption.printParams();
        }
        // This only ever switches to the HLL type; a false result leaves whatever map type the
        // options already carry.
        if (isUseHllMap()) {
            mBusinessOption.setMapType(MapType.MAP_TYPE_HLL);
        }

        // Coordinates are GCJ02 unless the map is the BD type and the options request BD09. For
        // example, a BD map with any other coordinate type still falls back to GCJ02.
        CoordinateType coordinateType;
        if (mBusinessOption.getMapType() != MapType.MAP_TYPE_BD) {
            coordinateType = CoordinateType.GCJ02;
        } else {
            coordinateType = mBusinessOption.getCoordType();
            if (coordinateType != CoordinateType.BD09) {
                coordinateType = CoordinateType.GCJ02;
            }
        }
        // BUSINESS_COORDINATE is static, so its value is shared across every HLLMapView and is
        // overwritten by each init call.
        HLLMapView.BUSINESS_COORDINATE = coordinateType;
    }

    @Override
    public void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState) {
        // If init has not supplied options, nothing is inflated and mController stays null, so the
        // forwarding methods below do nothing.
        if (mActivity == null || rootView == null || mBusinessOption == null) {
            return;
        }
        View mapViewParent = LayoutInflater.from(mActivity).inflate(R.layout.mborder_map_business_view, rootView);
        mHLLMapView = mapViewParent.findViewById(R.id.map);

        // For app source 1 with the user HLL flag on, the view is created as HLL in BD09 with BD
        // as the backup. If the backup is created, the callback turns the HLL flag off and records
        // the backup type in the options.
        if (mBusinessOption.getAppSource() == 1 && UserOrderMapUtils.isUappUseHllMap(mBusinessOption)) {
            mHLLMapView.onCreate(savedInstanceState, MapType.MAP_TYPE_HLL, CoordinateType.BD09, new HLLMapView.CreateBackupMapListener() {
                @Override
                public void createBackUpMapView(MapType mapType) {
                    UserOrderMapUtils.closeHllMap();
                    mBusinessOption.setMapType(mapType);
                }
            }, MapType.MAP_TYPE_BD, "UserOrderMap");
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null && UserOrderMapUtils.isUappUseHllMap(mBusinessOption)) {
                hllMap.setMapType(3);
            }
            mHllMapSensorReport = new OrderHLLMapSensorReport(mHLLMapView.getMap());
        } else {
            // Other sources create the view with the map type and coordinates from the options. On
            // fallback the options take the backup type, and source 10 also switches off its own
            // HLL flag.
            mHLLMapView.onCreate(savedInstanceState, mBusinessOption.getMapType(), mBusinessOption.getCoordType(), mapType -> {
                mBusinessOption.setMapType(mapType);
                if (mBusinessOption.getAppSource() == 10) {
                    UserOrderMapUtils.closeUserHouseHllMap();
                }
            }, MapType.MAP_TYPE_BD, "UserOrderMap");
        }

        // For the HLL type, the options are forced to GCJ02 and the map SDK is initialised with
        // privacy consent given.
        if (mBusinessOption.getMapType() == MapType.MAP_TYPE_HLL) {
            mBusinessOption.setCoordType(CoordinateType.GCJ02);
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null) {
                hllMap.setMapType(3);
            }
            SDKInitializer.setAgreePrivacy(AppContextHolder.getApplication(), true);
            SDKInitializer.initialize(AppContextHolder.getApplication());
            // Since init only ever stores GCJ02 or BD09, GCJ02 maps to CoordType.GCJ02 and BD09
            // maps to BD09LL.
            SDKInitializer.setCoordType(HLLMapView.BUSINESS_COORDINATE == CoordinateType.GCJ02 ? CoordType.GCJ02 : CoordType.BD09LL);
        }

        // The controller is built last, after the map type and coordinates are settled, and
        // receives the listener and move delegate stored by init.
        mController = new MapViewController(mActivity, mHLLMapView, mBusinessOption);
        mController.setBusinessListener(mListener);
        mController.setMoveDelegate(mIMoveDelegate);
    }

    @Override
    public void onPause() {
        if(mHLLMapView != null) {
            mHLLMapView.onPause();
        }
        if (mController != null) {
            mController.onPause();
        }
    }

    @Override
    public void onResume() {
        if(mHLLMapView != null) {
            mHLLMapView.onResume();
        }
        if (mController != null) {
            mController.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mHLLMapView != null) {
            mHLLMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setOrderStatus(int orderStatus) {
        setOrderStatus(orderStatus, null);
    }

    @Override
    public void setOrderStatus(int orderStatus, PoiItem poiItem) {
        // Status updates sent before onCreate or after onDestroy are dropped, because mController
        // is null then.
        if (mController != null && mBusinessOption != null) {
            mController.updateStatus(orderStatus, poiItem);
        }
    }

    @Override
    public void onDestroy() {
        if (mController != null) {
            // Teardown runs in this order: controller, then gesture report, then map view.
            // mBusinessOption is kept, so getBusinessOption still returns it after destruction.
            mController.reloadDelegate();
            mController = null;
        }
        if (mHllMapSensorReport != null) {
            // The sensor report is created only on the app source 1 path in onCreate, so other
            // sources send no gesture event.
            mHllMapSensorReport.trackGestureEvent(UserOrderMapUtils.getUserMapType(mBusinessOption));
        }
        if(mHLLMapView != null) {
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null) {
                hllMap.setMyLocationEnabled(false);
            }
            mHLLMapView.onDestroy();
            mHLLMapView = null;
        }

        mListener = null;
        mActivity = null;
    }

    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler handler) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback snapshotReadyCallback) {
        // A snapshot is requested only when the view, the callback and the map all exist;
        // otherwise the callback is never invoked.
        if(mHLLMapView != null && snapshotReadyCallback != null) {
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null) {
                hllMap.snapshot(snapshotReadyCallback);
            }
        }
    }

    @Override
    public void updateBusinessOption(final MapOrderBusinessOption options) {
        if (options == null) {
            return;
        }
        mBusinessOption = options;

        // Unlike init, a positive check here forces GCJ02 as well as the HLL type, and does so
        // before the controller receives the new options.
        if (isUseHllMap() && mBusinessOption != null) {
            mBusinessOption.setMapType(MapType.MAP_TYPE_HLL);
            mBusinessOption.setCoordType(CoordinateType.GCJ02);
        }
        if (mController != null) {
            mController.setBusinessOption(mBusinessOption);
        }
    }

    @Override
    public MapOrderBusinessOption getBusinessOption() {
        return mBusinessOption;
    }

    public HLLMapView getHLLMapView() {
        return mHLLMapView;
    }

    @Override
    public void updateMapOptions(MapOptions mapOption) {
        // Map options are stored only while a controller exists, so calls made before onCreate are
        // ignored. After storing them, the controller is asked to show the current POI.
        if(mController != null){
            if (mBusinessOption != null && mapOption != null) {
                mBusinessOption.setMapOptions(mapOption);
                mController.showCurrentPoi();
            }
        }
    }
}
