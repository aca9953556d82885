/*
 * Runs a map screen that either shows a given shared location or, when none is given, centres on
 * the device's own position. The host must call onViewCreated first: it runs initMap to find
 * mapView, map and locateButton and to create mapTracker, then wires the panel, the locate button
 * and the location source. onResume and onPause forward to the map view. onDestroy restores the
 * SDK coordinate type saved in onViewCreated, reports gesture stats and releases the marker, map
 * and view. selfLatLng links onViewCreated to the map-loaded callback, which places the marker.
 * locationPending limits how often moveToLocation can act for app source 4.
 */
package app.location;

import app.locationshare.ShareLocationPanel;

import app.im.map.MapEventReporter;

import app.res3.StringResIds;
import app.res3.LayoutIds;
import app.ids.ViewIds;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.liteselectpoi.im.ILocationDataDelegate;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.liteselectpoi.im.SharedLocInfo;
import com.wellaria.zenverex.liteselectpoi.indicator.IndicatorReport;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ShareLocationPresenter {
    public final Activity activity;
    public final ShareLocationOptions options;
    public final SharedLocInfo sharedLocInfo;
    public ShareLocationPanel shareController;
    public MapEventReporter mapStateHelper;
    public MapGestureStats mapTracker;
    public HLLMapView mapView;

    /**
     * Null until initMap runs, if the map view yields no map, and after onDestroy. Every use is
     * guarded.
     */
    @Nullable
    public HLLMap map;

    public Marker marker;
    public ImageButton locateButton;
    /**
     * Copied from the shared location in onViewCreated. It is read when the map finishes loading,
     * to centre the camera and place the marker.
     */
    public LatLng selfLatLng;
    /**
     * Starts true so the first location callback can move the camera. For app source 4,
     * moveToLocation clears it after one move and onLocateClick sets it again.
     */
    public boolean locationPending = true;
    /**
     * The global SDK coordinate type in force before this screen switched it to GCJ02, kept so
     * onDestroy can put it back.
     */
    public CoordType savedCoordType;

    public ShareLocationPresenter(@NonNull Activity activity, @NonNull ShareLocationOptions options, ILocationDataDelegate iLocationDataDelegate) {
        AppMethodBeat.i(2010373823);
        this.activity = activity;
        this.options = options;
        this.sharedLocInfo = options.getSharedLocInfo();
        this.shareController = new ShareLocationPanel(activity, options, iLocationDataDelegate);
        this.mapStateHelper = new MapEventReporter();
        AppMethodBeat.o(2010373823);
    }

    /**
     * Static bridge that lets the anonymous location listener call moveToLocation.
     */
    public static void handleMyLocationChange(ShareLocationPresenter shareLocationPresenter, MyLocation location) {
        AppMethodBeat.i(4792363);
        shareLocationPresenter.moveToLocation(location);
        AppMethodBeat.o(4792363);
    }

    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(4812669);
        // Looks only at the first permission and the first result; requestCode is ignored. The
        // same method enables my-location only when that result is 0 (granted) and the map exists.
        if (permissions.length > 0 && TextUtils.equals(permissions[0], "android.permission.ACCESS_FINE_LOCATION")) {
            if (grantResults.length > 0 && grantResults[0] == 0 && map != null) {
                map.setMyLocationEnabled(true);
            }
        }
        AppMethodBeat.o(4812669);
    }

    public void onPause() {
        AppMethodBeat.i(1321254290);
        if (mapView != null) {
            mapView.onPause();
        }
        AppMethodBeat.o(1321254290);
    }

    public void onResume() {
        AppMethodBeat.i(1711894582);
        if (mapView != null) {
            mapView.onResume();
        }
        // Re-enables my-location on resume for app source 4 is not covered here; only app source
        // 11 is acted on, in ShareLocationUtils.
        ShareLocationUtils.enableMyLocationIfNeeded(activity, map);
        AppMethodBeat.o(1711894582);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4808437);
        mapStateHelper.recordStartTime(false);
        // initMap must run before the click listener below, because it is what assigns
        // locateButton.
        initMap(view, savedInstanceState);
        shareController.initViews(view);
        locateButton.setOnClickListener(this::onLocateClick);
        SharedLocInfo sharedLocInfo = this.sharedLocInfo;
        if (sharedLocInfo != null) {
            shareController.showLocation(sharedLocInfo);
            if (this.sharedLocInfo.getLatLng() != null) {
                // A new LatLng is built from the shared point's latitude and longitude. It stays
                // null when the shared info has no position, and the load callback then places no
                // marker.
                this.selfLatLng = new LatLng(this.sharedLocInfo.getLatLng().getLatitude(), this.sharedLocInfo.getLatLng().getLongitude());
            }
        } else {
            MapLogger.getInstance().logInfoOffline("ShowLocationControl", "mSharedLocInfo is null...");
            if (map != null) {
                // Used when there is no shared location: the camera moves once to the first fix,
                // and the listener then removes itself.
                map.addOnMyLocationChangeListener(new HLLMap.OnMyLocationChangeListener() {
                    {
                        AppMethodBeat.i(4833660);
                        AppMethodBeat.o(4833660);
                    }

                    @Override
                    public void onMyLocationChange(MyLocation location) {
                        AppMethodBeat.i(4465193);
                        ShareLocationPresenter.handleMyLocationChange(ShareLocationPresenter.this, location);
                        if (ShareLocationPresenter.getMap(ShareLocationPresenter.this) != null) {
                            ShareLocationPresenter.getMap(ShareLocationPresenter.this).removeOnMyLocationChangeListener(this);
                        }
                        AppMethodBeat.o(4465193);
                    }
                });
            }
        }
        shareController.bindMapClicks(this.selfLatLng, this.sharedLocInfo);
        mapStateHelper.reportHllMapView(this.options);
        // Saved before the switch to GCJ02 and restored in onDestroy. The switch changes SDK-wide
        // and static state that outlives this screen.
        savedCoordType = SDKInitializer.getCoordType();
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
        IndicatorReport.getInstance().liteSelectPageExpoStatistics("IMShow");
        AppMethodBeat.o(4808437);
    }

    public void initMap(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4795062);
        mapView = (HLLMapView) view.findViewById(ViewIds.im_map);
        locateButton = (ImageButton) view.findViewById(ViewIds.locate_me);
        MarsConfigSelfMap marsConfigSelfMap = ControlManager.getInstance().getControlConfig("mars_self_map_config",
                MarsConfigSelfMap.class, new MarsConfigSelfMap());
        if (marsConfigSelfMap.isMarsSelfImMap()) {
            options.setMapType(MapType.MAP_TYPE_HLL);
        } else {
            options.setMapType(MapType.MAP_TYPE_BD);
        }
        mapView.onCreate(savedInstanceState, options.getMapType(),
              CoordinateType.GCJ02, ShareLocationPresenter::onMapTypeSelected, MapType.MAP_TYPE_BD, "IM");
        map = mapView.getMap();
        // With no map, the UI settings, the load listener and mapTracker are all skipped.
        // mapTracker stays null, so onDestroy sends no gesture report.
        if (map == null) {
            AppMethodBeat.o(4795062);
            return;
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setGestureScaleByMapCenter(true);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.setBuildingsEnabled(false);
        if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            map.setMyLocationEnabled(true);
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationMode(0);
        map.setMyLocationStyle(myLocationStyle);
        // App source 1 gets both a configured style id and a style file. Sources 4 and 5 get the
        // file only. Any other source enables custom style with empty options.
        if (options.isNeedCustomMap()) {
            map.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            if (options.getAppSource() == 1) {
                customMapStyleOptions.setCustomStyleId(ControlManager.getInstance().getControlConfig("map_android_custom_style_id", String.class, ""));
                customMapStyleOptions.setCustomStylePath(MapStyleProvider.getMapCustomStyleFilePath());
            } else if (options.getAppSource() == 5 || options.getAppSource() == 4) {
                customMapStyleOptions.setCustomStylePath(MapStyleProvider.getMapCustomStyleFilePath());
            }
            map.setCustomMapStyle(customMapStyleOptions);
        } else {
            map.setCustomMapStyleEnable(false);
        }
        MapLogger.getInstance().logInfoOnline("ShowLocationControl", "mapType:" + (options.getMapType() == MapType.MAP_TYPE_HLL ? "ACME" : "BD"));
        // Gesture tracking is enabled only for app source 4, and only when the map the view
        // actually created is the HLL one.
        if (options.getAppSource() == 4 && mapView.getRealInitMapType() == MapType.MAP_TYPE_HLL) {
            map.enableGestureTrack("IM");
        }
        map.setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
            {
                AppMethodBeat.i(1564905158);
                AppMethodBeat.o(1564905158);
            }

            @Override
            public void onMapLoaded() {
                AppMethodBeat.i(4491596);
                // selfLatLng is read here when the map loads, not when the listener is registered.
                // A value set later in onViewCreated is therefore seen if loading finishes
                // afterwards.
                if (!(ShareLocationPresenter.getMapView(ShareLocationPresenter.this) == null || ShareLocationPresenter.getMapView(ShareLocationPresenter.this).getMap() == null || ShareLocationPresenter.getSelfLatLng(ShareLocationPresenter.this) == null)) {
                    // The camera zooms one level below the configured zoom; a map zoom of 17 gives
                    // 16. moveToLocation uses the same offset.
                    ShareLocationPresenter.getMap(ShareLocationPresenter.this).animateCamera(CameraUpdateFactory.newLatLngZoom(ShareLocationPresenter.getSelfLatLng(ShareLocationPresenter.this), ShareLocationPresenter.getOptions(ShareLocationPresenter.this).getMapZoom() - 1));
                    MarkerOptions markerOptions = new MarkerOptions().zIndex(20.0f)
                            .position(ShareLocationPresenter.getSelfLatLng(ShareLocationPresenter.this))
                            .icon(BitmapDescriptorFactory.fromResource(ShareLocationPresenter.getOptions(ShareLocationPresenter.this).getMarkerImageResource()));
                    ShareLocationPresenter.setMarker(ShareLocationPresenter.this, ShareLocationPresenter.getMap(ShareLocationPresenter.this).addMarker(markerOptions));
                }
                UiSettings uiSettings = ShareLocationPresenter.getMap(ShareLocationPresenter.this).getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setCompassEnabled(false);
                    // App source 11 shows the scale control and sets the logo position to the
                    // point (10, 90). All other sources hide the scale.
                    if (ApiConfig.getInstance().getAppSource() == 11) {
                        uiSettings.setScaleControlsEnabled(true);
                        uiSettings.setLogoPositionWithPoint(new PointF(10.0f, 90.0f));
                    } else {
                        uiSettings.setScaleControlsEnabled(false);
                    }
                }
                AppMethodBeat.o(4491596);
            }

            @Override
            public void onMapLoadedFail() {
            }
        });
        // Created last, and only when a map exists. onDestroy checks it for null before reporting.
        mapTracker = new MapGestureStats(map);
        AppMethodBeat.o(4795062);
    }

    public void onDestroy() {
        AppMethodBeat.i(1379436113);
        // Left as it is if onViewCreated never ran, since then no coordinate type was saved.
        if (savedCoordType != null) {
            SDKInitializer.setCoordType(savedCoordType);
        }
        mapStateHelper.recordEndTime(false);
        shareController.onDestroy();
        // Reports before mapView.onDestroy and before the references are cleared, because the
        // report reads the camera zoom from the live map.
        if (mapTracker != null && mapView != null) {
            mapTracker.reportGestureRecord(mapView.getRealInitMapType());
        }
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (map != null) {
            map.setMyLocationEnabled(false);
            map.setCustomMapStyleEnable(false);
            map = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        AppMethodBeat.o(1379436113);
    }

    private void onLocateClick(View view) {
        AppMethodBeat.i(4593109);
        // Moves only when the panel's checkLocationPermission returns false and a map exists.
        // Setting locationPending again lets a source 4 screen move once more.
        if (!shareController.checkLocationPermission() && map != null) {
            locationPending = true;
            moveToLocation(map.getMyLocation());
        }
        AppMethodBeat.o(4593109);
    }

    public final void moveToLocation(MyLocation myLocation) {
        AppMethodBeat.i(4570142);
        HLLLocation location;
        // For app source 4, only one call is allowed per arming of locationPending; later calls
        // return at once. Other sources are never limited.
        if (options.getAppSource() == 4) {
            if (locationPending) {
                locationPending = false;
            } else {
                AppMethodBeat.o(4570142);
                return;
            }
        }
        // A missing location shows a short toast (0 is LENGTH_SHORT) and leaves the camera where
        // it is.
        if (myLocation == null) {
            if (activity != null) {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(StringResIds.location_share_sorry_location_not_available), 0).show();
            }
            AppMethodBeat.o(4570142);
            return;
        }
        location = new HLLLocation().setLatitude(myLocation.getLatitude())
                .setLongitude(myLocation.getLongitude());
        // When the given coordinates fail the validity check, the last GCJ02 fix from the location
        // client is used instead. If that also fails, the method returns without a message.
        if (LocationUtils.checkLonLatInvalid(location)) {
            location = HLLLocationClient.getLastLocation(CoordinateType.GCJ02, 0);
            if (LocationUtils.checkLonLatInvalid(location)) {
                AppMethodBeat.o(4570142);
                return;
            }
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera moves only while the view still has a map.
        if (!(mapView == null || mapView.getMap() == null)) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, options.getMapZoom() - 1));
        }
        AppMethodBeat.o(4570142);
    }

    /**
     * Static accessors below let the anonymous listeners read and write the presenter's fields.
     */
    public static Marker setMarker(ShareLocationPresenter presenter, Marker marker) {
        presenter.marker = marker;
        return marker;
    }

    public static LatLng getSelfLatLng(ShareLocationPresenter presenter) {
        return presenter.selfLatLng;
    }

    public static HLLMap getMap(ShareLocationPresenter presenter) {
        return presenter.map;
    }

    public static int getShowLocationResId() {
        return LayoutIds.mb_location_share_im_show_location;
    }

    public static ShareLocationOptions getOptions(ShareLocationPresenter presenter) {
        return presenter.options;
    }

    /**
     * No-op callback passed to mapView.onCreate.
     */
    public static void onMapTypeSelected(MapType mapType) {
    }

    public static HLLMapView getMapView(ShareLocationPresenter presenter) {
        return presenter.mapView;
    }
}
