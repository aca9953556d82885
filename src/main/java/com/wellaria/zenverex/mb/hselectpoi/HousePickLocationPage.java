/*
 * Runs a map-based address picker for a house-moving order: the user drags the map, searches by
 * keyword, picks a history or search entry, or locates themselves, and the point under the map
 * center is reverse geocoded into mStop, the address being set. The host needs to call init before
 * onCreate; onCreate binds the views and starts the map, then initData builds the geocoder, map
 * listeners, search wiring and UI in that order, reading pickLocDelegate and mStop throughout.
 * Every reverse-geocode request goes through mapChangeSearch, and its result lands in the listener
 * built by initGeoCoder, which fills mStop, updates the labels and decides whether confirm may be
 * enabled. That decision rests on state shared across handlers: bdSearchNum, geoCoderStartTime,
 * isMove and isTouchMove.
 */
package com.wellaria.zenverex.mb.hselectpoi;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.businesss.a.j;
import com.wellaria.zenverex.businesss.a.j0;
import com.wellaria.zenverex.businesss.a.k;
import com.wellaria.zenverex.businesss.a.l;
import com.wellaria.zenverex.businesss.a.m;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapUtils;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.DeviceUtils;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.KeyBoardUtil;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.map.common.util.StringUtil;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.AnimUtils;
import com.wellaria.zenverex.mapbusiness.utils.StatusBarUtil;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.api.selectpoi.IHousePoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.hselectpoi.model.AddressEntity;
import com.wellaria.zenverex.mb.hselectpoi.model.AddressType;
import com.wellaria.zenverex.mb.hselectpoi.view.CustomSearchView;
import com.wellaria.zenverex.mb.hselectpoi.view.HouseSearchResultView;
import com.wellaria.zenverex.mb.selectpoi.SelectPoiBusinessOptions;
import com.wellaria.zenverex.mb.selectpoi.model.LatLon;
import com.wellaria.zenverex.mb.selectpoi.model.OpenCityEntity;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.selectpoi.utils.CityInfoUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.module.event.HashMapEvent;
import com.wellaria.zenverex.module.event.HashMapEvent_City;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 类的功能：
 * <p>
 * 选址页(实现类)
 * 备注：地址设定基本功能
 */

public class HousePickLocationPage implements IHousePoiSelect, n0.d, j {
    /**
     * Handler message code; the handler answers it by switching the result list back to its
     * history view.
     */
    public static final int SEARCH_KEYWORD_EMPTY = 0;
    /**
     * Static, so a value set by init from SelectPoiBusinessOptions applies to every instance; the
     * geocoder and the one-shot location client are both created with it.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public static final String TAG = "HPickLocationActivity";
    /**
     * Handler message code posted after the map settles, used to bring the hidden confirm panel
     * and search bar back.
     */
    public static final int MAP_TOUCH_UP = 2;
    /**
     * Handler message code that re-animates the camera to latLngTemp when a geocoded point drifted
     * too far from it.
     */
    public static final int MAP_MOVE = 3;
    public static final String COOR_TYPE = "bd09ll";
    public HLLMapView aMapView;
    public float mCurrentAccracy;
    public double mCurrentLantitude;
    public double mCurrentLongitude;
    /**
     * Result of checkSelfPermission for fine location, stored only on API 23 and above.
     */
    public int locationPermissionCheck;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public final int REQUEST_FIND_LOCATION = 12;

    public HLLMap mMap;
    /**
     * Looked up by city name: onCityChanged reads the coordinates to fly to, and itemClickToMap
     * rejects a start address whose city is not a key here.
     */
    public Map<String, Location> cityMap = new HashMap<>();
    public ImageButton btnLocateMe;
    public ImageView imgPointer;

    /* 当前选中的地址 */
    public AddressEntity mStop = null;
    public HouseSearchResultView mSearchResultView;
    public LinearLayout llConfirm;
    public TextView tvLocation;
    public TextView tvLocationAddress;
    /**
     * Label text for the current point; setMapCenter and the geocode callback pass it with address
     * to setInfoWindowContent.
     */
    public String placeName = "";
    public String address = "";
    /**
     * Set from a tapped search row in itemClickToMap and cleared by drags, animToSearchPicked and
     * each geocode result.
     */
    public String addressTemp;
    public String placeNameTemp;
    public GeocodeSearch search;
    public long cityId;
    public String cityName;
    public CustomSearchView searchView;
    public String selectCity = "";
    /**
     * Starts true and is cleared by the first reverse-geocode result or the first list item click;
     * exposed through isFirstLoad().
     */
    public boolean isFirstLoad = true;
    public LinearLayout llAddressInfo;
    public List<SearchItem> historyItems = new ArrayList<>();
    public List<SearchItem> commonItems = new LinkedList<>();
    public List<SearchItem> searchItems = new ArrayList<>();
    public String keyword = "";
    /**
     * Start time of the newest search; the geocode callback only enables confirm when its result
     * arrives more than 1300 ms after this.
     */
    public long geoCoderStartTime;
    /**
     * Number of corrective camera moves made by setAddressMove for the current latLngTemp; at 2
     * the page gives up and shows a toast.
     */
    public int mapMoveCount = 0;
    public m handler;
    /**
     * Reverse geocodes believed outstanding: raised when a search is started by a drag, locate-me,
     * item click or initUI, lowered once per result. Confirm is enabled only when a result arrives
     * while it is 1, so with two quick drags (count 2) the first result leaves confirm off and
     * drops it to 1, and the second may enable it.
     */
    public int bdSearchNum = 0;
    /**
     * isMove marks that a drag happened since the last stable event; onMapStable turns it into
     * isTouchMove, which triggers one geocode and is then cleared.
     */
    public boolean isTouchMove = false;
    public boolean isMove = false;
    /**
     * Latches true once the user types a keyword that differs from mStop's name; until then
     * non-empty text starts no search, so a prefilled name does not query.
     */
    public boolean iskeychange = false;

    public Dialog pd;
    /**
     * Set by initListData so the history and common lists are requested from the presenter at most
     * once per page.
     */
    public boolean hasLoadAddress = false;
    /**
     * Guards mapOnDestroy so the map view's onDestroy runs once even when finish, back and
     * onDestroy all call it.
     */
    public boolean hasDestroy = false;

    public final Activity activity;
    public final k mPresenter;
    public final Context context;

