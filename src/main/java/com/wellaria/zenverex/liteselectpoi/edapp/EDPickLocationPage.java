/*
 * Drives a map page where the user picks a place. On creation it opens the search screen at once,
 * and the map is only built when the first search result comes back. That result sets the pin
 * name, address and target and centres the camera on it. After that, dragging the map sets
 * isMoveCausedRGEO so the next stable event starts a reverse-geocode request, whose callback
 * rewrites the same fields. The navigation button hands the current location and target to the
 * static delegate. The constructor switches the map SDK to GCJ-02 coordinates, and onDestroy
 * restores the previous SDK setting.
 */
package com.wellaria.zenverex.liteselectpoi.edapp;

import app.ids.ViewIds;
import app.res3.LayoutIds;

import app.location.LocationHelper;
import app.location.ShareLocationUtils;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.keywordsearch.IRemoteSearch;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.IPoiResultCallback;
import com.wellaria.zenverex.liteselectpoi.fetchpoi.PoiRgcSearch;
import com.wellaria.zenverex.liteselectpoi.indicator.IndicatorReport;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.MyLocation;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.view.RxView;

public class EDPickLocationPage implements IEDPickLocation, HLLMap.OnMapTouchListener, HLLMap.OnMapLoadedListener, HLLMap.OnMapStableListener, HLLMap.OnMyLocationChangeListener, IPoiResultCallback {

    /**
     * Tag for the MapLogger offline log lines written in the reverse-geocode callback.
     */
    public static final String TAG = "EDPickLocationPage";

    /**
     * Suffix joined to the user's fid by getCityKey, so each user gets a separate cached city.
     */
    public static final String CITY_KEY = "map_city_key";

    /**
     * Name and address of the current pin, written by search results and reverse geocoding and
     * passed to the tracker.
     */
    protected String                          mPlaceName = "";
    protected String                          mAddress   = "";
    /**
     * Set by onMapLoaded; before that onActivityResult skips the camera move, and onMapLoaded
     * moves to target itself.
     */
    private   boolean                         isMapLoaded;
    /**
     * Guards initMap so the map is only created once.
     */
    private   boolean                         isMapInit;
    /**
     * Set true by a drag that moves the map centre and consumed by onMapStable to start reverse
     * geocoding. Code that moves the camera itself resets it so the move does not trigger a
     * search, and reverse-geocode results arriving while it is true are dropped.
     */
    private   boolean                         isMoveCausedRGEO;
    /**
     * Map centre captured at ACTION_DOWN, used as the reference for deciding whether a drag moved
     * the map.
     */
    private   LatLng                          downCenterLatLon;
    private   PoiRgcSearch                    mRgcSearch;
    private   Activity                        activity;
    private   HLLMapView                      mapView;
    private   HLLMap                          hllMap;
    private   MapType                         mapType;
    /**
     * Kept from onCreate so the delayed initMap can hand it to the map view.
     */
    private   Bundle                          savedInstanceState;
    private   MyLocation                      myLocation;

    //是否来自于搜索列表页面输入框的key word
    private   String                          currentKeyWord;
    private   String                          currentCity;
    /**
     * Pin coordinates in GCJ-02; moved to on load and passed as the navigation destination, and
     * set to null after a failed reverse geocode.
     */
    private   LatLng                          target;
    //当前图钉位置的城市和区域
    private   String                          city;
    private   String                          area;

    private TextView     tvBack;
    private ImageView    flLocateMe;
    /**
     * SDK coordinate type in effect before unifyCoordinate, restored in onDestroy.
     */
    private CoordType    mPreCoordType;
    private InfoPageTracker mapSensorReport;
    private LinearLayout llNavi;
    /**
     * Static, so it is shared by every instance and cleared by whichever instance is destroyed.
     */
    public static IEDDataDelegate dataDelegate;

    private TextView tvLocation;
    private TextView tvAddressBottom;
    private TextView tvAddressDetail;


