package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.GsonBuilder;
import com.wellaria.zenverex.businesss.a.h0;
import com.wellaria.zenverex.businesss.a.k0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapUtils;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.LatLngBounds;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mapbusiness.utils.AnimUtils;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.SpLocationUtils;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Map screen for picking a stop. The user either drags the map under a fixed centre pin or picks
 * from the common, history and search lists. A stopped map turns its centre into an address only
 * after a user gesture.
 */
public class PickLocationView implements IUserPoiSelect, 
        View.OnClickListener, n0.d, SuggestLocCallback {
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public int RESULT;
    public final Activity activity;
    public HLLMapView aMapView;
    public CustomSearchView searchView;
    public SearchResultView mSearchResultView;
    public LinearLayout infoWindow, llAddressInfo;
    public TextView tv_address;
    public TextView tvLocation;
    public Stop mStop = null;
    public int fromPage;
    public int fromIndex = -1;//0 出发地  1,2,3... 目的地
    public SearchResultView.OnSearchItemListener mOnSearchItemListener;
    public HLLLocationClient mLocClient;
    public String placeName = "", address = "";

    public n0 commonAdapter, historyAdapter, searchAdapter;
    public List<SearchItem> historyItems = new ArrayList<>();
    public List<SearchItem> commonItems = new LinkedList<>();
    public List<SearchItem> searchItems = new ArrayList<>();
    public IUserPickLocDelegate userDelegate;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public boolean isMove = false;
    public int mapMoveCount = 0;
    public boolean isTouchMove = false;
    public int bdSearchNum = 0;
    public long geoCoderStartTime;
    public LatLng lastMapCenter;

    public Handler mHandler;
    public g0 myListener = new g0();

    private void initListData() {
        commonItems = k0.b(getContext());
        // The cast needs commonItems to be a LinkedList at runtime; any other list type throws
        // ClassCastException.
        mSearchResultView.setListResult(1, false, (LinkedList) commonItems);
        LogUtils.d("常用地址变化" + new GsonBuilder().setPrettyPrinting().create().toJson(commonItems));
        sharedPreferences = SpUtils.getInstance(getContext());
        // The listener is registered after the common list is loaded, so later preference changes
        // can refresh it.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        getHistory();
    }

    // 初始化地图
    private void initMap() {

        aMapView.getMap().getUiSettings().setLogoPosition(2);


        HLLMap.OnMapTouchListener onMapTouchListener = new HLLMap.OnMapTouchListener() {
            boolean isMoveStarted = false;
            @Override
            public void onTouch(MotionEvent event) {
                // On the first MOVE of a gesture the keyboard is hidden and mapMoveCount is reset.
                // On UP a drag becomes isTouchMove and the geocode timer starts.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!this.isMoveStarted) {
                        hideInputMethod(searchView.getEditSearch());
                        this.isMoveStarted = true;
                        mapMoveCount = 0;
                    }
                    isMove = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(isMove){
                        isTouchMove = true;
                        isMove = false;
                    }
                    if (isTouchMove) {
                        geoCoderStartTime = System.currentTimeMillis();
                        LogUtils.i("cgf", "touchTime======" + geoCoderStartTime + "===num=" + bdSearchNum);
                    }
                    if (this.isMoveStarted) {
                        this.isMoveStarted = false;
                    }
                    // This report is sent on every touch-up, including taps that did not move the
                    // map.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("search_behavior", "在地图上挪动大头钉");
                    addSetPoiSensorsReport(map);
                }

            }
        };

        // 监听地图触摸事件
        aMapView.getMap().addOnMapTouchListener(onMapTouchListener);

        aMapView.getMap().addOnMapDoubleClickListener(new HLLMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {
                // A double-click zoom counts as a user move even though no drag happened.
                isTouchMove = true;
                lastMapCenter = aMapView.getMap().getCameraPosition().getCenterPoint();
            }
        });

        UiSettings settings = aMapView.getMap().getUiSettings();
        if (settings != null) {
            // 禁用缩放控制开关
            settings.setScaleControlsEnabled(false);

            // 禁用缩放按钮
            settings.setZoomControlsEnabled(false);

            // 禁止旋转手势
            settings.setRotateGesturesEnabled(false);

            // 禁止指南针
            settings.setCompassEnabled(false);

            // 禁止倾斜手势
            settings.setTiltGesturesEnabled(false);


            settings.setZoomGesturesEnabled(true);

            // 地图漫游过程中 缩放地图的中心点以地图的中心点为准
            settings.setGestureScaleByMapCenter(true);
        }

        aMapView.getMap().setBuildingsEnabled(false);

        aMapView.getMap().addOnMapStableListener(new HLLMap.OnMapStableListener() {
            @Override
            public void onMapStable() {
                // The 100 ms delay lets a pending touch-up or double-click set its flags before
                // this check runs.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isMove) {
                            isTouchMove = true;
                            isMove = false;
                            if (isTouchMove) {
                                geoCoderStartTime = System.currentTimeMillis();
                                LogUtils.i("cgf", "touchTime======" + geoCoderStartTime + "===num=" + bdSearchNum);
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("search_behavior", "在地图上挪动大头钉");
                            addSetPoiSensorsReport(map);
                        }
                        // Only a user move (drag, double-click, or a move still marked by isMove)
                        // goes on to a lookup. Clearing isTouchMove makes one user move give at
                        // most one lookup, so programmatic camera moves are ignored.
                        if (!isTouchMove) {
                            return;
                        }
                        isTouchMove = false;

                        CameraPosition mapStatus = aMapView.getMap().getCameraPosition();
                        float currentZoom = mapStatus.getZoom();

                        // lastMapCenter is recorded on double-click. If the centre has not
                        // changed, only the zoom did, so markers are laid out again for the new
                        // zoom and the address lookup is skipped.
                        if (lastMapCenter != null && mapStatus != null && isLatLngEquals(lastMapCenter, mapStatus.getCenterPoint())) {
                            if (mStop != null && mStop.getSuggestItems() != null && mStop.getSuggestItems().size() != 0) {
                                List<SuggestLocInfo.SuggestItem> cloneSuggestItems = k0
                                        .a(getActivity(), mStop.getSuggestItems(), getOriginPoint(mStop),
                                                aMapView.getMap().getProjection());
                                List<SuggestLocInfo.SuggestItem> mapMarkers = getPoiTypeMap(mStop.getPoi_type(), currentZoom, cloneSuggestItems);
                                addMarkers(mapMarkers);
                            }
                            return;
                        }

                        onMapStatusChangeFinish(mapStatus.getCenterPoint());

                    }
                }, 100);
            }
        });

        initMyLocation();

        Location latLng = null;
        // Start-point priority is GCJ-02 coordinates, then WGS-84 converted to GCJ-02, then the
        // order city's centre. A latitude or longitude of 0 or below counts as unset and falls
        // through to the next source.
        if (mStop != null && mStop.getLatLonGcj() != null && mStop.getLatLonGcj().getLatitude() > 0 && mStop.getLatLonGcj().getLongitude() > 0) {
            latLng = mStop.getLatLonGcj();
        } else if (mStop != null && mStop.getLocation() != null && mStop.getLocation().getLatitude() > 0 && mStop.getLocation().getLongitude() > 0) {
                latLng = SpLocationUtils.wgs84ToGcj02(mStop.getLocation().getLatitude(), mStop.getLocation().getLongitude());
        } else {
            Location location = new Location("");
            VanOpenCity vanOpenCity = ApiUtils.findVanOpenCity(ApiUtils.getOrderCity(
                    getContext()), userDelegate.findVanOpenCity2());
            if (vanOpenCity != null) {
                location.setLatitude(vanOpenCity.getLatitude());
                location.setLongitude(vanOpenCity.getLongitude());
                latLng = SpLocationUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            }
        }
        // When no source gives coordinates, h0.a is used as the centre.
        final LatLng centerLatLng = null == latLng ? h0.a : new LatLng(latLng.getLatitude(), latLng.getLongitude());

        initGeoCoder();



        aMapView.getMap().setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (null != aMapView && null != aMapView.getMap()) {
                    // centerLatLng is GCJ-02 and is converted to the map's own coordinate system
                    // before any camera move.
                    LatLng mapCenter = CoordConvertor.getMapLatLngFromGcj(centerLatLng);
                    LogUtils.d("animateMapStatus " + centerLatLng.getLatitude() + " " + centerLatLng.getLongitude());
                    // A stop with any coordinate keeps its own name and address. Otherwise the
                    // address is looked up around the chosen centre.
                    if (mStop != null && (mStop.getLocation() != null || mStop.getLocation_baidu() != null || mStop.getLatLonGcj() != null)) {
                        placeName = mStop.getName();
                        address = mStop.getAddress();
                        tv_address.setText(placeName);
                        setInfoWindowContent(mStop.getName(), mStop.getAddress(), RESULT);
                        // Bounds fitting is used only when the first suggest item has poi type 1
                        // and there is more than one item. A single item just zooms to 19.
                        if (mStop.getSuggestItems() != null && mStop.getSuggestItems().size() > 0
                                && mStop.getSuggestItems().get(0).getPoiType() == 1) {
                            if (mStop.getSuggestItems().size() == 1) {
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                        .newLatLngZoom(mapCenter, 19));
                            } else {
                                List<LatLng> latLngList = new ArrayList<>();
                                for (int i = 0; i < mStop.getSuggestItems().size(); i++) {
                                    LatLng latLng = CoordConvertor.getMapLatLngFromWgs(mStop.getSuggestItems().get(i).getLat(), mStop.getSuggestItems().get(i).getLon());
                                    latLngList.add(latLng);
                                    // Each suggest item is added together with its mirror image
                                    // about mapCenter, so the bounds stay centred on mapCenter.
                                    // For example, centre lat 30.000 and item lat 30.002 also adds
                                    // 29.998.
                                    latLngList.add(new LatLng(2*mapCenter.getLatitude() - latLng.getLatitude(), 2*mapCenter.getLongitude()- latLng.getLongitude()));
                                }
                                LatLngBounds mLatLngBounds = HLLMapUtils.getLatLngBounds(latLngList);
                                // Fit all items with 90 padding, then re-centre on mapCenter. A
                                // fitted zoom below 17 is raised to 17.5 so the points are not
                                // shown from too far out.
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory.newLatLngBounds(mLatLngBounds, 90));
                                float currentZoom = aMapView.getMap().getCameraPosition().getZoom();
                                if(currentZoom < 17){
                                    currentZoom = 17.5f;
                                }
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                        .newLatLngZoom(mapCenter, currentZoom));
                            }
                        } else {
                            aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                    .newLatLngZoom(mapCenter, 19));
                        }
                        // Runs 200 ms after the camera move, so the projection used for laying out
                        // markers reflects the new camera.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initMapViewPolicy(mStop);
                            }
                        },200);
                    } else {
                        mapChangeSearch(mapCenter, false);
                        aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                .newLatLngZoom(mapCenter, 19));
                    }
                }
            }
        });

        // Only page 0 shows the info window. fromIndex 0 means loading, above 0 means unloading,
        // and -1 leaves the text unchanged.
        if (fromPage == 0) {
            infoWindow.setVisibility(View.VISIBLE);
            if (fromIndex == 0) {
                tvLocation.setText("在这里装货");
            } else if (fromIndex > 0) {
                tvLocation.setText("在这里卸货");
            }
        } else {
            infoWindow.setVisibility(View.GONE);
        }


    }


    private void initMapViewPolicy(Stop stop) {
        // Pages 1 and 2 get neither suggest markers nor a new suggestion request.
        if(fromPage == 2 || fromPage == 1){
            return;
        }
        if (fromIndex >= 0) {
            if(stop != null && stop.getPoi_type() != 0){
                if(stop.getSuggestItems() != null && stop.getSuggestItems().size() > 0) {
                    List<SuggestLocInfo.SuggestItem> mapMarkers = k0
                            .a(getActivity(), stop.getSuggestItems(), getOriginPoint(stop),
                                    aMapView.getMap().getProjection());
                    addMarkers(mapMarkers);
                    AnimUtils.animAddressInfo(llAddressInfo);
                    showAnimation();
                }

            }
        }
        // The start point (index 0) asks for suggestions again when it is the current location or
        // has poi type 0. Destinations ask only for poi type 0. Old suggestions are cleared first
        // so stale items are not shown.
        if(fromIndex == 0){
            if(stop!= null && (stop.isCurrentLocation()|| stop.getPoi_type() == 0)){
                stop.setSuggestItems(null);
                stop.setOriginSuggestItems(null);
                getSuggestLoc(1, stop, 2);
            }
        }else if(fromIndex > 0 && stop!= null &&  stop.getPoi_type() == 0){
            stop.setSuggestItems(null);
            stop.setOriginSuggestItems(null);
            getSuggestLoc(1, stop, 0);
        }
    }

    private void initMyLocation() {
        // 设置定位蓝点
        aMapView.getMap().setMyLocationStyle(new MyLocationStyle().myLocationMode(0).setAccuracyCircle(false));
        // 显示定位蓝点
        aMapView.getMap().setMyLocationEnabled(true);
        // 初始化定位
        mLocClient = new HLLLocationClient(getContext(), MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);

        // 设置定位回调监听
        mLocClient.registerLocationListener(myListener);
        HLLLocationClientOption mLocationClientOption = new HLLLocationClientOption();
        // 设置是否需要返回地址信息
        mLocationClientOption.setNeedAddress(true);

        mLocClient.setLocationClientOption(mLocationClientOption);

        // 开启定位
        mLocClient.startLocation();
    }

    private void initSearchResultPopView() {

        mSearchResultView.setOnSearchItemListener(mOnSearchItemListener);
        // Types 1, 2 and 3 match the common, history and search lists; 1 is also the type passed
        // to setListResult for the common list. All three adapters report item events back to this
        // view.
        commonAdapter = new n0(getContext(), 1, commonItems);
        historyAdapter = new n0(getContext(), 2, historyItems);
        searchAdapter = new n0(getContext(), 3, searchItems);
        commonAdapter.a(this);
        historyAdapter.a(this);
        searchAdapter.a(this);
        mSearchResultView.setCommonAddressAdapter(commonAdapter);
        mSearchResultView.setHistoryAddressAdapter(historyAdapter);
        mSearchResultView.setSearchAddressAdapter(searchAdapter);
    }
}