    /** 常用地址列表请求码 */
    public final int REQUEST_COMMON_ADDRESS_LIST = 3;
    public final int REQUEST_CHOOSE_CITY = 4;
    public View locDetailView;
    /**
     * Time of the last ACTION_MOVE; MAP_TOUCH_UP waits until 500 ms have passed since it before
     * showing the controls.
     */
    public long lastMoveTime = 0L;
    /**
     * True while the confirm panel and search bar are hidden for a drag; stops the hide animation
     * from replaying on every move event.
     */
    public boolean isAnimating = false;
    public boolean isClickItem = false;
    public TextView tvCityName;
    public boolean isEmptyKeyWords = true;
    public int appSource;
    public boolean isPackage;
    /**
     * When non-null, setAddressMove compares each geocoded point to it and re-centers the camera
     * on it if they differ by 100 m or more.
     */
    public LatLng latLngTemp;
    /**
     * Fallback city set by init: used by initData when mStop has no city_id, and by getCityId when
     * the open-city list has no match.
     */
    public OpenCityEntity initCity;
    public IHPickLocDelegate pickLocDelegate;
    public String setId;
    public boolean isChange;
    public boolean isSelfOrderCheck;
    public SelectPoiBusinessOptions spOptions;
    public View flLocateMe, mDot;


