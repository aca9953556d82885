/*
 * Drives a send-location map screen. The host calls onViewCreated, which binds the ImSearchSheet
 * panel and builds the map; it then forwards pause, resume, permission and destroy calls. The
 * first my-location fix moves the camera there, and each time the map settles at a new center the
 * main-thread handler runs a radius search around the camera center 500 ms later. Center-search
 * and keyword results come back through the IPoiResultCallback methods into poiList and
 * nearbyPoiList, which the panel reads through getPoiResults. Picking a row moves the camera and
 * stores a name and address; pressing send snapshots the map, saves it to the cache directory and
 * finishes the activity with a SharedLocInfo result. The constructor switches the SDK coordinate
 * type to GCJ02, and destroyMap restores the previous type.
 */
package app.location;

import app.locationshare.ImSearchSheet;

import app.im.map.MapEventReporter;

import app.search.poi.PoiKeywordSearch;

import app.res3.LayoutIds;
import app.ids.ViewIds;
import app.res3.DrawableRes2;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.IPoiResultCallback;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.PoiRgcSearch;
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
import com.wellaria.zenverex.map.common.LogLevel;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.ImageUtil;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the panel's LocationCallback and the search result callback, so the sheet and
 * both searches share the public fields below as common state.
 */
public class SendLocationControl
        implements ImSearchSheet.LocationCallback, IPoiResultCallback {

    public final String tag = "SendLocationControl";
    /**
     * Radius passed to every center search, copied from options in the constructor.
     */
    public int searchRadius;
    /**
     * Copied from options; initMap uses it to choose the custom style source, gesture tracking and
     * the debug long-press toast.
     */
    public int appSource;
    public Activity activity;
    public ImSearchSheet sendPanel;
    public HLLMapView mapView;
    @Nullable
    public HLLMap map;
    /**
     * Pin added once the map has loaded and fixed to the screen point of the center at that
     * moment, so the map pans underneath it; destroyMap removes it.
     */
    public Marker centerMarker;

    /**
     * SDK coordinate type in effect before the constructor forced GCJ02; destroyMap puts it back.
     */
    public CoordType originalCoordType;
    /**
     * Last settled camera center. The stable listener compares it with the live center to tell a
     * real move from a settle at the same point, and the handler waits until it is non-null.
     */
    public LatLng lastCenter;
    /**
     * Device point from the last accepted fix; keyword searches are run from it.
     */
    public LatLng lastLocation;

    /**
     * Position, name and address of the row chosen with isPoi true; captureSnapshot sends the name
     * and address when the panel reports that list shown.
     */
    public LatLng poiLatLng;
    public String poiName;
    public String poiAddress;
    /**
     * Set by a fix, by the first center-search result or by a pick with isPoi false; onSheetHidden
     * recenters the camera here.
     */
    public LatLng currentLatLng;
    /**
     * Name and address sent when the poi pick is not used; they come from the first center-search
     * result or a pick with isPoi false.
     */
    public String locationName;
    public String locationAddress;
    public MapEventReporter searchHelper;
    public PoiKeywordSearch rgcHelper;

    /**
     * Center-search results, returned by getPoiResults(false); nearbyPoiList holds at most 10
     * keyword results and is returned by getPoiResults(true).
     */
    public List<PoiResultEntity> poiList = new ArrayList<>(8);
    public List<PoiResultEntity> nearbyPoiList = new ArrayList<>(8);
    public PoiRgcSearch poiSearch;

    /**
     * Gates the stable listener: a settle starts a center search only while this is true, and the
     * listener clears it. A drag, a finished location animation, hiding the sheet and clearing the
     * search set it; a list pick clears it, so the camera move to that pick does not start a
     * search that would replace the lists.
     */
    public boolean autoFollow = true;
    /**
     * Records gestures on the map; destroyMap reports them together with the map type the view
     * actually used.
     */
    public MapGestureStats mapTypeSwitcher;
    public ShareLocationOptions options;
    /**
     * Read from the launching intent in onViewCreated and attached to the send report.
     */
    public String orderUuid;

    // Message 0: search POIs around the current map center, retrying until the map is ready
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Both searches are built in the constructor; without them the message is dropped.
                if (poiSearch == null) {
                    return;
                }

                if (poiList == null) {
                    return;
                }

                // Until the map exists and a center has been recorded, the message re-posts itself
                // every 500 ms. removeMessages runs first, so at most one message stays queued.
                if (lastCenter == null || map == null || map.getCameraPosition() == null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 500);
                    return;
                }

                // The live camera center is preferred; lastCenter is used only if the camera
                // returns no center.
                LatLng searchCenter = null;
                CameraPosition cameraPosition = map.getCameraPosition();
                if (cameraPosition != null) {
                    searchCenter = cameraPosition.getCenterPoint();
                }
                if (poiList != null) {
                    // Old rows are cleared and the list redrawn before the search starts, so stale
                    // results are not shown while it runs.
                    poiList.clear();
                    sendPanel.refreshList(false);
                }
                // The results arrive in onRgcPoiRequestSuccess.
                poiSearch.startSearch(searchCenter == null ? lastCenter : searchCenter,
                        searchRadius, CoordinateType.GCJ02);
            }
        }
    };

    /**
     * With a null activity every field stays unset and onViewCreated returns at once.
     */
    public SendLocationControl(Activity activity, @NonNull ShareLocationOptions options, ILocationDataDelegate mILocationDataDelegate) {

        if (activity == null) return;

        this.activity = activity;
        this.options = options;
        this.appSource = options.getAppSource();
        this.searchRadius = options.getSearchRadius();

        this.sendPanel = new ImSearchSheet(activity, this, options, mILocationDataDelegate);
        this.searchHelper = new MapEventReporter();
        this.rgcHelper = new PoiKeywordSearch(this, activity, "IM");
        this.poiSearch = new PoiRgcSearch(activity, this);
        // Uses the same "IM" scene tag that is passed to the keyword search.
        poiSearch.setScene("IM");
        // The SDK's global coordinate type is saved before GCJ02 is forced, so that destroyMap can
        // restore it; the map view's static business coordinate is set to match the GCJ02 used in
        // every search and camera call here.
        originalCoordType = SDKInitializer.getCoordType();
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
    }

    /**
     * Debug aid wired to long press in initMap; shows a toast with the current camera zoom and
     * center point.
     */
    private void showZoomAndCenter(LatLng latLng) {
        CustomToast.makeShow(activity, "缩放层级为:" + map.getCameraPosition().getZoom() + "经纬度为：" + map.getCameraPosition().getCenterPoint().toString(), 1);
    }

    public void pauseMap() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Reads orderUuid from the launching intent, starts the timing report, binds the sheet's views
     * and then builds the map. It returns early if the activity, options or intent is missing.
     */
    public void onViewCreated(View view, Bundle bundle) {
        if (activity == null || options == null || activity.getIntent() == null) return;

        this.orderUuid = activity.getIntent().getStringExtra("orderUuid");
        MapLogger.getInstance().logInfoOffline(tag, "orderUuid: " + orderUuid);
        searchHelper.recordStartTime(true);
        searchHelper.reportHllMapView(options);
        sendPanel.bindViews(view);
        initMap(view, bundle);
        IndicatorReport.getInstance().liteSelectPageExpoStatistics("IMSend");
    }

    /**
     * A remote config flag chooses between the HLL and BD map types and overwrites the type held
     * in options; when the config is absent, a fresh MarsConfigSelfMap is used as the default.
     */
    public final void initMap(View view, Bundle bundle) {
        final MarsConfigSelfMap marsConfigSelfMap = ControlManager.getInstance().getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap());

        if (marsConfigSelfMap.isMarsSelfImMap()) {
            options.setMapType(MapType.MAP_TYPE_HLL);
        } else {
            options.setMapType(MapType.MAP_TYPE_BD);
        }
        String mapType;
        if (options.getMapType() == MapType.MAP_TYPE_HLL) {
            mapType = "HLL";
        } else {
            mapType = "BD";
        }
        MapLogger.getInstance().logInfo("HLL_MAP_SDK", "Send Location MapType :" + mapType);
        mapView = view.findViewById(ViewIds.im_map);
        // Creates the view with the chosen type and GCJ02 coordinates; the type the view really
        // comes up with can be read later through getRealInitMapType.
        mapView.onCreate(bundle, options.getMapType(), CoordinateType.GCJ02, mapType1 -> onMapTypeChange(mapType1), MapType.MAP_TYPE_BD, "IM");
        map = mapView.getMap();
        // Without a map no style, marker or listener is set up, so nothing on this screen will
        // start a search.
        if (map == null) return;
        mapTypeSwitcher = new MapGestureStats(map);
        // Gesture tracking is turned on only when appSource is 4 and the view really started as
        // the HLL type.
        if (appSource == 4 && mapView.getRealInitMapType() == MapType.MAP_TYPE_HLL) {
            map.enableGestureTrack("IM");
        }

        // For appSource 1 the style uses an id from remote config plus the style file path; for 4
        // and 5 only the file path; any other source applies an empty options object.
        if (options.isNeedCustomMap()) {
            map.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            if (appSource == 1) {
                customMapStyleOptions.setCustomStyleId(ControlManager.getInstance().getControlConfig("map_android_custom_style_id", String.class, ""));
                customMapStyleOptions.setCustomStylePath(MapStyleProvider.getMapCustomStyleFilePath());
            } else if (appSource == 5 || appSource == 4) {
                customMapStyleOptions.setCustomStylePath(MapStyleProvider.getMapCustomStyleFilePath());
            }
            map.setCustomMapStyle(customMapStyleOptions);
        } else {
            map.setCustomMapStyleEnable(false);
        }
        map.setBuildingsEnabled(false);
        // My-location is shown only with fine permission; otherwise onPermissionResult or
        // resumeMap can turn it on later.
        if (activity != null && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationMode(0);
        map.setMyLocationStyle(myLocationStyle);
        if (map.getUiSettings() != null) {
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setGestureScaleByMapCenter(true);
            map.getUiSettings().setRotateGesturesEnabled(false);
            // Sets a fixed starting center on the camera position object; the first location fix
            // then animates away from it.
            map.getCameraPosition().setCenterPoint(new LatLng(39.908967, 116.3976));
            map.getUiSettings().setTiltGesturesEnabled(false);
        }

        if (map != null) {
            // Fires once: the first fix moves the camera, then the listener removes itself, so
            // later fixes do not pull the map back after the user pans.
            map.addOnMyLocationChangeListener(new HLLMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(MyLocation location) {
                    moveToLocation(location);
                    if (map != null) {
                        map.removeOnMyLocationChangeListener(this);
                    }
                }
            });

            map.addOnMapStableListener(new HLLMap.OnMapStableListener() {
                @Override
                public void onMapStable() {
                    // For example, a drag sets autoFollow, and when the map settles at a new
                    // center, lastCenter takes that point, the panel is told, and a search is
                    // queued 500 ms later. A settle at the same point only consumes the flag.
                    if (autoFollow && map != null && map.getCameraPosition() != null) {
                        autoFollow = false;
                        LatLng centerPoint = map.getCameraPosition().getCenterPoint();
                        if (centerPoint != null && !ShareLocationUtils.isSameLatLng(centerPoint, lastCenter)) {
                            lastCenter = centerPoint;
                            MapLogger.getInstance()
                                    .logInfoOffline(tag, "onMapStable : centerPoint = " + centerPoint);
                            sendPanel.onMapCenterChanged();
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 500);
                        }
                    }

                    // lastCenter is refreshed on every settle, even when no search runs, so the
                    // next comparison here and the drag check in onMapTouch use the latest center.
                    if (map != null && map.getCameraPosition() != null) {
                        lastCenter = map.getCameraPosition().getCenterPoint();
                    }
                }
            });

            map.setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    UiSettings uiSettings = map.getUiSettings();
                    if (uiSettings != null) {
                        uiSettings.setCompassEnabled(false);
                        // Compass is always off; the scale bar and a moved logo appear only when
                        // the global app source is 11.
                        if (ApiConfig.getInstance().getAppSource() == 11){
                            uiSettings.setScaleControlsEnabled(true);
                            uiSettings.setLogoPositionWithPoint(new PointF(10, 100));
                        }else {
                            uiSettings.setScaleControlsEnabled(false);
                        }
                    }

                    CameraPosition cameraPosition = map.getCameraPosition();

                    if (cameraPosition != null && cameraPosition.getCenterPoint() != null) {
                        LatLng latLng = cameraPosition.getCenterPoint();
                        // Anchor (0.5, 1) puts the bottom-center tip of the icon on the point;
                        // z-index 6 draws it above other overlays.
                        centerMarker = map.addMarker(new MarkerOptions().position(latLng)
                                .zIndex(6.0F).icon(BitmapDescriptorFactory.fromResource(DrawableRes2.mb_location_share_locim_ic_map_loc)).anchor(0.5F, 1.0F));

                        if (centerMarker != null && map.getProjection() != null) {
                            Point screenLocation = map.getProjection().toScreenLocation(latLng);
                            if (screenLocation != null) {
                                // Pinning the marker to the screen point of the center keeps it
                                // over the camera center, which both the center search and the
                                // send snapshot read.
                                centerMarker.setFixedScreenPosition(screenLocation);
                                centerMarker.setToTop();
                            }
                        }
                    }
                }

                @Override
                public void onMapLoadedFail() {
                }
            });
            map.addOnMapTouchListener(event -> onMapTouch(event));
            // The long-press toast exists only in debug builds and for appSource 4 or 1.
            if (AppVersionUtil.isDebug()) {
                if (appSource == 4 || appSource == 1) {
                    map.addOnMapLongClickListener(latLng -> showZoomAndCenter(latLng));
                }
            }
        }
    }

    /**
     * A move event re-arms autoFollow so the next settle searches. If the center already differs
     * from lastCenter, send is disabled until onRgcPoiRequestSuccess enables it again.
     */
    private void onMapTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            autoFollow = true;
            LatLng currentCenter = null;
            if (map != null && map.getCameraPosition() != null) {
                currentCenter = map.getCameraPosition().getCenterPoint();
            }
            if (!ShareLocationUtils.isSameLatLng(currentCenter, lastCenter)) {
                if (null != sendPanel) {
                    sendPanel.setSendEnabled(false);
                }
            }
        }
    }

    /**
     * Passed to the map view as its map-type change hook; it does nothing.
     */
    public static void onMapTypeChange(MapType bdMapType) {

    }

    /**
     * Also re-checks whether the my-location layer should be on, in case permission was granted
     * while the screen was paused.
     */
    public void resumeMap() {
        if (mapView != null) {
            mapView.onResume();
        }
        ShareLocationUtils.enableMyLocationIfNeeded(activity, map);
    }

    /**
     * An invalid point falls back to the location client's last GCJ02 location; if that is also
     * invalid, the method returns without changing anything.
     */
    public final void moveToLocation(MyLocation location) {
        if (activity == null || location == null) {
            return;
        }
        HLLLocation myLocation = new HLLLocation().setLatitude(location.getLatitude()).setLongitude(location.getLongitude());
        if (LocationUtils.checkLonLatInvalid(myLocation)) {
            myLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02, 0);
            if (LocationUtils.checkLonLatInvalid(myLocation)) {
                return;
            }
        }
        MapLogger.getInstance()
                .logInfoOffline(tag,
                        "onLocationChanged lat = " +
                                myLocation.getLatitude() + ",lng = " + myLocation.getLongitude());
        // The accepted point becomes the current location of both searches and lastLocation, which
        // keyword searches use.
        currentLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());

        poiSearch.setCurLocation(currentLatLng);
        rgcHelper.setOrigin(currentLatLng);
        lastLocation = currentLatLng;
        if (mapView != null && map != null) {
            // Animates to the fix at the options zoom; when the animation finishes, autoFollow is
            // set, so the settle there starts a center search.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, options.getMapZoom()), new HLLMap.OnMapStatusChangeListener() {
                @Override
                public void onStatusChangeFinish() {
                    autoFollow = true;
                }
            });

            // On the BD map without fine permission, a center search is also queued directly.
            if (options != null && options.getMapType() == MapType.MAP_TYPE_BD && !LocationHelper.hasFineLocationPermission(activity)) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    }

    /**
     * The order matters: gestures are reported before mapView is cleared, queued searches are
     * cancelled and poiSearch destroyed, and activity is set to null so that the pending snapshot
     * and save callbacks, which test it, stop. Only then are the marker, map state, view and lists
     * torn down.
     */
    public void destroyMap() {
        if (originalCoordType != null) {
            SDKInitializer.setCoordType(originalCoordType);
        }
        if (mapTypeSwitcher != null && mapView != null) {
            mapTypeSwitcher.reportGestureRecord(mapView.getRealInitMapType());
        }
        searchHelper.onPageVisibilityChanged(true);
        handler.removeCallbacksAndMessages(null);

        if (poiSearch != null) {
            poiSearch.destroy();
        }
        activity = null;
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }

        if (map != null) {
            map.setCustomMapStyleEnable(false);
            map.setMyLocationEnabled(false);
        }

        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        if (poiList != null) {
            poiList.clear();
        }
        if (nearbyPoiList != null) {
            nearbyPoiList.clear();
        }
    }

    @Override
    public void onSendClick() {
        // The my-location layer is turned off first and the snapshot is taken 400 ms later, giving
        // the map time to redraw without it.
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                captureSnapshot();
            }
        }, 400);
        searchHelper.reportImChatSend(orderUuid);
    }

    @Override
    public void onSearchKeyword(String keyword) {
        // The city of the last known location is only logged; the search itself uses poiSearch's
        // city and lastLocation, and its results arrive in onKwPoiSearchSuccess.
        HLLLocation location = HLLLocationClient.getLastKnowLocation(activity, "baidu", CoordinateType.GCJ02);
        String city = "";
        if (location != null) {
            city = location.getCity();
        }
        MapLogger.getInstance().logInfoOffline(tag, "city: " + city);
        String searchCity = poiSearch.getCity();
        rgcHelper.searchKeyword(lastLocation, searchCity, keyword);
    }

    @Override
    public void onSheetHidden() {
        // Re-arms autoFollow and recenters on currentLatLng, so the settle there runs a fresh
        // center search.
        if (map != null) {
            autoFollow = true;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, options.getMapZoom()));
        }
    }

    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission entry is checked, and requestCode is not used.
        if (permissions.length > 0 && TextUtils.equals(permissions[0], android.Manifest.permission.ACCESS_FINE_LOCATION) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //有权限
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    // 0: complete, 2: missing or invalid coordinates, 3: no name, 4: no address
    public final int validateInfo(SharedLocInfo shareInfo) {
        int status;
        if (shareInfo == null) {
            status = 2;
        } else if (shareInfo.getLatLng() == null) {
            status = 2;
        } else {
            HLLLocation location = new HLLLocation();
            location.setLatitude(shareInfo.getLatLng().getLatitude());
            location.setLongitude(shareInfo.getLatLng().getLongitude());
            if (LocationUtils.checkLonLatInvalid(location)) {
                status = 2;
            } else if (TextUtils.isEmpty(shareInfo.getLocationName())) {
                status = 3;
            } else if (TextUtils.isEmpty(shareInfo.getLocationAddress())) {
                status = 4;
            } else {
                status = 0;
            }
        }
        return status;
    }

    /**
     * The capture rectangle is centered horizontally and is dpToPx(94) tall. For a 1080×2340
     * screen where 243, 200 and 94 dp convert to 729, 600 and 282 px, marginX = (1080−729)/2 = 175
     * and marginY = (2340−600−282)/2 = 729, giving the rectangle (175, 729, 905, 1011).
     */
    public final void captureSnapshot() {
        if (activity == null || map == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int marginX = (screenWidth - OrderStringRes.dpToPx(243f)) / 2;
        int bottomHeight = OrderStringRes.dpToPx(74f + 20);
        int marginY = (screenHeight - OrderStringRes.dpToPx(44f + 156f) - bottomHeight) / 2;
        map.snapshot(new Rect(marginX, marginY, screenWidth - marginX, marginY + bottomHeight), new HLLMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // After destroyMap has cleared activity, a late snapshot is dropped.
                if (activity == null) {
                    return;
                }
                if (activity.getCacheDir() == null) {
                    MapLogger.getInstance().logWithLevel(LogLevel.LEVEL_ERROR, tag, "获取 cache dir 失败");
                    return;
                }
                // A null bitmap is reported to statistics with status 1.
                if (bitmap == null) {
                    IndicatorReport.getInstance().liteSelectPoiSuccessStatistics("IMSend", 1);
                }
                // Each file name is made unique by the current time in milliseconds, under the
                // image folder of the cache directory.
                ImageUtil.saveBitmap(bitmap, activity.getCacheDir().getAbsolutePath() + "/image/img_" + System.currentTimeMillis() + ".jpg", new ImageUtil.SaveCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        if (activity == null) {
                            return;
                        }
                        // The coordinates always come from the camera center under the pin; only
                        // the name and address depend on which list was used.
                        CameraPosition cameraPosition = map.getCameraPosition();
                        LatLng latLng = null;
                        if (cameraPosition != null && cameraPosition.getCenterPoint() != null) {
                            latLng = cameraPosition.getCenterPoint();
                        }
                        String name;
                        String address;
                        // The poi pick's name and address win when the panel reports that list
                        // shown and a poi row was picked; otherwise the nearby name and address
                        // are sent.
                        if (sendPanel.isListShown(true) && poiLatLng != null) {
                            name = poiName;
                            address = poiAddress;
                        } else {
                            name = locationName;
                            address = locationAddress;
                        }

                        SharedLocInfo shareInfo = new SharedLocInfo();
                        shareInfo.setLatLng(latLng);
                        shareInfo.setSnapshotImgPath(filePath);
                        shareInfo.setLocationName(name);
                        shareInfo.setLocationAddress(address);
                        // The result goes back on the launching intent under "LocationInfo"; after
                        // finish, validateInfo's code is reported.
                        Intent intent = activity.getIntent();
                        intent.putExtra("LocationInfo", shareInfo);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                        IndicatorReport.getInstance().liteSelectPoiSuccessStatistics("IMSend", validateInfo(shareInfo));

                    }
                });
            }
        });
    }

    public static int getLayoutId() {
        return LayoutIds.im_location_share_send_location;
    }

    @Override
    public void onKwPoiSearchSuccess(SearchErrCode errorCode, List<PoiResultEntity> poiList) {
        if (errorCode == SearchErrCode.NO_ERROR) {
            nearbyPoiList.clear();
            for (int i = 0; i < poiList.size(); i++) {
                nearbyPoiList.add(poiList.get(i));
                if (i == 9) {
                    break;
                }
            }
            sendPanel.refreshList(true);
        }
        sendPanel.updateSearchListVisibility(true);
    }

    @Override
    public void onRgcPoiRequestSuccess(SearchErrCode errorCode, List<PoiResultEntity> poiList) {
        if (errorCode == SearchErrCode.NO_ERROR) {
            if (CollectionUtils.isEmpty(poiList)) {
                sendPanel.showLocationFailed();
                return;
            }
            sendPanel.hideNoResult();
            PoiResultEntity nearestPoi = poiList.get(0);
            locationName = nearestPoi.getName();
            locationAddress = nearestPoi.getAddress();
            if (nearestPoi.location != null) {
                currentLatLng = new LatLng(nearestPoi.location.lat, nearestPoi.location.lon);
            }

            this.poiList.clear();
            this.poiList.addAll(poiList);
            sendPanel.refreshList(false);
            // Send is enabled outright when the panel reports isListShown(false); otherwise only
            // if nearbyPoiList has a selected row.
            if (sendPanel.isListShown(false)) {
                sendPanel.setSendEnabled(true);
            } else {
                boolean canSend = ShareLocationUtils.hasSelectedPoi(nearbyPoiList);
                sendPanel.setSendEnabled(canSend);
            }
        } else {
            sendPanel.showLocationFailed();
        }
    }

    @Override
    public void onSearchCleared() {
        // Re-arms autoFollow and moves to the map's current my-location; moveToLocation ignores a
        // null location.
        autoFollow = true;

        if (map != null) {
            moveToLocation(map.getMyLocation());
        }
    }

    @Override
    public void onLocationSelected(boolean isPoi, PoiResultEntity poiResultEntity) {
        // Cleared so that the settle after this animation does not start a center search and
        // replace the lists being picked from.
        autoFollow = false;
        if (isPoi) {
            poiLatLng = new LatLng(poiResultEntity.location.lat, poiResultEntity.location.lon);
            poiName = poiResultEntity.name;
            poiAddress = poiResultEntity.address;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(poiLatLng, options.getMapZoom()), null);
        } else {
            currentLatLng = new LatLng(poiResultEntity.location.lat, poiResultEntity.location.lon);
            locationName = poiResultEntity.name;
            locationAddress = poiResultEntity.address;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, options.getMapZoom()), null);
        }
    }

    @Override
    public List<PoiResultEntity> getPoiResults(boolean isSendList) {
        // Returns the live lists themselves, so the panel sees later clears and refills.
        if (isSendList) {
            return nearbyPoiList;
        } else {
            return poiList;
        }
    }

}