    /**
     * contentViewLayoutId is not read. The GCJ-02 switch happens here, before any view or map
     * exists.
     */
    public EDPickLocationPage(@NonNull Activity activity, final int contentViewLayoutId) {
        this.activity = activity;
        mRgcSearch = new PoiRgcSearch(activity, this);
        mRgcSearch.setScene(" RegionNavi");

        unifyCoordinate();
    }

    /**
     * If ApiConfig has no instance, the key falls back to the bare suffix.
     */
    private String getCityKey() {
        String userFid = "";
        if (ApiConfig.getInstance() != null) {
            userFid = ApiConfig.getInstance().getFid();
        }
        return userFid + CITY_KEY;
    }


    /**
     * Empty names are ignored. The city is stored under the per-user key so gotoSearchView can
     * read it back, and it is forwarded to PoiSearchActivity's static remoteSearch when one is
     * set.
     */
    @Override
    public void cityChanged(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        MmkvCache.putString(getCityKey(), cityName);
        currentCity = cityName;
        IRemoteSearch remoteSearch = PoiSearchActivity.remoteSearch;
        if (remoteSearch != null) {
            remoteSearch.cityChanged(cityName);
        }
    }

    /**
     * Request code 401 is the one onActivityResult matches. The last keyword, the cached city and,
     * when known, the current map location go along as extras.
     */
    public void gotoSearchView() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        currentCity = MmkvCache.getString(getCityKey());
        Intent intent = new Intent(activity, PoiSearchActivity.class);
        if (!TextUtils.isEmpty(currentKeyWord)) {
            intent.putExtra("curKw", currentKeyWord);
        }
        intent.putExtra("curCity", currentCity);
        if (myLocation != null && myLocation.getLatLng() != null) {
            HLLLocation hllLocation = new HLLLocation();
            hllLocation.setLatitude(myLocation.getLatLng().getLatitude());
            hllLocation.setLongitude(myLocation.getLatLng().getLongitude());
            intent.putExtra("hlllocation", hllLocation);
        }
        intent.putExtra("bizScene", " RegionNavi");
        activity.startActivityForResult(intent, 401);
    }

    /**
     * mapType is only read later by initMap; the delegate is used by the click handlers and
     * permission flow.
     */
    @Override
    public void init(MapType mapType, IEDDataDelegate delegate) {
        this.mapType = mapType;
        dataDelegate = delegate;
    }

    /**
     * Any result without data, whatever its codes, finishes the host activity. Only request 401
     * with result 201 is handled further.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        if (requestCode == 401 && resultCode == 201) {
            SearchItem searchItem = null;
            try {
                // A failed cast is logged and treated as no item: the keyword is still stored,
                // then the method returns.
                searchItem = (SearchItem) data.getSerializableExtra("searchResult");
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            currentKeyWord = data.getStringExtra("searchKW");
            if (searchItem == null) {
                return;
            }
            // The map is created on the first result that carries an item; later results skip
            // this.
            if (!isMapInit) {
                initMap(savedInstanceState);
            }
            mPlaceName = searchItem.getName();
            mAddress = searchItem.getAddress();
            // Search coordinates are read as GCJ-02, the same type unifyCoordinate set on the SDK.
            target = new LatLng(searchItem.getGcjLat(), searchItem.getGcjLng());
            setPinLocationInfo(mPlaceName);
            tvAddressBottom.setText(mPlaceName);
            tvAddressDetail.setText(mAddress);
            // Cleared so that a stable event after this programmatic move does not start a reverse
            // geocode and overwrite the chosen place.
            isMoveCausedRGEO = false;
            // Before load, onMapLoaded performs this move using the same target.
            if (isMapLoaded) {
                moveCamera(target);
            }
            city = searchItem.getCity();
            area = searchItem.getRegion();

            if (mapSensorReport != null) {
                mapSensorReport.trackInfoPageShow(currentKeyWord, mPlaceName, mAddress, target, city, area);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int selfRef, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission entry is checked, and the request code is ignored.
        if (permissions.length > 0 && TextUtils.equals(permissions[0], Manifest.permission.ACCESS_FINE_LOCATION) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (hllMap != null) {
                hllMap.setMyLocationEnabled(true);
            }
        }
    }

    public static int getLayoutId() {
        return LayoutIds.ed_pick_location_page;
    }

    /**
     * CheckResult is suppressed because the RxView subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    private void initView(ViewGroup rootView) {
        IndicatorReport.getInstance().liteSelectPageExpoStatistics(" RegionNavi");
        mapView = (HLLMapView) rootView.findViewById(ViewIds.hll_map_view);
        tvLocation = rootView.findViewById(ViewIds.tvLocationELM);
        tvBack = rootView.findViewById(ViewIds.tv_back);
        tvAddressBottom = rootView.findViewById(ViewIds.tv_address_bottom);
        tvAddressDetail = rootView.findViewById(ViewIds.tv_address_detail);
        flLocateMe = rootView.findViewById(ViewIds.flLocateMe);
        llNavi = rootView.findViewById(ViewIds.ll_navi);

        // throttleFirst handles the first click in each one-second window and drops the rest.
        RxView.clicks(flLocateMe).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!LocationHelper.hasFineLocationPermission(activity)) {
                if (dataDelegate != null) {
                    dataDelegate.requestPermission();
                }
            } else {
                locateMeOnClick();
            }
        });
        RxView.clicks(tvBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            gotoSearchView();
        });
        // Uses the location the map reports, else the last GCJ-02 fix from the location client.
        // curLatLng and target may both still be null and are passed to the delegate as they are.
        RxView.clicks(llNavi).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (dataDelegate != null) {
                LatLng curLatLng = null;
                if (myLocation != null && myLocation.getLatLng() != null) {
                    curLatLng = new LatLng(myLocation.getLatLng().getLatitude(), myLocation.getLatLng().getLongitude());
                } else {
                    HLLLocation curGCJ = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
                    if (curGCJ != null) {
                        curLatLng = new LatLng(curGCJ.getLatitude(), curGCJ.getLongitude());
                    }
                }
                dataDelegate.onNaviClick(curLatLng, target);
                if (mapSensorReport != null) {
                    mapSensorReport.trackNavigationClick(currentKeyWord, mPlaceName, mAddress, target, city, area);
                }
            }
        });
    }

    /**
     * Does nothing when no location is known or the pin is already on it. Otherwise it moves pin
     * and camera there, blanks the address labels, and asks for reverse geocoding with radius
     * 1000. The flag is cleared so that result is not dropped.
     */
    public void locateMeOnClick() {
        if (myLocation == null || myLocation.getLatLng() == null) {
            return;
        }
        LatLng curLatLng = new LatLng(myLocation.getLatLng().getLatitude(), myLocation.getLatLng().getLongitude());
        if (target != null) {
            if (target.isSamePoint(curLatLng)) {
                return;
            }
        }
        isMoveCausedRGEO = false;
        target = curLatLng;
        moveCamera(target);
        if (mRgcSearch != null) {
            setBottomAddress("", "");
            mRgcSearch.startSearch(target, 1000, CoordinateType.GCJ02);
        }
    }

    /**
     * The map is not created here. The search screen opens immediately, and the map waits for its
     * result.
     */
    @Override
    public void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        initView(rootView);
        gotoSearchView();
    }

    /**
     * isMapInit is set before the map is fetched, so a null map is not retried on later results.
     */
    private void initMap(Bundle savedInstanceState) {
        if (mapView == null) {
            return;
        }
        isMapInit = true;
        // The type callback passed here ignores its argument.
        mapView.onCreate(savedInstanceState, mapType, CoordinateType.GCJ02, type -> { }, MapType.MAP_TYPE_BD, " RegionNavi");

        HLLMap map = mapView.getMap();
        hllMap = map;
        if (map == null) {
            return;
        }

        mapSensorReport = new InfoPageTracker(map);

        // Zoom is clamped to 5 through 21; moveCamera's fixed 19 lies inside that range.
        hllMap.setMaxZoomLevel(21.0f);
        hllMap.setMinZoomLevel(5.0f);
        if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hllMap.setMyLocationEnabled(true);
        }
        // Keeps myLocation current for the locate-me and navigation buttons.
        hllMap.addOnMyLocationChangeListener(this);
        UiSettings uiSettings = hllMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setLogoPosition(2);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setGestureScaleByMapCenter(true);
        }
        hllMap.setBuildingsEnabled(false);
        hllMap.setOnMapLoadedListener(this);
        hllMap.addOnMapTouchListener(this);
        hllMap.addOnMapStableListener(this);

        // Called here because the map view can be created after the host has already resumed.
        mapView.onResume();
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        // Runs even before the map exists, with hllMap still null.
        ShareLocationUtils.enableMyLocationIfNeeded(activity, hllMap);
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Order: restore the SDK coordinate type, record gestures while mapView still exists, stop the
     * search, detach listeners, then destroy the map view. mapView is nulled so later lifecycle
     * calls skip it.
     */
    @Override
    public void onDestroy() {
        if (mPreCoordType != null) {
            SDKInitializer.setCoordType(mPreCoordType);
        }
        if (mapSensorReport != null && mapView != null) {
            mapSensorReport.trackGestureRecord(mapView.getRealInitMapType());
        }

        if (mRgcSearch != null) {
            mRgcSearch.destroy();
        }
        if (hllMap != null) {
            hllMap.removeOnMapTouchListener(this);
            hllMap.removeOnMapStableListener(this);
            hllMap.removeOnMyLocationChangeListener(this);
            hllMap.setMyLocationEnabled(false);
        }

        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }

        dataDelegate = null;
    }

    // A drag that moves the map center marks the next stable event for reverse geocoding.
    @Override
    public void onTouch(MotionEvent event) {
        if (event == null) {
            return;
        }
        // Each gesture starts by recording the centre it began from.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downCenterLatLon = hllMap != null && hllMap.getCameraPosition() != null ? hllMap.getCameraPosition().getCenterPoint() : null;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!isMoveCausedRGEO) {
                LatLng nowLatLon = hllMap != null && hllMap.getCameraPosition() != null ? hllMap.getCameraPosition().getCenterPoint() : null;
                // If the down event found no centre, the first move becomes the reference.
                if (downCenterLatLon == null) {
                    downCenterLatLon = nowLatLon;
                }
                // Once the centre has moved away from the reference, the flag stays set and later
                // moves are skipped until onMapStable consumes it.
                boolean isNear = LocationHelper.isNearbyLatLng(downCenterLatLon, nowLatLon);
                if (!isNear) {
                    isMoveCausedRGEO = true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clears the reference so the next gesture starts fresh.
            downCenterLatLon = null;
        }
    }

    @Override
    public void onMapLoaded() {
        isMapLoaded = true;
        // target may have been set by a search result before load; moveCamera ignores null.
        moveCamera(target);
        if (hllMap != null && hllMap.getUiSettings() != null) {
            hllMap.getUiSettings().setCompassEnabled(false);
        }
    }

    @Override
    public void onMapLoadedFail() { }

    @Override
    public void onMapStable() {
        if (hllMap == null) {
            return;
        }
        CameraPosition cameraPosition = hllMap.getCameraPosition();
        if (cameraPosition == null) {
            return;
        }
        LatLng center = cameraPosition.getCenterPoint();
        if (center == null) {
            return;
        }

        if (isMoveCausedRGEO && mRgcSearch != null) {
            isMoveCausedRGEO = false;
            mRgcSearch.startSearch(center, 1000, CoordinateType.GCJ02);
            setBottomAddress("", "");
        }
    }

    /**
     * Every move uses zoom level 19 and is skipped when the map or target is null.
     */
    private void moveCamera(LatLng moveTarget) {
        if (hllMap != null && moveTarget != null) {
            hllMap.moveCamera(CameraUpdateFactory.newLatLngZoom(moveTarget, 19.0f));
        }
    }

    /**
     * A null argument leaves that view unchanged, while an empty string clears it.
     */
    private void setBottomAddress(String name, String address) {
        if (tvAddressBottom != null && name != null) {
            tvAddressBottom.setText(name);
        }
        if (tvAddressDetail != null && address != null) {
            tvAddressDetail.setText(address);
        }
    }

    /**
     * Text over 12 characters is cut to its first 11 plus "..."; for example, a 13-character name
     * becomes 11 characters and the ellipsis, while a 12-character name is kept whole. tvLocation
     * must already be bound.
     */
    public void setPinLocationInfo(String location) {
        String temLocation = location;
        if (!TextUtils.isEmpty(location) && location.length() > 12) {
            temLocation = location.substring(0, 11);
            temLocation += "...";
        }
        tvLocation.setText(temLocation);
    }

    @Override
    public void onRgcPoiRequestSuccess(SearchErrCode errCode, List<PoiResultEntity> result) {
        MapLogger.getInstance().logInfoOffline(TAG, "errorCode: " + errCode);
        if (errCode == SearchErrCode.NO_ERROR) {
            // A drag that started after the request makes this result describe an old centre, so
            // it is discarded.
            if (isMoveCausedRGEO) {
                MapLogger.getInstance().logInfoOffline(TAG, "return");
                return;
            }
            if (!CollectionUtils.isEmpty(result)) {
                PoiResultEntity poiInfo = result.get(0);
                if (poiInfo == null) {
                    return;
                }
                mPlaceName = !TextUtils.isEmpty(poiInfo.getName()) ? poiInfo.getName() : poiInfo.getAddress();
                mAddress = poiInfo.getAddress();
                if (poiInfo.location != null) {
                    // target moves to the POI's coordinates rather than the dragged centre; the
                    // camera is not moved.
                    target = new LatLng(poiInfo.location.lat, poiInfo.location.lon);
                }
                area = poiInfo.getArea();
            } else {
                MapLogger.getInstance().logInfoOffline(TAG, "poi list is null");
                if (mRgcSearch != null && !TextUtils.isEmpty(mRgcSearch.getFormattedAddress())) {
                    mPlaceName = mRgcSearch.getFormattedAddress();
                    mAddress = mRgcSearch.getFormattedAddress();
                    // With no POIs, both name and address take the formatted address and target
                    // takes the search's coordinate.
                    target = mRgcSearch.getLatLng();
                } else {
                    mPlaceName = "";
                    mAddress = "";
                    target = null;
                }
            }
        } else {
            // On an error code, the fields are cleared and target becomes null, so a navigation
            // click then passes no destination.
            mPlaceName = "";
            mAddress = "";
            target = null;
        }

        setPinLocationInfo(mPlaceName);
        setBottomAddress(mPlaceName, mAddress);
    }

    @Override
    public void onKwPoiSearchSuccess(SearchErrCode errCode, List<PoiResultEntity> result) {

    }

    @Override
    public void onMyLocationChange(MyLocation location) {
        // Latest fix from the map, read by the locate-me, search and navigation paths.
        this.myLocation = location;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Saves the current SDK type, then switches both the SDK and HLLMapView's static business
     * coordinate to GCJ-02. onDestroy restores the SDK setting.
     */
    private void unifyCoordinate() {
        mPreCoordType = SDKInitializer.getCoordType();
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
    }
}