    /**
     * Only stores the activity, its application context and the source, and creates the presenter
     * and handler; views stay null until onCreate binds them.
     */
    public HousePickLocationPage(Activity activity, int source) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        appSource = source;
        mPresenter = new k(this);
        initHandler();
    }

    public static int getLayoutId() {
        return R.layout.mbsp_h_activity_pick_location;
    }

    /**
     * Fills page state from the intent and prepares the map and views; pickLocDelegate and the
     * view fields are read here, so init and the view binding in onCreate must run first.
     */
    private void initData(Intent intent) {
        StatusBarUtil.setLightMode(activity);
        StatusBarUtil.setColor(activity, Color.WHITE, 0);
        // Registers this page so onEvent receives city-selection events; onDestroy unregisters it.
        HllMapInitializer.getInstance().getEventBus().register(this);
        if (mStop == null) {
            mStop = new AddressEntity();
            mStop.addrInfo = new AddressEntity.AddressInfoBean();
        }

        isChange = intent.getBooleanExtra("is_change_address", false);
        isSelfOrderCheck = intent.getBooleanExtra("is_self_order_check", false);

        mStop.addrInfo.setLatLon(null);
        isPackage = intent.getBooleanExtra("is_package", false);
        setId = intent.getStringExtra("set_id");

        // City comes from mStop first: a city_id of 5 found in the van city list sets cityId 5 and
        // that city's name; a city_id of 0 or less falls back to initCity, and with neither the
        // fields keep their prior values.
        long city_id = mStop.addrInfo.city_id;
        OpenCityEntity openCity;
        if (city_id > 0) {
            cityId = city_id;
            openCity = CityInfoUtils.getAllCityById(cityId, pickLocDelegate.getVanCityList());
            if (openCity != null) {
                cityName = openCity.name;
            }
        }else if (null != initCity) {
            cityId = initCity.cityId;
            cityName = initCity.name;
        }
        requestPermission();

        // The search wiring, map and UI are set up in this order; initUI may start a map move,
        // which needs the geocoder and map from initMap.
        initSearchResultPopView();
        initMap();
        initUI();
        pickLocDelegate.onCityInfoChange(cityId, cityName);
    }

    /**
     * Creates the reverse-geocode client for MAP_TYPE and attaches the listener that receives
     * every result started through mapChangeSearch.
     */
    private void initGeoCoder() {
        search = new GeocodeSearch(context, MAP_TYPE);
        LogUtils.d("反地理编码--设置监听时间：" + SystemClock.currentThreadTimeMillis());
        search.addOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, SearchErrCode errorCode) {
                LogUtils.e("反地理编码--" + isFirstLoad + "  " + mStop);
                isFirstLoad = false;
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    List<PoiItem> lists = regeocodeAddress.getPoiList();
                    String poiType = "";
                    LatLng target = regeocodeAddress.getLatlng();
                    String adCode = regeocodeAddress.getAdCode();
                    // A result without coordinates is ignored and leaves mStop, the labels and the
                    // confirm state untouched.
                    if (target == null) {
                        LogUtils.e("反地理编码--target == null  " + mStop);
                        return;
                    }

                    // Runs the drift check against latLngTemp before the result is used.
                    setAddressMove(target);
                    // Defaults to an empty place name and the full geocoded address; a first POI,
                    // when present, replaces both with its title and address.
                    placeName = "";
                    address = regeocodeAddress.getAddress();

                    // 优先使用第一个 POI 的名称和地址
                    if (lists != null && lists.size() != 0) {
                        PoiItem poi = lists.get(0);
                        placeName = poi.getTitle();
                        address = poi.getAddress();
                        mStop.poiId = poi.getPoiId();
                        poiType = poi.getTag();
                    }

                    if (!isFirstLoad || mStop == null) {
                        l.a(target, mStop);
                        // Resolves cityId and cityName from the geocoded city name, updating the
                        // city button and delegate, and must run before cityId is copied into
                        // mStop below.
                        getCityId(regeocodeAddress.getCity());
                        mStop.addrInfo.city_id = cityId;
                        mStop.addrInfo.district_name = regeocodeAddress.getDistrict();
                        mStop.addrInfo.name = placeName;
                        mStop.addrInfo.addr = j0.a(placeName, address);
                        mStop.addrInfo.typeCode = "";
                        mStop.addrInfo.poiType = poiType;
                        // Fixed source tags marking the address as produced by reverse geocoding
                        // rather than by a list pick.
                        mStop.addrInfo.locationSource = "3";
                        mStop.addrInfo.wgsSource = "1";
                        mStop.addrInfo.adCode = adCode + "";
                        mStop.addrInfo.poiSource = "rgeo-baidu";
                        mStop.addrInfo.poiId = mStop.poiId;
                    }
                    // Shows the resolved name and address in place of the loading text.
                    setInfoWindowContent(placeName, address, false);
                    addressTemp = "";
                    placeNameTemp = "";
                    AnimUtils.animAddressInfo(llAddressInfo);
                    long touchTime = System.currentTimeMillis();
                    // 只有最后一次检索且耗时足够时才允许确认
                    if (1 == bdSearchNum && touchTime - geoCoderStartTime > 1300) {
                        LogUtils.e("反地理编码--满足条件设置地址信息  " + mStop);
                        pickLocDelegate.onConfirmEnableChange(true);
                    }
                    // Counts this result as done, so the next result of a pending pair sees 1.
                    bdSearchNum--;
                } else {
                    // Failure path: confirm is turned off, the labels show the loading text, the
                    // counter still drops, and an error record stamped in epoch seconds goes to
                    // the delegate.
                    pickLocDelegate.onConfirmEnableChange(false);
                    setInfoWindowContent("", "", true);
                    bdSearchNum--;
                    LogUtils.e("反地理编码--addressComponent == null" + errorCode + String.valueOf(mStop));
                    pickLocDelegate.saveCrashReport2SD(System.currentTimeMillis() / 1000, "百度地图",
                            "地图反向地理编码检索错误", errorCode != null ? errorCode.toString() : "",
                            "ERROR");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode errorCode) {
            }
        });
    }


    /**
     * Creates the page handler; its overridden a method switches on msg.what for the three message
     * codes declared above.
     */
    private void initHandler() {
        handler = new m(activity) {
            @Override
            public void a(Message msg, int what) {
                switch (msg.what) {
                    case SEARCH_KEYWORD_EMPTY:
                        mSearchResultView.setHistoryShow();
                        break;
                    case MAP_TOUCH_UP:
                        // If the last move was 500 ms or more ago the controls slide back in;
                        // otherwise the message reposts itself, so a move at t=0 and a message at
                        // t=300 show the controls at t=800.
                        long moveTime = System.currentTimeMillis();
                        if (moveTime - lastMoveTime > 500) {
                            AnimUtils.translateBottomInAnim500(llConfirm);
                            AnimUtils.translateUpInAnim500(searchView);
                            llConfirm.setVisibility(View.VISIBLE);
                            searchView.setVisibility(View.VISIBLE);
                            isAnimating = false;
                        } else {
                            handler.sendEmptyMessageDelayed(MAP_TOUCH_UP, 500);
                        }
                        break;
                    case MAP_MOVE:
                        // Flies back to latLngTemp at zoom 18; the resulting stable event may
                        // geocode again, which lets setAddressMove recheck the drift.
                        if (aMapView != null && aMapView.getMap() != null) {
                            LogUtils.d("animateMapStatus " + latLngTemp.getLatitude() + " " + latLngTemp.getLongitude());
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngTemp, 18));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Requests the address lists for mStop's address type from the presenter; results arrive
     * through getHistoryAddressData and getSearchResult.
     */
    private void initListData() {
        int type = mStop.addrType;
        mPresenter.a(context, type);
        hasLoadAddress = true;
    }

    private void initMap() {
        // The geocoder is built before the listeners are added, since onMapStable calls
        // mapChangeSearch on it.
        initGeoCoder();
        mMap = aMapView.getMap();
        UiSettings settings = mMap.getUiSettings();
        settings.setLogoPosition(2);
        settings.setScaleControlsEnabled(false);
        settings.setZoomControlsEnabled(false);
        // Rotation and tilt are off and zoom scales around the map center, so the pointer drawn at
        // the center keeps marking the point that gets geocoded.
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setZoomGesturesEnabled(true);
        settings.setGestureScaleByMapCenter(true);
        mMap.setBuildingsEnabled(false);

        mMap.addOnMapTouchListener(new HLLMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Map touches are ignored while the result list covers the map.
                if (mSearchResultView.getVisibility() == View.VISIBLE) {
                    return;
                }
                LogUtils.i("+++===mapTouch" + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // First move of a drag hides the controls, drops drift tracking, clears the
                    // search text and reports the event; later moves only refresh the flags and
                    // lastMoveTime.
                    if (!isAnimating) {
                        AnimUtils.translateBottomOutAnim500(llConfirm);
                        AnimUtils.translateUpOutAnim500(searchView);
                        llConfirm.setVisibility(View.INVISIBLE);
                        searchView.setVisibility(View.INVISIBLE);
                        isAnimating = true;
                        latLngTemp = null;
                        mapMoveCount = 0;
                        searchView.getEditSearch().setText("");
                        reportSetPoi("移动位置大头针");
                    }
                    addressTemp = "";
                    placeNameTemp = "";
                    isMove = true;
                    lastMoveTime = System.currentTimeMillis();
                }
            }
        });
        /* 地图稳定监听器 */
        mMap.addOnMapStableListener(new HLLMap.OnMapStableListener() {
            @Override
            public void onMapStable() {
                LatLng target;
                LogUtils.i("+++===mapChangeFinished===" + isClickItem);
                // A drag just ended: it becomes a pending search, its start time is recorded, and
                // one MAP_TOUCH_UP is queued, replacing any already queued, to bring the controls
                // back.
                if (isMove) {
                    isTouchMove = true;
                    isMove = false;
                    geoCoderStartTime = System.currentTimeMillis();
                    Log.i("cgf", "touchTime======" + geoCoderStartTime + "===" + "num=" + bdSearchNum);
                    if (isAnimating) {
                        handler.removeMessages(MAP_TOUCH_UP);
                        handler.sendEmptyMessageDelayed(MAP_TOUCH_UP, 500);
                    }
                }
                target = mMap.getCameraPosition().getCenterPoint();
                // Only a drag geocodes here; camera moves started by code search on their own, so
                // they leave isTouchMove false. Confirm stays off until the result arrives.
                if (isTouchMove) {
                    bdSearchNum++;
                    isTouchMove = false;
                    mapChangeSearch(target);
                    pickLocDelegate.onConfirmEnableChange(false);
                }
                if (target != null) {
                    Log.i("cgf", "=onMapStatusChangeFinish==" + (System.currentTimeMillis() - geoCoderStartTime) + "==" + target.getLongitude() + "||" + target.getLatitude() + "||" + System.currentTimeMillis());
                }
                isClickItem = false;
            }
        });

        initMyLocation();
    }

    /**
     * Runtime permission is requested only on API 23 and above; the answer is handled in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            locationPermissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (locationPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_FIND_LOCATION);
            }
        }
    }

    private void initMyLocation() {
        aMapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * Wires the result list and the search bar: typing queries the presenter, tapping the field
     * opens the list, and the right button opens city selection.
     */
    private void initSearchResultPopView() {

        mSearchResultView.setOnSearchItemListener(mOnSearchItemListener);

        searchView.setListener(new CustomSearchView.CustomSearchViewListener() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {

            }

            @Override
            public void onQueryChanged(@NonNull String keyword) {
                HousePickLocationPage.this.keyword = keyword;
                // mStop may be null in the check, but the search below still reads mStop.addrType.
                if (!iskeychange && !TextUtils.isEmpty(HousePickLocationPage.this.keyword) && (mStop == null || !keyword.equals(mStop.addrInfo.name))) {
                    iskeychange = true;
                }
                LogUtils.e("<<<<=" + keyword);

                // An empty field flips the list back to history through the handler instead of
                // searching.
                if (keyword.isEmpty()) {
                    isEmptyKeyWords = true;
                    handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
                } else {
                    isEmptyKeyWords = false;
                    if (!iskeychange) {
                        return;
                    }
                    LogUtils.d("onQuery:" + keyword);
                    // Searches scoped to the address type and the current city id and name;
                    // results come back through getSearchResult.
                    mPresenter.a(mStop.addrType, cityId, HousePickLocationPage.this.keyword, cityName);
                    reportSetPoi("搜索地点");
                }
            }

            @Override
            public void onBackButtonClicked() {
                activityFinish();
            }

            @Override
            public void onEditTextClicked() {
                // Opening the list also loads the history and common lists the first time.
                showSearchResultView();
                if (!hasLoadAddress) {
                    initListData();
                }
            }

            @Override
            public void onRightButtonClicked() {
                toSelectCity();
            }
        });
    }

    /**
     * Reacts to actions in the result list: choosing on the map, locating the user, and picking a
     * history or search entry.
     */
    public HouseSearchResultView.OnSearchItemListener mOnSearchItemListener = new HouseSearchResultView.OnSearchItemListener() {
        @Override
        public void hideSoftInput() {

        }

        @Override
        public void onChooseOnMap() {
            reportSetPoi("在地图上选址");
            // Closes the list and centers on mStop; without a Baidu coordinate on mStop this falls
            // through to the city center.
            locationMap(false, true);
        }

        @Override
        public void onLocationClick() {
            reportSetPoi("定位当前位置");
            locationMap(true, true);
        }

        // Copies the chosen entry into mStop field by field, keeping mStop's own object, then
        // resolves the city and centers the map on the entry.
        @Override
        public void onItemClick(int position, AddressEntity addressEntity) {
            dismissSearchResultView(true);
            isFirstLoad = false;
            mStop.id = addressEntity.id;
            mStop.poiId = addressEntity.poiId;
            mStop.addrInfo.city_id = addressEntity.addrInfo.city_id;
            mStop.addrInfo.name = addressEntity.addrInfo.name;
            mStop.addrInfo.addr = addressEntity.addrInfo.addr;
            mStop.addrInfo.district_name = addressEntity.addrInfo.district_name;
            mStop.addrInfo.poiId = addressEntity.poiId;
            mStop.addrInfo.gcjLatLon = addressEntity.addrInfo.gcjLatLon;
            mStop.addrInfo.adCode = addressEntity.addrInfo.adCode;
            mStop.addrInfo.poiSource = addressEntity.addrInfo.poiSource;
            mStop.addrInfo.wgsSource = addressEntity.addrInfo.wgsSource;
            mStop.addrInfo.locationSource = addressEntity.addrInfo.locationSource;
            mStop.addrInfo.poiType = addressEntity.addrInfo.poiType;
            mStop.addrInfo.setLatLon(new LatLon(addressEntity.addrInfo.getLatLon().getLat(), addressEntity.addrInfo.getLatLon().getLon()));
            mStop.addrInfo.setBaiduLatLon(null);
            // Position codes match the list slots filled by setListData: 3 for keyword results, 2
            // for history; a keyword pick also clears the search text.
            if (position == 3) {
                LatLon latLon = mStop.addrInfo.getBaiduLatLon();
                reportSetPoi("搜索记录");
                searchView.getEditSearch().setText("");
            } else if (position == 2) {
                LatLon latLon = mStop.addrInfo.getBaiduLatLon();
                reportSetPoi("历史地址");
            }
            mStop.addrInfo.setLatLon(null);

            cityId = addressEntity.addrInfo.city_id;
            // A city id of -1 means no server city was found, the same value getCityId stores, so
            // the name is taken from the entry itself.
            if (cityId != -1) {
                if (CityInfoUtils.getAllCityById(cityId, pickLocDelegate.getVanCityList()) != null) {
                    cityName = CityInfoUtils.getAllCityById(cityId, pickLocDelegate.getVanCityList()).name;
                } else {
                    Log.e(TAG, "获取城市名失败！cityId:" + cityId);
                }
            } else {
                cityName = addressEntity.addrInfo.cityName;
            }
            searchView.setFunctionButtonText(cityName);
            locationMap(false, true);

            pickLocDelegate.onCityInfoChange(cityId, cityName);

        }
    };




    /**
     * Clears the labels and centers on mStop's point with a new search; onActivityResult calls it
     * after a city is chosen.
     */
    private void locationCityCenterOnMap() {
        placeName = "";
        address = "";
        setMapCenter(l.a(mStop), true);
    }

    /**
     * Starts an asynchronous reverse geocode of the point; it does not touch bdSearchNum, so
     * callers that want the result to enable confirm raise the counter first.
     */
    private void mapChangeSearch(LatLng target) {
        LogUtils.d("搜索前 " + target.getLatitude() + "," + target.getLongitude());
        RegeocodeQuery query = new RegeocodeQuery(target);
        search.getFromLocationAsync(query);
    }

    /**
     * Normalizes the geocoded city name and finds its server id: a match in the van city list
     * wins, then initCity when the names match after normalization, otherwise -1. The delegate is
     * told the outcome each time.
     */
    private void getCityId(String cityName) {
        this.cityName = CityInfoUtils.getCityNameByBaiDuCityName(cityName);
        searchView.setFunctionButtonText(this.cityName);

        OpenCityEntity city = CityInfoUtils.getAllCityByName(this.cityName, pickLocDelegate.getVanCityList());
        if (city != null) {
            cityId = city.cityId;
        } else if (initCity != null && nameEquals(this.cityName, initCity.name)) {
            cityId = initCity.cityId;
            LogUtils.e("未获取到城市列表信息");
        } else {
            cityId = -1;
            LogUtils.e("未检索到服务器城市id信息:" + cityName);
        }
        pickLocDelegate.onCityInfoChange(cityId, this.cityName);

    }

    /**
     * Removes every occurrence of the character 市 from the name before showing it on the city
     * button.
     */
    private void setSelectCity(String city) {
        cityName = city.replaceAll("市", "");
        searchView.setFunctionButtonText(cityName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwards the state save to the map view when one exists.
        if (aMapView != null) {
            aMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A denied or empty result for the location request shows a toast asking the user to
        // enable it in settings.
        if (requestCode == REQUEST_FIND_LOCATION) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                CustomToast.makeShow(context, "请在手机设置中开启位置信息权限");
            }
        }else {
            Log.i("cgf","======222========onRequestPermissionsResult");
        }
    }

    @Override
    public void onPause() {
        if (aMapView != null) {
            aMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Turns off the location layer before the map is destroyed, then drops the view, closes
        // any dialog and unregisters from the event bus.
        if (aMapView != null && aMapView.getMap() != null) {
            aMapView.getMap().setMyLocationEnabled(false);
        }
        mapOnDestroy();
        if (aMapView != null) {
            aMapView = null;
        }
        LogUtils.d("PickLocationActivity==onDestroy()" + this);
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
        HllMapInitializer.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void getSearchResult(List<AddressEntity> searchList) {
        mSearchResultView.setListData(3, searchList);
    }

    /**
     * Compares two city names after normalizing both; a null first name after normalization
     * returns false.
     */
    private boolean nameEquals(String placeName, String initPlaceName) {
        placeName = CityInfoUtils.getCityNameByBaiDuCityName(placeName);
        initPlaceName = CityInfoUtils.getCityNameByBaiDuCityName(initPlaceName);
        if (placeName != null) {
            return placeName.equals(initPlaceName);
        }
        return false;
    }

    /**
     * Handles a city chosen elsewhere: bdSearchNum is set to 2 and confirm disabled, so the
     * geocode that onCityChanged starts without raising the counter leaves confirm off and drops
     * the count to 1.
     */
    public void onEvent(HashMapEvent_City event) {
        if (event.event.equals("selectedCity")) {
            bdSearchNum = 2;
            isTouchMove = false;
            pickLocDelegate.onConfirmEnableChange(false);
            geoCoderStartTime = System.currentTimeMillis();
            Log.i("cgf", "=====onEventTime===" + System.currentTimeMillis());
            // Stores the chosen name in selectCity before moving the map to it.
            onCityChanged(selectCity = ((VanOpenCity) event.getHashMap().get("city")).getName());
        }
    }


    private void activityFinish() {
        activity.finish();
        mapOnDestroy();
    }

    /**
     * Destroys the map view at most once, only when the SDK level is above 19, and logs instead of
     * throwing if that fails.
     */
    private void mapOnDestroy() {
        try {
            if (aMapView != null) {
                if (!hasDestroy) {
                    hasDestroy = true;
                    if (Build.VERSION.SDK_INT > 19) {
                        aMapView.onDestroy();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * Requires a network connection; otherwise it only shows a toast. The loading text and city
     * button update before the camera flies to the city's coordinates from cityMap, when present.
     */
    public void onCityChanged(String selectCity) {
        if (cityMap == null) {
            return;
        }
        if (!DeviceUtils.isNetAvailable()) {
            Toast.makeText(context, getString(R.string.general_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        setInfoWindowContent("", "", true);
        setSelectCity(selectCity);

        // Looked up by the name as received, while setSelectCity shows it with 市 removed.
        Location location = cityMap.get(selectCity);
        if (location != null) {
            animToSearchPicked(location.getLatitude(), location.getLongitude());
        }
    }


    private boolean isChinese(char a) {
        int v = a;
        return (v >= 19968 && v <= 40869);
    }

    /**
     * Drift check: a geocoded point 100 m or more from latLngTemp queues a camera move back to it
     * after 1 s, up to twice; a third miss shows a toast and stops tracking. A point under 100 m
     * away ends tracking and resets the count.
     */
    private void setAddressMove(LatLng target) {
        if (latLngTemp != null) {
            double _tmp = HLLMapUtils.calculateLineDistance(latLngTemp, target);
            Log.i("mapChangeSearch", "DistanceUtil.getDistance(latLngTemp,target)=" + _tmp);
            if (_tmp >= 100) {
                Log.i("picklocation", "点击历史地址后，地图移动中心点后距离相差比较大，重新移动");
                if (mapMoveCount < 2) {
                    handler.removeMessages(MAP_MOVE);
                    Message message = new Message();
                    message.what = MAP_MOVE;
                    handler.sendMessageDelayed(message, 1000);
                    mapMoveCount++;
                } else {
                    Toast.makeText(context, "地址获取错误，请重新选择", Toast.LENGTH_SHORT).show();
                    latLngTemp = null;
                }
            } else {
                mapMoveCount = 0;
                latLngTemp = null;
            }

        }
    }

    /**
     * Animates width from its current value to endW and moves height in proportion. From 300x40 to
     * 320x56, diffW is 20 and diffH 16, so at width 310 height is 40 + 10/20*16 = 48.
     */
    public static <V extends View> void startZoomAnim(final V v, final int endW, final int endH) {
        final int startW = v.getWidth();//获得动画前View宽度
        final int startH = v.getHeight();//获得动画前View高度
        final int diffW = Math.abs(startW - endW);//宽度 差值
        final int diffH = Math.abs(startH - endH);//高度 差值
        startValAnim(startW, endW, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.width = Integer.valueOf(animation.getAnimatedValue().toString());
                params.height = (int) (startH + (params.width - startW) / (float) diffW * diffH);
                v.setLayoutParams(params);
            }
        }, 200);


    }

    /**
     * Runs an int animation from startV to endV for animTime milliseconds with deceleration,
     * feeding each frame to the listener.
     */
    public static void startValAnim(int startV, int endV, ValueAnimator.AnimatorUpdateListener listener, int animTime) {
        ValueAnimator vAimator = ValueAnimator.ofInt(startV, endV);
        vAimator.setDuration(animTime);
        vAimator.setInterpolator(new DecelerateInterpolator());
        vAimator.addUpdateListener(listener);
        vAimator.start();
    }

    /**
     * Flies to the point at zoom 18 and shows either the loading text or the current labels; only
     * a searching call starts a reverse geocode.
     */
    private void setMapCenter(LatLng target, boolean isSearch) {
        aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(target, 18));
        setInfoWindowContent(placeName, address, isSearch);
        if (isSearch) {
            mapChangeSearch(target);
        }
    }

    /**
     * Centers on the current city: its coordinates from the van city list by cityId, or the
     * delegate's selected city when the id is not found. Both are converted from WGS to map
     * coordinates and then searched.
     */
    private void  goSelectCity(){
        LatLon selectCityLatLng;
        OpenCityEntity allCityById = CityInfoUtils.getAllCityById(cityId, pickLocDelegate.getVanCityList());
        if (null != allCityById) {
            selectCityLatLng = allCityById.latLon;
        }else {
            VanOpenCity vanOpenCity = pickLocDelegate.getSelectCity();
            selectCityLatLng = new LatLon(vanOpenCity.getLatitude(),vanOpenCity.getLongitude());
        }
        setMapCenter(CoordConvertor.getMapLatLngFromWgs(selectCityLatLng
                .getLat(),selectCityLatLng.getLon()),true);
    }

    /**
     * Notifies the delegate first, then lays out the two labels. A searching call shows the
     * loading text centered with a 12 dp top margin; otherwise an empty name, an empty address or
     * both pick which label is shown and centered.
     */
    private void setInfoWindowContent(String poiName, String address_detail, boolean isSearch) {
        pickLocDelegate.onRgeoSearchStatusChange(poiName, address_detail, isSearch);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = DisplayUtils.dp2px(context,12);
        if (isSearch) {
            tvLocation.setText(getString(R.string.loading_dot));
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setLayoutParams(params);
            tvLocationAddress.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.NO_GRAVITY;
            params1.topMargin = 0;
            tvLocation.setLayoutParams(params1);
            tvLocationAddress.setLayoutParams(params1);

            LogUtils.i("placeName " + poiName + "  " + address_detail);
            // Empty checks use equals on an empty literal, so a null name or address is not
            // treated as empty.
            if (("").equals(poiName) && ("").equals(address_detail)) {
                LogUtils.e("iii->");
                tvLocationAddress.setText(R.string.loading_dot);
                tvLocationAddress.setVisibility(View.VISIBLE);
                tvLocationAddress.setLayoutParams(params);
                tvLocation.setVisibility(View.GONE);
            } else if (("").equals(poiName)) {
                tvLocationAddress.setText(address_detail);
                tvLocationAddress.setVisibility(View.VISIBLE);
                tvLocationAddress.setLayoutParams(params);
                tvLocation.setVisibility(View.GONE);
            } else if (("").equals(address_detail)) {
                tvLocation.setText(poiName);
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setLayoutParams(params);
                tvLocationAddress.setVisibility(View.GONE);
            } else {
                tvLocation.setText(poiName);
                tvLocationAddress.setText(address_detail);
                tvLocation.setVisibility(View.VISIBLE);
                tvLocationAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isSearchShowing() {
        return mSearchResultView.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing if the list is already shown; otherwise slides it in, hides the detail view,
     * focuses the field and widens the search bar to full screen width and 56 dp.
     */
    private void showSearchResultView() {
        if (isSearchShowing()) {
            return;
        }
        AnimUtils.translateBottomInAnim500(mSearchResultView);
        mSearchResultView.setVisibility(View.VISIBLE);
        mSearchResultView.setClickable(true);
        locDetailView.setVisibility(View.INVISIBLE);
        searchView.editTextRequestFocus();
        searchView.getEditSearch().setCursorVisible(true);

        resetSearchHeight(false);
    }

    /**
     * Does nothing when the list is hidden; the animation is optional so direct jumps can close it
     * at once. The bar shrinks back to screen width minus 20 dp and 40 dp high.
     */
    private void dismissSearchResultView(boolean isHasAnim) {
        if (isSearchShowing()) {
            searchView.setEditTextFocus(false);
            searchView.getEditSearch().setCursorVisible(false);
            if (isHasAnim) {
                AnimUtils.translateBottomOutAnim500(mSearchResultView);
            }
            mSearchResultView.setVisibility(View.GONE);
            locDetailView.setVisibility(View.VISIBLE);
            resetSearchHeight(true);
        }
    }


    private void resetSearchHeight(boolean resetToNormal) {
        if (resetToNormal) {
            final int w = DisplayUtils.screenWidth(context) - DisplayUtils.dp2px(context, 20);
            final int h = DisplayUtils.dp2px(context, 40);
            startZoomAnim(searchView, w, h);
        } else {
            final int w = DisplayUtils.screenWidth(context);
            final int h = DisplayUtils.dp2px(context, 56);
            startZoomAnim(searchView, w, h);
        }
    }

    /**
     * Reuses the last fix when it has error code 0 and is under 2000 ms old, so a fix taken 1.5 s
     * ago centers at once; otherwise a one-shot client is started.
     */
    private void toLocateMe() {
        HLLLocation lastLocation = HLLLocationClient.getLastLocation();
        // 最近 2 秒内的有效定位直接复用
        if (lastLocation != null && lastLocation.getErrorCode() == 0 && (System.currentTimeMillis() - lastLocation.getTime() < 2000)) {
            searchView.getEditSearch().setText("");
            setMapCenter(CoordConvertor.getMapLatLngFromHllLoc(lastLocation), true);
            return;
        }
        HLLLocationClient locationClient = new HLLLocationClient(context, MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);
        HLLLocationClientOption clientOption = new HLLLocationClientOption();// 定位参数设置
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(true);
        locationClient.setLocationClientOption(clientOption);// 设置定位参数
        locationClient.registerLocationListener(new IHLLLocationListener() {
            @Override
            public void onLocationChanged(HLLLocation location) {
                if (location == null || location.getErrorCode() != 0) {
                    Toast.makeText(context, getString(R.string.sorry_location_not_available), Toast.LENGTH_SHORT).show();
                } else {
                    searchView.getEditSearch().setText("");
                    setMapCenter(CoordConvertor.getMapLatLngFromHllLoc(location), true);
                }
                // The client is stopped and destroyed after its first callback, whether or not the
                // fix succeeded.
                locationClient.stopLocation();
                locationClient.destroy();
            }
            @Override
            public void onProviderStatusChange(String s, int i, Bundle bundle) {
            }
        });
        locationClient.startLocation();
    }

    @Override
    public void onResume() {
        if (aMapView != null) {
            aMapView.onResume();
        }
    }


    /**
     * Attaches the delegate's detail view to the confirm panel, styles the pointer and hint for
     * type 1 or type 2, shows the city, and opens the keyboard.
     */
    private void initUI() {
        locDetailView = pickLocDelegate.getLocDetailView();
        if (null != locDetailView) {
            llConfirm.addView(locDetailView);
        }

        geoCoderStartTime = System.currentTimeMillis();
        Log.i("cgf", "=======countTime=====" + System.currentTimeMillis());
        isTouchMove = false;
        int type = mStop.addrType;
        if (type == 1) {
            imgPointer.setImageDrawable(getDrawable(R.drawable.mbsp_h_ic_map_from));
            searchView.getEditSearch().setHint("从哪搬出?");
        } else if (type == 2) {
            mDot.setBackground(getDrawable(R.drawable.mbsp_house_shape_circle_orange));
            searchView.getEditSearch().setHint("搬到哪儿？");
            imgPointer.setImageDrawable(getDrawable(R.drawable.mbsp_h_ic_map_dest));
        }
        flLocateMe.setOnClickListener(this::onLocateMeClick);
        if (cityName != null) {
            setSelectCity(selectCity = cityName);
        }

        searchView.editTextRequestFocus();
        KeyBoardUtil.showInputMethod(activity, searchView.getEditSearch());
        // 已有地址时直接定位到该地址，否则加载地址列表
        if (!TextUtils.isEmpty(mStop.addrInfo.name)) {
            bdSearchNum++;
            locationMap(false, false);
            OpenCityEntity city = CityInfoUtils.getAllCityById(mStop.addrInfo.city_id, pickLocDelegate.getVanCityList());
            if (city != null) {
                cityName = city.name;
                searchView.setFunctionButtonText(cityName);
            }
        } else {
            initListData();
        }
    }

    /**
     * Reports the tap, locates the user, then forwards the click to the analytics helper.
     */
    private void onLocateMeClick(View v) {
        reportSetPoi("定位当前位置");
        locationMe();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes the list, then either locates the user or centers on mStop; mStop without a Baidu
     * coordinate falls back to the city center with a search.
     */
    private void locationMap(boolean locateMy, boolean isAnim) {
        dismissSearchResultView(isAnim);
        if (locateMy) {
            locationMe();
        } else {
            if (this.mStop.addrInfo.getBaiduLatLon() == null) {
                goSelectCity();
                return;
            }
            placeName = mStop.addrInfo.name;
            address = mStop.addrInfo.addr;
            // Centers without searching, since the stored name and address are shown as they are.
            setMapCenter(l.a(mStop), false);
        }
    }

    /**
     * Counts a pending search, records its start time and disables confirm before the location
     * request starts.
     */
    private void locationMe() {
        bdSearchNum++;
        geoCoderStartTime = System.currentTimeMillis();
        Log.i("cgf", "=====locationtime===" + geoCoderStartTime);
        isTouchMove = false;
        pickLocDelegate.onConfirmEnableChange(false);
        toLocateMe();
    }

    @Override
    public void getHistoryAddressData(int type, List<AddressEntity> data) {
        if (data != null && !data.isEmpty()) {
        }
        // History results go into list slot 2, the position onItemClick treats as a history
        // address.
        mSearchResultView.setListData(2, data);
    }


    private List<SearchItem> searchFromHistory(String keyword) {
        List<SearchItem> result = new ArrayList<>();
        if (historyItems == null || historyItems.size() <= 0) {
            return result;
        }
        for (SearchItem row : historyItems) {
            if (row.getName().contains(keyword)) {
                if (!row.getName().trim().endsWith("省")
                        && !row.getName().trim().endsWith("市")
                        && !row.getName().trim().endsWith("区")
                        && !row.getName().trim().endsWith("县")
                        && !row.getName().trim().endsWith("镇")) {
                    row.setIndex((row.getName().indexOf(keyword)));
                    row.setKeywordLenth(keyword.length());
                    result.add(0, row);
                }
            }
        }
        return result;
    }

    @Override
    public void clickPoiInfo() {
        // The list opens only when some address or place name is already shown.
        if (!TextUtils.isEmpty(address) || !TextUtils.isEmpty(placeName)) {
            searchView.getEditSearch().setText("");
            showSearchResultView();
            if (!hasLoadAddress) {
                initListData();
            }
        }
    }

    public void parentPoiClick(int parentPosition) {

    }

    /**
     * Resets drift tracking, converts the WGS point to map coordinates, shows loading, flies there
     * at zoom 18 and reverse geocodes it.
     */
    private void animToSearchPicked(double lat, double lng) {
        addressTemp = "";
        placeNameTemp = "";
        latLngTemp = null;
        mapMoveCount = 0;
        LatLng target = CoordConvertor.getMapLatLngFromWgs(lat, lng);
        LogUtils.d("animateMapStatus " + target.getLatitude() + " " + target.getLongitude());
        setInfoWindowContent(placeName, address, true);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 18));
        mapChangeSearch(target);
    }

    @Override
    public void childPoiClick(int parentPosition, SearchItem info, int childPosition) {
        pickLocDelegate.onConfirmEnableChange(false);
        isTouchMove = false;
        bdSearchNum++;
        geoCoderStartTime = System.currentTimeMillis();
        Log.i("cgf", "onItemClickTime======" + System.currentTimeMillis() + "===" + "num=" + bdSearchNum);
        if (info != null) {
            isClickItem = true;
            itemClickToMap(info, childPosition);
            if (!"".equals(searchView.getEditSearch().toString().trim())) {
                searchView.getEditSearch().setText("");
            }
        }
    }

    /**
     * Start addresses whose city is not in cityMap are refused with a toast; otherwise the map
     * flies to the row and its name and address replace the loading text at once.
     */
    private void itemClickToMap(SearchItem info, int childPosition) {
        LogUtils.e("ID**>" + info.getCity());
        if (mStop.addrType == 1 && !cityMap.containsKey(StringUtil.formatCity(info.getCity()))) {
            Toast.makeText(context, "您选择的位置所在城市暂未开通！", Toast.LENGTH_SHORT).show();
            return;
        }
        animToSearchPicked(info.getLat(), info.getLng());
        setInfoWindowContent(info.getName(), info.getAddress(), false);

        ReportAnalyses.onMobClickEvent(context, "searchAdInText");
        addressTemp = info.getAddress();
        placeNameTemp = info.getName();
        dismissSearchResultView(true);
    }

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    @Override
    public List<VanOpenCity> getVanCityList() {
        return pickLocDelegate.getVanCityList();
    }

    private void addSearchHistory(AddressEntity stop) {
        // Hands the chosen stop to the presenter; gcjLatLon is read but not passed on.
        LatLon gcjLatLon = stop.addrInfo.getLatLon();
        mPresenter.a(stop);
    }

    /**
     * Saves mStop to search history, then reports success analytics.
     */
    @Override
    public void pickLocationConfirm() {
        addSearchHistory(mStop);
        reportSetPoiSuccess();
        Log.d(TAG, "确定选择地址" + mStop.toString());
    }

    /**
     * Posts a current-city change only when the formatted name is non-null and not part of
     * selectCity.
     */
    public void sendEventBusToNotifyCurrentCityChanged(String city) {
        city = StringUtil.formatCity(city);
        if (city != null && !selectCity.contains(city)) {
            final HashMap<String, Object> map = new HashMap<>();
            map.put("city", city);
            HllMapInitializer.getInstance().getEventBus().post(new HashMapEvent("currentCityChanged", map));
        }
    }

    @Override
    public void showSearchAnimation() {
        mSearchResultView.showSearchAnimation();
    }

    @Override
    public void disMissSearchAnimation() {
        mSearchResultView.dismissSearchAnimation();
    }

    @Override
    public OpenCityEntity getInitOpenCity() {
        return initCity;
    }

    @Override
    public int getMapMoveCount() {
        return mapMoveCount;
    }

    @Override
    public void showToast(String msg) {
        CustomToast.makeShow(context, msg);
    }

    @Override
    public boolean isTouchInSearchInput(MotionEvent event) {
        return KeyBoardUtil.isViewTouchEvent(event, searchView.getEditSearch());
    }

    @Override
    public void onBackPressed() {
        mapOnDestroy();
    }

    @Override
    public void onCreate(ViewGroup viewRoot, Toolbar toolbar, Bundle originSavedInstanceState) {
        LogUtils.d("PickLocationActivity onCreate" + this);
        aMapView = viewRoot.findViewById(R.id.map);
        searchView = viewRoot.findViewById(R.id.csv);
        tvLocation = viewRoot.findViewById(R.id.tvLocationELM);
        tvLocationAddress = viewRoot.findViewById(R.id.tvLocationAddressELM);
        llConfirm = viewRoot.findViewById(R.id.llConfirm);
        flLocateMe = viewRoot.findViewById(R.id.flLocateMe);
        btnLocateMe = viewRoot.findViewById(R.id.btnLocateMeELM);
        imgPointer = viewRoot.findViewById(R.id.imgvPointerELM);
        llAddressInfo = viewRoot.findViewById(R.id.ll_address_info);
        mSearchResultView = viewRoot.findViewById(R.id.ll_search_result1);

        tvCityName = viewRoot.findViewById(R.id.tv_search_functionTv);
        mDot = viewRoot.findViewById(R.id.view);

        aMapView.onCreate(originSavedInstanceState, MAP_TYPE);
        initData(activity.getIntent());
    }

    /**
     * Sets up the page before onCreate; with options present it also changes the static MAP_TYPE
     * and HLLMapView.BUSINESS_COORDINATE, which take the options' coordinate type for a Baidu map
     * and GCJ02 for others.
     */
    @Override
    public void init(SelectPoiBusinessOptions spOptions, IHPickLocDelegate pickLocDelegate, AddressEntity mStop, OpenCityEntity initCity) {
        this.spOptions = spOptions;
        this.pickLocDelegate = pickLocDelegate;
        this.mStop = mStop;
        this.initCity = initCity;
        if (null != spOptions) {
            MAP_TYPE = spOptions.getMapType();
            HLLMapView.BUSINESS_COORDINATE = MAP_TYPE == MapType.MAP_TYPE_BD ?
                    spOptions.getMapCoordinateType() : CoordinateType.GCJ02;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_CITY:
                    OpenCityEntity city = (OpenCityEntity) data.getExtras().getSerializable("choose_city");
                    cityId = city.cityId;
                    cityName = city.name;
                    pickLocDelegate.onCityInfoChange(cityId, cityName);
                    LatLon latLon = city.latLon;
                    mStop.addrInfo.setBaiduLatLon(null);
                    mStop.addrInfo.setLatLon(latLon);
                    mStop.addrInfo.getBaiduLatLon();
                    mStop.addrInfo.setLatLon(null);
                    searchView.setFunctionButtonText(cityName);
                    // An open list with a keyword is searched again in the new city.
                    if (isSearchShowing() && !TextUtils.isEmpty(keyword)) {
                        mPresenter.a(mStop.addrType, cityId, keyword, cityName);
                    }
                    // 搬家时回调地图中心点到城市中心坐标
                    locationCityCenterOnMap();
                    break;
            }
        }
    }

    /**
     * 上报定位选址统计量点(用户触发事件)
     */
    private void reportSetPoi(String userTrigger) {
        // Start addresses are labeled as origin, anything else as destination.
        String addrTypeName = mStop.addrType == AddressType.TYPE_START_ADDRESS.getValue() ? "起点" : "终点";
        MoveSensorDataUtils.reportSetPoi(addrTypeName, userTrigger, getPageType(), isPackage, setId);
    }

    /**
     * 上报定位选址统计量点(设定地址成功)
     */
    private void reportSetPoiSuccess() {
        String addrTypeName = mStop.addrType == AddressType.TYPE_START_ADDRESS.getValue() ? "起点" : "终点";
        MoveSensorDataUtils.setPoiSuccess(isPackage, addrTypeName, getPageType(), setId);
    }


    /**
     * Page label for analytics: not a package order gives the quick order page; a package order
     * gives the package page, or the edit-order page when changing, or self order check when that
     * flag is also set.
     */
    private String getPageType() {
        if (isPackage) {
            if (isChange) {
                // 自助核单
                if (isSelfOrderCheck) {
                    return "自助核单";
                }
                return "修改订单信息";
            }
            return "套餐下单页";
        }
        return "便捷下单页";
    }

    /**
     * Resources are read from the application context held by the page.
     */
    private String getString(int stringId) {
        return context.getResources().getString(stringId);
    }

    private Drawable getDrawable(int drawable) {
        return context.getResources().getDrawable(drawable);
    }


    /**
     * City chooser type: 0 for destination addresses, 1 for other addresses outside a package
     * order, 2 for start addresses in a package order. The result returns to onActivityResult
     * under REQUEST_CHOOSE_CITY.
     */
    private void toSelectCity() {
        Intent intentCity = new Intent();
        int type = 2;

        if (mStop.addrType == 2) {
            type = 0;
        } else if (!isPackage) {
            type = 1;
        }

        intentCity.addCategory(Intent.CATEGORY_DEFAULT);
        intentCity.setAction("com.mapsdk.mapbusiness.house.city.select");

        intentCity.putExtra("type", type);
        intentCity.putExtra("cityId", cityId);
        intentCity.putExtra("cityName", cityName);
        intentCity.putExtra("isSet", isPackage);
        activity.startActivityForResult(intentCity, REQUEST_CHOOSE_CITY);
        reportSetPoi("点击城市");
    }

}
