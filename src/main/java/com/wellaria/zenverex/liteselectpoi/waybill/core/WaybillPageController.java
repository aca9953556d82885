/*
 * Runs a map page where a driver picks an on-the-way point and a range circle around it, then
 * returns the choice as the activity result. The constructor switches the map SDK to GCJ02
 * coordinates. onCreate builds the map and reads the intent extras. After that, drags, location
 * fixes, search-page results and reverse-geocode callbacks all write into the shared mWayBillPoi,
 * curCity and curKeyWord. mapCenterChanged runs when the map settles and starts a reverse geocode
 * only after a real drag; onRgcPoiRequestSuccess then fills in the point's name. init(options)
 * must run before onCreate, because initMap reads mOptions.
 */
package com.wellaria.zenverex.liteselectpoi.waybill.core;

import app.im.map.MapEventReporter;

import app.ids.ViewIds;
import app.res3.LayoutIds;
import app.res3.StringResIds;

import app.location.DriverWaybillPage;
import app.location.LocationHelper;
import app.location.LocationInfo2;
import app.location.OnTheWaySetting;

import map.sdk.MapLogger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.keywordsearch.core.RemotePickLocationActivity;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.IPoiResultCallback;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.PoiRgcSearch;
import com.wellaria.zenverex.liteselectpoi.indicator.IndicatorReport;
import com.wellaria.zenverex.liteselectpoi.waybill.IDriverDataDelegate;
import com.wellaria.zenverex.liteselectpoi.waybill.INewDriverPoiSelect;
import com.wellaria.zenverex.liteselectpoi.waybill.SelectPoiBusinessOptions;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.Circle;
import com.wellaria.zenverex.map.model.CircleOptions;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class WaybillPageController implements INewDriverPoiSelect, IPoiResultCallback, DriverWaybillPage.WaybillListener {
    private static final String TAG = "WaybillPageController";
    /**
     * Static, so it is shared by every instance in the process: the second-step guide is shown on
     * the first drag only, until the process restarts.
     */
    public static boolean hasShow = false;

    @Nullable
    private HLLMap mHLLMap;
    private final Activity activity;
    private HLLMapView mapView;
    private PoiRgcSearch mRgcSearch;
    private HLLLocationClient mLocClient;
    private HLLLocation curLocation;
    /**
     * Only permission results carrying this request code start location updates in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_FIND_LOCATION = 12;
    private Circle mDriverCircle;
    /**
     * The point being picked, in GCJ02. It is filled from intent data, reverse geocode, locate-me
     * or a search result, and clickConfirm reads it.
     */
    private LocationInfo2 mWayBillPoi = new LocationInfo2();
    private OnTheWaySetting mDriverOnTheWaySetting;
    /**
     * The SDK coordinate type that was active before unifyCoordinate; onDestroy puts it back.
     */
    private CoordType mPreCoordType;
    public LocationListener2 myListener = new LocationListener2();
    /**
     * Set by a drag that moved the center out of the nearby range of its touch-down point, and
     * cleared by mapCenterChanged as it starts a reverse geocode. If a new drag sets it again
     * before that result arrives, onRgcPoiRequestSuccess drops the stale result.
     */
    private boolean isMoveCausedRGEO;
    private MapEventReporter sensorReport;
    private DriverWaybillPage mPresenter;
    private boolean isMoving = false;
    private boolean isAutoOrderMode = false;
    /**
     * True only when the intent carried no saved setting. The first mapCenterChanged then fits the
     * camera to the circle and clears it.
     */
    private boolean adjustWhenFirst = false;
    private boolean isFirstLocation = true;
    /**
     * True after locate-me until a drag or a search result clears it. While true, reverse-geocode
     * results are ignored. It is also passed to the analytics reports.
     */
    private boolean clickLocate = false;
    private String curCity;
    private String curKeyWord;
    /**
     * True while the reverse geocode started from intent data is pending. That result updates only
     * curCity and keeps the saved address name.
     */
    private boolean fetchPoiOfCity = false;
    private SelectPoiBusinessOptions mOptions;
    private long enterPageTime;
    private boolean newOnWay;
    private boolean mapLoadedSuccess = false;
    /**
     * Cleared only in the no-permission branch of mapCenterChanged. With permission granted it
     * stays true, and the check there never returns.
     */
    private boolean isFirst = true; // 是否是第一次执行mapCenterChanged方法
    private IDriverDataDelegate mDriverDataDelegate;

    /**
     * Map center captured on ACTION_DOWN. ACTION_MOVE compares against it to decide whether the
     * drag moved far enough, and ACTION_UP resets it to null.
     */
    private LatLng downCenterLatLon = null;


    /**
     * unifyCoordinate records and replaces the SDK coordinate type before the search and presenter
     * objects are created. The type argument is not read here.
     */
    public WaybillPageController(@NonNull Activity _activity, int type) {
        this.activity = _activity;
        unifyCoordinate();
        mRgcSearch = new PoiRgcSearch(_activity, this);
        sensorReport = new MapEventReporter();
        mPresenter = new DriverWaybillPage(_activity, this);
    }

    @Override
    public void onCreate(ViewGroup root, Toolbar toolBar, Bundle savedInstanceState) {
        enterPageTime = System.currentTimeMillis();
        // initMap reads mOptions.getMapType(), so init must already have been called.
        // processIntentData comes second so that bindViews and the fence data are set up from the
        // intent.
        initMap(root, savedInstanceState);
        processIntentData(root);
    }

    @Override
    public void onKwPoiSearchSuccess(SearchErrCode errorCode, List<PoiResultEntity> poiResultEntities) {

    }

    @Override
    public void onRgcPoiRequestSuccess(SearchErrCode errorCode, List<PoiResultEntity> poiList) {
        MapLogger.getInstance().logInfoOffline(TAG, "errorCode: " + errorCode);
        if (errorCode == SearchErrCode.NO_ERROR) {
            // 经判断是否需要 回调 rgc 结果
            if (isMoveCausedRGEO || clickLocate || fetchPoiOfCity) {
                if (fetchPoiOfCity) {
                    if (mRgcSearch != null)
                        curCity = mRgcSearch.getCity();
                    MapLogger.getInstance().logInfoOffline(TAG, "cur poi of city: " + curCity);
                    fetchPoiOfCity = false;
                }
                return;
            }
            if (!CollectionUtils.isEmpty(poiList)) {
                PoiResultEntity poi = poiList.get(0);
                if (poi == null) return;
                String name = !TextUtils.isEmpty(poi.getName()) ? poi.getName() : poi.getAddress();
                mWayBillPoi.setName(name);
                if (mRgcSearch != null) {
                    mWayBillPoi.setLatLng(mRgcSearch.getLatLng());
                }

                mWayBillPoi.setAddress(poi.getAddress());
                mWayBillPoi.setCity(poi.getUid());

                // The displayed text and curKeyWord stay the same, so the search page opens
                // prefilled with what the driver sees.
                mPresenter.showAddressInfo(mWayBillPoi.getName());
                curKeyWord = mWayBillPoi.getName();

                sensorReport.reportDragMapClick(mWayBillPoi, clickLocate);

                if (mRgcSearch != null) {
                    curCity = mRgcSearch.getCity();
                }
            } else {
                MapLogger.getInstance().logInfoOffline(TAG, "poi list is null");

                if (mRgcSearch != null && !TextUtils.isEmpty(mRgcSearch.getFormattedAddress())) {
                    mWayBillPoi.setAddress(mRgcSearch.getFormattedAddress());
                    mWayBillPoi.setName(mRgcSearch.getFormattedAddress());
                    mWayBillPoi.setLatLng(mRgcSearch.getLatLng());

                    mPresenter.showAddressInfo(mRgcSearch.getFormattedAddress());
                    curKeyWord = mRgcSearch.getFormattedAddress();
                    sensorReport.reportDragMapClick(mWayBillPoi, clickLocate);

                    curCity = mRgcSearch.getCity();

                } else {
                    mPresenter.setAddress("");
                    curKeyWord = "";
                }
            }
        } else {
            // Any error code leaves mWayBillPoi unchanged but empties the shown address and the
            // keyword.
            mPresenter.setAddress("");
            curKeyWord = "";
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        // In auto mode the address panel stays hidden until a point with a name has been chosen.
        if ((mWayBillPoi == null || TextUtils.isEmpty(mWayBillPoi.getName())) && isAutoOrderMode) {
            mPresenter.setAddressInfoVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Restores the global coordinate type, then stops location and unregisters the listener
        // before destroying the client, so no fix arrives afterwards. mapView is nulled so the
        // location and layout callbacks return early.
        if (mPreCoordType != null) {
            SDKInitializer.setCoordType(mPreCoordType);
        }
        if (mLocClient != null) {
            mLocClient.stopLocation();
            if (myListener != null)
                mLocClient.unRegisterLocationListener(myListener);
            mLocClient.destroy();
        }
        if (mHLLMap != null) {
            mHLLMap.setMyLocationEnabled(false);
            mHLLMap.clear();
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        if (mRgcSearch != null) {
            mRgcSearch.destroy();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onSelectKwSearchPoiResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_FIND_LOCATION) {
            // Only the first grant result is checked, so the permission at index 0 of the request
            // decides.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMyLocation();
            } else {
                CustomToast.makeShow(activity.getApplicationContext(), activity.getString(StringResIds.please_grant_locate_permission));
            }
        }
    }

    /**
     * Each valid fix is saved to curLocation and passed to mRgcSearch as the current location.
     * Only the first fix, when there is no saved setting and not in auto mode, moves the map and
     * starts a reverse geocode. The method is synchronized on this listener instance.
     */
    public class LocationListener2 implements IHLLLocationListener {
        @Override
        public synchronized void onLocationChanged(HLLLocation location) {
            if (location == null || location.getErrorCode() != 0 || mapView == null || activity == null || activity.isFinishing()) {
                return;
            }
            // Double.MIN_VALUE in either coordinate is treated as an unset position, and the fix
            // is ignored.
            if (location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE) {

                curLocation = location;

                // 进入页面首次定位时，把中心点调整到定位点
                if (isFirstLocation && mDriverOnTheWaySetting == null && !isAutoOrderMode) {
                    MapLogger.getInstance().logInfoOffline(TAG, "端上未传递选中poi信息，则首次定位，使用当前位置调整地图视野");
                    isFirstLocation = false;
                    // This must come first: the four-argument drawCircleOnMap returns early while
                    // the seek bar is disabled.
                    if (!mPresenter.isSeekBarEnabled()) {
                        mPresenter.setSeekBarEnabled(true);
                    }

                    if (newOnWay) {
                        moveMapToNewLatLon(new LatLng(location.getLatitude(), location.getLongitude()));
                    } else {
                        // On MAP_TYPE_HLL the circle is drawn at once. Other map types draw at the
                        // fix only after onMapLoaded. Before that they use the client's last GCJ02
                        // location, and draw nothing if there is none.
                        if (mOptions.getMapType() == MapType.MAP_TYPE_HLL) {
                            drawCircleOnMap(location.getLatitude(), location.getLongitude(), true);
                        } else {
                            if (mapLoadedSuccess) {
                                drawCircleOnMap(location.getLatitude(), location.getLongitude(), true);
                            } else {
                                HLLLocation lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02, 0);
                                if (lastLocation != null) {
                                    drawCircleOnMap(lastLocation.getLatitude(), lastLocation.getLongitude(), true);
                                }
                            }
                        }

                    }
                    // Cleared so the search below is not dropped as a drag result and its POI
                    // fills the point.
                    isMoveCausedRGEO = false;

                    mPresenter.resetAddressHint();
                    if (mRgcSearch != null) {
                        mRgcSearch.startSearch(new LatLng(location.getLatitude(), location.getLongitude()), 1000, CoordinateType.GCJ02);
                    }
                }
                // Runs for every valid fix, not only the first, so search keeps an up-to-date
                // current location.
                if (mRgcSearch != null) {
                    mRgcSearch.setCurLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }

        @Override
        public void onProviderStatusChange(String s, int i, Bundle bundle) {

        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void processIntentData(ViewGroup root) {
        // Extras read here: fence range, saved setting JSON, switch state, start index (default 1)
        // and auto mode. The mode also picks the scene string used for reporting and search.
        Intent intent = activity.getIntent();
        if (activity == null || intent == null)
            return;
        String pointRange = intent.getStringExtra("extra_on_the_way_end_point_range");
        mPresenter.parseFenceData(pointRange);
        final String initialData = intent.getStringExtra("extra_on_the_way_setting_config");
        boolean disLike = intent.getBooleanExtra("extra_on_the_way_setting_switch_open", false);
        int fromIndex = intent.getIntExtra("extra_on_the_way_setting_from_index", 1);
        isAutoOrderMode = intent.getBooleanExtra("extra_on_the_way_setting_is_auto_mode", false);
        IndicatorReport.getInstance().liteSelectPageExpoStatistics(isAutoOrderMode ? "AutomaticOrderGrabbingMap" : "PickOnWay");
        mRgcSearch.setScene(!isAutoOrderMode ? "PickOnWay" : "AutomaticOrderGrabbingMap");

        mPresenter.bindViews(root, isAutoOrderMode, fromIndex, disLike);

        MapLogger.getInstance().logInfoOffline(TAG, "pointRange: " + pointRange + " disLike: " + disLike + " fromIndex: " + fromIndex + " isAutoOrderMode: " + isAutoOrderMode + "initialData: " + initialData);

        // Malformed JSON is logged and treated as no setting, which leads to the adjustWhenFirst
        // path.
        if (!TextUtils.isEmpty(initialData)) {
            try {
                mDriverOnTheWaySetting = new Gson().fromJson(initialData, OnTheWaySetting.class);
            } catch (JsonSyntaxException e) {
                MapLogger.getInstance().logInfoOffline(TAG, "processIntentData happen JsonSyntaxException");
                e.printStackTrace();
            }
        }
        if (mDriverOnTheWaySetting != null) {
            // 将端上的84坐标转换为GCJ02坐标
            com.wellaria.zenverex.keywordsearch.model.Location gcj02Loc = SpLocationUtils.wgs84ToGcj02(mDriverOnTheWaySetting.getLat(), mDriverOnTheWaySetting.getLon());
            // Coordinates are replaced only when conversion succeeds. Otherwise the setting keeps
            // its WGS84 values and mWayBillPoi gets no LatLng.
            if (gcj02Loc != null) {
                mDriverOnTheWaySetting.setLat(gcj02Loc.getLatitude());
                mDriverOnTheWaySetting.setLon(gcj02Loc.getLongitude());
                mWayBillPoi.setLatLng(new LatLng(gcj02Loc.getLatitude(), gcj02Loc.getLongitude()));
            }
            mWayBillPoi.setAddress(mDriverOnTheWaySetting.getAddressName());

            curCity = mDriverOnTheWaySetting.getCityName();
            // The saved address name stays shown. This search only refreshes curCity.
            fetchPoiOfCity = true;
            mRgcSearch.startSearch(mWayBillPoi.getLatLng(), 1000, CoordinateType.GCJ02);
        } else {
            adjustWhenFirst = true;
        }
        updateViewByInitData();
    }

    /**
     * Checks run in order and the first failure wins. For example, a point with valid coordinates
     * and a name but an empty address gives 4. A null LatLng gives 2 even if a name is set.
     */
    private int getReportResultCode(LocationInfo2 location) {
        // 0-成功，2-无数据，3-未选择poi名称，4-未选择poi地址
        if (location == null) return 2;

        if (location.getLatLng() == null) return 2;
        // 注意校验经纬度是否合法
        HLLLocation hLocation = new HLLLocation();
        hLocation.setLatitude(location.getLatLng().getLatitude());
        hLocation.setLongitude(location.getLatLng().getLongitude());
        if (LocationUtils.checkLonLatInvalid(hLocation)) return 2;

        if (TextUtils.isEmpty(location.getName())) return 3;

        if (TextUtils.isEmpty(location.getAddress())) return 4;

        return 0;
    }

    private void initMap(ViewGroup root, Bundle savedInstanceState) {
        mapView = root.findViewById(ViewIds.waybill_map);
        // The map is created with the configured map type and GCJ02 as business coordinates; the
        // coordinate-type callback does nothing.
        mapView.onCreate(savedInstanceState, mOptions.getMapType(), CoordinateType.GCJ02, coordinateType -> {

        }, MapType.MAP_TYPE_BD, "waybill");
        mHLLMap = mapView.getMap();
        if (mHLLMap == null) {
            return;
        }
        // Zoom is limited to levels 5 through 21. Rotate, tilt and compass are off, so the view
        // always stays north-up and flat.
        mHLLMap.setMaxZoomLevel(21);
        mHLLMap.setMinZoomLevel(5);
        mHLLMap.setBuildingsEnabled(false);

        UiSettings uiSettings = mHLLMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setLogoPosition(2);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setGestureScaleByMapCenter(true);
        }
        // DOWN records the center. MOVE clears clickLocate, shows the guide once, and starts the
        // slide animation once per gesture. When the center leaves the nearby range of the down
        // point, MOVE also resets the hint, disables the buttons and sets isMoveCausedRGEO, which
        // stops further checks in that drag. UP resets the gesture state.
        mHLLMap.addOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downCenterLatLon = mHLLMap.getCameraPosition() != null ? mHLLMap.getCameraPosition().getCenterPoint() : null;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                clickLocate = false;
                if (!hasShow) {
                    mPresenter.showSecondStepGuide();
                    hasShow = true;
                }
                if (!isMoving) {
                    mPresenter.startSlideAnimation();
                    isMoving = true;
                }
                if (!isMoveCausedRGEO) {
                    LatLng curLatLng = mHLLMap.getCameraPosition() != null ? mHLLMap.getCameraPosition().getCenterPoint(): null;
                    // If DOWN found no camera position, the first MOVE center becomes the
                    // reference point.
                    if (downCenterLatLon == null) {
                        downCenterLatLon = curLatLng;
                    }
                    if (!LocationHelper.isNearbyLatLng(downCenterLatLon, curLatLng)) {
                        mPresenter.resetAddressHint();
                        // 滑动期间设置确定按钮不可用
                        mPresenter.setButtonsEnabled(false);
                        isMoveCausedRGEO = true;
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                downCenterLatLon = null;
                if (isMoving) {
                    isMoving = false;
                }
            }
        });

        // Each time the map becomes stable, the circle is redrawn and, after a drag, a reverse
        // geocode starts.
        mHLLMap.addOnMapStableListener(this::mapCenterChanged);
        mHLLMap.setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The location listener reads this on non-HLL maps to decide whether it may draw
                // at the fresh fix.
                mapLoadedSuccess = true;
                MapLogger.getInstance().logInfoOffline(TAG, "onMapLoaded...");
                if (mapView == null) return;
                //新手引导
                mPresenter.showFirstStepGuide();

                // The saved setting's coordinates were already converted to GCJ02 in
                // processIntentData, so they are used directly.
                if (mDriverOnTheWaySetting != null) {
                    if (newOnWay) {
                        moveMapToNewLatLon(new LatLng(mDriverOnTheWaySetting.getLat(), mDriverOnTheWaySetting.getLon()));
                    } else {
                        drawCircleOnMap(mDriverOnTheWaySetting.getLat(), mDriverOnTheWaySetting.getLon(), true);
                    }
                } else {
                    // Without a saved point the buttons start disabled. The only exception is a BD
                    // map in auto mode with options set.
                    if (mOptions == null || mOptions.getMapType() != MapType.MAP_TYPE_BD || !isAutoOrderMode)
                        mPresenter.setButtonsEnabled(false);
                }
            }

            @Override
            public void onMapLoadedFail() {

            }
        });
    }

    private void mapCenterChanged() {
        // In the case of no saved setting, BD map, not auto mode, first call and no fine-location
        // permission, this call is skipped and marked done; later calls run normally.
        if (mDriverOnTheWaySetting == null && mOptions.getMapType() == MapType.MAP_TYPE_BD && !isAutoOrderMode && isFirst) {
            if (!LocationHelper.hasFineLocationPermission(activity)) {
                isFirst = false;
                MapLogger.getInstance().logInfoOffline(TAG, "新账号，未设置poi，命中百度底图，顺路单，首次mapCenterChanged，且未开启定位权限，return");
                return;
            }

        }

        if (!mPresenter.isSeekBarEnabled()) {
            mPresenter.setSeekBarEnabled(true);
        }

        // The first call without a saved setting fits the camera to the circle. Later calls only
        // move the circle to the new center and keep the zoom.
        if (mDriverOnTheWaySetting == null && adjustWhenFirst) {
            adjustWhenFirst = false;
            drawCircleOnMap(true);

            MapLogger.getInstance().logInfoOffline(TAG, "mDriverOnTheWaySetting == null...");
        } else {
            drawCircleOnMap(false);
        }

        if (mHLLMap == null) {
            return;
        }

        CameraPosition cameraPosition = mHLLMap.getCameraPosition();
        if (cameraPosition == null) {
            return;
        }
        LatLng centerLatLng = cameraPosition.getCenterPoint();
        if (centerLatLng == null) {
            return;
        }

        // The search starts only after a drag that really moved the center, so camera moves made
        // by code never trigger it.
        if (isMoveCausedRGEO) {
            isMoveCausedRGEO = false;
            // 开始rgc搜索
            mRgcSearch.startSearch(centerLatLng, 1000, CoordinateType.GCJ02);
        }
    }

    private void moveMapToNewLatLon(LatLng latLng) {
        if (mHLLMap != null) {
            // Used when newOnWay is on: the map centers at fixed zoom 17 and no range circle is
            // drawn.
            mHLLMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
    }

    private void unifyCoordinate() {
        // Saves the previous type first so onDestroy can restore it. BUSINESS_COORDINATE is a
        // static field, so it affects every HLLMapView.
        mPreCoordType = SDKInitializer.getCoordType();
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
    }

    /**
     * 根据初始配置数据更新View
     */
    private void updateViewByInitData() {
        double selectedRange = 0;
        //顺路单首次进入需要跳转到搜索页,或者第一次安装的新司机
        if (mDriverOnTheWaySetting == null) {
            if (isAutoOrderMode) {
                // Auto mode with no saved point sets a default city and opens the search page at
                // once. Coming back without a choice finishes the activity in
                // onSelectKwSearchPoiResult.
                curCity = "北京";

                jumpToSearchPage();
            } else {
                // Without fine-location permission the seek bar is disabled, which stops every
                // circle draw until something enables it again.
                if ((LocationHelper.hasFineLocationPermission(activity))) {
                    mPresenter.setAddressInfoVisibility(View.GONE);
                    mPresenter.setSeekBarEnabled(true);
                } else {
                    mPresenter.setLocationTextVisibility(View.INVISIBLE);
                    mPresenter.setSeekBarEnabled(false);
                }
            }
        } else {
            // Only positive coordinates count as a saved point. Otherwise the panel is unchanged
            // and the range stays 0.
            if (mDriverOnTheWaySetting.getLat() > 0 && mDriverOnTheWaySetting.getLon() > 0) {
                mPresenter.setAddressInfoVisibility(View.VISIBLE);

                mWayBillPoi.setName(mDriverOnTheWaySetting.getAddressName());
                mPresenter.setAddressText(mDriverOnTheWaySetting.getAddressName());
                curKeyWord = mDriverOnTheWaySetting.getAddressName();
                mPresenter.setAddressTip(mDriverOnTheWaySetting.getAddressName());

                // The saved distance is divided by 1000 into the seek-bar range: a distance of
                // 5000 becomes 5.0. clickConfirm multiplies by 1000 again.
                selectedRange = (double) mDriverOnTheWaySetting.getDistance() * 1.0 / 1000;
                mPresenter.setSeekBarEnabled(true);

                curCity = mDriverOnTheWaySetting.getCityName();
                isMoveCausedRGEO = false;
            }
        }

        mPresenter.showFenceSeekBar(selectedRange);
    }


    @Override
    public void clickConfirm(int pos) {
        OnTheWaySetting onTheWaySetting = new OnTheWaySetting();

        // With newOnWay the distance is left at the OnTheWaySetting default.
        if (!newOnWay) {
            // The cast truncates: 2.5 gives 2500, and 2.4999 gives 2499.
            onTheWaySetting.setDistance((int) ((mPresenter.getSelectedFence()) * 1000));
        }

        MapLogger.getInstance().logInfoOffline(TAG, "onTheWaySetting distance: " + onTheWaySetting.getDistance());

        onTheWaySetting.setAddressName(TextUtils.isEmpty(mWayBillPoi.getName()) ? mWayBillPoi.getAddress() : mWayBillPoi.getName());
        if (mWayBillPoi.getLatLng() != null) {
            // The point is converted back to WGS84, the reverse of the conversion applied to the
            // intent input. If conversion fails, lat and lon stay at their defaults.
            com.wellaria.zenverex.keywordsearch.model.Location result = SpLocationUtils.gcj02ToWgs84(mWayBillPoi.getLatLng().getLatitude(), mWayBillPoi.getLatLng().getLongitude());
            if (result != null) {
                onTheWaySetting.setLat(result.getLatitude());
                onTheWaySetting.setLon(result.getLongitude());
            }
        }
        onTheWaySetting.setCityName(curCity);
        if (mDriverDataDelegate != null) {
            onTheWaySetting.setData(mDriverDataDelegate.getData());
        }
        Intent intent = new Intent();
        intent.putExtra("extra_on_the_way_setting_config", new Gson().toJson(onTheWaySetting));
        if (activity != null) {
            // Result code 898 carries the JSON setting. finish only schedules closing, so the
            // reports below still run.
            activity.setResult(898, intent);
            activity.finish();
        }
        sensorReport.reportInfoConfirmClick(mWayBillPoi, mOptions.getMapType(), 1, clickLocate);

        IndicatorReport.getInstance().liteSelectPoiSuccessStatistics(isAutoOrderMode ? "AutomaticOrderGrabbingMap" : "PickOnWay", getReportResultCode(mWayBillPoi));
    }

    @Override
    public void clickDislike() {
        // Reports the same data as confirm, with 0 in place of 1, and does not close the page.
        sensorReport.reportInfoConfirmClick(mWayBillPoi, mOptions.getMapType(), 0, clickLocate);
    }

    @Override
    public void locateMeOnClick() {
        // Set even when the fix turns out invalid below. It then stays true until a drag or search
        // result clears it, so reverse-geocode results are ignored in the meantime.
        clickLocate = true;
        if (curLocation == null || curLocation.getErrorCode() != 0 || mapView == null
                || activity.isFinishing() || curLocation.getLatitude() == Double.MIN_VALUE
                || curLocation.getLongitude() == Double.MIN_VALUE) {
            CustomToast.makeShow(activity.getApplicationContext(),
                    activity.getString(StringResIds.home_location_error), Toast.LENGTH_LONG);
            return;
        }

        if (mapView != null && mHLLMap != null) {
            if (!mPresenter.isSeekBarEnabled()) {
                mPresenter.setSeekBarEnabled(true);
            }
            // Name, address and city come from the fix itself, so no reverse geocode is needed
            // here.
            mPresenter.showAddressInfo(curLocation.getPoiName());
            curKeyWord = curLocation.getPoiName();

            mWayBillPoi.setName(curLocation.getPoiName());
            mWayBillPoi.setLatLng(new LatLng(curLocation.getLatitude(), curLocation.getLongitude()));
            mWayBillPoi.setAddress(curLocation.getAddress());
            mWayBillPoi.setCity(curLocation.getPoiId());

            curCity = curLocation.getCity();
            if (newOnWay) {
                moveMapToNewLatLon(new LatLng(curLocation.getLatitude(), curLocation.getLongitude()));
            } else {
                drawCircleOnMap(curLocation.getLatitude(), curLocation.getLongitude(), true);
            }
            isMoveCausedRGEO = false;
        }
    }

    @Override
    public HLLMapView getMapView() {
        return mapView;
    }

    @Override
    public void resetMapViewWidthAndHeight() {
        // Rounds an odd width or height up to the next even number; for example, a height of 1081
        // becomes (540 + 1) * 2 = 1082. Zero sizes wait for a later layout pass. The listener
        // removes itself only after resizing, so with even sizes it stays registered.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapView == null) return;
                final int height = mapView.getHeight();
                final int width = mapView.getWidth();
                if (height == 0 || width == 0) {
                    return;
                }
                if (height % 2 != 0 || width % 2 != 0) {
                    ViewGroup.LayoutParams params = mapView.getLayoutParams();
                    int finalHeight = height, finalWidth = width;
                    if (height % 2 != 0) {
                        finalHeight = (height / 2 + 1) * 2;
                    }
                    if (width % 2 != 0) {
                        finalWidth = (width / 2 + 1) * 2;
                    }
                    params.height = finalHeight;
                    params.width = finalWidth;
                    mapView.setLayoutParams(params);
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void init(SelectPoiBusinessOptions mOptions, View view, IDriverDataDelegate mDriverDataDelegate) {
        // Delegates first so newOnWay and the presenter flag are set the same way as with the
        // one-argument init.
        this.init(mOptions);
        this.mOptions = mOptions;
        this.mDriverDataDelegate = mDriverDataDelegate;
        mPresenter.setMapContainer(view);
    }

    @Override
    public void init(SelectPoiBusinessOptions mOptions) {
        this.mOptions = mOptions;
        newOnWay = mOptions.isNewOnWay();
        mPresenter.setNewWaybill(newOnWay);
    }

    @Override
    public void initMyLocation() {
        if (mHLLMap != null) {
            mHLLMap.setMyLocationEnabled(true);
            // Mode 0 with no accuracy circle. Location updates come from mLocClient below, not
            // from the map.
            MyLocationStyle myLocationStyle = new MyLocationStyle().myLocationMode(0).setAccuracyCircle(false);
            mHLLMap.setMyLocationStyle(myLocationStyle);
            mHLLMap.setMyLocationEnabled(true);
        }

        mLocClient = new HLLLocationClient(activity, 0);

        mLocClient.registerLocationListener(myListener);

        HLLLocationClientOption option = new HLLLocationClientOption();
        option.setNeedAddress(true);
        option.setLocScene("along_way");
        // Fixes arrive at the 3000 interval in GCJ02, the same system as the map and search.
        option.setTimeInterval(3000);
        option.setCoordinateType(CoordinateType.GCJ02);
        mLocClient.setLocationClientOption(option);
        mLocClient.startLocation();
    }

    @Override
    public void jumpToSearchPage() {
        if (activity == null || activity.isFinishing()) return;

        Intent intent = new Intent(activity, RemotePickLocationActivity.class);
        // The search page gets the current city, the shown keyword and the last fix. Request code
        // 101 is matched in onSelectKwSearchPoiResult.
        intent.putExtra("curCity", curCity);
        intent.putExtra("curKw", curKeyWord);
        intent.putExtra("hlllocation", curLocation);
        intent.putExtra("bizScene", isAutoOrderMode ? "AutomaticOrderGrabbingMap" : "PickOnWay");
        activity.startActivityForResult(intent, 101);
    }

    public String obtainCityName() {
        // Returns a fixed default when there is no fix or city. Otherwise every occurrence of the
        // single literal character is removed from the city name.
        if (curLocation == null || TextUtils.isEmpty(curLocation.getCity()))
            return "北京";
        String city = curLocation.getCity().replaceAll("市", "");

        return city;
    }

    public void onSelectKwSearchPoiResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, including a cancel, so the circle can be drawn afterwards.
        if (!mPresenter.isSeekBarEnabled()) {
            mPresenter.setSeekBarEnabled(true);
        }
        if (requestCode == 101 && resultCode == 201) {//从搜索页返回
            if (data == null) return;
            SearchItem item = (SearchItem) data.getSerializableExtra("searchResult");
            if (item == null) return;

            curCity = item.getCity();

            String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : item.getAddress();
            mWayBillPoi.setName(name);
            // The search item already carries GCJ02 coordinates, so no conversion is needed.
            mWayBillPoi.setLatLng(new LatLng(item.getGcjLat(), item.getGcjLng()));
            mWayBillPoi.setAddress(item.getAddress());
            mWayBillPoi.setCity(item.getPoid());

            mPresenter.showAddressInfo(mWayBillPoi.getName());
            curKeyWord = mWayBillPoi.getName();
            isMoveCausedRGEO = false;
            clickLocate = false;

            if (newOnWay) {
                moveMapToNewLatLon(new LatLng(item.getGcjLat(), item.getGcjLng()));
            } else {
                drawCircleOnMap(item.getGcjLat(), item.getGcjLng(), true);
            }
            mPresenter.showThirdStepGuide();
        } else if (resultCode == 301) {
            //如果来自 暂未开通城市搜索页，就把中心改变到选中的城市
            LatLng locLatLng = (LatLng) data.getSerializableExtra("curCityLoc");
            curCity = data.getStringExtra("selectedCity");

            MapLogger.getInstance().logInfoOffline(TAG, "selectedCity: " + curCity);

            // A null location, or one with both coordinates at or below zero, is rejected; one
            // positive coordinate is enough to pass.
            if (locLatLng == null || (locLatLng.getLatitude() <= 0 && locLatLng.getLongitude() <= 0)) {
                //定位无效，提示
                CustomToast.makeShow(activity, activity.getString(StringResIds.driver_city_no_open));
                return;
            }

            // Outside newOnWay, the circle fit below replaces this zoom-17 move. With newOnWay the
            // circle draw returns early. The reverse geocode then fills the name.
            moveMapToNewLatLon(locLatLng);
            isMoveCausedRGEO = false;
            clickLocate = false;


            drawCircleOnMap(locLatLng.getLatitude(), locLatLng.getLongitude(), true);
            mPresenter.resetAddressHint();

            if (mRgcSearch != null) {
                mRgcSearch.startSearch(locLatLng, 1000, CoordinateType.GCJ02);
            }
        } else {
            // In auto mode, any other result with no saved and no picked point closes the page,
            // since there is nothing to show.
            if (mDriverOnTheWaySetting == null && isAutoOrderMode && activity != null && TextUtils.isEmpty(mWayBillPoi.getName()))
                activity.finish();
        }
    }

    /**
     * 调整缩放级别，保证地图上可显示对应的顺路范围
     */
    private void adjustCircleMapZoom(final double latitude, final double longitude, double range) {
        if (mHLLMap == null || mapView == null) return;

        // The bounds box uses two corners at distance range from the center, at 225 and 45
        // degrees, with 200 dp of padding on the map.
        final LatLng southwest = HLLMapUtils.setDistanceAndAngleGetLatLon(latitude, longitude, range, 225);
        final LatLng northeast = HLLMapUtils.setDistanceAndAngleGetLatLon(latitude, longitude, range, 45);

        // On a BD map in auto mode the animation is posted to the main thread 50 ms later; on
        // other maps it runs at once.
        if (mOptions != null && mOptions.getMapType() == MapType.MAP_TYPE_BD && isAutoOrderMode) {
            ThreadUtils2.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    mHLLMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast), OrderStringRes.dpToPx(200), OrderStringRes.dpToPx(200), 0));
                }
            }, 50);
        } else {
            mHLLMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southwest, northeast), OrderStringRes.dpToPx(200), OrderStringRes.dpToPx(200), 0));
        }
    }

    @Override
    public void drawCircleOnMap(boolean adjustCamera) {
        // Uses the current camera center and the selected fence range. It does nothing in newOnWay
        // mode or without fence data.
        if (newOnWay) return;

        if (mHLLMap == null || mapView == null || mPresenter.isFenceDataEmpty()) {
            return;
        }
        CameraPosition cameraPosition = mHLLMap.getCameraPosition();
        LatLng centerPos = cameraPosition == null ? null : cameraPosition.getCenterPoint();
        if (centerPos == null) return;

        drawCircleOnMap(centerPos.getLatitude(), centerPos.getLongitude(), mPresenter.getSelectedFence(), adjustCamera);

    }

    public void drawCircleOnMap(double latitude, double longitude, boolean adjustZoom) {
        // Rejects negative coordinates; the four-argument overload also rejects zero coordinates
        // and a disabled seek bar.
        if (mHLLMap == null || mapView == null || latitude < 0 || longitude < 0 || mPresenter.isFenceDataEmpty() || newOnWay)
            return;
        drawCircleOnMap(latitude, longitude, mPresenter.getSelectedFence(), adjustZoom);
    }

    public void drawCircleOnMap(final double latitude, final double longitude, double range, boolean adjustZoom) {
        if (mHLLMap == null || mapView == null || latitude <= 0 || longitude <= 0 || !mPresenter.isSeekBarEnabled() || newOnWay)
            return;

        LatLng latLng = new LatLng(latitude, longitude);

        // A single circle is created on first draw and then reused, moved, resized and shown
        // again. The radius is range * 1000, so a range of 3.0 becomes 3000.
        if (mDriverCircle != null) {
            mDriverCircle.setCenter(latLng);
            mDriverCircle.setRadius(range * 1000);
            mDriverCircle.setVisible(true);
        } else {
            CircleOptions mCircleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(range * 1000)
                    .fillColor(Color.parseColor("#1A43A5EB"))
                    .strokeColor(Color.parseColor("#FF4386EB"))
                    .zIndex(2)
                    .strokeWidth(OrderStringRes.dpToPx(1f));
            // The stored circle is updated on later calls instead of adding a new one.
            mDriverCircle = mHLLMap.addCircle(mCircleOptions);
        }

        if (adjustZoom) {
            adjustCircleMapZoom(latitude, longitude, range);
        }
    }

    public static int getLayoutId() {
        // The host inflates this layout; initMap expects the waybill_map view inside it.
        return LayoutIds.waybill_page;
    }
}
